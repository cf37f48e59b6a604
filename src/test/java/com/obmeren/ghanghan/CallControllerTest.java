package com.obmeren.ghanghan;

import static com.obmeren.ghanghan.TestSupport.await;
import static com.obmeren.ghanghan.TestSupport.json;
import static com.obmeren.ghanghan.TestSupport.pairDevice;
import static com.obmeren.ghanghan.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AuthClient;
import unnamed.CallController;
import unnamed.CallState;
import unnamed.CallStatus;
import unnamed.Device;
import unnamed.DeviceCallActionKt;
import unnamed.SetAutoAnswerCoroutineKt;

/**
 * Calls between a parent and a paired child device, each with its own CallController and socket, against
 * the server stand-in; the WebRTC stand-in joins their peer connections.
 */
@RunWith(RobolectricTestRunner.class)
public class CallControllerTest {
    private static final String PASSWORD = "secret-pw-1";

    private CallController parent;
    private CallController child;
    private String deviceId;

    @Before
    public void signInAndPair() throws Exception {
        GhanGhanApp app = (GhanGhanApp) RuntimeEnvironment.getApplication();
        AuthClient api = app.getApi();
        String email = "mum" + System.nanoTime() + "@example.com";
        JSONObject seed = json("email", email, "password", PASSWORD, "callerName", "Mum");
        await((s, c) -> api.executeRequest("POST", "/test/users", seed, null, Collections.emptyMap(), c));
        await((s, c) -> api.login(email, PASSWORD, c));
        JSONObject device = pairDevice(api, "Kid", "tablet");
        deviceId = device.getJSONObject("device").getString("id");
        // What the pairing screen keeps on a child install: its device credential.
        app.getSharedPreferences("gg", 0).edit().putString("deviceToken", device.getString("deviceToken")).commit();

        parent = app.getCalls();
        child = new CallController(app, new AuthClient(app));
        parent.connectSocket("parent");
        child.connectSocket("child");
        waitUntil("both online", () -> state(parent).status == CallStatus.ONLINE && state(child).status == CallStatus.ONLINE);
    }

    @After
    public void closeSockets() {
        if (parent != null) parent.closeSocket();
        if (child != null) child.closeSocket();
    }

    @Test
    public void parentCallsChildBothConnectAndHangUpEndsBoth() throws Exception {
        parent.startCall(deviceId, "Kid");
        waitUntil("the child rings", () -> state(child).status == CallStatus.INCOMING && state(parent).callId != null);
        assertEquals(state(parent).callId, state(child).callId);
        assertEquals(CallStatus.RINGING, state(parent).status);

        child.acceptCall();
        waitUntil("both connected", () -> state(parent).status == CallStatus.CONNECTED && state(child).status == CallStatus.CONNECTED);
        // The joined peer connections handed each side the other's camera track.
        assertNotNull(state(parent).remoteStream);
        assertNotNull(state(child).remoteStream);

        parent.hangUp();
        waitUntil("both ended", () -> state(parent).status == CallStatus.ENDED && state(child).status == CallStatus.ENDED);
        assertEquals("completed", state(parent).endReason);
        assertEquals("completed", state(child).endReason);
    }

    @Test
    public void childDeclinesAndTheRingingEndsOnTheParent() throws Exception {
        parent.startCall(deviceId, "Kid");
        waitUntil("the child rings", () -> state(child).status == CallStatus.INCOMING);

        child.declineIncoming();
        waitUntil("the parent's call ends", () -> state(parent).status == CallStatus.ENDED);
        assertEquals("declined", state(parent).endReason);
        assertEquals(CallStatus.ONLINE, state(child).status);
    }

    @Test
    public void aCallNotAnsweredInTimeEndsOnBothSides() throws Exception {
        parent.startCall(deviceId, "Kid");
        waitUntil("the child rings", () -> state(child).status == CallStatus.INCOMING && state(parent).callId != null);

        ShadowLooper.idleMainLooper(45, TimeUnit.SECONDS);
        assertEquals(CallStatus.ENDED, state(parent).status);
        assertEquals("missed", state(parent).endReason);
        waitUntil("the child stops ringing", () -> state(child).status == CallStatus.ENDED);
    }

