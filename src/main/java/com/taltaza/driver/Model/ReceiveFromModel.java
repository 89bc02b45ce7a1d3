/*
 * Wraps a generic server reply made of a success flag, a message, a code and a returned value,
 * filled by Gson from the JSON key named on each field. The setters also let code build or change
 * a reply directly.
 */
package com.taltaza.driver.Model;

import com.google.gson.annotations.SerializedName;

public class ReceiveFromModel {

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

	/**
	 * Joins all four fields into one line, for example isSuccess = 'true',message = 'ok' inside
	 * braces; null fields print as null.
	 */
	@Override
 	public String toString(){
		return 
			"RecieveFromModel{" + 
			"isSuccess = '" + isSuccess + '\'' + 
			",message = '" + message + '\'' + 
			",msgCode = '" + msgCode + '\'' + 
			",returnedValue = '" + returnedValue + '\'' + 
			"}";
		}
}
