/*
 * Tests the Home tab inside MainActivity through a driver's whole order cycle: availability and
 * refresh, going online with location tracking, a pending bid and withdrawing it, a held order's
 * details, call and items, the paid case, receive, bill, deliver and rate, and the
 * missing-permission and missing-position paths. Each test logs in, sets up orders through the
 * backend and repositories, then calls openHome, which grants permissions, sets a GPS fix and
 * waits for the status text. Checks poll with idleUntil because every screen update follows async
 * calls.
 */
package com.taltaza.driverMrsaal.UI.Fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.suke.widget.SwitchButton;
import com.taltaza.driver.Model.DeliveryOfferModel;
import com.taltaza.driver.Repository.OrderCycleRepository;
import com.taltaza.driverMrsaal.DriverAppTestBase;
import com.taltaza.driverMrsaal.ManagersApps.MyLocationService;
import com.taltaza.driverMrsaal.R;
import com.taltaza.driverMrsaal.UI.Activity.BillAmountActivity;
import com.taltaza.driverMrsaal.UI.Activity.MainActivity;
import com.taltaza.driverMrsaal.UI.Activity.OrderDetailActivity;
import com.taltaza.driverMrsaal.UI.Dialog.RatingDialogActivity;
import com.taltaza.driverMrsaal.ViewModel.DriverOfferViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The Home tab as MainActivity hosts it, and the screens it opens, against the backend stand-in. */
public class HomeFragmentTest extends DriverAppTestBase {

