/*
 * Shows a delivery offer, received as a JSON notification, in a bottom sheet that cannot be
 * canceled by back or outside touch. The driver can bid a delivery price there, and the order's
 * routes are drawn on a map. onCreate parses the offer, fills the views, requests the allowed
 * price range, wires the buttons, and starts both the map and the device-location fetch. The bid
 * button stays disabled until getLowerDeliveryPrice stores the minimum and maximum, and each bid
 * is checked against them before addNewDriverOffer is called. The device-to-shop route needs both
 * mMap and a location, so whichever of onMapReady and onLocationFetchedListener runs second starts
 * it, and exceptions are passed to BugManager with the raw notification text instead of being
 * thrown.
 */
package com.taltaza.driverMrsaal.UI.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.SquareCap;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.taltaza.customviews.MessageDialog;
import com.taltaza.customviews.NetworkErrorDialog;
import com.taltaza.driver.Model.DeliveryOfferModel;
import com.taltaza.driver.Model.DeliveryPriceRangeResponseModel;
import com.taltaza.driver.Model.NewOfferModel;
import com.taltaza.driverMrsaal.ManagersApps.BaseActivity;
import com.taltaza.driverMrsaal.ManagersApps.DigitizeManager;
import com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager.DecodePolyLine;
import com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager.DirectionsModel.LegsModel;
import com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager.DirectionsModel.RouteModel;
import com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager.DirectionsModel.TxtValueModel;
import com.taltaza.driverMrsaal.ManagersApps.LastDeliveryOfferManager;
import com.taltaza.driverMrsaal.ManagersApps.MyLocationManager;
import com.taltaza.driverMrsaal.R;
import com.taltaza.driverMrsaal.ViewModel.DriverOfferViewModel;
import com.taltaza.utility.Managers.BugManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The visible UI lives in a BottomSheetDialog built in onCreate, and each exit path (cancel,
 * successful bid, price-range error) calls dialog.dismiss and finish together.
 */
public class DriverOfferDialogActivity extends BaseActivity implements OnMapReadyCallback, MyLocationManager.OnLocationFetchedListener {

    private Context mContext;

    /**
     * Parsed from the NotificationContent extra; it stays null if the extra is absent or
     * unparsable, and the try blocks that read it then log to BugManager instead of failing.
     */
    private DeliveryOfferModel deliveryOfferModel;

    private TextView customerNameTxtV, orderPriceTxtV, ratingTxtV, distanceToShopTxtV, distanceToCustomerTxtV, lowerDeliveryPriceTxtV;
    private Button acceptBtn, cancelBtn, bidBtn, backBtn;

    private ImageView imageView;

    private TextView text_from;

    private LinearLayout orderViewLL, priceViewLL;
    private RelativeLayout progressBarRL;
    private RatingBar ratingBar;

    private TextView enteredPriceETxt;

    /**
     * Set only in onCreate; it is a route endpoint for both direction requests and a corner of the
     * map bounds, so it must be set before those run.
     */
    private LatLng shopLocation;

    private LatLng customerLocation;

    /**
     * Built in onCreate with a scaled icon and added to the map in onMapReady.
     */
    private MarkerOptions shopLocationPlace;

    private MarkerOptions customerLocationPlace;

    /**
     * Filled by the getDeliveryPriceRange response; both stay 0 until it arrives, which is why
     * bidBtn starts disabled.
     */
    private double lowerDeliveryPrice, maxDeliveryPrice;
    /**
     * Built together in getLowerDeliveryPrice; the range label and both out-of-range toasts show
     * them joined by the "and" string.
     */
    private String lowerDeliveryPriceMessage, maxDeliveryPriceMessage;

    private DriverOfferViewModel mDriverOfferViewModel;

    private GoogleMap mMap;

    /**
     * Kept as the raw extra so every catch block can log it next to the exception.
     */
    private String notificationContent;

