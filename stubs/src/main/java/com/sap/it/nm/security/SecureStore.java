package com.sap.it.nm.security;

import java.util.HashMap;
import java.util.Map;

/** Stands in for the integration runtime's Secure Store service: keeps passwords in memory. */
public class SecureStore {

	private final Map<String, char[]> passwords = new HashMap<>();

	public void setPassword(String alias, char[] password) {
		passwords.put(alias, password);
	}

	public char[] getPassword(String alias) {
		return passwords.get(alias);
	}
}
