// Stands in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging, served only as an
// AAR): the service the host starts with a push (action com.google.firebase.MESSAGING_EVENT, the message's keys as
// extras) or a new token (action com.google.firebase.messaging.NEW_TOKEN, extra "token"). A data message goes to
// onMessageReceived as the app's RemoteMessage; the work runs on the thread that starts the service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import unnamed.RemoteMessage;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGE = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            String action = intent == null ? null : intent.getAction();
            if (ACTION_NEW_TOKEN.equals(action)) {
                onNewToken(intent.getStringExtra("token"));
            } else if (ACTION_MESSAGE.equals(action)) {
                String type = intent.getStringExtra("message_type");
                // Only data messages ("gcm", or no type) reach the app; deleted/sent notices do not.
                if (type == null || type.equals("gcm")) {
                    Bundle extras = intent.getExtras();
                    onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
                }
            }
        } finally {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }
}
