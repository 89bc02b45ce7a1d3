/*
 * Wraps a delivery price range reply in a success flag, a message, a message code and the returned
 * DeliveryPriceRangeModel, with Gson filling each from its annotated key.
 */
package com.taltaza.driver.Model;

import com.google.gson.annotations.SerializedName;

public class DeliveryPriceRangeResponseModel {

    /**
     * isSuccess is false when IsSuccess is missing, and returnedValue is null when ReturnedValue
     * is missing or null. Read the flag and null-check the value before calling its getters.
     */
    @SerializedName("IsSuccess")
    private boolean isSuccess;
    @SerializedName("Message")
    private String message;
    /**
     * MsgCode is untyped, so a numeric code arrives as a Double under Gson's default handling.
     */
    @SerializedName("MsgCode")
    private Object msgCode;
    @SerializedName("ReturnedValue")
    private DeliveryPriceRangeModel returnedValue;

    public void setSuccess(boolean isSuccess){
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess(){
        return isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public String getMessage(){
        return message;
    }

    public void setMsgCode(Object msgCode){
        this.msgCode = msgCode;
    }

    public Object getMsgCode(){
        return msgCode;
    }

    public void setReturnedValue(DeliveryPriceRangeModel returnedValue){
        this.returnedValue = returnedValue;
    }

    public DeliveryPriceRangeModel getReturnedValue(){
        return returnedValue;
    }

    /**
     * DeliveryPriceRangeModel defines no toString, so the returned range prints as its class name
     * and hash code rather than its two prices.
     */
    @Override
    public String toString(){
        return
                "GeneralPostModel{" +
                        "isSuccess=" + isSuccess +
                        ", " +
                        "message='" + message + '\'' +
                        ", " +
                        "msgCode=" + msgCode +
                        ", " +
                        "returnedValue='" + returnedValue + '\'' +
                        "}";
    }
}
