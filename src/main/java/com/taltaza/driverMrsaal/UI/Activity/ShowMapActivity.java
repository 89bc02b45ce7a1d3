/*
 * Shows a map with the shop and customer marked, the route between them drawn, and the camera
 * fitted around the driver, shop and customer points. onCreate reads the three points, builds the
 * markers and requests the map asynchronously, then starts a direction request through the view
 * model. The map callback and the direction result can arrive in either order, so the decoded
 * route is kept in mRouteOptions and drawn by whichever of them runs once mMap is set. Two buttons
 * send the shop or customer coordinates to any app that handles an ACTION_VIEW link. Exceptions
 * are passed to BugManager, not rethrown.
 */
package com.taltaza.driverMrsaal.UI.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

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
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.SquareCap;
import com.taltaza.driverMrsaal.ManagersApps.BaseActivity;
import com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager.DecodePolyLine;
import com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager.DirectionsModel.DirectionModel;
import com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager.DirectionsModel.RouteModel;
import com.taltaza.driverMrsaal.R;
import com.taltaza.driverMrsaal.ViewModel.ShowMapViewModel;
import com.taltaza.utility.Managers.BugManager;

import java.util.ArrayList;
import java.util.List;

public class ShowMapActivity extends BaseActivity implements OnMapReadyCallback {

    private ShowMapViewModel mShowMapViewModel;
    private GoogleMap mMap;

    private Button driveToShopBtn, driveToCustomerBtn;

    private LatLng myLocation, shopLocation, customerLocation;
    private MarkerOptions myLocationPlace, shopLocationPlace, customerLocationPlace;

    private Bundle bundle;
    private Intent intent;

