package com.taltaza.driver.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The login token answer of the token endpoint; ".expires" is "EEE, d MMM yyyy HH:mm:ss z".
 */
public class LoginTokenModel {

	@SerializedName("access_token")
	private String accessToken;

	@SerializedName("token_type")
	private String tokenType;

	@SerializedName("expires_in")
	private long expiresIn;

	@SerializedName("refresh_token")
	private String refreshToken;

	@SerializedName("userName")
	private String userName;

	@SerializedName(".expires")
	private String expires;

	public String getAccessToken(){
		return accessToken;
	}

	public String getRefreshToken(){
		return refreshToken;
	}

	public String getUserName(){
		return userName;
	}

	public String getExpiredDateAsString(){
		return expires;
	}
}
