/*
 * Signs in a parent with one paired device against a real test server and drives MainActivity
 * under Robolectric through the settings' photo flow and the splash. pick() answers the
 * GET_CONTENT picker with a file Uri, and the checks look both at the screen, by walking views for
 * labels and bitmaps, and at the server, by reading the device list and the stored media. Each
 * family name carries nanoTime, so waiting for it on screen shows the home has loaded.
 */
package com.obmeren.ghanghan;

import static com.obmeren.ghanghan.TestSupport.await;
import static com.obmeren.ghanghan.TestSupport.pairDevice;
import static com.obmeren.ghanghan.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AuthClient;

/**
 * Against the server stand-in: the parent's settings (opened from the home's ⚙️) changing a paired device's
 * photo, which then shows on the device's card; a photo that cannot be read; the splash's start-up hook.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static final String PASSWORD = "pw-123456";
    /**
     * The splash's tagline; once it is gone from the screen, the splash has moved on.
     */
    private static final String SPLASH = "Easy & safe video calls with kids";

    private GhanGhanApp app;
    private ActivityController<MainActivity> activity;
    /**
     * Unique per test and shown by the loaded home, so waiting for it is how start() knows the
     * home is up.
     */
    private String family;
    private String deviceId;

    @Before
    public void parentWithAPairedDevice() throws Exception {
        app = (GhanGhanApp) RuntimeEnvironment.getApplication();
        // Set with commit() before any activity exists, so the activity starts with fsi_asked
        // already true.
        app.getSharedPreferences("gg", 0).edit().putBoolean("fsi_asked", true).commit();
        AuthClient api = app.getApi();
        String email = "settings" + System.nanoTime() + "@example.com";
        family = "Elm " + System.nanoTime();
        JSONObject seed = new JSONObject().put("email", email).put("password", PASSWORD).put("name", "Asha")
                .put("callerName", "MUMMA").put("familyName", family);
        await((s, c) -> api.executeRequest("POST", "/test/users", seed, null, Collections.emptyMap(), c));
        await((s, c) -> api.login(email, PASSWORD, c));
        JSONObject paired = pairDevice(api, "Kid", "tablet");
        deviceId = paired.getJSONObject("device").getString("id");
    }

    @After
    public void close() {
        if (activity != null) activity.pause().stop().destroy();
        app.getCalls().closeSocket();
    }

    @Test
    public void photoPickedInSettingsShowsOnTheDeviceCard() throws Exception {
        start();
        waitFor("Kid");
        // Before any upload, no ImageView on screen holds a bitmap, which is what makes the later
        // photo checks meaningful.
        assertNull("no photo yet", photo(root()));
        click(root(), "\u2699\ufe0f");
        waitFor("Settings");
        waitFor("Auto-answer");
        // row("Kid") narrows the click to that device's settings row, so no other "Change photo"
        // is hit.
        click(row("Kid"), "Change photo");
        // The picked JPEG is 640 by 480, so a stored 320 by 320 image shows the app resized it to
        // a square.
        pick(jpeg(640, 480));

        waitUntil("the photo in the settings' device row", () -> photo(row("Kid")) != null);
        JSONArray devices = (JSONArray) await((s, c) -> app.getApi().sendRequest("GET", "/api/devices", null, c));
        // The first entry is the device paired in setup, the only device in this new family.
        String avatarId = devices.getJSONObject(0).getString("avatarId");
        byte[] stored;
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(app.getApi().getOrigin() + "/app/media/" + avatarId).build()).execute()) {
            stored = response.body().bytes();
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the size into outWidth and outHeight, without allocating
        // pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(stored, 0, stored.length, bounds);
        assertEquals("a 320 px square", "320x320", bounds.outWidth + "x" + bounds.outHeight);
        // A JPEG starts with the marker bytes FF D8; masking each with 0xFF keeps the signed bytes
        // from sign-extending before they are combined.
        assertEquals("a JPEG", 0xFFD8, ((stored[0] & 0xFF) << 8) | (stored[1] & 0xFF));

        // Back returns to the home, where the same photo has to show on the device's card.
        click(root(), "Back");
        waitFor(family);
        waitUntil("the photo on the device's card", () -> photo(root()) != null);
        assertEquals(320, photo(root()).getWidth());
    }

    @Test
    public void aPhotoThatCannotBeReadIsRefusedAndTheAvatarStays() throws Exception {
        start();
        click(root(), "\u2699\ufe0f");
        waitFor("Kid");
        click(row("Kid"), "Change photo");
        // gone.jpg is never written, so reading it fails and the settings have to report the
        // error.
        pick(new File(app.getCacheDir(), "gone.jpg"));
        waitFor("Could not save the photo \u2014 try another one.");
        JSONArray devices = (JSONArray) await((s, c) -> app.getApi().sendRequest("GET", "/api/devices", null, c));
        // The failed read leaves the device's avatarId null on the server.
        assertTrue(devices.getJSONObject(0).isNull("avatarId"));
    }

    /** The splash on a fresh app process runs the start-up hook: it moves on by itself with the session back, and the socket opens. */
    @Test
    public void splashRunsTheStartUpHookAndMovesOnWithTheSessionBack() throws Exception {
        // The role is stored as a previous run would leave it, and calling onCreate again acts as
        // a fresh app process.
        app.getSharedPreferences("gg", 0).edit().putString("role", "parent").commit();
        app.onCreate();
        // No session yet, so the one found later was restored while the splash ran.
        assertNull(app.getApi().getSessionState().getValue());
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil("the splash moved on", () -> find(root(), SPLASH) == null);
        assertNotNull("the session back as the splash moves on", app.getApi().getSessionState().getValue());
        waitFor(family);
        waitUntil("the socket connected", () -> app.getCalls().callState.getValue().connected);
    }

    private void start() throws InterruptedException {
        // Also waits for the family name, so each test begins on a loaded home.
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        waitFor(family);
    }

    /** Answers the photo picker the settings opened with [file]. */
    private void pick(File file) {
        ShadowActivity shadow = shadowOf(activity.get());
        // The next activity started for a result has to be the GET_CONTENT picker; if there is
        // none, the test fails here.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // A RESULT_OK reply with the file Uri as data is what the settings receive as the picked
        // photo; idling runs the work it posts.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowLooper.idleMainLooper();
    }

    private File jpeg(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 140, 90));
        File file = new File(app.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private View root() {
        return activity.get().getWindow().getDecorView();
    }

    /** The horizontal row holding [text]. */
    private View row(String text) {
        View view = find(root(), text);
        assertNotNull(text, view);
        // Climbs to the nearest horizontal LinearLayout, taken as the row holding the text.
        while (!(view instanceof LinearLayout && ((LinearLayout) view).getOrientation() == LinearLayout.HORIZONTAL)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The first photo shown under [view]: an ImageView holding a bitmap. */
    private static Bitmap photo(View view) {
        // Only a BitmapDrawable counts, so an ImageView showing another kind of drawable is
        // skipped.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Bitmap found = photo(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView find(View view, String text) {
        // EditText is left out so text typed into a field never matches as a label.
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the clickable view around [text] inside [within]. */
    private static void click(View within, String text) {
        View view = find(within, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private void waitFor(String text) throws InterruptedException {
        waitUntil("\"" + text + "\" on the screen", () -> find(root(), text) != null);
    }
}
