/*
 * Keeps one shared access and refresh token pair, next to public static fields any class can
 * overwrite.
 */
package com.sap.hci.met.oauth;

public class TokenContainer {

	public static String ACCESS_TOKEN = null;

	public static String REFRESH_TOKEN = null;
	
	public static int COUNTER1 = 0;
	
	public static int COUNTER2 = 0;
	
	public static String VAR1 = null;
	
	public static String VAR2 = null;


	/**
	 * Built once at class load; getInstance hands every caller this same object.
	 */
	private static TokenContainer INST = new TokenContainer();

	public static TokenContainer getInstance() {
		return INST;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	/**
	 * Math.random is in [0,1), so id falls in 0..10000; 0.12345 gives 1235.
	 */
	private long id = Math.round(Math.random() * 10000);

	public String getId() {
		return "TC:" + id;
	}

	/**
	 * Starts as an empty string, not null, until a setter runs.
	 */
	private String accessToken = "";

	private String refreshToken = "";

}
