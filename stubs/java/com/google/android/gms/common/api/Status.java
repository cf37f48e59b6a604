// Stands in for com.google.android.gms.common.api.Status (Google Play services result status).
package com.google.android.gms.common.api;

public final class Status {
    /**
     * Public fields here; the Play services class exposes these through getters such as
     * getStatusCode().
     */
    public final int statusCode;
    public final String statusMessage;
    public final android.app.PendingIntent pendingIntent;
    public final Object connectionResult;

    public Status(int statusCode, String statusMessage, android.app.PendingIntent pendingIntent, Object connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", resolution=" + pendingIntent + "}";
    }
}