    @Test
    public void aDeviceAnswersByItselfOnceItsParentSetsAutoAnswer() throws Exception {
        GhanGhanApp app = (GhanGhanApp) RuntimeEnvironment.getApplication();
        Device device = new Device(deviceId, "Kid", "tablet", null);
        await((s, c) -> SetAutoAnswerCoroutineKt.setAutoAnswer(app, device, 5, (Continuation) c));
        waitUntil("the setting on the device", () -> app.getSharedPreferences("gg", 0).getInt("autoAnswerSec", 0) == 5);

        parent.startCall(deviceId, "Kid");
        waitUntil("the child rings", () -> state(child).status == CallStatus.INCOMING);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(CallStatus.INCOMING, state(child).status);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitUntil("both connected", () -> state(parent).status == CallStatus.CONNECTED && state(child).status == CallStatus.CONNECTED);
    }

    @Test
    public void aLinkThatDropsAndDoesNotComeBackEndsTheCall() throws Exception {
        parent.startCall(deviceId, "Kid");
        waitUntil("the child rings", () -> state(child).status == CallStatus.INCOMING);
        child.acceptCall();
        waitUntil("both connected", () -> state(parent).status == CallStatus.CONNECTED && state(child).status == CallStatus.CONNECTED);

        // The parent's side goes away without hanging up: the child's connection reports DISCONNECTED.
        parent.getHostPeer().close();
        waitUntil("the child sees the drop", () -> child.getDisconnectJob() != null);
        ShadowLooper.idleMainLooper(18, TimeUnit.SECONDS);
        assertEquals(CallStatus.CONNECTED, state(child).status);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(CallStatus.ENDED, state(child).status);
        assertEquals("connection_failed", state(child).endReason);
        waitUntil("the server ends it for the parent", () -> state(parent).status == CallStatus.ENDED);
    }

    @Test
    public void aGroupCallRingsTheDeviceConnectsAndEndsWhenTheStarterLeaves() throws Exception {
        ArrayList<String> devices = new ArrayList<>(Collections.singletonList(deviceId));
        Object busy = await((s, c) -> parent.startRoomCall(new ArrayList<>(), devices, new ArrayList<>(devices), (Continuation) c));
        assertEquals(Collections.emptyList(), busy);
        waitUntil("the child rings", () -> state(child).status == CallStatus.INCOMING && state(child).isRoom);

        child.acceptCall();
        waitUntil("both connected", () -> state(parent).status == CallStatus.CONNECTED && state(child).status == CallStatus.CONNECTED);
        assertEquals(1, state(parent).participants.size());

        parent.hangUp();
        waitUntil("the room ended on the child", () -> state(child).status == CallStatus.ENDED);
    }

    @Test
    public void theInvitationsJoinJoinsTheDevicesLiveCallOnceTheAppIsConnected() throws Exception {
        GhanGhanApp app = (GhanGhanApp) RuntimeEnvironment.getApplication();
        String email = "dad" + System.nanoTime() + "@example.com";
        String familyId = app.getApi().getSessionState().getValue().currentFamilyId();
        JSONObject seed = json("email", email, "password", PASSWORD, "callerName", "Dad", "familyId", familyId);
        AuthClient dadApi = new AuthClient(app);
        await((s, c) -> dadApi.executeRequest("POST", "/test/users", seed, null, Collections.emptyMap(), c));
        await((s, c) -> dadApi.login(email, PASSWORD, c));
        CallController dad = new CallController(app, dadApi);
        parent.closeSocket();
        dad.connectSocket("parent");
        try {
            waitUntil("dad online", () -> state(dad).status == CallStatus.ONLINE);
            dad.startCall(deviceId, "Kid");
            waitUntil("the child rings", () -> state(child).status == CallStatus.INCOMING);
            child.acceptCall();
            waitUntil("dad and the child connected", () -> state(dad).status == CallStatus.CONNECTED && state(child).status == CallStatus.CONNECTED);

            // Mum taps the invitation notification's Join while her app is not running: its start (the splash,
            // then her home, the full-screen prompt answered on an earlier start) connects her and she joins.
            app.getSharedPreferences("gg", 0).edit().putBoolean("fsi_asked", true).commit();
            Robolectric.buildActivity(MainActivity.class, new Intent("com.obmeren.ghanghan.JOIN").putExtra("deviceId", deviceId)).setup();
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            waitUntil("mum in the call", () -> state(parent).status == CallStatus.CONNECTED && deviceId.equals(state(parent).deviceId));
        } finally {
            dad.closeSocket();
        }
    }

    @Test
    public void joiningWithTheConnectionDownEndsAsFailed() throws Exception {
        parent.closeSocket();
        DeviceCallActionKt.joinLiveCall(parent, deviceId, "a-live-call");
        ShadowLooper.idleMainLooper();
        assertEquals(CallStatus.ENDED, state(parent).status);
        assertEquals("failed", state(parent).endReason);
    }

    private static CallState state(CallController calls) {
        return calls.callState.getValue();
    }
}
