/*
 * Declares the server endpoints as a Retrofit interface. The repositories turn it into a working
 * client by passing it to create on a Retrofit instance, then enqueue or execute the returned Call
 * objects. Each method chooses how its map travels: @FieldMap with @FormUrlEncoded sends form
 * fields in the body, @QueryMap adds URL query parameters even on POST, and @Body is serialized by
 * the Retrofit converter. Most paths sit under the ED/ prefix. The Gateway/Token pair does not,
 * and the token methods switch to it when a tokens Retrofit is available.
 */
package com.taltaza.driver.Repository;

import com.taltaza.driver.Model.AppTokenModel;
import com.taltaza.driver.Model.DeliveryPriceRangeResponseModel;
import com.taltaza.driver.Model.DriverAvailabilityModel;
import com.taltaza.driver.Model.DriverBalanceModel;
import com.taltaza.driver.Model.DriverInfoModel;
import com.taltaza.driver.Model.LoginTokenModel;
import com.taltaza.driver.Model.LowerDeliveryPriceModel;
import com.taltaza.driver.Model.NewOfferModel;
import com.taltaza.driver.Model.OrderDetailModel;
import com.taltaza.driver.Model.OrderInfoModel;
import com.taltaza.driver.Model.PaymentRequestModel;
import com.taltaza.driver.Model.RatingModel;
import com.taltaza.driver.Model.ReceiveFromModel;
import com.taltaza.driver.Model.RequestCodeModel;
import com.taltaza.driver.Model.ResponseOfDriverLocationModel;
import com.taltaza.driver.Model.TechnicalSupportModel;
import com.taltaza.driver.Model.UpdateDriverAvailabilityModel;
import com.taltaza.utility.Model.GeneralPostModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

interface JsonPlaceHolderApi {

    /**
     * Compile-time constant joined to each annotated path. Because the paths are relative, they
     * resolve against the base URL of whichever Retrofit instance created the client.
     */
    String relativeURL = "ED/";

    /**
     * The form fields come from the caller's map and are sent as an
     * application/x-www-form-urlencoded body.
     */
    @FormUrlEncoded
    @POST(relativeURL + "Token")
    Call<AppTokenModel> getAppToken(@FieldMap Map<String, Object> map);

    /**
     * Shares its path with getLoginTokenNew. Only the declared response type differs, and the
     * caller's map decides which token is requested.
     */
    @FormUrlEncoded
    @POST("Gateway/Token")
    Call<AppTokenModel> getAppTokenNew(@FieldMap Map<String, Object> map);

    /**
     * This POST carries the mobile number in the query string and sends no body.
     */
    @POST(relativeURL + "api/DriverAccount/RequestLogin")
    Call<RequestCodeModel> requestCode(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(relativeURL + "api/Driver/LoginUserByMobile")
    Call<LoginTokenModel> getLoginToken(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("Gateway/Token")
    Call<LoginTokenModel> getLoginTokenNew(@FieldMap Map<String, Object> map);

    /**
     * A GET whose map entries become query parameters.
     */
    @GET(relativeURL + "api/Driver/GetDriverAvailablity")
    Call<DriverAvailabilityModel> getDriverAvailability(@QueryMap Map<String, Object> map);

    /**
     * The new availability travels as query parameters on a POST, not as a body.
     */
    @POST(relativeURL + "api/Driver/UpdateDriverAvailability")
    Call<UpdateDriverAvailabilityModel> updateDriverAvailability(@QueryMap Map<String, Object> map);


    @GET(relativeURL + "api/Driver/GetDriverBalance")
    Call<DriverBalanceModel> getDriverBalance();

    @POST(relativeURL + "api/Driver/GeneratePersonalQRData")
    Call<GeneralPostModel> generatePersonalQRData();

    @GET(relativeURL + "api/Driver/GetDriverInfo")
    Call<DriverInfoModel> getDriverInfo();

    @POST(relativeURL + "api/Driver/UpdateMylocation")
    Call<ResponseOfDriverLocationModel> updateMylocation(@QueryMap Map<String, Object> map);

    /**
     * Unlike most POSTs here, the map is sent as a serialized body rather than as query
     * parameters.
     */
    @POST(relativeURL + "api/Order/setTotalOrderAmount")
    Call<GeneralPostModel> setTotalOrderAmount(@Body Map<String,Object> map);

    @POST(relativeURL + "api/Order/CloseOrder")
    Call<GeneralPostModel> closeOrder(@QueryMap Map<String, Object> map);

    @GET(relativeURL + "api/Order/GetDeliveryPriceRange")
    Call<DeliveryPriceRangeResponseModel> getDeliveryPriceRange();

    @GET(relativeURL + "api/Order/GetLowerDeliveryPrice")
    Call<LowerDeliveryPriceModel> getLowerDeliveryPrice();

    /**
     * A typed body: the PaymentRequestModel fields are serialized through the converter.
     */
    @POST(relativeURL + "api/Driver/PayToPlatform")
    Call<GeneralPostModel> paymentRequest(@Body PaymentRequestModel requestModel);

    /**
     * The response is read from a JSON array into a list of ratings.
     */
    @GET(relativeURL + "api/Driver/GetDriverRating")
    Call<List<RatingModel>> getDriverRating();

    @GET(relativeURL + "api/Store/GetTechSupportList")
    Call<List<TechnicalSupportModel>> getTechSupportList();

    @POST(relativeURL + "api/Rating/RatingCustomer")
    Call<GeneralPostModel> ratingCustomer(@Body Map<String, Object> map);

    /**
     * The response is mapped to ReceiveFromModel, the same type used by receiveOrderFromStore.
     */
    @POST(relativeURL + "api/Driver/CancelOrderByDriver")
    Call<ReceiveFromModel> cancelOrderByDriver(@QueryMap Map<String, Object> map);

    /**
     * A GET whose map entries become query parameters.
     */
    @GET(relativeURL + "api/Driver/GetMyOldOrders")
    Call<List<OrderInfoModel>> getMyOldOrders(@QueryMap Map<String, Object> map);

    @GET(relativeURL + "api/Order/GetOrderDetails")
    Call<OrderDetailModel> GetOrderDetails(@QueryMap Map<String, Object> map);

    @POST(relativeURL + "api/Driver/WithdrawOrderOffer")
    Call<GeneralPostModel> withdrawOrderOffer(@QueryMap Map<String, Object> map);

    @POST(relativeURL + "api/Order/ReceiveOrderFromStore")
    Call<ReceiveFromModel> receiveOrderFromStore(@QueryMap Map<String, Object> map);

    @POST(relativeURL + "api/Driver/AddNewDriverOffer")
    Call<NewOfferModel> addNewDriverOffer(@QueryMap Map<String, Object> map);

    /**
     * The map is serialized as the body. The GeneralPostModel response carries the result.
     */
    @POST(relativeURL + "api/PayFortAPI/GeneratePayFortSDKToken")
    Call<GeneralPostModel> generatePayFortToken(@Body Map<String, Object> map);

    /**
     * Called by ChatNotificationRepository with a six-key map sent as the JSON body.
     */
    @POST(relativeURL + "api/Notification/ChatDriverNotification")
    Call<GeneralPostModel> sendChatNotification(@Body Map<String, Object> map);
}
