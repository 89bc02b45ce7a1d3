package com.taltaza.driver.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The app token answer of the token endpoint; the creation time is set on this device when it is
 * stored, to tell when it expires.
 */
public class AppTokenModel {

	@SerializedName("access_token")
	private String accessToken;

	@SerializedName("expires_in")
	private long expiresIn;

	@SerializedName("CreationDateInMill")
	private long creationDateInMill;

	public String getAccessToken(){
		return accessToken;
	}

	public long getExpiresInSec(){
		return expiresIn;
	}

	public long getCreationDateInMill(){
		return creationDateInMill;
	}

	public void setCreationDateInMill(long creationDateInMill){
		this.creationDateInMill = creationDateInMill;
	}
}
