/*
 * Checks that tokens stored through separate getInstance calls are read back through a later
 * lookup.
 */
package com.sap.hci.met.oauth;

import static org.junit.Assert.*;

import org.junit.Test;

public class TokenContainerTest {

	@Test
	public void sharedInstanceKeepsTokens() {
		TokenContainer.getInstance().setAccessToken("access");
		TokenContainer.getInstance().setRefreshToken("refresh");
		TokenContainer container = TokenContainer.getInstance();
		assertEquals("access", container.getAccessToken());
		assertEquals("refresh", container.getRefreshToken());
		// The id must be TC: followed by digits.
		assertTrue(container.getId().matches("TC:\\d+"));
	}
}
