/*
 * Holds a server reply with a success flag, a message, a code and a numeric result, read from JSON
 * through the capitalised keys.
 */
package com.taltaza.driver.Model;

import com.google.gson.annotations.SerializedName;

public class LowerDeliveryPriceModel {

	@SerializedName("IsSuccess")
	private boolean isSuccess;

	@SerializedName("Message")
	private String message;

	@SerializedName("MsgCode")
	private Object msgCode;

	/**
	 * A double, so a reply without ReturnedValue, or with a JSON null in it, reads as 0.0.
	 */
	@SerializedName("ReturnedValue")
	private double returnedValue;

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

	public void setReturnedValue(double returnedValue){
		this.returnedValue = returnedValue;
	}

	public double getReturnedValue(){
		return returnedValue;
	}

	@Override
	public String toString() {
		return "GeneralPostModel{" +
				"isSuccess=" + isSuccess +
				", message='" + message + '\'' +
				", msgCode=" + msgCode +
				", returnedValue='" + returnedValue + '\'' +
				'}';
	}
}
