/*
 * Wraps each driver-side order, offer, availability, location, profile, rating and support call in
 * one pattern: build a parameter map, create the API interface from the client that
 * DriverNetworkAPIManager returns, enqueue the request, and hand back a new MutableLiveData. That
 * LiveData stays empty until CustomCallBack delivers (error_code, message, result), which is then
 * packed into a single ApiResponse. Callers get the LiveData at once and must observe it to learn
 * the outcome. Nothing is cached between calls, so every call issues a fresh request. The only
 * shared state is the lazily created singleton and the driver profile that getDriverInfo writes
 * into SharedPrefsManager on success.
 */
package com.taltaza.driver.Repository;

import androidx.lifecycle.MutableLiveData;

import com.taltaza.driver.Managers.DriverNetworkAPIManager;
import com.taltaza.driver.Managers.DriverSharedPrefKeys;
import com.taltaza.driver.Model.DeliveryPriceRangeResponseModel;
import com.taltaza.driver.Model.DriverAvailabilityModel;
import com.taltaza.driver.Model.DriverBalanceModel;
import com.taltaza.driver.Model.DriverInfoModel;
import com.taltaza.driver.Model.LowerDeliveryPriceModel;
import com.taltaza.driver.Model.NewOfferModel;
import com.taltaza.driver.Model.OrderDetailModel;
import com.taltaza.driver.Model.OrderInfoModel;
import com.taltaza.driver.Model.RatingModel;
import com.taltaza.driver.Model.ReceiveFromModel;
import com.taltaza.driver.Model.ResponseOfDriverLocationModel;
import com.taltaza.driver.Model.TechnicalSupportModel;
import com.taltaza.driver.Model.UpdateDriverAvailabilityModel;
import com.taltaza.utility.Managers.LocalizationManager;
import com.taltaza.utility.Managers.NetworkLayerManager.NetworkErrorCodeKeys;
import com.taltaza.utility.Managers.SharedPrefsManager.SharedPrefsManager;
import com.taltaza.utility.Model.ApiResponse;
import com.taltaza.utility.Model.GeneralPostModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no per-request fields, so every caller can share the one instance that getInstance hands
 * out.
 */
public class OrderCycleRepository {

    /**
     * Created on the first getInstance call and, being static, kept for as long as the class stays
     * loaded.
     */
    private static OrderCycleRepository mRepository;
    public static OrderCycleRepository getInstance(){
        if (mRepository == null){
            mRepository = new OrderCycleRepository();
        }
        return mRepository;
    }

    /**
     * Sends OrderID and DeliveryPrice as the offer; for example orderID 42 and price 15.5 give the
     * map {OrderID=42, DeliveryPrice=15.5}, with put boxing them to Integer and Double.
     */
    public MutableLiveData<ApiResponse<NewOfferModel>> addNewDriverOffer
    (int orderID, double price) {
        // A new LiveData per call, so two offers sent back to back report on separate objects and
        // neither result overwrites the other.
        MutableLiveData<ApiResponse<NewOfferModel>> response = new MutableLiveData<>();

        Map<String, Object> params = new HashMap<>();
        params.put("OrderID", orderID);
        params.put("DeliveryPrice", price);

        // Rebuilt on every call from whatever client getLoginToken returns at that moment, so no
        // client is held between requests.
        JsonPlaceHolderApi api = DriverNetworkAPIManager.getInstance().getLoginToken().create(JsonPlaceHolderApi.class);
        // setValue must run on the main thread and throws otherwise, so this relies on
        // CustomCallBack invoking the lambda there.
        api.addNewDriverOffer(params).enqueue(new CustomCallBack<>((error_code, message, result) ->
                response.setValue(new ApiResponse<>(error_code, message, result))));
        return response;
    }

    /**
     * Culture comes from the caller here, whereas getDriverAvailability and getMyOldOrders read
     * the language from LocalizationManager themselves.
     */
    public MutableLiveData<ApiResponse<OrderDetailModel>> GetOrderDetails
    (int orderID, String culture) {
        MutableLiveData<ApiResponse<OrderDetailModel>> response = new MutableLiveData<>();

        Map<String, Object> params = new HashMap<>();
        params.put("OrderID", orderID);
        params.put("Culture", culture);

        JsonPlaceHolderApi api = DriverNetworkAPIManager.getInstance().getLoginToken().create(JsonPlaceHolderApi.class);
        api.GetOrderDetails(params).enqueue(new CustomCallBack<>((error_code, message, result) ->
                response.setValue(new ApiResponse<>(error_code, message, result))));
        return response;
    }

