package com.obmeren.ghanghan;

import static com.obmeren.ghanghan.TestSupport.await;
import static com.obmeren.ghanghan.TestSupport.pairDevice;
import static com.obmeren.ghanghan.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.webrtc.SurfaceViewRenderer;

import unnamed.AuthClient;
import unnamed.CallController;
import unnamed.CallScreens;
import unnamed.CallState;
import unnamed.CallStatus;
import unnamed.ChildCallButtons;
import unnamed.ComposeView;

/**
 * The notification's ANSWER intent and the child home's call buttons. The call screen on a child device (this app's CallController, role child) while a parent, with its own
 * CallController and socket, calls it through the server stand-in: the ring with ANSWER and DECLINE, CONNECTED with
 * the video views, and HANG UP ending the call on both sides.
 */
@RunWith(RobolectricTestRunner.class)
public class CallEntryTest {
    private GhanGhanApp app;
    private CallController child;
    private CallController parent;
    private String deviceId;
    private Activity activity;

    @Before
    public void pairedDeviceOnScreen() throws Exception {
        app = (GhanGhanApp) RuntimeEnvironment.getApplication();
        AuthClient api = app.getApi();
        String email = "dad" + System.nanoTime() + "@example.com";
        JSONObject seed = new JSONObject().put("email", email).put("password", "secret-pw-2").put("callerName", "PAPA");
        await((s, c) -> api.executeRequest("POST", "/test/users", seed, null, Collections.emptyMap(), c));
        await((s, c) -> api.login(email, "secret-pw-2", c));
        JSONObject device = pairDevice(api, "Kid", "tablet");
        deviceId = device.getJSONObject("device").getString("id");
        app.getSharedPreferences("gg", 0).edit().putString("deviceToken", device.getString("deviceToken")).commit();

        child = app.getCalls();
        parent = new CallController(app, api);
        child.connectSocket("child");
        parent.connectSocket("parent");
        waitUntil("both online", () -> state(child).status == CallStatus.ONLINE && state(parent).status == CallStatus.ONLINE);

        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent((Function2<Object, Object, Object>) (composer, changed) -> {
            CallScreens.activeCall(composer);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
    }

    @After
    public void closeSockets() {
        if (parent != null) parent.closeSocket();
        if (child != null) child.closeSocket();
    }

    @Test
    public void theAnswerIntentForTheRingingCallAnswersIt() throws Exception {
        parent.startCall(deviceId, "Kid");
        waitUntil("the child rings", () -> state(child).status == CallStatus.INCOMING);
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(Shadows.shadowOf(vibrator).isVibrating());
        Intent answer = new Intent("com.obmeren.ghanghan.ANSWER").putExtra("callId", state(child).callId);
        Robolectric.buildActivity(MainActivity.class, answer).setup();
        waitUntil("both connected", () -> state(parent).status == CallStatus.CONNECTED && state(child).status == CallStatus.CONNECTED);
        assertFalse("still vibrating after the answer", Shadows.shadowOf(vibrator).isVibrating());
    }

    @Test
    public void anAnswerTappedBeforeTheRingReachesTheAppAnswersItWhenItDoes() throws Exception {
        parent.startCall(deviceId, "Kid");
        waitUntil("the child rings", () -> state(child).status == CallStatus.INCOMING);
        String callId = state(child).callId;
        child.closeSocket();
        Robolectric.buildActivity(MainActivity.class, new Intent("com.obmeren.ghanghan.ANSWER").putExtra("callId", callId)).setup();
        child.connectSocket("child");
        waitUntil("both connected", () -> state(parent).status == CallStatus.CONNECTED && state(child).status == CallStatus.CONNECTED);
    }

    @Test
    public void aChildCallsAGrownUpFromItsHome() throws Exception {
        JSONObject papa = new JSONObject().put("id", app.getApi().getSessionState().getValue().userId()).put("callerName", "PAPA");
        ComposeView view = new ComposeView(activity);
        view.setContent((Function2<Object, Object, Object>) (composer, changed) ->
                new ChildCallButtons(Collections.singletonList(papa), app, true).invoke(null, composer, 0));
        activity.setContentView(view);
        click("\ud83d\udcde PAPA");
        waitUntil("the parent rings", () -> state(parent).status == CallStatus.INCOMING);
        assertEquals(CallStatus.RINGING, state(child).status);
        parent.acceptCall();
        waitUntil("both connected", () -> state(parent).status == CallStatus.CONNECTED && state(child).status == CallStatus.CONNECTED);
    }

    private static CallState state(CallController calls) {
        return calls.callState.getValue();
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int count(View view, Class<?> type) {
        int n = type.isInstance(view) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += count(((ViewGroup) view).getChildAt(i), type);
        }
        return n;
    }

    private void click(String text) throws InterruptedException {
        waitFor(text);
        View view = find(root(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private void waitFor(String text) throws InterruptedException {
        waitUntil("\"" + text + "\" on the screen", () -> find(root(), text) != null);
    }
}
