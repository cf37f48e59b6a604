// Stands in for Google Play services' BaseGmsClient: getService() gives the bound service proxy, none until
// one is bound.
package com.google.android.gms.common.internal;

public class BaseGmsClient {
    protected Object service;

    public Object getService() {
        if (service == null) throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        return service;
    }
}
