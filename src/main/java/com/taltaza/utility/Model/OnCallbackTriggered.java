package com.taltaza.utility.Model;

/**
 * Gets the outcome of a call: an error code (0 when none), a message and the body.
 */
public interface OnCallbackTriggered<T> {
    void onTriggered(int errorCode, String message, T model);
}
