/*
 * Stand-in for Google Play services maps (com.google.android.gms.maps), which needs the Play
 * services host app and a map renderer, absent here.
 * The smallest box around some points.
 */
package com.google.android.gms.maps.model;

public final class LatLngBounds {

    //Variables
    public final LatLng southwest;
    public final LatLng northeast;

    //Constructors
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static final class Builder {

        //Variables
        private double mSouth = Double.POSITIVE_INFINITY;
        private double mNorth = Double.NEGATIVE_INFINITY;
        private double mWest = Double.NaN;
        private double mEast = Double.NaN;

        //Constructors
        public Builder() {
        }

        //Methods
        public Builder include(LatLng point) {
            mSouth = Math.min(mSouth, point.latitude);
            mNorth = Math.max(mNorth, point.latitude);
            double lng = point.longitude;
            if (Double.isNaN(mWest)) {
                mWest = lng;
                mEast = lng;
            } else if (!containsLongitude(lng)) {
                // Widen the box on the side that needs the smaller step, across the 180th
                // meridian when that is shorter.
                if (((mWest - lng) + 360.0) % 360.0 < ((lng - mEast) + 360.0) % 360.0)
                    mWest = lng;
                else
                    mEast = lng;
            }
            return this;
        }

        private boolean containsLongitude(double lng) {
            if (mWest <= mEast)
                return mWest <= lng && lng <= mEast;
            return mWest <= lng || lng <= mEast;
        }

        /**
         * @throws IllegalStateException when no point was included
         */
        public LatLngBounds build() {
            if (Double.isNaN(mWest))
                throw new IllegalStateException("no included points");
            return new LatLngBounds(new LatLng(mSouth, mWest), new LatLng(mNorth, mEast));
        }
    }
}