    /**
     * Only OrderID is sent; whether the close succeeded is read from error_code in the delivered
     * ApiResponse.
     */
    public MutableLiveData<ApiResponse<GeneralPostModel>> closeOrder
    (int orderID) {
        MutableLiveData<ApiResponse<GeneralPostModel>> response = new MutableLiveData<>();

        Map<String, Object> params = new HashMap<>();
        params.put("OrderID", orderID);

        JsonPlaceHolderApi api = DriverNetworkAPIManager.getInstance().getLoginToken().create(JsonPlaceHolderApi.class);
        api.closeOrder(params).enqueue(new CustomCallBack<>((error_code, message, result) ->
                response.setValue(new ApiResponse<>(error_code, message, result))));
        return response;
    }

    /**
     * Identifies the offer by DriverOfferID rather than OrderID, so callers need the offer's own
     * id; the boxed Integer may be null and is then stored as a null map value.
     */
    public MutableLiveData<ApiResponse<GeneralPostModel>> withdrawOrderOffer
            (Integer driverOfferID) {
        MutableLiveData<ApiResponse<GeneralPostModel>> response = new MutableLiveData<>();

        Map<String, Object> params = new HashMap<>();
        params.put("DriverOfferID", driverOfferID);

        JsonPlaceHolderApi api = DriverNetworkAPIManager.getInstance().getLoginToken().create(JsonPlaceHolderApi.class);
        api.withdrawOrderOffer(params).enqueue(new CustomCallBack<>((error_code, message, result) ->
                response.setValue(new ApiResponse<>(error_code, message, result))));
        return response;
    }

    /**
     * Sends only OrderID and returns a ReceiveFromModel, the same result type that
     * cancelOrderByDriver uses.
     */
    public MutableLiveData<ApiResponse<ReceiveFromModel>> receiveOrderFromStore
            (int orderID) {
        MutableLiveData<ApiResponse<ReceiveFromModel>> response = new MutableLiveData<>();

        Map<String, Object> params = new HashMap<>();
        params.put("OrderID", orderID);

        JsonPlaceHolderApi api = DriverNetworkAPIManager.getInstance().getLoginToken().create(JsonPlaceHolderApi.class);
        api.receiveOrderFromStore(params).enqueue(new CustomCallBack<>((error_code, message, result) ->
                response.setValue(new ApiResponse<>(error_code, message, result))));
        return response;
    }

    /**
     * Shares the ReceiveFromModel result type with receiveOrderFromStore, so observers of either
     * call can handle the response the same way.
     */
    public MutableLiveData<ApiResponse<ReceiveFromModel>> cancelOrderByDriver
            (int orderID) {
        MutableLiveData<ApiResponse<ReceiveFromModel>> response = new MutableLiveData<>();

        Map<String, Object> params = new HashMap<>();
        params.put("OrderID", orderID);

        JsonPlaceHolderApi api = DriverNetworkAPIManager.getInstance().getLoginToken().create(JsonPlaceHolderApi.class);
        api.cancelOrderByDriver(params).enqueue(new CustomCallBack<>((error_code, message, result) ->
                response.setValue(new ApiResponse<>(error_code, message, result))));
        return response;
    }

    /**
     * Reads the language at call time, so a language switch affects only later requests; the key
     * is sent in lowercase as culture, unlike the Culture key used by GetOrderDetails and
     * getMyOldOrders.
     */
    public MutableLiveData<ApiResponse<DriverAvailabilityModel>> getDriverAvailability(){
        MutableLiveData<ApiResponse<DriverAvailabilityModel>> response = new MutableLiveData<>();

        Map<String, Object> params = new HashMap<>();
        params.put("culture", LocalizationManager.getInstance().getLanguage());

        JsonPlaceHolderApi api = DriverNetworkAPIManager.getInstance().getLoginToken().create(JsonPlaceHolderApi.class);
        api.getDriverAvailability(params).enqueue(new CustomCallBack<>((error_code, message, result) ->
                response.setValue(new ApiResponse<>(error_code, message, result))));
        return response;
    }

