/*
 * Drives MainActivity under Robolectric as a parent signed in to a real test server, while the
 * test plays the other side with plain Socket.IO clients for paired devices and for a second
 * parent. Setup seeds a parent and a new family, signs in through the app's AuthClient and pairs
 * two devices, keeping their tokens for device sockets. Each test opens any sockets whose events
 * it must hear before calling start(), then reads the screen by walking the view tree for exact
 * label texts. Teardown disconnects every opened socket, then destroys the activity and closes the
 * app's call socket.
 */
package com.obmeren.ghanghan;

import static com.obmeren.ghanghan.TestSupport.await;
import static com.obmeren.ghanghan.TestSupport.pairDevice;
import static com.obmeren.ghanghan.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AuthClient;
import unnamed.CallStatus;

/**
 * The parent's home through MainActivity as a signed-in parent, against the server stand-in: the family's
 * device cards, presence from a device's own socket, the call buttons, live calls, the invitation and unread
 * chat counts.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentHomeTest {
    private static final String PASSWORD = "pw-123456";
    /**
     * find compares whole texts, so these labels must match the buttons exactly, character for
     * character.
     */
    private static final String CALL = "\ud83d\udcf9 CALL";
    private static final String JOIN = "\ud83d\udc65 JOIN";

    private GhanGhanApp app;
    private AuthClient api;
    private ActivityController<MainActivity> activity;
    /**
     * Every socket opened through socket() is added here so close() can disconnect it, including
     * sockets a test never keeps in a variable.
     */
    private final List<Socket> sockets = new ArrayList<>();
    /**
     * nanoTime gives each test instance a fresh account, so repeated runs against the same server
     * never reuse an existing email.
     */
    private final String email = "home" + System.nanoTime() + "@example.com";
    /**
     * Device credentials from pairing; a "child" socket opened with one makes that device show as
     * present.
     */
    private String kidToken;
    private String kidBToken;

    @Before
    public void signedInParentWithTwoDevices() throws Exception {
        app = (GhanGhanApp) RuntimeEnvironment.getApplication();
        api = app.getApi();
        // Written with commit() before any activity is built, so the activity already reads
        // fsi_asked as true when it starts.
        app.getSharedPreferences("gg", 0).edit().putBoolean("fsi_asked", true).commit();
        JSONObject seed = new JSONObject().put("email", email).put("password", PASSWORD).put("name", "Asha")
                .put("callerName", "MUMMA").put("familyName", "Oak " + System.nanoTime());
        // Seeding uses the test route with no bearer; the family name also carries nanoTime, so
        // the family holds only the two devices paired below.
        await((s, c) -> api.executeRequest("POST", "/test/users", seed, null, Collections.emptyMap(), c));
        // Sign-in has to come before pairing, because pair() acts through the session this login
        // stores.
        await((s, c) -> api.login(email, PASSWORD, c));
        kidToken = pair("Kid A", "tablet");
        kidBToken = pair("Kid B", "phone");
    }

    @After
    public void close() {
        // Device sockets are disconnected first, then the parent's screen and socket are torn
        // down.
        for (Socket socket : sockets) socket.disconnect();
        // activity is still null in a test that never reached start(), so only a built activity is
        // paused, stopped and destroyed.
        if (activity != null) activity.pause().stop().destroy();
        app.getCalls().closeSocket();
    }

    @Test
    public void homeListsTheFamilysDevicesOffline() throws Exception {
        // No device socket is opened in this test, so both paired devices should show OFFLINE.
        start();
        waitFor("Kid A");
        waitFor("Kid B");
        assertEquals("OFFLINE", status("Kid A"));
        assertEquals("OFFLINE", status("Kid B"));
        // Not "pc": the phone badge.
        assertNotNull(find(card("Kid A"), "\ud83d\udcf1"));
    }

    @Test
    public void aDeviceTurnsOnlineWhileConnectedAndCallIsEnabledOnlyThen() throws Exception {
        start();
        waitFor("Kid A");
        // Waiting for the parent's own connection first means the disabled CALL below comes from
        // the offline device, not from a socket still connecting.
        waitUntil("the parent's socket", () -> app.getCalls().callState.getValue().connected);
        assertFalse(button("Kid A", CALL).isEnabled());

        // A "child" socket with Kid A's token is what the server counts as that device being
        // present; Kid B stays offline as a control.
        Socket kid = socket("child", kidToken);
        waitUntil("Kid A online", () -> "ONLINE".equals(status("Kid A")));
        assertEquals("OFFLINE", status("Kid B"));
        assertTrue(button("Kid A", CALL).isEnabled());

        // Reconnection is off in socket(), so after this disconnect the device stays gone and its
        // status has to fall back to OFFLINE.
        kid.disconnect();
        waitUntil("Kid A offline", () -> "OFFLINE".equals(status("Kid A")));
        assertFalse(button("Kid A", CALL).isEnabled());
    }

    @Test
    public void callRingsTheDevice() throws Exception {
        start();
        waitFor("Kid A");
        Socket kid = socket("child", kidToken);
        CompletableFuture<Object> ring = new CompletableFuture<>();
        // Registered before the click so the call:incoming event cannot arrive unheard; the future
        // completes with the event's first argument.
        kid.on("call:incoming", args -> ring.complete(args[0]));
        // CALL is enabled only once presence reaches the card, so a click before this wait could
        // do nothing.
        waitUntil("CALL enabled", () -> button("Kid A", CALL).isEnabled());
        button("Kid A", CALL).performClick();
        waitUntil("the ring", ring::isDone);
        assertEquals(CallStatus.RINGING, app.getCalls().callState.getValue().status);
    }

    /** Another grown-up's live call with a device offers JOIN on its card and an invitation dialog. */
    @Test
    public void liveCallOfAnotherParentOffersJoinAndTheInvitation() throws Exception {
        // Looked up before start(), because the second parent starts its call by device id rather
        // than by name.
        String deviceId = deviceId("Kid A");
        // The second parent is seeded into the same family by passing the signed-in parent's
        // currentFamilyId instead of a family name.
        JSONObject dad = new JSONObject().put("email", "dad" + System.nanoTime() + "@example.com").put("password", PASSWORD)
                .put("name", "Ravi").put("callerName", "PAPA").put("familyId", api.getSessionState().getValue().currentFamilyId());
        await((s, c) -> api.executeRequest("POST", "/test/users", dad, null, Collections.emptyMap(), c));
        Socket papa = socket("parent", accessToken(dad.getString("email")));
        Socket kid = socket("child", kidToken);
        // The device accepts every incoming call by sending back the event's first argument as
        // call:accept, so the second parent's call goes live with no UI.
        kid.on("call:incoming", args -> kid.emit("call:accept", new Object[] {args[0]}, reply -> { }));
        // start() comes after both sockets are open, so the home loads with the second parent and
        // Kid A already connected.
        start();
        waitFor("Kid A");
        waitUntil("Kid A online", () -> "ONLINE".equals(status("Kid A")));
        JSONObject started = request(papa, "call:start", new JSONObject().put("deviceId", deviceId));
        // A reply without ok fails the test, with the whole reply as the message.
        assertTrue(started.toString(), started.optBoolean("ok"));

        waitFor("\ud83d\udcf9 PAPA on a call now");
        assertNull(find(card("Kid A"), CALL));
        // The invitation names this parent by the userId from the app's own session.
        JSONObject invite = new JSONObject().put("callId", started.getString("callId"))
                .put("userId", api.getSessionState().getValue().userId());
        request(papa, "call:invite", invite);
        waitFor("\ud83d\udc65 PAPA invites you");
        // Dismissing the dialog must leave JOIN on the card, because the steps below click it.
        click("Not now");
        waitUntil("the invitation closed", () -> find(root(), "Not now") == null);

        button("Kid A", JOIN).performClick();
        // A card that no longer offers JOIN shows the join went through; CONNECTING then shows the
        // app dialling into the live call.
        waitUntil("joined: the card offers no JOIN", () -> find(card("Kid A"), JOIN) == null);
        assertEquals(CallStatus.CONNECTING, app.getCalls().callState.getValue().status);
    }

    @Test
    public void groupCallChooserRingsThePickedDevices() throws Exception {
        // Both ring listeners are registered before start(), so neither room:ring is missed, in
        // whatever order the server rings the devices.
        List<CompletableFuture<Object>> rings = new ArrayList<>();
        for (String token : new String[] {kidToken, kidBToken}) {
            CompletableFuture<Object> ring = new CompletableFuture<>();
            socket("child", token).on("room:ring", args -> ring.complete(args[0]));
            rings.add(ring);
        }
        start();
        waitFor("Kid A");
        waitFor("Kid B");
        waitUntil("both online", () -> "ONLINE".equals(status("Kid A")) && "ONLINE".equals(status("Kid B")));
        for (String kid : new String[] {"Kid A", "Kid B"}) {
            // The chooser card is looked up again on each pass because picking changes its labels,
            // so a view kept from the last pass could be stale.
            View chooser = card("\ud83d\udc65 Group call");
            View pick = find(chooser, kid);
            while (!pick.hasOnClickListeners()) pick = (View) pick.getParent();
            pick.performClick();
            // Waiting for the marked label before the next pick keeps the two clicks from racing
            // the chooser's update.
            waitUntil(kid + " picked", () -> find(card("\ud83d\udc65 Group call"), "\u2713 " + kid) != null);
        }
        // The button text counts the picks, so "2" appears only once both devices are marked.
        click("\ud83d\udcf9 Call 2 together");
        for (CompletableFuture<Object> ring : rings) waitUntil("the ring", ring::isDone);
        assertTrue(app.getCalls().callState.getValue().isRoom);
    }

    @Test
    public void messagesFromADeviceCountOnItsCardUntilTheChatOpens() throws Exception {
        start();
        waitFor("Kid A");
        waitUntil("the parent's socket", () -> app.getCalls().callState.getValue().connected);
        String me = api.getSessionState().getValue().userId();
        for (String text : new String[] {"hi", "hello?"}) {
            JSONObject message = new JSONObject().put("userId", me).put("text", text);
            // Each message is addressed to this parent's userId and sent with Kid A's device token
            // as bearer, as the device itself would send it.
            await((s, c) -> api.executeRequest("POST", "/api/messages", message, kidToken, Collections.emptyMap(), c));
        }
        // The count 2 matches the two posts, because the chat has not been opened and nothing has
        // cleared it.
        waitFor("\ud83d\udcac Chat (2)");
        // Kid B received nothing, so its card shows the chat label with no count.
        assertNotNull(find(card("Kid B"), "\ud83d\udcac Chat"));
    }

    // --- the parent's screen ---

    private void start() {
        // setup() runs create, start and resume; idling the main looper for 3 seconds then runs
        // the work those steps posted.
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    private View root() {
        return activity.get().getWindow().getDecorView();
    }

    /** The card column of the device named [name] (or of another card's title): the view around it. */
    private View card(String name) {
        TextView label = find(root(), name);
        assertNotNull("no card for " + name, label);
        // The card is taken to be the label's direct parent, so any label checked against a card
        // must sit in that same container.
        return (View) label.getParent();
    }

    private String status(String name) {
        View card = card(name);
        // Returns null when neither label is on the card, which the waits treat as not yet
        // matching.
        return find(card, "ONLINE") != null ? "ONLINE" : find(card, "OFFLINE") != null ? "OFFLINE" : null;
    }

    /** The clickable view around a label on the device's card. */
    private View button(String name, String label) {
        View view = find(card(name), label);
        assertNotNull(label + " on " + name, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    private static TextView find(View view, String text) {
        // Depth-first, first match wins; contentEquals compares characters, so styled text matches
        // too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void click(String text) throws InterruptedException {
        // Waiting first keeps the find below from returning null; idling afterwards lets the
        // click's posted work run before the next check.
        waitFor(text);
        View view = find(root(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private void waitFor(String text) throws InterruptedException {
        waitUntil("\"" + text + "\" on the screen", () -> find(root(), text) != null);
    }

    // --- the other side: devices and another grown-up, as plain clients of the server ---

    /** Pairs a device named [name] into the parent's family and returns its credential. */
    private String pair(String name, String platform) throws Exception {
        return pairDevice(api, name, platform).getString("deviceToken");
    }

    private String deviceId(String name) throws Exception {
        // Lists the family's devices through the parent's session; an unknown name ends the test
        // with an AssertionError.
        org.json.JSONArray devices = (org.json.JSONArray) await((s, c) -> api.sendRequest("GET", "/api/devices", null, c));
        for (int i = 0; i < devices.length(); i++) {
            if (name.equals(devices.getJSONObject(i).getString("deviceName"))) return devices.getJSONObject(i).getString("id");
        }
        throw new AssertionError("no device " + name);
    }

    private Socket socket(String role, String token) {
        IO.Options options = new IO.Options();
        options.path = "/ghan-ghan/socket.io";
        options.transports = new String[] {"websocket"};
        options.reconnection = false;
        // role and token go in the handshake auth, which is how the server tells a device socket
        // from a parent socket.
        options.auth = new HashMap<>();
        options.auth.put("role", role);
        options.auth.put("token", token);
        // The origin comes from the app's own client, so test sockets reach the same server the
        // app uses.
        Socket socket = IO.socket(URI.create(api.getOrigin()), options);
        sockets.add(socket);
        socket.connect();
        return socket;
    }

    private static JSONObject request(Socket socket, String event, JSONObject payload) throws Exception {
        CompletableFuture<Object> reply = new CompletableFuture<>();
        // The ack's first argument completes the future; get throws TimeoutException if no ack
        // arrives within 10 seconds.
        socket.emit(event, new Object[] {payload}, (Ack) args -> reply.complete(args[0]));
        return (JSONObject) reply.get(10, TimeUnit.SECONDS);
    }

    /** Signs another grown-up in with a client of its own (its own CSRF cookie) and returns the access token. */
    private String accessToken(String email) throws Exception {
        // A separate client keeps the second parent's login apart from the app client's session
        // and cookies.
        OkHttpClient http = new OkHttpClient();
        String origin = api.getOrigin();
        String csrf;
        // The token from /api/csrf is sent back both as the fc_csrf cookie and as the X-CSRF-Token
        // header, so both carry the same value.
        try (Response response = http.newCall(new Request.Builder().url(origin + "/api/csrf").build()).execute()) {
            csrf = new JSONObject(response.body().string()).getString("csrfToken");
        }
        RequestBody body = RequestBody.create(new JSONObject().put("email", email).put("password", PASSWORD).toString(),
                MediaType.get("application/json"));
        Request login = new Request.Builder().url(origin + "/api/auth/login").post(body).header("X-CSRF-Token", csrf)
                .header("Cookie", "fc_csrf=" + csrf).build();
        try (Response response = http.newCall(login).execute()) {
            return new JSONObject(response.body().string()).getString("accessToken");
        }
    }
}
