package com.obmeren.ghanghan;

import android.app.Application;

import unnamed.AuthClient;
import unnamed.CallController;
import unnamed.Intrinsics;
import unnamed.TaggedPair;

/**
 * Holds the app-wide token store, auth client and call controller, built once in onCreate. Each
 * getter throws if read before onCreate has set its field.
 */
public final class GhanGhanApp extends Application {

    public static GhanGhanApp instance;

    public TaggedPair prefs;
    public AuthClient api;
    public CallController calls;

    public final AuthClient getApi() {
        AuthClient api = this.api;
        if (api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("api");
            throw null;
        }
        return api;
    }

    public final CallController getCalls() {
        CallController calls = this.calls;
        if (calls == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calls");
            throw null;
        }
        return calls;
    }

    // Other names the files call the client and the call controller by.
    public final AuthClient api() {
        return getApi();
    }

    public final CallController calls() {
        return getCalls();
    }

    public final CallController realtime() {
        return getCalls();
    }

    public final CallController getCallController() {
        return getCalls();
    }

    public final TaggedPair getPrefs() {
        TaggedPair prefs = this.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        return prefs;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        prefs = new TaggedPair(this, (byte) 3);
        api = new AuthClient(this);
        // Must come after api is set, since getApi() throws while api is still null.
        calls = new CallController(this, getApi());
    }

}
