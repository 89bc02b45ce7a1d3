package com.taltaza.utility.Managers.NetworkLayerManager;

public class NetworkErrorCodeKeys {
    /*
    * These codes not belong to any HTTP status code
    * This codes to handle error during request
    */
    public static final int UNKNOWN_ERROR=109;
    /**
     * Values in the 100s and 21 are local codes that do not overlap real HTTP statuses.
     */
    public static final int NO_INTERNET_CONNECTIVITY=107;
    public static final int TIME_OUT=108;
    public static final int NULL=106;
    /**
     * Matches OkHttp's limit of 21 redirects or auth retries, shown in its ProtocolException
     * message.
     */
    public static final int TOO_MANY_FOLLOW_UP_REQUEST=21;

    /*
    * These codes belong to any HTTP status code
    * This codes to handle error during request
    */
    public static final int NO_ERROR=0;
    public static final int BAD_REQUEST=400;
    public static final int SERVER_DOWN=404;
    public static final int UNAUTHORIZED=401;
}
