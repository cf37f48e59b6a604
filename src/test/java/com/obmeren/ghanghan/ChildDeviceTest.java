/*
 * Drives a child install's screens under Robolectric while a parent AuthClient, signed in during
 * setup, issues pairing codes and renames or deletes the device through the same server the app
 * uses. Setup seeds one family with two callers, MUMMA and PAPA, and logs the first of them in.
 * Each test then either pairs through the keypad or stores a device token with pairByApi, and only
 * afterwards calls start, so MainActivity reads whatever token is stored at launch. Screen checks
 * search the decor view tree with first and count, and waitFor polls through TestSupport.waitUntil
 * until the expected text appears.
 */
package com.obmeren.ghanghan;

import static com.obmeren.ghanghan.TestSupport.await;
import static com.obmeren.ghanghan.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;
import java.util.Collections;
import java.util.function.Predicate;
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

/**
 * A child install's screens (MainActivity → showPairingFlow) against the server stand-in. A grown-up of the family,
 * signed in with an AuthClient of its own, makes pairing codes, changes and removes the device; the install
 * pairs by typing the code and then runs on its own credential.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildDeviceTest {
    /**
     * Shared by both seeded parents, and the one the unlock test must type to succeed.
     */
    private static final String PASSWORD = "pw-123456";
    /**
     * waitFor matches whole texts, so this must equal the refusal message exactly.
     */
    private static final String WRONG_CODE = "That code didn't work. Make a new one on the parent's phone.";

    private GhanGhanApp app;
    private AuthClient parent;
    private String email;
    /**
     * Stays null in tests that never call start; close checks it before tearing down.
     */
    private ActivityController<MainActivity> activity;
    /**
     * The decor view cached by start; every screen helper searches it, so they may only run after
     * start.
     */
    private View screen;

    @Before
    public void familyWithASignedInParent() throws Exception {
        app = (GhanGhanApp) RuntimeEnvironment.getApplication();
        parent = new AuthClient(app);
        // nanoTime makes the address new for each test, so seeding never meets a user left by an
        // earlier test.
        email = "kidtest" + System.nanoTime() + "@example.com";
        JSONObject seed = new JSONObject().put("email", email).put("password", PASSWORD).put("name", "Asha")
                .put("callerName", "MUMMA").put("familyName", "Oak");
        // The reply's family id is needed below to put the second parent in the same family.
        JSONObject family = ((JSONObject) await((s, c) -> parent.executeRequest("POST", "/test/users", seed, null,
                Collections.emptyMap(), c))).getJSONObject("family");
        // Joining by familyId with callerName PAPA is why the child's home reads "MUMMA & PAPA".
        JSONObject second = new JSONObject().put("email", "papa" + email).put("password", PASSWORD)
                .put("callerName", "PAPA").put("familyId", family.getString("id"));
        await((s, c) -> parent.executeRequest("POST", "/test/users", second, null, Collections.emptyMap(), c));
        // Login comes last, after both users exist; the tests' sendRequest calls all run after it.
        await((s, c) -> parent.login(email, PASSWORD, c));
    }

    @After
    public void close() {
        // The lifecycle is wound down before the socket is closed.
        if (activity != null) activity.pause().stop().destroy();
        // A paired home opens a call socket; closing it keeps it from running on past the test.
        app.getCalls().closeSocket();
    }

    @Test
    public void typingTheParentsCodePairsAndShowsTheHome() throws Exception {
        // The code is made before start, and the null token below shows the install begins
        // unpaired.
        String code = pairingCode("Kid Tab");
        start();
        assertNull(app.getApi().deviceToken());
        waitFor("Set up this device");
        type(code);
        // The greeting carries the device name given to pairingCode.
        waitFor("HI Kid Tab! \ud83d\udc4b");
        waitFor("WAITING FOR MUMMA & PAPA");
        assertNotNull(app.getApi().deviceToken());
        waitFor("ONLINE");
        waitFor("\ud83d\udcac Messages");
    }

    @Test
    public void aWrongCodeIsRefusedAndTheCellsCleared() throws Exception {
        start();
        waitFor("Set up this device");
        // A code this family never issued, so the server refuses it.
        type("000000");
        waitFor(WRONG_CODE);
        // Single-digit texts outside the keypad's GridLayout are the code cells; zero of them
        // means every typed digit was cleared after the refusal.
        assertEquals(0, count(screen, v -> v instanceof TextView && ((TextView) v).getText().toString().matches("\\d")
                && !inKeypad(v)));
        assertNull(app.getApi().deviceToken());
    }

    @Test
    public void aPairedDeviceStartsAtItsHomeAndFollowsTheParentsChanges() throws Exception {
        String id = pairByApi("Kid Tab");
        start();
        waitFor("HI Kid Tab! \ud83d\udc4b");
        // The name and caller changes are only made once the child's socket reports connected, so
        // the screen has a live link to follow them.
        waitUntil("the child's socket", () -> app.getCalls().callState.getValue().connected);

        await((s, c) -> parent.sendRequest("PATCH", "/api/devices/" + id, json("name", "Big Kid"), c));
        waitFor("HI Big Kid! \ud83d\udc4b");
        // This changes the signed-in parent's own callerName, and the child's waiting line must
        // follow it.
        await((s, c) -> parent.sendRequest("PATCH", "/api/me", json("callerName", "MAMA"), c));
        waitFor("WAITING FOR MAMA & PAPA");
    }

    @Test
    public void revokingTheDeviceSendsItBackToPairing() throws Exception {
        String id = pairByApi("Kid Tab");
        start();
        waitFor("HI Kid Tab! \ud83d\udc4b");
        waitUntil("the child's socket", () -> app.getCalls().callState.getValue().connected);

        // Deleting while connected must clear the token, drop the socket and return to pairing.
        await((s, c) -> parent.sendRequest("DELETE", "/api/devices/" + id, null, c));
        waitFor("Set up this device");
        assertNull(app.getApi().deviceToken());
        assertFalse(app.getCalls().callState.getValue().connected);
    }

    @Test
    public void aCredentialRevokedMeanwhileIsForgottenAtStart() throws Exception {
        String id = pairByApi("Kid Tab");
        // Revoked before start, so the token stored by pairByApi is already stale when
        // MainActivity launches.
        await((s, c) -> parent.sendRequest("DELETE", "/api/devices/" + id, null, c));
        start();
        waitFor("Set up this device");
        assertNull(app.getApi().deviceToken());
    }

    @Test
    public void aParentUnlocksTheDeviceWithTheirPasswordOnly() throws Exception {
        pairByApi("Kid Tab");
        start();
        tap("\ud83d\udd14");
        waitFor("\ud83d\udd12 Parent unlock");
        // fill counts EditTexts in tree order: index 0 takes the e-mail, index 1 the password.
        fill(0, email);
        fill(1, "not-the-password");
        tap("Unlock");
        // The wrong password is tried first, so the later success proves only the right one
        // unlocks.
        waitFor("Wrong email or password.");
        fill(1, PASSWORD);
        tap("Unlock");
        waitFor("\ud83d\udd13 Unlocked");
        tap("This device is for a parent instead");
        // The role switch is written to the "gg" preferences that start also sets.
        assertEquals("parent", app.getSharedPreferences("gg", 0).getString("role", null));
        // Success is the pairing screen going away.
        waitUntil("the parent's sign-in", () -> find("Set up this device") == null);
    }

    // --- the parent's side ---

    private String pairingCode(String name) throws Exception {
        // Sent through the parent's session, so the code belongs to this family and carries the
        // device's name.
        JSONObject reply = (JSONObject) await((s, c) -> parent.sendRequest("POST", "/api/devices/pairing-code",
                json("name", name), c));
        return reply.getString("code");
    }

    /** Pairs this install without its screens (as an earlier run did) and returns the device's id. */
    private String pairByApi(String name) throws Exception {
        // The body a device sends to pair: the fresh code plus a platform.
        JSONObject body = json("code", pairingCode(name)).put("platform", "tablet");
        JSONObject paired = (JSONObject) await((s, c) -> parent.executeRequest("POST", "/api/device/pair", body, null,
                Collections.emptyMap(), c));
        // Storing the token is what makes start open the home instead of the pairing screen.
        app.getApi().saveDeviceToken(paired.getString("deviceToken"));
        return paired.getJSONObject("device").getString("id");
    }

    // --- the child's screens ---

    /** The install is a child's (its stored role): MainActivity starts, and the splash moves on. */
    private void start() throws InterruptedException {
        // fsi_asked true keeps the full-screen-intent prompt from covering the child's screens.
        app.getSharedPreferences("gg", 0).edit().putBoolean("fsi_asked", true).commit();
        app.getPrefs().setRole("child");
        // setup runs the activity through create, start and resume.
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        screen = activity.get().getWindow().getDecorView();
    }

    /** Taps the keypad's keys (the cells above it show the same digits). */
    private void type(String digits) throws InterruptedException {
        for (char digit : digits.toCharArray()) {
            // Keys are looked up only inside the keypad's GridLayout, because the cells above show
            // the same digits and would match too.
            View key = first(screen, v -> v instanceof TextView && inKeypad(v) && String.valueOf(digit).contentEquals(((TextView) v).getText()));
            assertNotNull("no key " + digit, key);
            while (!key.hasOnClickListeners()) key = (View) key.getParent();
            // The loop above climbs from the digit text to the ancestor holding the click
            // listener.
            key.performClick();
            // Idling after each key lets the cell update before the next digit.
            ShadowLooper.idleMainLooper();
        }
    }

    private void fill(int index, String text) {
        // A one-element array serves as a counter the lambda can change; it grows only for
        // EditTexts, so with index 1 the first field sees 0 and fails, the second sees 1 and
        // matches.
        int[] seen = {0};
        EditText field = (EditText) first(screen, v -> v instanceof EditText && seen[0]++ == index);
        assertNotNull("no text field " + index, field);
        field.setText(text);
        ShadowLooper.idleMainLooper();
    }

    private void tap(String text) throws InterruptedException {
        // Waiting first guarantees find below returns a view.
        waitFor(text);
        View view = find(text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private void waitFor(String text) throws InterruptedException {
        waitUntil("\"" + text + "\" on the screen", () -> find(text) != null);
    }

    /**
     * EditTexts are left out so a typed value equal to the text is never taken for the label.
     */
    private TextView find(String text) {
        return (TextView) first(screen, v -> v instanceof TextView && !(v instanceof EditText)
                && text.contentEquals(((TextView) v).getText()));
    }

    private static boolean inKeypad(View view) {
        // The top of the tree has a ViewParent that is not a View, so the walk stops there with
        // null.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof GridLayout) return true;
        }
        return false;
    }

    /**
     * Depth-first, parent before children; returns the first match or null.
     */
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
        // The starting view itself is counted too.
        int n = match.test(view) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += count(((ViewGroup) view).getChildAt(i), match);
        }
        return n;
    }

    /**
     * Turns JSONException into an unchecked exception so callers need no try block.
     */
    private static JSONObject json(String key, Object value) {
        try {
            return new JSONObject().put(key, value);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
