/*
 * Starts PushService under Robolectric with hand-built messaging intents and checks, through the
 * notification manager's shadow, what each push type posts, replaces or cancels. deliver() stands
 * in for the push host, posted() finds a notification by the hashCode of its key, and target()
 * unwraps the intent inside a PendingIntent. The app's foreground state follows
 * ProcessLifecycleOwner, so a test that builds an activity before delivering sees its pushes
 * arrive in the foreground. The last two tests run against a real test server: they seed and sign
 * in a user, let the app register its push token, read the pushes the server queued for that token
 * from its outbox, and feed them back through deliver().
 */
package com.obmeren.ghanghan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Person;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.obmeren.ghanghan.push.DeclineReceiver;
import com.obmeren.ghanghan.push.PushService;

import com.google.firebase.messaging.FirebaseMessaging;
import unnamed.SessionTask;
import unnamed.SnapshotStates;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {
    private GhanGhanApp app;
    /**
     * Taken from this test's application, so its shadow holds only notifications posted during the
     * current test.
     */
    private NotificationManager notifications;

    @Before
    public void setUp() {
        // Each test runs a new application in the same JVM: the process lifecycle (what "in the foreground" means to
        // PushService) starts following this one, as it does once at app start.
        ProcessLifecycleOwner.get();
        app = (GhanGhanApp) RuntimeEnvironment.getApplication();
        notifications = app.getSystemService(NotificationManager.class);
    }

    /** Plays the push host: starts the service with the data keys beside the host's own keys. */
    private void deliver(String... pairs) {
        // The host's own extras come with every delivery, so the service has to tell them apart
        // from the data keys added below.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, PushService.class)
                .putExtra("from", "1044").putExtra("google.message_id", "0:17").putExtra("collapse_key", "com.obmeren.ghanghan");
        // pairs alternate key and value; an odd count would read past the end of the array.
        for (int i = 0; i < pairs.length; i += 2) {
            intent.putExtra(pairs[i], pairs[i + 1]);
        }
        // Flags 0 and start id 1; each call builds a new service instance, so only what was posted
        // carries over between deliveries.
        Robolectric.buildService(PushService.class, intent).create().startCommand(0, 1);
    }

    private Notification posted(String key) {
        // Looks up by the int id key.hashCode(), so the service has to post under that same id;
        // posted("c_42") finds the call keyed by its callId, and null means nothing is posted
        // under it.
        return shadowOf(notifications).getNotification(key.hashCode());
    }

    private static Intent target(PendingIntent intent) {
        // The saved intent is what the PendingIntent would launch or broadcast, so its action,
        // extras and component can be checked without sending it.
        return shadowOf(intent).getSavedIntent();
    }

    private static String text(Notification n, String key) {
        // A missing extra gives null rather than an exception, so an absent text can be told from
        // an empty one.
        CharSequence value = n.extras.getCharSequence(key);
        return value == null ? null : value.toString();
    }

    @Test
    public void messageInBackgroundPostsItsNotification() {
        // No activity has been started, so the app counts as in the background and the message is
        // posted.
        deliver("type", "message", "title", "Mummy", "body", "Dinner is ready", "tag", "chat-u1-d1");

        Notification n = posted("chat-u1-d1");
        assertEquals("messages_v1", n.getChannelId());
        assertEquals("Mummy", text(n, Notification.EXTRA_TITLE));
        assertEquals("Dinner is ready", text(n, Notification.EXTRA_TEXT));
        assertEquals(R.drawable.ic_stat_bell, n.getSmallIcon().getResId());
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent open = target(n.contentIntent);
        assertEquals(Intent.ACTION_MAIN, open.getAction());
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // Exactly one entry: the message posted nothing else beside itself.
        assertEquals(1, shadowOf(notifications).size());
    }

    @Test
    public void notifyWithoutTagIsKeyedByTitleAndReplaced() {
        // Neither push has a tag, so both are keyed by the title and the second replaces the first
        // instead of adding another.
        deliver("type", "notify", "title", "Ghan Ghan", "body", "first");
        deliver("type", "notify", "title", "Ghan Ghan", "body", "Test notification \u2713");

        Notification n = posted("Ghan Ghan");
        assertEquals("messages_v1", n.getChannelId());
        // The text is the second body, and a size of 1 shows the first was replaced.
        assertEquals("Test notification \u2713", text(n, Notification.EXTRA_TEXT));
        assertEquals(1, shadowOf(notifications).size());
    }

    @Test
    public void messageInForegroundPostsNothing() {
        // An activity set up in this application puts the process in the foreground, and that is
        // what holds back all three pushes below.
        Robolectric.buildActivity(Activity.class).setup();

        deliver("type", "message", "title", "Mummy", "body", "Dinner is ready", "tag", "chat-u1-d1");
        deliver("type", "invite", "title", "Papa asks you to join", "deviceId", "d_7");
        // Even a ringing call posts nothing while the app is on screen.
        deliver("type", "call", "callId", "c_42", "callerName", "Dadi");

        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void inviteOffersJoin() {
        deliver("type", "invite", "title", "Papa asks you to join the call with Riya", "deviceId", "d_7");

        // An invite is keyed by "join-" plus its deviceId, so a second invite for the same device
        // replaces the first.
        Notification n = posted("join-d_7");
        assertEquals("calls_v1", n.getChannelId());
        assertEquals("Papa asks you to join the call with Riya", text(n, Notification.EXTRA_TITLE));
        assertEquals("Tap to join the video call", text(n, Notification.EXTRA_TEXT));
        assertEquals(Notification.CATEGORY_CALL, n.category);
        // The invitation times out after 120,000 ms, which is two minutes.
        assertEquals(120_000, n.getTimeoutAfter());
        assertEquals(1, n.actions.length);
        assertEquals("\uD83D\uDC65 Join", n.actions[0].title.toString());
        Intent join = target(n.actions[0].actionIntent);
        assertEquals("com.obmeren.ghanghan.JOIN", join.getAction());
        assertEquals("d_7", join.getStringExtra("deviceId"));
        assertEquals(MainActivity.class.getName(), join.getComponent().getClassName());
        // Compared with equals, so the join intent carries exactly these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP, join.getFlags());
    }

    @Test
    public void callRingsWithAnswerDeclineAndFullScreen() {
        deliver("type", "call", "callId", "c_42", "callerName", "Dadi");

        // A call is keyed by its callId, the same key call_end later uses to cancel it.
        Notification n = posted("c_42");
        assertEquals("calls_v1", n.getChannelId());
        // Android's call style titles the notification with the caller.
        assertEquals("Dadi", text(n, Notification.EXTRA_TITLE));
        assertEquals("Ghan Ghan video call", text(n, Notification.EXTRA_TEXT));
        assertEquals(Notification.CallStyle.CALL_TYPE_INCOMING, n.extras.getInt(Notification.EXTRA_CALL_TYPE));
        assertEquals("Dadi", n.extras.getParcelable(Notification.EXTRA_CALL_PERSON, Person.class).getName().toString());
        // Masking keeps only these three bits, so all three must be set while any other flags are
        // ignored.
        int flags = Notification.FLAG_INSISTENT | Notification.FLAG_ONGOING_EVENT | Notification.FLAG_HIGH_PRIORITY;
        assertEquals(flags, n.flags & flags);
        assertEquals(Notification.VISIBILITY_PUBLIC, n.visibility);
        // The ring times out after 45,000 ms, that is 45 seconds, unless it is answered, declined
        // or cancelled first.
        assertEquals(45_000, n.getTimeoutAfter());

        // Answer opens MainActivity with the callId, while the full-screen intent carries a
        // different action for the ringing screen.
        Intent answer = target(n.extras.getParcelable(Notification.EXTRA_ANSWER_INTENT, PendingIntent.class));
        assertEquals("com.obmeren.ghanghan.ANSWER", answer.getAction());
        assertEquals("c_42", answer.getStringExtra("callId"));
        assertEquals(MainActivity.class.getName(), answer.getComponent().getClassName());
        assertEquals("com.obmeren.ghanghan.RING", target(n.fullScreenIntent).getAction());
        PendingIntent decline = n.extras.getParcelable(Notification.EXTRA_DECLINE_INTENT, PendingIntent.class);
        // Decline is a broadcast rather than an activity start, so declining does not bring the
        // app forward.
        assertTrue(shadowOf(decline).isBroadcast());
        assertEquals(DeclineReceiver.class.getName(), target(decline).getComponent().getClassName());
        assertEquals("c_42", target(decline).getStringExtra("callId"));
    }

    @Test
    public void callWithoutCallerNameRingsAsFamily() {
        // No callerName in the data, so the call style's person takes the fallback name checked
        // below.
        deliver("type", "call", "callId", "c_43");

        Notification n = posted("c_43");
        assertEquals("Family", n.extras.getParcelable(Notification.EXTRA_CALL_PERSON, Person.class).getName().toString());
    }

    @Test
    public void callWithoutIdAndUnknownTypesPostNothing() {
        // A call without a callId has no key to post or cancel under, so it posts nothing; an
        // unknown type and a missing type are dropped too.
        deliver("type", "call", "callerName", "Dadi");
        deliver("type", "reminder", "title", "x");
        deliver("title", "no type");

        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void callEndCancelsTheRinging() {
        deliver("type", "call", "callId", "c_42", "callerName", "Dadi");
        // The message is posted beside the call to show that call_end cancels only the matching
        // call.
        deliver("type", "message", "title", "Mummy", "body", "hi", "tag", "chat-u1-d1");
        assertNotNull(posted("c_42"));

        deliver("type", "call_end", "callId", "c_42");

        assertNull(posted("c_42"));
        assertNotNull(posted("chat-u1-d1"));
    }

    @Test
    public void declineActionReachesDeclineReceiver() throws Exception {
        deliver("type", "call", "callId", "c_42", "callerName", "Dadi");
        PendingIntent decline = posted("c_42").extras.getParcelable(Notification.EXTRA_DECLINE_INTENT, PendingIntent.class);

        // send() only queues the broadcast; idling the main looper delivers it to DeclineReceiver,
        // which removes the ringing notification.
        decline.send();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(posted("c_42"));
    }

    // ---- against the server stand-in

    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Fetched once per test instance and reused, since every request sends the same value in both
     * the cookie and the header.
     */
    private String csrf;

    /** A plain client of the server (the test's own: the seeding routes, and a child device's requests). */
    private Object http(String method, String path, JSONObject body, String bearer) throws Exception {
        // The origin is the app's own string resource, so these requests reach the same server the
        // app talks to.
        String origin = app.getString(R.string.server_origin);
        if (csrf == null) {
            try (Response r = HTTP.newCall(new Request.Builder().url(origin + "/api/csrf").build()).execute()) {
                csrf = new JSONObject(r.body().string()).getString("csrfToken");
            }
        }
        Request.Builder request = new Request.Builder().url(origin + path)
                .header("Cookie", "fc_csrf=" + csrf).header("X-CSRF-Token", csrf)
                .method(method, body == null ? null : RequestBody.create(body.toString(), MediaType.get("application/json")));
        // A child device's requests add its device token as a bearer; the seeding routes go
        // without one.
        if (bearer != null) {
            request.header("Authorization", "Bearer " + bearer);
        }
        try (Response r = HTTP.newCall(request.build()).execute()) {
            String text = r.body().string();
            // Any non-2xx reply fails the test with method, path, code and body in the message.
            assertTrue(method + " " + path + ": " + r.code() + " " + text, r.isSuccessful());
            // A body starting with "[" is parsed as a JSONArray and any other as an object, so an
            // empty body fails to parse.
            return text.startsWith("[") ? new JSONArray(text) : new JSONObject(text);
        }
    }

    /** Runs one of the app's suspend calls to its end. */
    private static Object run(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        // Bridges the app's Kotlin suspend calls into this blocking test by handing each call
        // runBlocking's continuation; its result or exception comes back here.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    /** A parent seeded on the server, signed in on this device as the sign-in screen does. */
    private JSONObject signInParent() throws Exception {
        String email = "papa" + System.nanoTime() + "@example.com";
        JSONObject seeded = (JSONObject) http("POST", "/test/users",
                new JSONObject().put("email", email).put("password", "correct horse 42").put("name", "Papa"), null);
        // The role is stored before signing in, as the sign-in screen sets it for a parent.
        app.getPrefs().setRole("parent");
        // Signed in through the app's own client, so the session sits where the app's services
        // read it.
        run(c -> app.getApi().login(email, "correct horse 42", c));
        return seeded;
    }

    /** Plays the push host handing the app a new token; the app registers it in the background. */
    private String handOutToken() throws Exception {
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The NEW_TOKEN action makes PushService register the token in the background, as it would
        // after the host hands out a new one.
        Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN").setClass(app, PushService.class)
                .putExtra("token", token);
        Robolectric.buildService(PushService.class, intent).create().startCommand(0, 1);
        return token;
    }

    /** The pushes the server stand-in sent to token after seq, as the host would deliver them. */
    private JSONArray outbox(String token, long since) throws Exception {
        // The outbox is filtered by channel, recipient token and a sequence cursor; since 0
        // returns everything queued for the token.
        return (JSONArray) http("GET", "/test/outbox?channel=fcm&since=" + since + "&to=" + token, null, null);
    }

    private JSONObject awaitPush(String token, String type) throws Exception {
        // Polls every 100 ms for up to 10 seconds, because the server queues pushes on its own
        // schedule.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            JSONArray pushes = outbox(token, 0);
            // Scans from the end, so the newest push of the requested type wins when several were
            // queued.
            for (int i = pushes.length() - 1; i >= 0; i--) {
                JSONObject data = pushes.getJSONObject(i).getJSONObject("data");
                if (type.equals(data.optString("type"))) {
                    return data;
                }
            }
            if (System.currentTimeMillis() > end) {
                // fail throws, so the loop stops here once the deadline has passed.
                fail("no " + type + " push to " + token);
            }
            Thread.sleep(100);
        }
    }

    private void deliver(JSONObject data) throws Exception {
        // Flattens the push's data object into alternating key and value strings for the deliver()
        // that takes pairs.
        String[] pairs = new String[data.length() * 2];
        int i = 0;
        for (var keys = data.keys(); keys.hasNext(); ) {
            String key = keys.next();
            pairs[i++] = key;
            pairs[i++] = data.getString(key);
        }
        deliver(pairs);
    }

    @Test
    public void tokenIsRegisteredAfterSignInAndTheTestPushArrives() throws Exception {
        String email = "mama" + System.nanoTime() + "@example.com";
        http("POST", "/test/users", new JSONObject().put("email", email).put("password", "correct horse 42").put("name", "Mama"), null);
        run(c -> app.getApi().login(email, "correct horse 42", c));
        // What the main screen runs once the session is in place.
        run(c -> new SessionTask(app, SnapshotStates.mutableStateOf(app.getApi().getSessionState().getValue()), null, 1).invoke(GlobalScope.INSTANCE, c));
        String token = FirebaseMessaging.getInstance().getToken().getResult();

        // Settings' test push: the server sends it to the registered token (it refuses while none is).
        long end = System.currentTimeMillis() + 10_000;
        // Token registration runs in the background, so the test push is retried every 100 ms
        // until the server accepts it; after 10 seconds the last exception is rethrown.
        while (true) {
            try {
                run(c -> app.getApi().execute("POST", "/api/push/test", null, c));
                break;
            } catch (Exception notYet) {
                if (System.currentTimeMillis() > end) {
                    throw notYet;
                }
                Thread.sleep(100);
            }
        }
        JSONObject push = awaitPush(token, "notify");
        deliver(push);

        // No activity was built, so the test push counts as background and is posted, keyed by
        // "test".
        Notification n = posted("test");
        assertEquals("Ghan Ghan", text(n, Notification.EXTRA_TITLE));
        assertEquals("Test notification \u2713", text(n, Notification.EXTRA_TEXT));
        app.getCalls().closeSocket();
    }

    @Test
    public void declineFromTheNotificationDeclinesTheCallOnTheServer() throws Exception {
        JSONObject parent = signInParent();
        String token = handOutToken();
        // The parent's socket is connected so the server sees this parent when the child device
        // calls.
        app.getCalls().connectSocket("parent");

        // A child device of the family, paired with a code the parent made, calls the parent.
        JSONObject named = new JSONObject().put("name", "Riya's tablet");
        // The signed-in parent makes the pairing code, and the test's own client redeems it as the
        // device would, which yields the device token.
        String code = ((JSONObject) run(c -> app.getApi().execute("POST", "/api/devices/pairing-code", named, c)))
                .getString("code");
        String deviceToken = ((JSONObject) http("POST", "/api/device/pair", new JSONObject().put("code", code), null))
                .getString("deviceToken");
        IO.Options options = new IO.Options();
        options.path = "/ghan-ghan/socket.io";
        options.transports = new String[] {"websocket"};
        options.auth = java.util.Map.of("token", deviceToken);
        Socket child = IO.socket(app.getString(R.string.server_origin), options);
        // Capacity 4 covers the few events and acks this test expects; add throws if a queue is
        // already full.
        BlockingQueue<Object> ended = new ArrayBlockingQueue<>(4);
        BlockingQueue<Object> acks = new ArrayBlockingQueue<>(4);
        child.on("call:ended", args -> ended.add(args[0]));
        child.connect();
        try {
            String userId = parent.getJSONObject("user").getString("id");
            long end = System.currentTimeMillis() + 10_000;
            JSONObject started;
            // Retries call:start every 200 ms while the server answers without ok, for up to 10
            // seconds; a null after the 5-second ack wait ends the loop, and the assertion below
            // reports it.
            do {
                // The parent may still be connecting: the server answers OFFLINE until its push token is stored.
                child.emit("call:start", new Object[] {new JSONObject().put("userId", userId)}, args -> acks.add(args[0]));
                started = (JSONObject) acks.poll(5, TimeUnit.SECONDS);
            } while (started != null && !started.optBoolean("ok") && System.currentTimeMillis() < end && sleep());
            assertTrue(String.valueOf(started), started != null && started.optBoolean("ok"));
            String callId = started.getString("callId");

            // The call push comes from the server's outbox and is delivered as the host would,
            // posting the ringing notification keyed by callId.
            deliver(awaitPush(token, "call"));
            shadowOf(Looper.getMainLooper()).idle();
            // Pressing decline sends the broadcast; idling the main looper lets DeclineReceiver
            // run before the checks.
            posted(callId).extras.getParcelable(Notification.EXTRA_DECLINE_INTENT, PendingIntent.class).send();
            shadowOf(Looper.getMainLooper()).idle();

            assertNull(posted(callId));
            // The caller learns of the decline through call:ended, with the same callId and status
            // "declined".
            JSONObject callEnd = (JSONObject) ended.poll(10, TimeUnit.SECONDS);
            assertNotNull("the caller was not told the call ended", callEnd);
            assertEquals(callId, callEnd.getString("callId"));
            assertEquals("declined", callEnd.getString("status"));
        } finally {
            // Runs even when an assertion fails, so neither the child socket nor the app's call
            // socket outlives the test.
            child.close();
            app.getCalls().closeSocket();
        }
    }

    private static boolean sleep() throws InterruptedException {
        // Always returns true, so calling it inside the while condition only adds a pause.
        Thread.sleep(200);
        return true;
    }
}
