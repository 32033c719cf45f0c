/*
 * Stores and reads passwords by alias through the OSGi SecureStore service. Both public methods
 * call getSecureStore on every call, so no service object is kept between calls. Any lookup
 * failure surfaces as an unchecked RuntimeException rather than a null result.
 */
package com.sap.hci.met.secureapiwrapper;

import com.sap.it.nm.security.SecureStore;

import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.ServiceReference;

/**
 * Wrapper class for Secure Store service
 */
public class SecureApiWrapper {
	
	public void updatePassword(String alias, char[] token) {
        SecureStore ss = getSecureStore();
        ss.setPassword(alias, token);
        	
    }

    public char[] getPassword(String alias) {
        SecureStore ss = getSecureStore();
        return ss.getPassword(alias);
    }

    private SecureStore getSecureStore() {
        // The bundle context is taken from the bundle that loaded the SecureStore class, not from
        // this wrapper's own bundle.
        BundleContext bundleContext = FrameworkUtil.getBundle(SecureStore.class).getBundleContext();
        ServiceReference<?> serviceReference = bundleContext.getServiceReference(SecureStore.class.getName());

        // A null reference means no SecureStore service is registered, which ends in the second
        // RuntimeException.
        if(serviceReference != null) {
            Object obj = bundleContext.getService(serviceReference);
            bundleContext.ungetService(serviceReference);
            if (obj instanceof SecureStore) {
                return (SecureStore) obj;
            } else {
                throw new RuntimeException("Object is not instance of SecureStore type");
            }
        } else {
            throw new RuntimeException("Service reference for Secure Store is null");
        }
    }
}
