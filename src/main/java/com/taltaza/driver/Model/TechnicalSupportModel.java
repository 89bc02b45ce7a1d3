/*
 * Holds one support contact entry, a system id, a system name and a mobile number, filled by Gson
 * from SystemID, SystemName and Mobile and changeable through setters.
 */
package com.taltaza.driver.Model;

import com.google.gson.annotations.SerializedName;

public class TechnicalSupportModel {

	@SerializedName("SystemID")
	private int systemID;

	@SerializedName("SystemName")
	private String systemName;

	@SerializedName("Mobile")
	private String mobile;

	public void setSystemID(int systemID){
		this.systemID = systemID;
	}

	public int getSystemID(){
		return systemID;
	}

	public void setSystemName(String systemName){
		this.systemName = systemName;
	}

	public String getSystemName(){
		return systemName;
	}

	public void setMobile(String mobile){
		this.mobile = mobile;
	}

	public String getMobile(){
		return mobile;
	}

	/**
	 * Prints all three fields in quotes, for example systemID = '0' when the key was absent.
	 */
	@Override
 	public String toString(){
		return 
			"TechnicalSupportModel{" + 
			"systemID = '" + systemID + '\'' + 
			",systemName = '" + systemName + '\'' + 
			",mobile = '" + mobile + '\'' + 
			"}";
		}
}