    /**
     * Holds a location that arrived before the map was ready, so onMapReady can still request the
     * device-to-shop route.
     */
    private Location mDeviceLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sheet inflates its own layout, and all view lookups below go through data, not the
        // activity's content view.
        BottomSheetDialog dialog = new BottomSheetDialog(DriverOfferDialogActivity.this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View data = getLayoutInflater().inflate(R.layout.activity_driver_offer_dialog, null);
        dialog.setContentView(data);

        BottomSheetBehavior bottomSheetBehavior =
                BottomSheetBehavior.from((View) data.getParent());
        // With a 2500 px peek height, the collapsed sheet shows up to 2500 px of the layout
        // instead of a partial peek.
        bottomSheetBehavior.setPeekHeight(2500);

        LastDeliveryOfferManager.removeLastDeliveryOffer();
        this.setTitle("");
        // The ViewModel is scoped to this activity, and every LiveData below is observed with this
        // lifecycle.
        mDriverOfferViewModel = ViewModelProviders.of(this).get(DriverOfferViewModel.class);
        customerNameTxtV = data.findViewById(R.id.DriverNameText);
        orderPriceTxtV = data.findViewById(R.id.orderPriceTxtV);
        imageView = data.findViewById(R.id.image_new_request_image);
        acceptBtn = data.findViewById(R.id.AcceptButton);
        cancelBtn = data.findViewById(R.id.CancelButton);
        text_from = data.findViewById(R.id.text_from);
        distanceToShopTxtV = data.findViewById(R.id.distanceToShopTxtV);
        distanceToCustomerTxtV = data.findViewById(R.id.distanceToCustomerTxtV);
        ratingBar = data.findViewById(R.id.ratingBar);
        ratingTxtV = data.findViewById(R.id.ratingTxtV);
        bidBtn = data.findViewById(R.id.bidBtn);
        backBtn = data.findViewById(R.id.backBtn);
        enteredPriceETxt = data.findViewById(R.id.enteredPriceETxt);
        priceViewLL = data.findViewById(R.id.priceViewLL);
        orderViewLL = data.findViewById(R.id.orderViewLL);
        progressBarRL = data.findViewById(R.id.progressBarRL);
        lowerDeliveryPriceTxtV = data.findViewById(R.id.lowerDeliveryPriceTxtV);
        mContext = this;
        // Starts on the order summary; the price entry view appears only after Accept.
        priceViewLL.setVisibility(View.GONE);
        bidBtn.setEnabled(false);
        try {
            // Gson returns null for a null string, so a missing extra leaves deliveryOfferModel
            // null rather than throwing here.
            notificationContent = getIntent().getStringExtra("NotificationContent");
            deliveryOfferModel = new Gson().fromJson(notificationContent, DeliveryOfferModel.class);
        } catch (Exception ex) {
            BugManager.getInstance().AddBug(ex);
        }
        try {
            customerNameTxtV.setText(deliveryOfferModel.getCustomerName().toString());
            String price = deliveryOfferModel.getTotalPrice() + " " + getString(R.string.sar);
            orderPriceTxtV.setText(price);
            text_from.setText(deliveryOfferModel.getStoreName() + "");
            Glide.with(getApplication()).load(deliveryOfferModel.getStoreLogo()).placeholder(R.drawable.ic_shop_purple).into(imageView);

            String ratingReviews = deliveryOfferModel.getCustomerRateCount() + " " + getString(R.string.drivers);
            ratingTxtV.setText(ratingReviews);
            ratingBar.setMax(5);
            ratingBar.setStepSize(0.01f);
            // Going through String.valueOf turns whatever numeric type the getter returns into a
            // float, for example 4.25 to 4.25f; the 0.01 step lets the bar show that fraction
            // rather than rounding to half stars.
            ratingBar.setRating(Float.parseFloat(String.valueOf(deliveryOfferModel.getCustomerRateValue())));
            ratingBar.invalidate();

            shopLocation = new LatLng(deliveryOfferModel.getStoreBranchMapLatitude(), deliveryOfferModel.getStoreBranchMapLongitude());

            customerLocation = new LatLng(deliveryOfferModel.getCustomerAddressLatitude(), deliveryOfferModel.getCustomerAddressLongitude());
        } catch (Exception ex) {
            BugManager.getInstance().AddBug(ex);
            BugManager.getInstance().AddBug(notificationContent);
        }
        // The range request starts early so the bid button is usually enabled by the time the
        // driver reaches the price view.
        getLowerDeliveryPrice(dialog);
        // Accept sends nothing itself; it only switches to the price entry view, and Back switches
        // back.
        acceptBtn.setOnClickListener(view -> {
            orderViewLL.setVisibility(View.GONE);
            priceViewLL.setVisibility(View.VISIBLE);
        });
        cancelBtn.setOnClickListener(view -> {
            dialog.dismiss();
            this.finish();
        });
        backBtn.setOnClickListener(view -> {
            orderViewLL.setVisibility(View.VISIBLE);
            priceViewLL.setVisibility(View.GONE);
        });
        // Empty input is ignored silently, and non-numeric input makes parseDouble throw into the
        // outer catch, which logs it.
        bidBtn.setOnClickListener(view -> {
            try {
                if (!enteredPriceETxt.getText().toString().trim().isEmpty()) {
                    double enteredPrice = Double.parseDouble(enteredPriceETxt.getText().toString().trim());
                    // The bounds are inclusive: with a range of 10 to 30, the values 8 and 35 show
                    // the range toast and return, while 10, 20 and 30 are sent.
                    if (enteredPrice < lowerDeliveryPrice) {
                        Toast.makeText(mContext, lowerDeliveryPriceMessage + " " + getString(R.string.and) + " " + maxDeliveryPriceMessage, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (enteredPrice > maxDeliveryPrice) {
                        Toast.makeText(mContext, lowerDeliveryPriceMessage + " " + getString(R.string.and) + " " + maxDeliveryPriceMessage, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Hiding the button while the request runs stops a second tap from sending a
                    // second offer; the observer brings it back either way.
                    progressBarRL.setVisibility(View.VISIBLE);
                    bidBtn.setVisibility(View.GONE);
                    mDriverOfferViewModel
                            .addNewDriverOffer(deliveryOfferModel.getOrderID(), Double.parseDouble(enteredPriceETxt.getText().toString().trim()))
                            .observe(this, response -> {
                                try {
                                    progressBarRL.setVisibility(View.GONE);
                                    bidBtn.setVisibility(View.VISIBLE);
                                    // On a network-level failure the sheet stays open, so the
                                    // driver can correct the price and bid again.
                                    if (!response.isSuccess()) {
                                        NetworkErrorDialog.getInstance().showCancelableMessage(mContext, response);
                                        return;
                                    }
                                    // On success the server's message is shown as a toast, and the
                                    // sheet and activity close.
                                    NewOfferModel newOfferModel = response.getRealResponse();
                                    Toast.makeText(mContext, newOfferModel.getMessage(), Toast.LENGTH_LONG).show();
                                    dialog.dismiss();
                                    this.finish();
                                } catch (Exception ex) {
                                    BugManager.getInstance().AddBug(ex);
                                    BugManager.getInstance().AddBug(notificationContent);
                                }
                            });
                }
            } catch (Exception ex) {
                BugManager.getInstance().AddBug(ex);
                BugManager.getInstance().AddBug(notificationContent);
            }
        });
        // The sheet is shown before the map setup, so a failure in the marker or map code below is
        // only logged and the offer stays usable.
        dialog.show();
        try {
            // Markers repeat the coordinates from the offer rather than reusing shopLocation and
            // customerLocation, with icons scaled by getShopIcon and getCustomerIcon.
            shopLocationPlace = new MarkerOptions().position(new LatLng(deliveryOfferModel.getStoreBranchMapLatitude(), deliveryOfferModel.getStoreBranchMapLongitude()))
                    .title(getString(R.string.shop_location)).icon(BitmapDescriptorFactory.fromBitmap(getShopIcon()));

            customerLocationPlace = new MarkerOptions().position(new LatLng(deliveryOfferModel.getCustomerAddressLatitude(), deliveryOfferModel.getCustomerAddressLongitude()))
                    .title(getString(R.string.customer_location)).icon(BitmapDescriptorFactory.fromBitmap(getCustomerIcon()));

            // getMapAsync and the location fetch complete in an unknown order; onMapReady and
            // onLocationFetchedListener each check what the other has set.
            MapFragment mapFragment = ((MapFragment) getFragmentManager().findFragmentById(R.id.mapNearBy));
            mapFragment.getMapAsync(this);
            getDeviceLocation();
        } catch (Exception ex) {
            BugManager.getInstance().AddBug(ex);
            BugManager.getInstance().AddBug(notificationContent);
        }
    }

    /**
     * Loads the allowed bid range. A failed request shows a cancelable network error and leaves
     * bidding disabled. A request that succeeds with a failed payload shows a non-cancelable
     * message whose action closes the sheet and activity, plus a toast. On success it stores the
     * range and enables bidBtn: for a minimum of 10 and a maximum of 30, the label reads the
     * minimum-price string, "10.0", the "and" string, then "30.0" and the sar string. The dialog
     * is passed in so the error action can dismiss it.
     */
    private void getLowerDeliveryPrice(Dialog dialog) {
        try {
            mDriverOfferViewModel.getDeliveryPriceRange().observe(this, response -> {
                try {
                    if (!response.isSuccess()) {
                        NetworkErrorDialog.getInstance().showCancelableMessage(mContext, response);
                        return;
                    }
                    DeliveryPriceRangeResponseModel data = response.getRealResponse();
                    if (!data.isSuccess()) {
                        MessageDialog messageDialog = new MessageDialog(mContext, getString(R.string.error_in_restoring_lower_delivery_price));
                        messageDialog.showNonCancelableMessage(() -> {
                            dialog.dismiss();
                            this.finish();
                        });
                        Toast.makeText(mContext, getString(R.string.error_in_restoring_lower_delivery_price), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    lowerDeliveryPrice = data.getReturnedValue().getLowerDeliveryPrice();
                    maxDeliveryPrice = data.getReturnedValue().getMaximumDeliveryPrice();
                    lowerDeliveryPriceMessage = getString(R.string.minimum_delivery_price_allowd_is) + " " + lowerDeliveryPrice;
                    maxDeliveryPriceMessage = maxDeliveryPrice + " " + getString(R.string.sar);
                    lowerDeliveryPriceTxtV.setText(lowerDeliveryPriceMessage + " " + getString(R.string.and) + " " + maxDeliveryPriceMessage);
                    bidBtn.setEnabled(true);
                } catch (Exception ex) {
                    BugManager.getInstance().AddBug(ex);
                    BugManager.getInstance().AddBug(notificationContent);
                }
            });
        } catch (Exception ex) {
            BugManager.getInstance().AddBug(ex);
            BugManager.getInstance().AddBug(notificationContent);
        }
    }

    /**
     * Adds both markers and fits the camera to them, then starts the route requests, which need
     * mMap to draw.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        try {
            mMap = googleMap;
            Log.d("mylog", "Added Markers");
            mMap.addMarker(shopLocationPlace);
            mMap.addMarker(customerLocationPlace);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);

            // The bounds cover just the shop and the customer; the device location is not
            // included.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(shopLocation).include(customerLocation);
            // newLatLngBounds needs the map to have a laid-out size, so the camera moves only
            // after the map reports it has loaded; the 140 is the padding in pixels around the two
            // points.
            mMap.setOnMapLoadedCallback(() -> {
                try {
                    LatLngBounds latLngBounds = builder.build();
                    CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(latLngBounds, 140);
                    mMap.animateCamera(cu);
                } catch (Exception ex) {
                    BugManager.getInstance().AddBug(ex);
                }
            });
            // The route to the customer is requested only here, after mMap is set, because its
            // observer draws on mMap. So is the route to the shop when the location came first.
            getDistanceToCustomer();
            if (mDeviceLocation != null)
                getDistanceToShop(mDeviceLocation);
        } catch (Exception ex) {
            BugManager.getInstance().AddBug(ex);
            BugManager.getInstance().AddBug(notificationContent);
        }
    }

    /**
     * The listener is a static field on MyLocationManager, so a later activity that registers
     * replaces this one; BaseActivity clears it at destroy.
     */
    private void getDeviceLocation() {
        MyLocationManager.onLocationFetchedListener = this;
        new MyLocationManager(this).getDeviceLocation();
    }

    @Override
    public void onLocationFetchedListener(Location location) {
        if (location != null) {
            // This may run before onMapReady. In that case mMap is still null, and onMapReady
            // draws the route.
            mDeviceLocation = location;
            if (mMap != null)
                getDistanceToShop(location);
        }
    }

    /**
     * Requests directions from the shop to the customer with departure "now" and the driver API
     * key. It draws the first route's overview polyline in purple and shows its first leg's
     * distance in km.
     */
    private void getDistanceToCustomer() {
        try {

            mDriverOfferViewModel.getDirections(shopLocation.latitude + "," + shopLocation.longitude, customerLocation.latitude + "," + customerLocation.longitude, "now", getString(R.string.google_api_key_driver)).observe(this, googleMapsModel -> {
                // A null model means no usable response; nothing is drawn and the distance label
                // keeps its current text.
                if (googleMapsModel == null) {
                    return;
                }
                try {
                    // Null routes, legs or distance are replaced with empty defaults, but an empty
                    // route or leg list still makes get(0) throw, and the catch logs it without
                    // drawing anything.
                    List<RouteModel> routes = new ArrayList<>();
                    if (googleMapsModel.getRoutes() != null) {
                        routes = googleMapsModel.getRoutes();
                    }
                    List<LegsModel> legs = new ArrayList<>();
                    if (routes.get(0).getLegs() != null) {
                        legs = routes.get(0).getLegs();
                    }
                    TxtValueModel distance = new TxtValueModel();
                    if (legs.get(0).getDistance() != null) {
                        distance = legs.get(0).getDistance();
                    }

                    List<LatLng> path = DecodePolyLine.decode(routes.get(0).getOverviewPolylineModel().getPoints());
                    PolylineOptions polylineOptions = new PolylineOptions();
                    polylineOptions.color(getResources().getColor(R.color.colorPurple));
                    polylineOptions.width(7);
                    polylineOptions.startCap(new SquareCap());
                    polylineOptions.endCap(new SquareCap());
                    polylineOptions.jointType(JointType.ROUND);
                    polylineOptions.clickable(true);
                    polylineOptions.addAll(path);
                    mMap.addPolyline(polylineOptions);

                    // The distance value is divided by 1000 and labelled Km, so a value of 5230 is
                    // shown as the digitized form of 5.23 followed by " Km".
                    double distanceInKm = distance.getValue();
                    distanceInKm = distanceInKm / 1000;
                    distanceToCustomerTxtV.setText(DigitizeManager.digitize(distanceInKm) + " Km");

                } catch (Exception ex) {
                    BugManager.getInstance().AddBug(ex);
                    BugManager.getInstance().AddBug(notificationContent);
                }
            });
        } catch (Exception ex) {
            BugManager.getInstance().AddBug(ex);
            BugManager.getInstance().AddBug(notificationContent);
        }
    }

    /**
     * Does the same as getDistanceToCustomer, from the device location to the shop, drawn in
     * green. Each call observes its own LiveData and adds its own polyline, so calling it twice
     * draws the route twice.
     */
    private void getDistanceToShop(Location location) {
        try {

            mDriverOfferViewModel.getDirections(location.getLatitude() + "," + location.getLongitude(), shopLocation.latitude + "," + shopLocation.longitude, "now", getString(R.string.google_api_key_driver)).observe(this, googleMapsModel -> {
                if (googleMapsModel == null) {
                    return;
                }
                try {
                    List<RouteModel> routes = new ArrayList<>();
                    if (googleMapsModel.getRoutes() != null) {
                        routes = googleMapsModel.getRoutes();
                    }
                    List<LegsModel> legs = new ArrayList<>();
                    if (routes.get(0).getLegs() != null) {
                        legs = routes.get(0).getLegs();
                    }
                    TxtValueModel distance = new TxtValueModel();
                    if (legs.get(0).getDistance() != null) {
                        distance = legs.get(0).getDistance();
                    }

                    List<LatLng> path = DecodePolyLine.decode(routes.get(0).getOverviewPolylineModel().getPoints());
                    PolylineOptions polylineOptions = new PolylineOptions();
                    polylineOptions.color(getResources().getColor(R.color.green));
                    polylineOptions.width(7);
                    polylineOptions.startCap(new SquareCap());
                    polylineOptions.endCap(new SquareCap());
                    polylineOptions.jointType(JointType.ROUND);
                    polylineOptions.clickable(true);
                    polylineOptions.addAll(path);
                    mMap.addPolyline(polylineOptions);

                    double distanceInKm = distance.getValue();
                    distanceInKm = distanceInKm / 1000;
                    distanceToShopTxtV.setText(DigitizeManager.digitize(distanceInKm) + " Km");

                } catch (Exception ex) {
                    BugManager.getInstance().AddBug(ex);
                    BugManager.getInstance().AddBug(notificationContent);
                }
            });
        } catch (Exception ex) {
            BugManager.getInstance().AddBug(ex);
            BugManager.getInstance().AddBug(notificationContent);
        }
    }

    /**
     * Scales the shop drawable to 105 by 150 px without filtering for the map marker; the cast
     * requires the resource to resolve to a BitmapDrawable.
     */
    private Bitmap getShopIcon() {
        int height = 150;
        int width = 105;
        BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.shop_icon);
        Bitmap b = bitmapdraw.getBitmap();
        return Bitmap.createScaledBitmap(b, width, height, false);
    }

    /**
     * Same scaling as getShopIcon, applied to the customer drawable.
     */
    private Bitmap getCustomerIcon() {
        int height = 150;
        int width = 105;
        BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.customer_icon);
        Bitmap b = bitmapdraw.getBitmap();
        return Bitmap.createScaledBitmap(b, width, height, false);
    }
}
