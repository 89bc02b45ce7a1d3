/*
 * Stand-in for Google Play services maps (com.google.android.gms.maps), which needs the Play
 * services host app and a map renderer, absent here.
 * The map of a MapFragment or SupportMapFragment: keeps the markers and lines put on it, its
 * camera and its listeners. Nothing is drawn; getMarkers() and getPolylines() show what is on it.
 */
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {

    //Variables
    public static final int MAP_TYPE_NORMAL = 1;

    private static final float MIN_ZOOM = 2;
    private static final float MAX_ZOOM = 21;
    // At zoom 0 the whole world is 256 dp wide, and each zoom step doubles it
    private static final double WORLD_SIZE_DP = 256;

    private final View mMapView;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Polyline> mPolylines = new ArrayList<>();
    private CameraPosition mCameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private int mMapType = MAP_TYPE_NORMAL;
    private boolean mMyLocationEnabled;
    private boolean mLoading, mLoaded;

    private OnMapLoadedCallback mOnMapLoadedCallback;
    private OnCameraIdleListener mOnCameraIdleListener;
    private OnCameraMoveListener mOnCameraMoveListener;

    //Constructors
    GoogleMap(View mapView) {
        mMapView = mapView;
    }

    //Methods
    /**
     * Called by the map fragments: the callback runs later on the main looper, and the map counts
     * as loaded once its view has been laid out with a size.
     */
    void callWhenReady(OnMapReadyCallback callback) {
        mMainHandler.post(() -> {
            callback.onMapReady(this);
            startLoading();
        });
    }

    private void startLoading() {
        if (mLoading)
            return;
        mLoading = true;
        if (mMapView.getWidth() > 0 && mMapView.getHeight() > 0) {
            onLoaded();
            return;
        }
        mMapView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (right > left && bottom > top) {
                    v.removeOnLayoutChangeListener(this);
                    mMainHandler.post(GoogleMap.this::onLoaded);
                }
            }
        });
    }

    private void onLoaded() {
        mLoaded = true;
        OnMapLoadedCallback callback = mOnMapLoadedCallback;
        mOnMapLoadedCallback = null;
        if (callback != null)
            callback.onMapLoaded();
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        mMarkers.add(marker);
        return marker;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, mPolylines);
        mPolylines.add(polyline);
        return polyline;
    }

    /**
     * Takes every marker and line off the map.
     */
    public final void clear() {
        mMarkers.clear();
        mPolylines.clear();
    }

    /**
     * For tests: the markers on the map, oldest first.
     */
    public final List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(mMarkers));
    }

    /**
     * For tests: the lines on the map, oldest first.
     */
    public final List<Polyline> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(mPolylines));
    }

    public final void setMapType(int type) {
        mMapType = type;
    }

    /**
     * @throws SecurityException when enabling without a location permission
     */
    public final void setMyLocationEnabled(boolean enabled) {
        Context context = mMapView.getContext();
        if (enabled && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        mMyLocationEnabled = enabled;
    }

    public final UiSettings getUiSettings() {
        return mUiSettings;
    }

    public final CameraPosition getCameraPosition() {
        return mCameraPosition;
    }

    /**
     * Moves the camera at once, then tells the camera move listener and the camera idle listener.
     * @throws IllegalStateException for bounds while the map view has no size yet
     */
    public final void moveCamera(CameraUpdate update) {
        if (update.mBounds != null)
            mCameraPosition = fitBounds(update.mBounds, update.mPadding);
        else
            mCameraPosition = new CameraPosition(update.mTarget, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.mZoom)));
        if (mOnCameraMoveListener != null)
            mOnCameraMoveListener.onCameraMove();
        if (mOnCameraIdleListener != null)
            mOnCameraIdleListener.onCameraIdle();
    }

    /**
     * Without a renderer there is nothing to animate: the same as moveCamera.
     */
    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * The camera that shows the bounds as large as they fit into the map view less the padding,
     * on the Web Mercator projection the map uses.
     */
    private CameraPosition fitBounds(LatLngBounds bounds, int padding) {
        if (mMapView.getWidth() == 0 || mMapView.getHeight() == 0)
            throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occurred for the map view.");
        float density = mMapView.getResources().getDisplayMetrics().density;
        double widthDp = (mMapView.getWidth() - 2 * padding) / density;
        double heightDp = (mMapView.getHeight() - 2 * padding) / density;
        if (widthDp <= 0 || heightDp <= 0)
            throw new IllegalStateException("View size is too small after padding is applied.");

        double lngSpan = (bounds.northeast.longitude - bounds.southwest.longitude + 360.0) % 360.0;
        double southY = mercatorY(bounds.southwest.latitude);
        double northY = mercatorY(bounds.northeast.latitude);
        // Fractions of the world's width and height that the bounds cover
        double widthFraction = lngSpan / 360.0;
        double heightFraction = (northY - southY) / (2 * Math.PI);
        double zoom = MAX_ZOOM;
        if (widthFraction > 0)
            zoom = Math.min(zoom, log2(widthDp / (WORLD_SIZE_DP * widthFraction)));
        if (heightFraction > 0)
            zoom = Math.min(zoom, log2(heightDp / (WORLD_SIZE_DP * heightFraction)));
        zoom = Math.max(MIN_ZOOM, zoom);

        double centerLat = Math.toDegrees(2 * Math.atan(Math.exp((southY + northY) / 2)) - Math.PI / 2);
        double centerLng = bounds.southwest.longitude + lngSpan / 2;
        return new CameraPosition(new LatLng(centerLat, centerLng), (float) zoom);
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 * Math.log((1 + sin) / (1 - sin));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    /**
     * Runs once, when the map has loaded; at once when it already has.
     */
    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (mLoaded) {
            mOnMapLoadedCallback = null;
            if (callback != null)
                callback.onMapLoaded();
        } else {
            mOnMapLoadedCallback = callback;
        }
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        mOnCameraIdleListener = listener;
    }

    public final void setOnCameraMoveListener(OnCameraMoveListener listener) {
        mOnCameraMoveListener = listener;
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }
}