    private Polyline currentPolyline;
    private PolylineOptions mRouteOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_map);

        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.google_maps_direction));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }

        // Scoped to this activity, so the same view model, and its direction data, is kept across
        // configuration changes.
        mShowMapViewModel = ViewModelProviders.of(ShowMapActivity.this).get(ShowMapViewModel.class);

        //Get Intent
        try {
            driveToShopBtn = findViewById(R.id.driveToShopBtn);
            driveToCustomerBtn = findViewById(R.id.driveToCustomerBtn);

            intent = getIntent();
            // The points come inside a Bundle stored as one parcelable extra named "bundle", not
            // as top-level extras; if it or any point is missing, the exception skips the map and
            // route setup below and is only logged.
            bundle = intent.getParcelableExtra("bundle");
            myLocation = bundle.getParcelable("myLocation");
            shopLocation = bundle.getParcelable("shopLocation");
            customerLocation = bundle.getParcelable("customerLocation");

            myLocationPlace = new MarkerOptions().position(myLocation).title(getResources().getString(R.string.my_location));
            // Both custom icons are scaled to 105 by 150 pixels by their helper methods.
            shopLocationPlace = new MarkerOptions().position(shopLocation).title(getResources().getString(R.string.shop_location)).icon(BitmapDescriptorFactory.fromBitmap(getShopIcon()));
            customerLocationPlace = new MarkerOptions().position(customerLocation).title(getResources().getString(R.string.customer_location)).icon(BitmapDescriptorFactory.fromBitmap(getCustomerIcon()));

            //Get Map
            MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.mapNearBy);
            // onMapReady runs later, after the markers above exist. A direction result can arrive
            // before that while mMap is still null; onMapReady then draws its route line.
            mapFragment.getMapAsync(this);

            //Get Route From Shop To Customer
            getRouteFromShopToCustomer();
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }


        try {
            // Set up in its own try, so the listeners are attached even if the setup block above
            // failed; a click then fails on a null location and the inner catch logs it.
            driveToShopBtn.setOnClickListener(v -> {
                try {
                    // The coordinates go in a plain maps web link; for example latitude 24.5 and
                    // longitude 46.7 give "q=loc:24.5,46.7 ()".
                    String uri = "http://maps.google.com/maps?q=loc:" + shopLocation.latitude + "," + shopLocation.longitude + " ()";
                    startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri)));
                } catch (Exception e) {
                    BugManager.getInstance().AddBug(e);
                }
            });
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }

        try {
            driveToCustomerBtn.setOnClickListener(v -> {
                try {
                    String uri = "http://maps.google.com/maps?q=loc:" + customerLocation.latitude + "," + customerLocation.longitude + " ()";
                    startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri)));
                } catch (Exception e) {
                    BugManager.getInstance().AddBug(e);
                }
            });
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate acts the same as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            mMap = googleMap;

            Log.d("mylog", "Added Markers");
            // Only the shop and customer markers are added; the driver's position comes from the
            // my-location layer enabled below.
            mMap.addMarker(shopLocationPlace);
            mMap.addMarker(customerLocationPlace);
            // The direction result may already have arrived while mMap was null, so its saved
            // options are drawn now.
            if (mRouteOptions != null)
                currentPolyline = mMap.addPolyline(mRouteOptions);

            // This needs location permission; without it the call throws, the outer catch logs it,
            // and the camera fitting below is never set up.
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(myLocation).include(shopLocation).include(customerLocation);

            // A bounds-based camera update needs the map to have a laid-out size, so it waits for
            // the loaded callback rather than running straight away.
            mMap.setOnMapLoadedCallback(() -> {
                try {
                    // Applied on every side, so the three points stay at least 140 pixels from
                    // each edge.
                    int padding = 140; // offset from edges of the map in pixels
                    CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);
                    mMap.animateCamera(cu);
                } catch (Exception e) {
                    BugManager.getInstance().AddBug(e);
                }
            });
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }
    }

    /**
     * This fetches directions from the shop to the customer, with departure time "now". It
     * observes with the activity as owner, so updates stop when the activity is destroyed.
     */
    private void getRouteFromShopToCustomer() {
        mShowMapViewModel.getDirections(shopLocation.latitude + "," + shopLocation.longitude, customerLocation.latitude + "," + customerLocation.longitude, "now", getString(R.string.google_api_key_driver)).observe(this, new Observer<DirectionModel>() {
            @Override
            public void onChanged(DirectionModel directionModel) {
                // A null emission is ignored, leaving any line already drawn in place.
                if (directionModel == null)
                    return;
                try {

                    List<RouteModel> routes = new ArrayList<>();
                    // A null route list becomes an empty one, so both a null and an empty list
                    // make get(0) throw; the catch logs it and no line is drawn. Only the first
                    // route is used.
                    if (directionModel.getRoutes() != null) {
                        routes = directionModel.getRoutes();
                    }
                    String points = routes.get(0).getOverviewPolylineModel().getPoints();

                    // Turns the encoded overview polyline string into the list of map points.
                    List<LatLng> decode = DecodePolyLine.decode(points);

                    // The LiveData can emit more than once, so the old line is removed first to
                    // keep only one route on the map.
                    if (currentPolyline != null) {
                        currentPolyline.remove();
                    }

                    PolylineOptions polylineOptions = new PolylineOptions();
                    polylineOptions.color(getResources().getColor(R.color.colorPurple));
                    // Width in screen pixels.
                    polylineOptions.width(7);
                    polylineOptions.startCap(new SquareCap());
                    polylineOptions.endCap(new SquareCap());
                    polylineOptions.jointType(JointType.ROUND);
                    polylineOptions.clickable(true);
                    polylineOptions.addAll(decode);
                    // Kept so onMapReady can draw the route if the map is not ready yet.
                    mRouteOptions = polylineOptions;
                    if (mMap != null)
                        currentPolyline = mMap.addPolyline(polylineOptions);
                } catch (Exception e) {
                    BugManager.getInstance().AddBug(e);
                }
            }
        });
    }

    private Bitmap getShopIcon() {
        // The cast assumes the resource is a bitmap image; scaling with filtering off keeps hard
        // pixel edges.
        Bitmap vendorIcon = ((BitmapDrawable) getResources().getDrawable(R.drawable.shop_icon)).getBitmap();
        return Bitmap.createScaledBitmap(vendorIcon, 105, 150, false);
    }

    private Bitmap getCustomerIcon() {
        // Uses the same size and scaling as the shop icon, so both markers match.
        Bitmap customerIcon = ((BitmapDrawable) getResources().getDrawable(R.drawable.customer_icon)).getBitmap();
        return Bitmap.createScaledBitmap(customerIcon, 105, 150, false);
    }
}
