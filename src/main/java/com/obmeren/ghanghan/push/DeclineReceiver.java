package com.obmeren.ghanghan.push;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppAccess;
import unnamed.CallState;
import unnamed.CallStatus;
import unnamed.Intrinsics;

/** Handles the "Decline" action on the incoming-call notification. */
public final class DeclineReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        var callId = intent.getStringExtra("callId");
        // Without a callId there is no notification id and no call to decline.
        if (callId == null) {
            return;
        }
        // Same id the call notification was posted with, callId.hashCode().
        context.getSystemService(NotificationManager.class).cancel(callId.hashCode());

        var app = AppAccess.getApp();
        var calls = app.getCalls();
        var callState = calls.callState;
        // If the controller is ringing this call, it declines through its own path. Otherwise the
        // server is told over the socket if one exists. With no socket, only the notification is
        // removed.
        if (Intrinsics.areEqual(((CallState) callState.getValue()).callId, callId)
                && ((CallState) callState.getValue()).status == CallStatus.INCOMING) {
            calls.declineIncoming();
        } else {
            var socket = calls.socketClient;
            if (socket != null) {
                try {
                    socket.emit("call:decline", new JSONObject().put("callId", callId));
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
