package com.obmeren.ghanghan;

import static com.obmeren.ghanghan.TestSupport.await;
import static com.obmeren.ghanghan.TestSupport.pairDevice;
import static com.obmeren.ghanghan.TestSupport.json;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.future.FutureKt;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import unnamed.AppTask;
import unnamed.Attachment;
import unnamed.AuthClient;
import unnamed.CallController;
import unnamed.CallStatus;
import unnamed.ChatBubblesKt;
import unnamed.ChatMediaKt;
import unnamed.ChatMessage;
import unnamed.ChatMessages;
import unnamed.ChatViews;
import unnamed.ComponentActivity;
import unnamed.ComposeView;
import unnamed.ContextEffect;
import unnamed.ContextTask;
import unnamed.CopyAction;
import unnamed.Device;
import unnamed.MessageLoadTask;
import unnamed.MessagePanels;
import unnamed.MessageTask;
import unnamed.PairAction;
import unnamed.ReplyAction;
import unnamed.SnapshotStates;

/**
 * The parent's chat with a device (renderChatScreen's parts) and the device's messages (showMessages'
 * chat panel) in ComposeViews, against the server stand-in. The parent is this app; for photos the device is a
 * second app object with its own files and socket, so a photo can only arrive through the transfer.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private static final String PASSWORD = "secret-pw-1";

    private GhanGhanApp app;
    private GhanGhanApp kidApp;
    private CallController kid;
    private Device device;
    private String userId;
    private ComponentActivity activity;
    private final List<ComposeView> views = new java.util.ArrayList<>();

    @Before
    public void signInPairAndConnect() throws Exception {
        app = (GhanGhanApp) RuntimeEnvironment.getApplication();
        AuthClient api = app.getApi();
        String email = "mum" + System.nanoTime() + "@example.com";
        JSONObject seed = json("email", email, "password", PASSWORD, "callerName", "Mum");
        userId = ((JSONObject) await((s, c) -> api.executeRequest("POST", "/test/users", seed, null, Collections.emptyMap(), c)))
                .getJSONObject("user").getString("id");
        await((s, c) -> api.login(email, PASSWORD, c));
        JSONObject paired = pairDevice(api, "Kid", "tablet");
        device = new Device(paired.getJSONObject("device").getString("id"), "Kid", "tablet", null);
        app.getSharedPreferences("gg", 0).edit().putString("deviceToken", paired.getString("deviceToken")).commit();

        // The device: the same credentials, its own files and socket.
        File kidFiles = new File(app.getCacheDir(), "kid-files");
        kidApp = new GhanGhanApp();
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, kidApp, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, new ContextWrapper(app) {
                    @Override
                    public File getFilesDir() {
                        kidFiles.mkdirs();
                        return kidFiles;
                    }
                }));
        kidApp.api = new AuthClient(kidApp);
        kid = kidApp.calls = new CallController(kidApp, kidApp.api);
        app.getCalls().connectSocket("parent");
        kid.connectSocket("child");
        waitFor("both online", () -> online(app.getCalls()) && online(kid));
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    @After
    public void close() {
        for (ComposeView view : views) view.disposeComposition();
        if (app != null) app.getCalls().closeSocket();
        if (kid != null) kid.closeSocket();
    }

    @Test
    public void parentTextShowsOnChildMessagesAndReplyOnParentChat() throws Exception {
        ComposeView parent = parentChat();
        ComposeView child = childMessages();

        send(parent, "Hello from Mum");
        waitFor("the child sees the text", () -> find(child, "Hello from Mum") != null);
        send(child, "Hi Mum");
        waitFor("the parent sees the reply", () -> find(parent, "Hi Mum") != null);
        // Sent and then echoed by the socket, each message shows once.
        assertEquals(1, count(parent, v -> v instanceof TextView && ((TextView) v).getText().toString().equals("Hello from Mum")));
        assertEquals(1, count(child, v -> v instanceof TextView && ((TextView) v).getText().toString().equals("Hi Mum")));
    }

    @Test
    public void photoFromTheParentsGalleryArrivesByteForByteOnTheDevice() throws Exception {
        ComposeView parent = parentChat();
        byte[] photo = jpeg();
        File picked = new File(app.getCacheDir(), "picked.jpg");
        Files.write(picked.toPath(), photo);

        tap(parent, "\ud83d\udcf7");
        tap(parent, "Choose from gallery");
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor("the parent's photo bubble", () -> count(parent, v -> v instanceof ImageView) == 1);

        List<?> thread = (List<?>) get(callAsync((s, c) -> ChatMessages.INSTANCE.load(kidApp, "userId", userId, c)));
        ChatMessage message = (ChatMessage) thread.get(thread.size() - 1);
        assertEquals("photo", message.getKind());
        File received = (File) get(callAsync((s, c) -> ChatMediaKt.fetchAttachment(kidApp, message, message.getAttachment(), c)));
        assertNotNull(received);
        assertArrayEquals(photo, Files.readAllBytes(received.toPath()));
    }

    @Test
    public void photoWaitsWhileItsSenderIsOfflineAndArrivesOnceItConnects() throws Exception {
        byte[] photo = jpeg();
        get(callAsync((s, c) -> ChatBubblesKt.sendAttachment(new MessageTask(kidApp, userId, null, (byte) 3), kidApp,
                SnapshotStates.mutableStateOf(null), "photo", photo, a -> a, "image/jpeg", c)));
        kid.closeSocket();
        waitFor("the device offline", () -> !online(kid));

        ComposeView parent = parentChat();
        waitFor("the placeholder", () -> find(parent, "\ud83d\udcf7 Arrives when Kid is online") != null);

        kid.connectSocket("child");
        waitFor("the photo shows", () -> count(parent, v -> v instanceof ImageView) == 1);
        List<?> thread = (List<?>) get(callAsync((s, c) -> ChatMessages.INSTANCE.load(app, "deviceId", device.getId(), c)));
        Attachment attachment = ((ChatMessage) thread.get(0)).getAttachment();
        assertArrayEquals(photo, Files.readAllBytes(new File(app.getFilesDir(), "media/" + attachment.getId()).toPath()));
    }

    @Test
    public void voiceNoteStopsAndSendsItselfAtOneMinute() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ComposeView parent = parentChat();
        tap(parent, "\ud83c\udfa4");
        assertNotNull(find(parent, "0:00 / 1:00"));
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        waitFor("the voice note sent", () -> find(parent, "\ud83c\udfa4 Voice note") != null);
        assertNull(find(parent, "1:00 / 1:00"));
        List<?> thread = (List<?>) get(callAsync((s, c) -> ChatMessages.INSTANCE.load(kidApp, "userId", userId, c)));
        assertEquals("voice", ((ChatMessage) thread.get(0)).getKind());
    }

    @Test
    public void aVoiceNoteThatCannotBeSentAtOneMinuteShowsTheError() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ComposeView parent = parentChat();
        tap(parent, "\ud83c\udfa4");
        await((s, c) -> app.getApi().logout(c));
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        waitFor("the error line", () -> find(parent, "UNAUTHENTICATED") != null);
    }

    @Test
    public void aReplyArrivingWhileTheChatLoadsStaysOnceTheLoadReturns() throws Exception {
        Object loaded = get(callAsync((s, c) -> ChatMessages.INSTANCE.load(app, "deviceId", device.getId(), c)));
        List<Continuation<Object>> loading = new java.util.ArrayList<>();
        Function1<Continuation<Object>, Object> slowLoad = c -> {
            loading.add(c);
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        };
        ComposeView parent = show((composer, changed) -> {
            ChatViews.conversation("Kid", false, false, slowLoad, new AppTask(app, device, null, 8),
                    new PairAction(device, "Mum", 22), new ContextTask(activity, null, 1), device.getId(), composer, 0);
            return Unit.INSTANCE;
        });
        send(childMessages(), "Hi Mum");
        waitFor("the reply during the load", () -> find(parent, "Hi Mum") != null);
        loading.get(0).resumeWith(loaded);
        idle();
        assertNotNull(find(parent, "Hi Mum"));
    }

    /** renderChatScreen's header and conversation with the tasks it makes for the device. */
    private ComposeView parentChat() {
        Object load = new MessageLoadTask(app, device, null, 5);
        Object send = new AppTask(app, device, null, 8);
        Object incoming = new PairAction(device, "Mum", 22);
        Object voice = new ContextTask(activity, null, 1);
        return show((composer, changed) -> {
            ChatViews.topBar("Kid", () -> Unit.INSTANCE, null, composer, 0, 0);
            ChatViews.conversation("Kid", false, false, load, send, incoming, voice, device.getId(), composer, 0);
            return Unit.INSTANCE;
        });
    }

    /** showMessages' chat panel with the tasks it makes for the selected grown-up. */
    private ComposeView childMessages() {
        Object load = new ReplyAction(app, userId, null, (byte) 4);
        Object send = new MessageTask(app, userId, null, (byte) 3);
        Object incoming = new CopyAction(userId, (byte) 1);
        Object voice = new ContextEffect(activity, null, (byte) 0);
        return show((composer, changed) -> {
            MessagePanels.chatPanel("Mum", true, true, load, send, incoming, voice, userId, composer, 0);
            return Unit.INSTANCE;
        });
    }

    private ComposeView show(Function2<Object, Object, Object> content) {
        LinearLayout root = (LinearLayout) activity.findViewById(0x7f0c0001);
        if (root == null) {
            root = new LinearLayout(activity);
            root.setId(0x7f0c0001);
            root.setOrientation(LinearLayout.VERTICAL);
            activity.setContentView(root);
        }
        ComposeView view = new ComposeView(activity);
        root.addView(view);
        view.setContent(content);
        views.add(view);
        idle();
        return view;
    }

    private static void send(View screen, String text) throws InterruptedException {
        EditText field = (EditText) first(screen, v -> v instanceof EditText);
        assertNotNull("no text field", field);
        field.setText(text);
        idle();
        tap(screen, "\u27a4");
    }

    private static void tap(View screen, String text) throws InterruptedException {
        View view = find(screen, text);
        assertNotNull("no \"" + text + "\" on screen", view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    private static TextView find(View root, String text) {
        return (TextView) first(root, v -> v instanceof TextView && !(v instanceof EditText)
                && ((TextView) v).getText().toString().equals(text));
    }

    private static View first(View view, Predicate<View> match) {
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int count(View view, Predicate<View> match) {
        int n = match.test(view) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += count(((ViewGroup) view).getChildAt(i), match);
        }
        return n;
    }

    private static boolean online(CallController calls) {
        return calls.callState.getValue().status == CallStatus.ONLINE;
    }

    private static byte[] jpeg() {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, (int) (System.nanoTime() % 256)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper until [done] holds: socket, engine and server answers arrive on other threads. */
    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            idle();
            Thread.sleep(10);
        }
    }

    /** Runs a suspend function of the app off the main thread (its socket answers need the main looper). */
    private static CompletableFuture<Object> callAsync(Function2<CoroutineScope, Continuation<Object>, Object> block) {
        return FutureKt.future(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
    }

    private static Object get(CompletableFuture<Object> future) throws Exception {
        waitFor("an answer", future::isDone);
        return future.get();
    }
}
