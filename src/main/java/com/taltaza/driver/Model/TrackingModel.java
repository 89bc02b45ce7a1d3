/*
 * Pairs a Firestore GeoPoint with a creation time to record one tracked position, with a getter
 * and a setter for each.
 */
package com.taltaza.driver.Model;

import com.google.firebase.firestore.GeoPoint;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class TrackingModel {
    @SerializedName("coordinates")
    private GeoPoint coordinates;

    @SerializedName("creationDate")
    private Date creationDate;

    /**
     * Stores the given references as they are; either one may be null.
     */
    public  TrackingModel(GeoPoint coordinates, Date creationDate){
        this.coordinates=coordinates;
        this.creationDate=creationDate;
    }
    /**
     * Firestore's object mapping needs a public no-argument constructor to build this class from a
     * document before it calls the setters.
     */
    public  TrackingModel(){

    }

    public GeoPoint getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(GeoPoint coordinates) {
        this.coordinates = coordinates;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }
}
