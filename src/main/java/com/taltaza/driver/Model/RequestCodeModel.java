/*
 * Holds a reply to a code request as Gson reads it: a success flag, a message, a numeric code and
 * an untyped returned value, each with a getter and a setter.
 */
package com.taltaza.driver.Model;

import com.google.gson.annotations.SerializedName;

public class RequestCodeModel {

	@SerializedName("IsSuccess")
	private boolean isSuccess;

	@SerializedName("Message")
	private String message;

	/**
	 * Read from the key MessageCode, not MsgCode; an absent or null value leaves 0.
	 */
	@SerializedName("MessageCode")
	private int messageCode;

	@SerializedName("ReturnedValue")
	private Object returnedValue;

	public void setIsSuccess(boolean isSuccess){
		this.isSuccess = isSuccess;
	}

	public boolean isIsSuccess(){
		return isSuccess;
	}

	public void setMessageCode(int messageCode){
		this.messageCode = messageCode;
	}

	public int getMessageCode(){
		return messageCode;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setReturnedValue(Object returnedValue){
		this.returnedValue = returnedValue;
	}

	public Object getReturnedValue(){
		return returnedValue;
	}


}
