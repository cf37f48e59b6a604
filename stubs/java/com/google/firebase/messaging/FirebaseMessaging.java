// Stands in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging, served only as an AAR):
// the push token, made on the device once (32 random bytes, URL-safe Base64) and kept in its own preferences.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;

import java.security.SecureRandom;

public final class FirebaseMessaging {
    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    /** The instance of the running application (the library finds it through its own start-up provider). */
    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging(ActivityThread.currentApplication());
    }

    public Task<String> getToken() {
        Task<String> task = new Task<>();
        try {
            task.setResult(token());
        } catch (RuntimeException e) {
            task.setException(e);
        }
        return task;
    }

    private String token() {
        synchronized (FirebaseMessaging.class) {
            SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
            String token = prefs.getString("token", null);
            if (token == null) {
                byte[] bytes = new byte[32];
                new SecureRandom().nextBytes(bytes);
                token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                prefs.edit().putString("token", token).commit();
            }
            return token;
        }
    }
}
