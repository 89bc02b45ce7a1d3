/*
 * Tests DriverOfferDialogActivity, the sheet for a new delivery offer. Before each test it logs
 * in, fixes the device at DEVICE_LAT, DEVICE_LNG, has the backend place an order, and passes the
 * returned JSON as the "NotificationContent" extra; the same JSON parsed into a DeliveryOfferModel
 * gives the expected values. The sheet is the latest shown dialog, and setup waits until the bid
 * button is enabled and both distances end in "Km". The tests check the offer details, the map
 * routes and the bid range.
 */
package com.taltaza.driverMrsaal.UI.Dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.gson.Gson;
import com.taltaza.driver.Model.DeliveryOfferModel;
import com.taltaza.driverMrsaal.DriverAppTestBase;
import com.taltaza.driverMrsaal.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

@Config(qualifiers = "xxhdpi")
public class DriverOfferDialogActivityTest extends DriverAppTestBase {

    /** Where the device is: north of the stores. */
    private static final double DEVICE_LAT = 24.80, DEVICE_LNG = 46.70;

    private DeliveryOfferModel offer;
    private DriverOfferDialogActivity activity;
    private Dialog sheet;

    @Before
    public void openOfferSheet() {
        logIn();
        // The device position comes from the last known GPS fix, which needs this permission
        // first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(DEVICE_LAT);
        location.setLongitude(DEVICE_LNG);
        location.setTime(System.currentTimeMillis());
        // Both timestamps are set to now, so the fix carries current wall-clock and
        // elapsed-realtime times.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        // The returned string is both the notification payload for the activity and the source of
        // the expected values.
        String content = backend.placeOrder("sara.alotaibi", 1, null, null);
        offer = new Gson().fromJson(content, DeliveryOfferModel.class);
        activity = Robolectric.buildActivity(DriverOfferDialogActivity.class,
                new Intent().putExtra("NotificationContent", content)).setup().get();
        sheet = ShadowDialog.getLatestDialog();
        // The distances and the enabled button appear only after async loading, so every check
        // waits on all three.
        idleUntil(() -> sheet.findViewById(R.id.bidBtn).isEnabled()
                && text(R.id.distanceToCustomerTxtV).endsWith("Km") && text(R.id.distanceToShopTxtV).endsWith("Km"));
    }

    @Test
    public void sheetShowsTheOfferItsRoutesAndDistances() {
        assertEquals(offer.getCustomerName(), text(R.id.DriverNameText));
        assertEquals(offer.getStoreName(), text(R.id.text_from));
        assertEquals(offer.getTotalPrice() + " SAR", text(R.id.orderPriceTxtV));
        assertEquals((float) offer.getCustomerRateValue(), ((RatingBar) sheet.findViewById(R.id.ratingBar)).getRating(), 0.01);
        // The allowed delivery range, 10.0 to 50.0 SAR, is the one the bid test probes on both
        // sides.
        assertEquals("The delivery price allowed is between 10.0 and 50.0 SAR", text(R.id.lowerDeliveryPriceTxtV));
        // The customer distance runs from the store to the customer, while the shop distance runs
        // from the device to the store.
        assertKm(offer.getStoreBranchMapLatitude(), offer.getStoreBranchMapLongitude(),
                offer.getCustomerAddressLatitude(), offer.getCustomerAddressLongitude(), text(R.id.distanceToCustomerTxtV));
        assertKm(DEVICE_LAT, DEVICE_LNG, offer.getStoreBranchMapLatitude(), offer.getStoreBranchMapLongitude(),
                text(R.id.distanceToShopTxtV));
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.mapNearBy)).getMapAsync(map::set);
        idleUntil(() -> map.get() != null);
        assertEquals(2, map.get().getMarkers().size());
        // The store-to-customer route in purple, the device-to-store one in green
        assertEquals(2, map.get().getPolylines().size());
        // The two routes are told apart by colour; the purple one must run from the store to the
        // customer.
        Polyline route = map.get().getPolylines().stream()
                .filter(line -> line.getColor() == activity.getColor(R.color.colorPurple)).findFirst().get();
        assertEquals(Arrays.asList(new LatLng(offer.getStoreBranchMapLatitude(), offer.getStoreBranchMapLongitude()),
                new LatLng(offer.getCustomerAddressLatitude(), offer.getCustomerAddressLongitude())), route.getPoints());

        // Cancelling both dismisses the sheet and finishes the activity.
        sheet.findViewById(R.id.CancelButton).performClick();
        assertFalse(sheet.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bidOutsideTheRangeIsRefusedAndInsideItIsSent() {
        // Accept swaps the order view for the price entry view.
        sheet.findViewById(R.id.AcceptButton).performClick();
        assertEquals(View.GONE, sheet.findViewById(R.id.orderViewLL).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.priceViewLL).getVisibility());
        // 9.5 is just below 10 and 50.5 just above 50; each must show the range text as a toast.
        for (String price : new String[]{"9.5", "50.5"}) {
            ((TextView) sheet.findViewById(R.id.enteredPriceETxt)).setText(price);
            sheet.findViewById(R.id.bidBtn).performClick();
            assertEquals(text(R.id.lowerDeliveryPriceTxtV), ShadowToast.getTextOfLatestToast());
        }
        // Exactly two toasts means nothing else was shown, such as a success message.
        assertEquals(2, ShadowToast.shownToastCount());
        // acceptOffer throws IllegalStateException here, showing that neither refused bid reached
        // the backend.
        assertThrows(IllegalStateException.class, () -> backend.acceptOffer(offer.getOrderID(), DRIVER_USER_NAME));

        ((TextView) sheet.findViewById(R.id.enteredPriceETxt)).setText("20");
        sheet.findViewById(R.id.bidBtn).performClick();
        idleUntil(activity::isFinishing);
        assertFalse(sheet.isShowing());
        // The 20 SAR bid is inside the range, so it now exists and its accepted content names 20.0
        // SAR.
        assertTrue(backend.acceptOffer(offer.getOrderID(), DRIVER_USER_NAME).contains("20.0 SAR"));
    }

    private String text(int id) {
        return ((TextView) sheet.findViewById(id)).getText().toString();
    }

    /** The shown distance is the straight distance between the points, in km. */
    private static void assertKm(double lat1, double lng1, double lat2, double lng2, String shown) {
        // distanceBetween writes metres into results[0]. With 12,340 m the expected value is 12.34
        // km and the 1% tolerance is 0.1234, so "12.3 Km" passes.
        float[] metres = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, metres);
        assertEquals(metres[0] / 1000, Double.parseDouble(shown.replace(" Km", "")), metres[0] / 1000 * 0.01);
    }
}
