package com.obmeren.ghanghan;

import static org.junit.Assert.fail;

import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowLooper;

/** What the tests share: waiting for the app, running its suspend functions, a JSON object from key/value pairs, a paired device, Play services. */
final class TestSupport {
    private TestSupport() {
    }

    /** Idles the main looper until done holds: socket, engine and server answers arrive on other threads. */
    static void waitUntil(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    static JSONObject json(String... pairs) throws JSONException {
        JSONObject o = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) o.put(pairs[i], pairs[i + 1]);
        return o;
    }

    /** Pairs a device named name into the signed-in parent's family: the server's reply, {device, deviceToken}. */
    static JSONObject pairDevice(unnamed.AuthClient api, String name, String platform) throws Exception {
        JSONObject named = json("name", name);
        JSONObject code = (JSONObject) await((s, c) -> api.sendRequest("POST", "/api/devices/pairing-code", named, c));
        JSONObject pair = json("code", code.getString("code"), "platform", platform);
        return (JSONObject) await((s, c) -> api.executeRequest("POST", "/api/device/pair", pair, null, java.util.Collections.emptyMap(), c));
    }

    /** Installs Play services, the code scanner's host, at a version that has the scanner module. */
    static void installPlayServices() {
        android.content.pm.PackageInfo playServices = new android.content.pm.PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.versionCode = 221500000;
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .installPackage(playServices);
    }

    /** Runs a suspend function of the app to its end on this thread. */
    static Object await(Function2<CoroutineScope, Continuation<Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
