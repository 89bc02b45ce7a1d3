package com.taltaza.driver.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a payment to the platform: the amount and the payment gateway's SDK token.
 */
public class PaymentRequestModel {

	@SerializedName("Amount")
	private double amount;

	@SerializedName("SDKToken")
	private String sdkToken;

	public PaymentRequestModel(double amount, String sdkToken){
		this.amount = amount;
		this.sdkToken = sdkToken;
	}
}
