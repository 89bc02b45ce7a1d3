package com.taltaza.utility.Managers.NetworkLayerManager;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Answers a 401 by taking a fresh token and repeating the request with it; gives up when no token
 * comes.
 */
public class TokenAuthenticator implements Authenticator {

    private final OnTokenHandling mOnTokenHandling;

    public TokenAuthenticator(OnTokenHandling onTokenHandling) {
        mOnTokenHandling = onTokenHandling;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        String token = mOnTokenHandling.getRefreshToken();
        if (token == null)
            return null;
        return response.request().newBuilder()
                .header(NetworkAPIManager.AUTHORIZATION, NetworkAPIManager.BEARER + " " + token)
                .build();
    }
}