    /**
     * Kept so tests can recreate the activity or pause and resume it and read the new Home.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity home;

    private static Location fix(double lat, double lng) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        // Both timestamps are set to now, so the fix carries current wall-clock and
        // elapsed-realtime times.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    private static ShadowLocationManager locationManager() {
        return shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
    }

    /** Main screen on Home, for the logged-in driver with a device position. */
    private void openHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        // This last known fix is the position that going online sends first.
        locationManager().setLastKnownLocation("gps", fix(24.7136, 46.6753));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        home = controller.get();
        // The status text stays empty until Home has loaded availability, which marks the screen
        // as ready.
        idleUntil(() -> text(R.id.statusTxtV).length() > 0);
    }

    /**
     * A customer orders at store 1 (one line with a fractional total) and the driver bids 20 SAR
     * through the app's offer flow.
     */
    private int bidOnNewOrder(int payment) {
        // The backend returns the offer JSON, from which only the order id is taken; payment is
        // passed through unchanged, and the tests show that 1 comes out Not paid and 2 Paid.
        int orderId = new Gson().fromJson(backend.placeOrder("sara.alotaibi", 1, "103:1,101:3", payment),
                DeliveryOfferModel.class).getOrderID();
        // The bid goes through the same view model the app uses, awaited so the offer exists
        // before Home loads.
        assertTrue(await(new DriverOfferViewModel().addNewDriverOffer(orderId, 20)).getRealResponse().isIsSuccess());
        return orderId;
    }

    /** ... and the customer accepts: the driver holds the order. */
    private int holdNewOrder(int payment) {
        int orderId = bidOnNewOrder(payment);
        backend.acceptOffer(orderId, DRIVER_USER_NAME);
        return orderId;
    }

    /** What a pull does once the spinner has settled (its legacy animation never ends under Robolectric). */
    private void pullToRefresh() throws Exception {
        // Reaches the private listener by reflection and calls onRefresh directly, bypassing the
        // spinner.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.findViewById(R.id.SwipeRefreshLayout))).onRefresh();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    private Intent nextStarted() {
        AtomicReference<Intent> intent = new AtomicReference<>();
        // getNextStartedActivity removes what it returns, so the first non-null intent is kept in
        // the reference rather than lost on a later poll.
        idleUntil(() -> intent.updateAndGet(i -> i != null ? i : shadowOf(home).getNextStartedActivity()) != null);
        return intent.get();
    }

    @Test
    public void homeShowsAvailabilityAndPullToRefreshReloads() throws Exception {
        logIn();
        openHome();
        // A freshly logged-in driver starts offline and is told so.
        assertEquals("Status: Offline", text(R.id.statusTxtV));
        assertEquals(home.getString(R.string.you_cant_recieve_order_now), text(R.id.availabilityStatus));
        // the driver goes online elsewhere; a pull on Home shows it
        assertTrue(await(OrderCycleRepository.getInstance().updateDriverAvailability(true, 24.7, 46.6)).isSuccess());
        pullToRefresh();
        idleUntil(() -> text(R.id.statusTxtV).equals("Status: Online"));
        assertEquals(home.getString(R.string.you_dont_have_any_current_request), text(R.id.availabilityStatus));
    }

    @Test
    public void overlayButtonGoesOnlineWithThePositionAndFixesReachTheServer() {
        logIn();
        openHome();
        home.findViewById(R.id.overlaySwitchBtn).performClick();
        idleUntil(() -> text(R.id.statusTxtV).equals("Status: Online"));
        // The first reported position equals the last known fix set in openHome.
        assertArrayEquals(new double[]{24.7136, 46.6753}, backend.locationsOf(DRIVER_USER_NAME).get(0), 0);
        assertTrue(((SwitchButton) home.findViewById(R.id.switchButton)).isChecked());
        // available without an order: fixes go to the server, at the server's time and distance
        assertEquals("Server", MyLocationService.status);
        // With no order held, tracking requests GPS every 10,000 ms, and a simulated fix becomes
        // the backend's second position.
        assertEquals(10_000, locationManager().getLocationRequests("gps").get(0).getIntervalMillis());
        locationManager().simulateLocation(fix(24.72, 46.68));
        idleUntil(() -> backend.locationsOf(DRIVER_USER_NAME).size() == 2);
        assertArrayEquals(new double[]{24.72, 46.68}, backend.locationsOf(DRIVER_USER_NAME).get(1), 0);

        home.findViewById(R.id.overlaySwitchBtn).performClick();
        idleUntil(() -> text(R.id.statusTxtV).equals("Status: Offline"));
        assertFalse(((SwitchButton) home.findViewById(R.id.switchButton)).isChecked());
        // Going offline removes every GPS request.
        assertTrue(locationManager().getLocationRequests("gps").isEmpty());
    }

    /** Online, then offline elsewhere while the screen is recreated: the new Home stops the fixes. */
    @Test
    public void recreatedHomeStopsTrackingWhenTheServerSaysOffline() {
        logIn();
        openHome();
        home.findViewById(R.id.overlaySwitchBtn).performClick();
        idleUntil(() -> text(R.id.statusTxtV).equals("Status: Online"));
        assertFalse(locationManager().getLocationRequests("gps").isEmpty());
        assertTrue(await(OrderCycleRepository.getInstance().updateDriverAvailability(false, 24.7, 46.6)).isSuccess());
        // The recreated activity must take the server's offline state and stop the tracking the
        // old instance started.
        home = controller.recreate().get();
        idleUntil(() -> text(R.id.statusTxtV).equals("Status: Offline"));
        assertTrue(locationManager().getLocationRequests("gps").isEmpty());
    }

    @Test
    public void openOfferShowsTheBidAndWithdrawRemovesIt() {
        logIn();
        // The bid is placed before Home opens, so Home's first load shows it as pending.
        int orderId = bidOnNewOrder(1);
        openHome();
        assertEquals("You bid 20.0 SAR for order " + orderId + " and waiting for the customer to accept",
                text(R.id.availabilityStatus));
        home.findViewById(R.id.withdrawOfferBtn).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.YesButton);
        idleUntil(() -> text(R.id.availabilityStatus).equals(home.getString(R.string.you_cant_recieve_order_now)));
        // After withdrawing, the driver's availability holds no offers.
        assertNull(await(OrderCycleRepository.getInstance().getDriverAvailability()).getRealResponse().getDriverOffers());
    }

    @Test
    public void heldOrderShowsItsDetailsOpensItsItemsAndCallsTheCustomer() {
        logIn();
        int orderId = holdNewOrder(1);
        openHome();
        assertEquals("#" + orderId, text(R.id.orderNumberTxtV));
        assertEquals("Al Noor Bakery", text(R.id.shopNameTxtV));
        assertEquals("Sara Alotaibi", text(R.id.customerNameTxtV));
        assertEquals("44.5 SAR", text(R.id.actualPriceTxtV));
        assertEquals("20.0 SAR", text(R.id.deliveryFeesTxtV));
        // The total is the item price plus the delivery fee: 44.5 + 20.0 = 64.5 SAR.
        assertEquals("64.5 SAR", text(R.id.totalPriceTxtV));
        assertEquals("Not paid", text(R.id.paymentStatusTxtV));
        assertEquals(4f, ((RatingBar) home.findViewById(R.id.ratingBar)).getRating(), 0);
        // an order held: tracking goes to the order's Firestore document, not to the server
        assertEquals("Firebase", MyLocationService.status);

        home.findViewById(R.id.orderDetailsRL).performClick();
        OrderDetailActivity details = Robolectric.buildActivity(OrderDetailActivity.class, nextStarted()).setup().get();
        RecyclerView items = details.findViewById(R.id.CartItemsRecyclerView);
        // The order was placed with two item lines, so the details list has two rows.
        assertEquals(2, items.getAdapter().getItemCount());
        assertEquals("Date maamoul box", ((TextView) items.getChildAt(0).findViewById(R.id.item_name)).getText().toString());

        home.findViewById(R.id.callCustomerRL).performClick();
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:00966561112233", call.getDataString());
    }

    @Test
    public void paidOrderHidesTheBillAndSaysNotToCollect() {
        logIn();
        // Payment 2 shows as paid, hides the bill change and says not to collect.
        holdNewOrder(2);
        openHome();
        assertEquals("Paid", text(R.id.paymentStatusTxtV));
        assertEquals(View.GONE, home.findViewById(R.id.changeBillRL).getVisibility());
        assertEquals(home.getString(R.string.dont_collect_message), text(R.id.collectMessageTxtV));
    }

    @Test
    public void orderCycleReceiveBillDeliverAndRate() {
        logIn();
        int orderId = holdNewOrder(1);
        openHome();
        // The first press of the status button asks to confirm receipt from the shop.
        home.findViewById(R.id.changeStatusRl).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Mark as received from the shop?", ((TextView) confirm.findViewById(R.id.messageTxtV)).getText().toString());
        click(confirm, R.id.YesButton);
        idleUntil(() -> text(R.id.changeStatusTxtV).equals(home.getString(R.string.mark_as_deliverd_to_customer)));

        // received without a bill: the same button asks for the bill
        home.findViewById(R.id.changeStatusRl).performClick();
        BillAmountActivity bill = Robolectric.buildActivity(BillAmountActivity.class, nextStarted()).setup().get();
        ((EditText) bill.findViewById(R.id.orderValueETxt)).setText("40");
        bill.findViewById(R.id.confirmBtn).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.lib71MessageTxtV) != null);
        Dialog updated = ShadowDialog.getLatestDialog();
        // The 40 SAR bill plus the 20 SAR delivery fee gives the 60.0 SAR shown.
        assertEquals("The total amount was updated to 60.0 SAR",
                ((TextView) updated.findViewById(R.id.lib71MessageTxtV)).getText().toString());
        click(updated, R.id.lib71OkButton);
        assertTrue(bill.isFinishing());

        // Pause and resume make Home reload the order, so the new bill and amount to collect
        // appear.
        controller.pause().resume();
        idleUntil(() -> text(R.id.changeBillTxtV).equals(home.getString(R.string.change_bill)));
        assertEquals("Collect 60.0 SAR from the customer", text(R.id.collectMessageTxtV));
        home.findViewById(R.id.changeStatusRl).performClick();
        // Confirming delivery opens the rating screen as its own activity.
        click(ShadowDialog.getLatestDialog(), R.id.YesButton);
        RatingDialogActivity rating = Robolectric.buildActivity(RatingDialogActivity.class, nextStarted()).setup().get();
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet, R.id.OkButton);
        // OK with no rating chosen only shows a toast and leaves the rating screen open.
        assertEquals(rating.getString(R.string.choose_rating_please), ShadowToast.getTextOfLatestToast());
        click(sheet, R.id.veryGoodImgV);
        click(sheet, R.id.OkButton);
        idleUntil(rating::isFinishing);
        assertEquals(rating.getString(R.string.rating_done_successfully), ShadowToast.getTextOfLatestToast());
        // the order is closed and the customer's average now holds the new 5 next to the seed's 4
        assertEquals(4.5, await(OrderCycleRepository.getInstance().GetOrderDetails(orderId, "EN")).getRealResponse().getCustomerRateValue(), 0);
        assertEquals(4, await(OrderCycleRepository.getInstance().GetOrderDetails(orderId, "EN")).getRealResponse().getOrderStatusID());
    }

    @Test
    public void withoutLocationPermissionHomeAsksForItAndLoadsOnceGranted() {
        logIn();
        // No permission is granted here, so Home asks for fine location instead of loading.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // Nothing loads before the grant, so the status stays empty.
        assertEquals("", text(R.id.statusTxtV));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The grant result is delivered by calling the callback directly, as the system would
        // after the dialog.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        idleUntil(() -> text(R.id.statusTxtV).equals("Status: Offline"));
    }

    @Test
    public void withoutADevicePositionTheDriverStaysOffline() {
        logIn();
        openHome();
        // Clearing the last known fix leaves Home with no position when going online.
        locationManager().setLastKnownLocation("gps", null);
        home.findViewById(R.id.overlaySwitchBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Status: Offline", text(R.id.statusTxtV));
        // Without a position no availability update is sent and no location is posted.
        assertTrue(backend.locationsOf(DRIVER_USER_NAME).isEmpty());
        // the driver is told, and the progress spinner before it is closed
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The last dialog shown is the message, and the one before it is the progress spinner,
        // which must be dismissed.
        Dialog message = shown.get(shown.size() - 1);
        assertEquals("unable to get current location",
                ((TextView) message.findViewById(R.id.lib71MessageTxtV)).getText().toString());
        assertTrue(message.isShowing());
        assertFalse(shown.get(shown.size() - 2).isShowing());
    }
}
