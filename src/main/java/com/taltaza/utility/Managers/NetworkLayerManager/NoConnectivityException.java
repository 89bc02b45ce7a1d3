package com.taltaza.utility.Managers.NetworkLayerManager;

import java.io.IOException;

/**
 * This class for handling bad connectivity
 */
class NoConnectivityException extends IOException {
    /**
     * A fixed message, since the exception is built with no message of its own.
     */
    @Override
    public String getMessage() {
        return "No Internet Connection";
    }
}
