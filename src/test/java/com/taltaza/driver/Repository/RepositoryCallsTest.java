/*
 * Calls OrderCycleRepository and PaymentRepository against the test backend after a real login.
 * ApiResponse is read on two levels: isSuccess says the call was answered, and
 * getRealResponse().isIsSuccess() is the server's own verdict. Each call's LiveData is resolved
 * with await, so the calls run strictly in the order written.
 */
package com.taltaza.driver.Repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.taltaza.driver.Model.DeliveryOfferModel;
import com.taltaza.driver.Model.PaymentRequestModel;
import com.taltaza.driver.Model.RatingModel;
import com.taltaza.driverMrsaal.DriverAppTestBase;
import com.taltaza.utility.Model.ApiResponse;
import com.taltaza.utility.Model.GeneralPostModel;

import org.junit.Test;

import java.util.List;

/**
 * Repository calls that no screen makes yet.
 */
public class RepositoryCallsTest extends DriverAppTestBase {

    private final OrderCycleRepository mOrders = OrderCycleRepository.getInstance();

    @Test
    public void payFortTokenComesBackAndThePaymentIsNotSettled() {
        logIn();
        GeneralPostModel token = await(PaymentRepository.getInstance().generatePayFortToken("device-1")).getRealResponse();
        assertTrue(token.isIsSuccess());
        ApiResponse<GeneralPostModel> payment = await(PaymentRepository.getInstance()
                .paymentRequest(new PaymentRequestModel(25, token.getReturnedValue())));
        // The request was answered, yet the server's verdict is false: the payment was not
        // settled.
        assertTrue(payment.isSuccess());
        assertFalse(payment.getRealResponse().isIsSuccess());
    }

    @Test
    public void driverGivesBackAnAcceptedOrderAndSeesTheLowestBid() {
        logIn();
        // placeOrder returns the new order as JSON, and only its OrderID is used.
        int orderId = new Gson().fromJson(backend.placeOrder("sara.alotaibi", 1, null, null),
                DeliveryOfferModel.class).getOrderID();
        assertTrue(await(mOrders.addNewDriverOffer(orderId, 20)).getRealResponse().isIsSuccess());
        // The backend accepts the first offer for the driver, which makes the order one the driver
        // can cancel.
        backend.acceptOffer(orderId, DRIVER_USER_NAME);
        assertTrue(await(mOrders.cancelOrderByDriver(orderId)).getRealResponse().isIsSuccess());
        // The result of the second offer is not checked here; the lowest-price call below shows
        // its effect.
        await(mOrders.addNewDriverOffer(orderId, 15));
        // 15 is below the earlier 20, so only the new offer can give the lowest price. The delta
        // of 0 demands an exact match.
        assertEquals(15, await(mOrders.getLowerDeliveryPrice()).getRealResponse().getReturnedValue(), 0);
    }

    @Test
    public void personalQRDataAndRatingsComeFromTheServer() {
        logIn();
        GeneralPostModel qrData = await(mOrders.generatePersonalQRData()).getRealResponse();
        assertTrue(qrData.isIsSuccess() && !qrData.getReturnedValue().isEmpty());
        List<RatingModel> ratings = await(mOrders.getDriverRating()).getRealResponse();
        // The backend's seed gives this driver one rating, on order 1001.
        assertEquals(1, ratings.size());
        assertEquals(1001, ratings.get(0).getOrderID());
    }
}
