package com.obmeren.ghanghan;

import static com.obmeren.ghanghan.TestSupport.await;
import static com.obmeren.ghanghan.TestSupport.pairDevice;
import static com.obmeren.ghanghan.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowLooper;
import org.webrtc.SurfaceViewRenderer;
import unnamed.AuthClient;
import unnamed.CallController;
import unnamed.CallScreens;
import unnamed.CallState;
import unnamed.CallStatus;
import unnamed.ComposeView;

/**
 * The call screen on a child device (this app's CallController, role child) while a parent, with its own
 * CallController and socket, calls it through the server stand-in: the ring with ANSWER and DECLINE, CONNECTED with
 * the video views, and HANG UP ending the call on both sides.
 */
@RunWith(RobolectricTestRunner.class)
public class CallScreenTest {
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
    public void answeredCallShowsConnectedWithVideoAndHangUpEndsBoth() throws Exception {
        assertNull("nothing on top while idle", find(root(), "\ud83d\udcde HANG UP"));
        parent.startCall(deviceId, "Kid");
        waitFor("is calling you");
        assertNotNull(find(root(), "PAPA"));
        assertEquals(CallStatus.RINGING, state(parent).status);

        click("\u2705 ANSWER");
        waitFor("CONNECTED");
        waitUntil("the parent connected", () -> state(parent).status == CallStatus.CONNECTED);
        // The parent's camera (its track comes just after CONNECTED) and this camera's preview.
        waitUntil("both video views", () -> count(root(), SurfaceViewRenderer.class) == 2);

        click("\ud83c\udfa4 Mic on");
        waitFor("\ud83d\udd07 Mic off");
        assertTrue(!child.getMediaSession().getAudioTrack().enabled());

        click("\ud83d\udcde HANG UP");
        waitFor("CALL ENDED");
        waitUntil("the parent's call ended", () -> state(parent).status == CallStatus.ENDED);
        assertEquals("completed", state(parent).endReason);
        // Back to the screen under it 3 s later.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(CallStatus.ONLINE, state(child).status);
        assertNull(find(root(), "CALL ENDED"));
    }

    @Test
    public void declineStopsTheRingAndEndsTheCallersRinging() throws Exception {
        parent.startCall(deviceId, "Kid");
        waitFor("\u274c DECLINE");
        click("\u274c DECLINE");
        waitUntil("the parent's call ended", () -> state(parent).status == CallStatus.ENDED);
        assertEquals("declined", state(parent).endReason);
        assertNull(find(root(), "\u274c DECLINE"));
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