    /**
     * The whole list arrives in one ApiResponse, so observers should check error_code before
     * treating result as the list of past orders.
     */
    public MutableLiveData<ApiResponse<List<OrderInfoModel>>> getMyOldOrders(){
        MutableLiveData<ApiResponse<List<OrderInfoModel>>> response = new MutableLiveData<>();

        Map<String, Object> params = new HashMap<>();
        params.put("Culture", LocalizationManager.getInstance().getLanguage());

        JsonPlaceHolderApi api = DriverNetworkAPIManager.getInstance().getLoginToken().create(JsonPlaceHolderApi.class);
        api.getMyOldOrders(params).enqueue(new CustomCallBack<>((error_code, message, result) ->
                response.setValue(new ApiResponse<>(error_code, message, result))));
        return response;
    }

    public MutableLiveData<ApiResponse<DriverInfoModel>> getDriverInfo(){
        MutableLiveData<ApiResponse<DriverInfoModel>> response = new MutableLiveData<>();

        JsonPlaceHolderApi api = DriverNetworkAPIManager.getInstance().getLoginToken().create(JsonPlaceHolderApi.class);
        api.getDriverInfo().enqueue(new CustomCallBack<>((error_code, message, result) ->
        {
            // The LiveData is set before the profile is saved, and setValue notifies active
            // observers synchronously, so an observer that reads DRIVER_PROFILE from
            // SharedPrefsManager inside its callback still sees the previous profile.
            response.setValue(new ApiResponse<>(error_code, message, result));
            // Only a NO_ERROR reply is persisted, so a failed call leaves the last saved profile
            // in place.
            if (error_code == NetworkErrorCodeKeys.NO_ERROR) {
                setProfile(result);
            }
        }));
        return response;
    }
    /**
     * Stores the whole model under the DRIVER_PROFILE key; getDriverInfo is its only caller, and
     * it calls it only after a successful reply.
     */
    private void setProfile(DriverInfoModel profileModel) {
        SharedPrefsManager.getInstance().setCollection(DriverSharedPrefKeys.DRIVER_PROFILE, profileModel);
    }

    /**
     * Sends no parameters and leaves the balance to the delivered result; nothing is stored
     * locally, unlike getDriverInfo.
     */
    public MutableLiveData<ApiResponse<DriverBalanceModel>> getDriverBalance(){
        MutableLiveData<ApiResponse<DriverBalanceModel>> response = new MutableLiveData<>();

        JsonPlaceHolderApi api = DriverNetworkAPIManager.getInstance().getLoginToken().create(JsonPlaceHolderApi.class);
        api.getDriverBalance().enqueue(new CustomCallBack<>((error_code, message, result) ->
                response.setValue(new ApiResponse<>(error_code, message, result))));
        return response;
    }

    /**
     * IsAvailable is a primitive boolean and so always has a value, while lat and lng are boxed
     * Doubles that may be null and are then put into the map as null values.
     */
    public MutableLiveData<ApiResponse<UpdateDriverAvailabilityModel>> updateDriverAvailability
            (boolean isAvailable, Double lat, Double lng) {
        MutableLiveData<ApiResponse<UpdateDriverAvailabilityModel>> response = new MutableLiveData<>();

        Map<String, Object> params = new HashMap<>();
        params.put("IsAvailable", isAvailable);
        params.put("lat", lat);
        params.put("lng", lng);

        JsonPlaceHolderApi api = DriverNetworkAPIManager.getInstance().getLoginToken().create(JsonPlaceHolderApi.class);
        api.updateDriverAvailability(params).enqueue(new CustomCallBack<>((error_code, message, result) ->
                response.setValue(new ApiResponse<>(error_code, message, result))));
        return response;
    }

    /**
     * Sends the same lat and lng keys as updateDriverAvailability but no IsAvailable entry.
     */
    public MutableLiveData<ApiResponse<ResponseOfDriverLocationModel>> updateMylocation(Double lat, Double lng) {
        MutableLiveData<ApiResponse<ResponseOfDriverLocationModel>> response = new MutableLiveData<>();

        Map<String, Object> params = new HashMap<>();
        params.put("lat", lat);
        params.put("lng", lng);

        JsonPlaceHolderApi api = DriverNetworkAPIManager.getInstance().getLoginToken().create(JsonPlaceHolderApi.class);
        api.updateMylocation(params).enqueue(new CustomCallBack<>((error_code, message, result) ->
                response.setValue(new ApiResponse<>(error_code, message, result))));
        return response;
    }

    /**
     * Sends no parameter map; the request is identified by the API method alone.
     */
    public MutableLiveData<ApiResponse<GeneralPostModel>> generatePersonalQRData() {
        MutableLiveData<ApiResponse<GeneralPostModel>> response = new MutableLiveData<>();


        JsonPlaceHolderApi api = DriverNetworkAPIManager.getInstance().getLoginToken().create(JsonPlaceHolderApi.class);
        api.generatePersonalQRData().enqueue(new CustomCallBack<>((error_code, message, result) ->
                response.setValue(new ApiResponse<>(error_code, message, result))));
        return response;
    }

