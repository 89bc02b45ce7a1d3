/*
 * Stand-in for Google Play services maps (com.google.android.gms.maps), which needs the Play
 * services host app and a map renderer, absent here.
 * How a line ends.
 */
package com.google.android.gms.maps.model;

public class Cap {
}
