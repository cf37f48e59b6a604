/*
 * Drives MainActivity under Robolectric against a live local server to check parent sign-in, its
 * refusals, the offline screen and its retry, a session surviving a simulated process restart, the
 * forced password change and sign-out. Each test seeds its own account with signUp, launches the
 * activity with start, and then works only through visible text. waitFor polls the decor view for
 * a TextView whose whole text matches, idling the main looper between tries. click and type read
 * the current activity's views, so start must run before them. close tears down the activity and
 * the realtime socket after every test.
 */
package com.obmeren.ghanghan;

import static com.obmeren.ghanghan.TestSupport.await;
import static com.obmeren.ghanghan.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A parent install through MainActivity against the server stand-in: signing in, its refusals, the offline
 * screen, the session kept over a restart, and signing out.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Every seeded account gets this password; the temporary-password test replaces it with
     * new-pw-7.
     */
    private static final String PASSWORD = "pw-123456";

    private GhanGhanApp app;
    private ActivityController<MainActivity> activity;
    /**
     * email and family get a System.nanoTime suffix per test, so accounts seeded on a server that
     * keeps state between tests never collide. family is the text that proves the parent's home
     * screen is showing.
     */
    private String email;
    private String family;

    @Before
    public void parentAccount() throws Exception {
        app = (GhanGhanApp) RuntimeEnvironment.getApplication();
        // Past the one-time full-screen alert prompt, straight to the route of a parent install.
        app.getSharedPreferences("gg", 0).edit().putBoolean("fsi_asked", true).commit();
        email = "parent" + System.nanoTime() + "@example.com";
        family = "Oak " + System.nanoTime();
    }

    @After
    public void close() {
        // activity stays null when a test never called start, and the restart test nulls it after
        // destroying it by hand. Closing the socket ends any realtime connection a signed-in
        // session opened.
        if (activity != null) activity.pause().stop().destroy();
        app.getCalls().closeSocket();
    }

    @Test
    public void signedUpParentSignsInThroughTheForm() throws Exception {
        signUp();
        start();
        // With no stored session, the app opens on the sign-in step.
        waitFor("Family sign in");
        // Indexes count EditTexts in depth-first view order: 0 is the email field and 1 the
        // password field.
        type(0, email);
        type(1, PASSWORD);
        click("Sign in");
        waitFor(family);
        // The signed-in user in the session state must carry the email just typed.
        assertEquals(email, app.getApi().getSessionState().getValue().getCurrentUser().getString("email"));
        // The new session's realtime connection is opened.
        waitUntil("the socket connected", () -> app.getCalls().callState.getValue().connected);
    }

    @Test
    public void wrongPasswordShowsItsText() throws Exception {
        signUp();
        start();
        waitFor("Family sign in");
        type(0, email);
        type(1, "not-the-password");
        click("Sign in");
        waitFor("Wrong email or password.");
        // A refused sign-in leaves no session, and the form stays up with its Sign in button so
        // the user can try again.
        assertNull(app.getApi().getSessionState().getValue());
        assertNotNull(find("Sign in"));
    }

    /** MCC 001 points the app at port 8788, where this test runs its own server stand-in. */
    @Test
    @Config(qualifiers = "mcc001")
    public void offlineScreenRetriesOnceTheServerIsBack() throws Exception {
        start();
        waitFor("No connection to the server.");
        // The first retry, while nothing listens on the port, must land on the offline text again.
        click("Try again");
        waitFor("No connection to the server.");
        // Starts the node server script on the port this qualifier selects. Its output is
        // discarded so the child process never blocks on a full pipe.
        ProcessBuilder builder = new ProcessBuilder("node", "stubs/server/server.js").redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD);
        builder.environment().put("PORT", "8788");
        Process server = builder.start();
        try {
            // Polls until a TCP connect succeeds, so the retry does not race the server's startup.
            waitUntil("the second server", SignInTest::secondServerListens);
            click("Try again");
            waitFor("Family sign in");
        } finally {
            // The finally block stops the server even when a wait fails, so the port is free for
            // the next test.
            server.destroy();
        }
    }

    /** A server on port 8788 whose every reply breaks off after its headers: the app counts it as no connection. */
    @Test
    @Config(qualifiers = "mcc001")
    public void aReplyCutOffMidBodyShowsTheOfflineScreen() throws Exception {
        try (ServerSocket server = new ServerSocket(8788)) {
            new Thread(() -> {
                while (true) {
                    try (Socket client = server.accept()) {
                        BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                        // Reads the request headers up to the blank line and ignores them.
                        for (String line = request.readLine(); line != null && !line.isEmpty(); line = request.readLine()) {
                        }
                        // Declares a 100-byte body but sends only a short fragment. Closing the
                        // client at the end of the try block then cuts the reply short.
                        client.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\n"
                                + "Content-Length: 100\r\n\r\n{\"csrfToken\"").getBytes(StandardCharsets.UTF_8));
                    } catch (IOException closed) {
                        // Any IOException ends the thread. This includes the one accept throws
                        // once the server socket is closed.
                        return;
                    }
                }
            }).start();
            start();
            waitFor("No connection to the server.");
        }
    }

    /** A new app process (GhanGhanApp.onCreate again: no session in memory) and a new activity. */
    @Test
    public void sessionComesBackThroughTheRefreshCookieAfterARestart() throws Exception {
        signUp();
        // Logs in through the API instead of the form, so the activity starts with a session
        // already stored.
        await((s, c) -> app.getApi().login(email, PASSWORD, c));
        start();
        waitFor(family);
        // Tears down the activity and the socket, then reruns onCreate. The assertion below proves
        // no session is left in memory, so the family name showing again must come from the stored
        // refresh state.
        activity.pause().stop().destroy();
        activity = null;
        app.getCalls().closeSocket();
        app.onCreate();
        assertNull(app.getApi().getSessionState().getValue());
        start();
        waitFor(family);
        assertEquals(email, app.getApi().getSessionState().getValue().getCurrentUser().getString("email"));
    }

    @Test
    public void temporaryPasswordMustBeReplacedFirst() throws Exception {
        // mustChangePassword makes the signed-in user land on the password-change screen instead
        // of home.
        signUp(true);
        await((s, c) -> app.getApi().login(email, PASSWORD, c));
        start();
        waitFor("Create your new password \ud83d\udd11");
        type(0, "new-pw-7");
        type(1, "new-pw-8");
        click("Save password");
        // Mismatched fields (new-pw-7 and new-pw-8) are refused with this text, and the screen
        // stays.
        waitFor("The two passwords differ.");
        // Only the second field is retyped; the first still holds new-pw-7.
        type(1, "new-pw-7");
        click("Save password");
        waitFor(family);
        // A direct login with the new password checks it against the server.
        await((s, c) -> app.getApi().login(email, "new-pw-7", c));
    }

    @Test
    public void signOutReturnsToTheSignInStep() throws Exception {
        signUp();
        await((s, c) -> app.getApi().login(email, PASSWORD, c));
        start();
        waitFor(family);
        // Waits for this label, then clicks its clickable ancestor to open the screen that holds
        // Sign out.
        click("\u2699\ufe0f");
        click("Sign out");
        waitFor("Family sign in");
        assertNull(app.getApi().getSessionState().getValue());
        // Sign-out also drops the realtime connection.
        assertFalse(app.getCalls().callState.getValue().connected);
        // The server ended the sign-in: the refresh cookie brings nothing back.
        assertEquals(false, await((s, c) -> app.getApi().refreshAccessToken(c)));
    }

    private void signUp() throws Exception {
        signUp(false);
    }

    private void signUp(boolean mustChangePassword) throws Exception {
        // Builds the payload the test endpoint uses to create the parent and family.
        // mustChangePassword selects the temporary-password route.
        JSONObject seed = new JSONObject().put("email", email).put("password", PASSWORD).put("name", "Asha")
                .put("callerName", "MUMMA").put("familyName", family).put("mustChangePassword", mustChangePassword);
        await((s, c) -> app.getApi().executeRequest("POST", "/test/users", seed, null, Collections.emptyMap(), c));
    }

    /** Launches MainActivity and lets the splash move on. */
    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        // Advances the looper clock 3 seconds so delayed posts run before any polling.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    private View root() {
        return activity.get().getWindow().getDecorView();
    }

    private TextView find(String text) {
        return find(root(), text);
    }

    private static TextView find(View view, String text) {
        // Matches the whole text exactly, not a substring. EditTexts are skipped so typed input
        // never counts as a label. The search is depth-first, and the first match wins.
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

    /** Clicks the clickable view around the text. */
    private void click(String text) throws InterruptedException {
        waitFor(text);
        View view = find(text);
        while (view != null && !view.hasOnClickListeners()) view = (View) view.getParent();
        // Climbs from the label to the nearest ancestor that has a click listener, because labels
        // themselves usually have none.
        assertNotNull("nothing clickable around " + text, view);
        // Idling after the click runs the work the click posted to the main thread.
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types into the screen's index-th text field. */
    private void type(int index, String text) {
        List<EditText> fields = new ArrayList<>();
        fields(root(), fields);
        // An index beyond the number of fields on the screen throws IndexOutOfBoundsException.
        fields.get(index).setText(text);
        ShadowLooper.idleMainLooper();
    }

    private static void fields(View view, List<EditText> out) {
        if (view instanceof EditText) out.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) fields(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private void waitFor(String text) throws InterruptedException {
        // The quoted text goes into the timeout message; waitUntil fails after 15 seconds.
        waitUntil("\"" + text + "\" on the screen", () -> find(text) != null);
    }

    private static boolean secondServerListens() {
        // A successful connect is enough proof; the socket is closed straight away.
        try (Socket socket = new Socket("localhost", 8788)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