    /**
     * RateValue and Comments are passed through unchanged; a null comments string becomes a null
     * map value.
     */
    public MutableLiveData<ApiResponse<GeneralPostModel>> ratingCustomer(int customerID, int value, int orderId, String comments) {
        MutableLiveData<ApiResponse<GeneralPostModel>> response = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        params.put("CustomerID", customerID);
        params.put("RateValue", value);
        params.put("OrderID", orderId);
        params.put("Comments", comments);


        JsonPlaceHolderApi api = DriverNetworkAPIManager.getInstance().getLoginToken().create(JsonPlaceHolderApi.class);
        api.ratingCustomer(params).enqueue(new CustomCallBack<>((error_code, message, result) ->
                response.setValue(new ApiResponse<>(error_code, message, result))));
        return response;
    }

    /**
     * Takes no input, so every call repeats the same request; callers that need the value several
     * times can keep the first result.
     */
    public MutableLiveData<ApiResponse<LowerDeliveryPriceModel>> getLowerDeliveryPrice(){
        MutableLiveData<ApiResponse<LowerDeliveryPriceModel>> response = new MutableLiveData<>();

        JsonPlaceHolderApi api = DriverNetworkAPIManager.getInstance().getLoginToken().create(JsonPlaceHolderApi.class);
        api.getLowerDeliveryPrice().enqueue(new CustomCallBack<>((error_code, message, result) ->
                response.setValue(new ApiResponse<>(error_code, message, result))));
        return response;
    }

    /**
     * Like getLowerDeliveryPrice, it takes no input and returns a new LiveData per call.
     */
    public MutableLiveData<ApiResponse<DeliveryPriceRangeResponseModel>> getDeliveryPriceRange(){
        MutableLiveData<ApiResponse<DeliveryPriceRangeResponseModel>> response = new MutableLiveData<>();

        JsonPlaceHolderApi api = DriverNetworkAPIManager.getInstance().getLoginToken().create(JsonPlaceHolderApi.class);
        api.getDeliveryPriceRange().enqueue(new CustomCallBack<>((error_code, message, result) ->
                response.setValue(new ApiResponse<>(error_code, message, result))));
        return response;
    }

    /**
     * TotalAmount is a primitive double, so for example 120 is boxed as the Double 120.0 in the
     * map.
     */
    public MutableLiveData<ApiResponse<GeneralPostModel>> setTotalOrderAmount
            (int orderID, double totalAmount) {
        MutableLiveData<ApiResponse<GeneralPostModel>> response = new MutableLiveData<>();

        Map<String, Object> params = new HashMap<>();
        params.put("OrderID", orderID);
        params.put("TotalAmount", totalAmount);


        JsonPlaceHolderApi api = DriverNetworkAPIManager.getInstance().getLoginToken().create(JsonPlaceHolderApi.class);
        api.setTotalOrderAmount(params).enqueue(new CustomCallBack<>((error_code, message, result) ->
                response.setValue(new ApiResponse<>(error_code, message, result))));
        return response;
    }

    /**
     * The ratings arrive as one list inside a single ApiResponse; nothing is filtered or stored
     * here.
     */
    public MutableLiveData<ApiResponse<List<RatingModel>>> getDriverRating(){
        MutableLiveData<ApiResponse<List<RatingModel>>> response = new MutableLiveData<>();

        JsonPlaceHolderApi api = DriverNetworkAPIManager.getInstance().getLoginToken().create(JsonPlaceHolderApi.class);
        api.getDriverRating().enqueue(new CustomCallBack<>((error_code, message, result) ->
                response.setValue(new ApiResponse<>(error_code, message, result))));
        return response;
    }

    public MutableLiveData<ApiResponse<List<TechnicalSupportModel>>> getTechSupportList() {
        MutableLiveData<ApiResponse<List<TechnicalSupportModel>>> responseData = new MutableLiveData<>();
        // Built from getAppToken instead of getLoginToken, the only method in this class to do so.
        JsonPlaceHolderApi api = DriverNetworkAPIManager.getInstance().getAppToken().create(JsonPlaceHolderApi.class);
        api.getTechSupportList().enqueue(new CustomCallBack<>((error_code, message, result) ->
                responseData.setValue(new ApiResponse<>(error_code, message, result))));
        return responseData;
    }
}
