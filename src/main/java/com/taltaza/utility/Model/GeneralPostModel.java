/*
 * Holds a general post result read from JSON through Gson, with a success flag, a message, a
 * numeric code and a returned string value.
 */
package com.taltaza.utility.Model;

import com.google.gson.annotations.SerializedName;

public class GeneralPostModel {

    @SerializedName("IsSuccess")
    private boolean isSuccess;

    @SerializedName("Message")
    private String message;

    /**
     * No setters are declared, so these fields stay at their defaults unless Gson fills them.
     */
    @SerializedName("MsgCode")
    private int msgCode;

    @SerializedName("ReturnedValue")
    private String returnedValue;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public int getMsgCode() {
        return msgCode;
    }

    public String getReturnedValue() {
        return returnedValue;
    }
}
