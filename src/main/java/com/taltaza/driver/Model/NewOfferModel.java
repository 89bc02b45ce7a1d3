/*
 * Holds a server reply with a success flag, a message, a code and a result of any JSON type,
 * filled from JSON and read back through plain accessors.
 */
package com.taltaza.driver.Model;

import com.google.gson.annotations.SerializedName;

public class NewOfferModel {

	@SerializedName("IsSuccess")
	private boolean isSuccess;

	@SerializedName("Message")
	private String message;

	@SerializedName("MsgCode")
	private Object msgCode;

	/**
	 * Declared Object, so the result can be a number, string, map, list or null, and callers must
	 * check its type before casting.
	 */
	@SerializedName("ReturnedValue")
	private Object returnedValue;

	public void setIsSuccess(boolean isSuccess){
		this.isSuccess = isSuccess;
	}

	public boolean isIsSuccess(){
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

	@Override
 	public String toString(){
		return 
			"NewOfferModel{" +
			"isSuccess = '" + isSuccess + '\'' + 
			",message = '" + message + '\'' + 
			",msgCode = '" + msgCode + '\'' + 
			",returnedValue = '" + returnedValue + '\'' + 
			"}";
		}
}
