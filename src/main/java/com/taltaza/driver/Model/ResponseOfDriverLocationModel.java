/*
 * Holds a server reply with a success flag, a message, a code and a returned value, read by Gson
 * from the same four JSON keys as the other reply models and editable through setters.
 */
package com.taltaza.driver.Model;

import com.google.gson.annotations.SerializedName;

public class ResponseOfDriverLocationModel {

	@SerializedName("IsSuccess")
	private boolean isSuccess;

	@SerializedName("Message")
	private String message;

	@SerializedName("MsgCode")
	private Object msgCode;

	@SerializedName("ReturnedValue")
	private Object returnedValue;

	public void setIsSuccess(boolean isSuccess){
		this.isSuccess = isSuccess;
	}

	/**
	 * Named getSuccess rather than isIsSuccess, so callers of this class use a different accessor
	 * than they do for the other reply models.
	 */
	public boolean getSuccess(){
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

	public void setReturnedValue(Object returnedValue){
		this.returnedValue = returnedValue;
	}

	public Object getReturnedValue(){
		return returnedValue;
	}

	/**
	 * Quotes only message and returnedValue, for example isSuccess=false, message='err',
	 * msgCode=null, returnedValue='null'.
	 */
	@Override
 	public String toString(){
		return 
			"GeneralPostModel{" + 
			"isSuccess=" + isSuccess +
			", message='" + message + '\'' +
			", msgCode=" + msgCode +
			", returnedValue='" + returnedValue + '\'' +
			"}";
		}
}
