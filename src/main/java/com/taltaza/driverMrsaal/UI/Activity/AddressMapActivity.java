/*
 * Lets the user pick a location by panning a map and returns it as an activity result. onCreate
 * shows a progress dialog and requests the map; onMapReady installs camera listeners and asks
 * MyLocationManager for the device location. The location callback dismisses the dialog and
 * centres the camera. Each time the camera settles, the centre is reverse-geocoded into lat, lng
 * and the address text. The next button sends lat and lng back with RESULT_OK. A permission result
 * that grants everything restarts the map setup.
 */
package com.taltaza.driverMrsaal.UI.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.taltaza.customviews.CustomProgressDialog;
import com.taltaza.driverMrsaal.ManagersApps.BaseActivity;
import com.taltaza.driverMrsaal.ManagersApps.MyLocationManager;
import com.taltaza.driverMrsaal.R;
import com.taltaza.utility.Managers.BugManager;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AddressMapActivity extends BaseActivity implements OnMapReadyCallback, MyLocationManager.OnLocationFetchedListener {

    GoogleMap mGoogleMap;
    private SupportMapFragment mapFrag;
    private Context mContext;

    /**
     * These hold the geocoded address coordinates, not the raw camera target. They stay 0.0 until
     * a geocode succeeds, so pressing next earlier returns 0,0.
     */
    private double lat, lng;

    private Button nextBtn;
    private TextView fullAddressTxtV;
    private CustomProgressDialog mCustomProgressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_map);

        getSupportActionBar().setTitle(getString(R.string.pick_a_location));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        nextBtn = findViewById(R.id.nextBtn);
        fullAddressTxtV = findViewById(R.id.fullAddressTxtV);

        mContext = this;

        mCustomProgressDialog = new CustomProgressDialog(mContext);

        initMap();

        // The caller reads these with getDoubleExtra under the keys "lat" and "lng".
        nextBtn.setOnClickListener(v -> {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("lat", lat);
            returnIntent.putExtra("lng", lng);
            setResult(RESULT_OK, returnIntent);
            finish();
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                return true;
            }

            return super.onOptionsItemSelected(item);
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
            return super.onOptionsItemSelected(item);
        }
    }

    private void initMap() {
        try {
            // The dialog stays up until onLocationFetchedListener dismisses it.
            mCustomProgressDialog.showDialog();

            Log.d("Methods", "initMap Method Called");

            mapFrag = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            // If the fragment is missing, the resulting NullPointerException is caught and
            // reported to BugManager.
            mapFrag.getMapAsync(this);

        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            mGoogleMap = googleMap;
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            getDeviceLocation();

            // This fires after every settled camera move, including the moveCamera made once the
            // location arrives.
            mGoogleMap.setOnCameraIdleListener(() -> {
                Geocoder geocoder;
                List<Address> addresses;
                // getFromLocation runs on the main thread here and can block.
                geocoder = new Geocoder(mContext, Locale.getDefault());
                try {
                    // Asks for at most one address at the camera centre.
                    addresses = geocoder.getFromLocation(mGoogleMap.getCameraPosition().target.latitude, mGoogleMap.getCameraPosition().target.longitude, 1);
                    // With no address found, lat, lng and the text keep their previous values.
                    if (addresses != null && addresses.size() != 0) {
                        Address address = addresses.get(0);
                        lat = address.getLatitude();
                        lng = address.getLongitude();


                        fullAddressTxtV.setText(address.getAddressLine(0));

                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

            // Removes all markers and shapes each time the camera moves.
            mGoogleMap.setOnCameraMoveListener(() -> {
                mGoogleMap.clear();
            });

        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }
    }

    private void getDeviceLocation() {
        // The listener is a static field, so the activity created most recently receives the
        // callback; BaseActivity clears it at destroy.
        MyLocationManager.onLocationFetchedListener = this;
        MyLocationManager myLocationManager = new MyLocationManager(this);
        myLocationManager.getDeviceLocation();
    }

    @Override
    public void onLocationFetchedListener(Location location) {
        // The dialog is dismissed even for a null location; the map then keeps its default
        // position without the location layer.
        mCustomProgressDialog.cancelAndDismissDialog();
        if (location != null) {
            // setMyLocationEnabled throws SecurityException without location permission, and this
            // method has no catch.
            mGoogleMap.setMyLocationEnabled(true);
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
            mGoogleMap.getUiSettings().setZoomGesturesEnabled(true);
            mGoogleMap.getUiSettings().setScrollGesturesEnabled(true);
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Zoom level 15 frames the area around the device.
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // The request code MyLocationManager asks for the permissions with. Any denied
            // permission stops the map from being started again.
            case MyLocationManager.LOCATION_PERMISSION_REQUEST_CODE:{
                // An empty result array, as for an interrupted request, does nothing.
                if (grantResults.length > 0){
                    for (int i =0; i<grantResults.length; i++){
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED){
                            return;
                        }
                    }
                    initMap();
                }
            }
        }
    }


}
