// Stands in for Google Play services' base service client (obfuscated name a): h() gives the bound
// service proxy, none until one is bound.
package com.google.android.gms.common.internal;

public class a {
    protected Object service;

    public Object h() {
        if (service == null) throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        return service;
    }
}
