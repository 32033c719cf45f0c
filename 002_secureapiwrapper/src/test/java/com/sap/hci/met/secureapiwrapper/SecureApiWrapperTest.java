/*
 * Starts an embedded Felix framework and checks SecureApiWrapper against it: password lookup must
 * fail before any Secure Store service exists and round-trip once one is registered.
 */
package com.sap.hci.met.secureapiwrapper;

import static org.junit.Assert.*;

import com.sap.it.nm.security.SecureStore;

import java.util.Collections;
import java.util.Optional;

import org.apache.felix.framework.FrameworkFactory;
import org.junit.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.Constants;
import org.osgi.framework.connect.FrameworkUtilHelper;
import org.osgi.framework.launch.Framework;

/** Outside a bundle class loader, FrameworkUtil asks this helper, which answers with the running framework. */
public class SecureApiWrapperTest implements FrameworkUtilHelper {

	private static Framework framework;

	@Override
	public Optional<Bundle> getBundle(Class<?> classFromBundle) {
		// Empty until the test assigns framework; afterwards the framework itself, which is the
		// system bundle.
		return Optional.ofNullable(framework);
	}

	@Test
	public void savesAndReadsPasswordThroughSecureStoreService() throws Exception {
		// Clean storage on first init keeps bundle state from earlier runs out of this one.
		framework = new FrameworkFactory().newFramework(Collections.singletonMap(
				Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT));
		framework.start();
		try {
			SecureApiWrapper wrapper = new SecureApiWrapper();
			RuntimeException missing = assertThrows(RuntimeException.class, () -> wrapper.getPassword("alias"));
			assertEquals("Service reference for Secure Store is null", missing.getMessage());

			// Registered only after the failure check, so the first getPassword call finds no
			// service.
			framework.getBundleContext().registerService(SecureStore.class, new SecureStore(), null);
			wrapper.updatePassword("alias", "secret".toCharArray());
			assertArrayEquals("secret".toCharArray(), wrapper.getPassword("alias"));
		} finally {
			framework.stop();
			framework.waitForStop(10000);
		}
	}
}
