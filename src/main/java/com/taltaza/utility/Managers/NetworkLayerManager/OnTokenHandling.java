package com.taltaza.utility.Managers.NetworkLayerManager;

/**
 * Supplies the token sent with each request, and a fresh one when the server refuses it.
 */
public interface OnTokenHandling {
    String getToken();

    /**
     * Runs on OkHttp's thread; null when no fresh token can be had.
     */
    String getRefreshToken();
}
