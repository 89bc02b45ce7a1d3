/*
 * Holds a server reply made of a success flag, a message, a numeric code and an untyped returned
 * value, filled by Gson from the key on each field and changeable through setters.
 */
package com.taltaza.driver.Model;

import com.google.gson.annotations.SerializedName;

public class UpdateDriverAvailabilityModel {

	@SerializedName("IsSuccess")
	private boolean isSuccess;

	@SerializedName("Message")
	private String message;

	/**
	 * An int here, so a JSON null leaves 0 and a non-numeric string such as "E1" makes parsing
	 * fail.
	 */
	@SerializedName("MsgCode")
	private int msgCode;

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

	public void setMsgCode(int msgCode){
		this.msgCode = msgCode;
	}

	public int getMsgCode(){
		return msgCode;
	}

	public void setReturnedValue(Object returnedValue){
		this.returnedValue = returnedValue;
	}

	public Object getReturnedValue(){
		return returnedValue;
	}

	/**
	 * Quotes every field, for example msgCode = '0' when no code was sent.
	 */
	@Override
 	public String toString(){
		return 
			"UpdateDriverAvilabilityModel{" + 
			"isSuccess = '" + isSuccess + '\'' + 
			",message = '" + message + '\'' + 
			",msgCode = '" + msgCode + '\'' + 
			",returnedValue = '" + returnedValue + '\'' + 
			"}";
		}
}
