/*
 * Runs whole family journeys through MainActivity under Robolectric: creating a family with an
 * e-mailed code, renaming it, inviting and sharing, joining by typed or scanned code, changing the
 * password, and joining, switching to and leaving a second family. Some tests seed users and
 * invites through the app's own api client before start, so the activity opens already signed in;
 * others work from the signed-out screens. Each screen step waits for its text, then acts by
 * label: type finds the field beside a label, click climbs to the nearest view with a click
 * listener, and waitUntil idles the main looper for up to 15 seconds before failing with the
 * screen's texts.
 */
package com.obmeren.ghanghan;

import static com.obmeren.ghanghan.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowLooper;

import unnamed.AuthClient;
import unnamed.StartScanContinuation;

/**
 * Families through the screens, against the server stand-in: a new family (code from the outbox), renamed and
 * invited to, joined by a second parent with its code; the password changed in the settings; a second family
 * joined, switched to from the 🏠 menu and left.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyTest {
    /**
     * Used for every seeded and signed-up parent in these tests.
     */
    private static final String PASSWORD = "pw-123456";

    private GhanGhanApp app;
    private AuthClient api;
    private ActivityController<MainActivity> activity;
    /**
     * Set per test instance; it makes e-mails, family names and the phone number unique.
     */
    private final long id = System.nanoTime();

    @Before
    public void pastThePrompt() {
        app = (GhanGhanApp) RuntimeEnvironment.getApplication();
        // Marks the full-screen-intent prompt as already asked, so it never covers the screens
        // under test.
        app.getSharedPreferences("gg", 0).edit().putBoolean("fsi_asked", true).commit();
        // The app's own client, so logging in here signs the app in before start.
        api = app.getApi();
    }

    @After
    public void close() {
        // Only tests that called start have an activity to wind down.
        if (activity != null) activity.pause().stop().destroy();
        app.getCalls().closeSocket();
    }

    @Test
    public void newFamilyByCodeIsRenamedAndJoinedWithItsInvite() throws Exception {
        String owner = "owner" + id + "@example.com";
        start();
        click("\u2728 Create a family");
        type("Your name", "Ravi");
        // id % 100_000_000 keeps eight digits and %08d pads them, so an id ending 00001234 gives
        // "+91 9800001234".
        type("Mobile number", String.format("+91 98%08d", id % 100_000_000));
        type("E-mail", owner);
        click("\u2709\ufe0f Send code by e-mail");
        waitFor("We sent it by e-mail to " + owner);
        // A wrong code first, to see the refusal before the real one from the outbox.
        type("Code", "wrong");
        type("Choose a password", PASSWORD);
        // Picks the caller name the invitee later sees in "DADU invited you".
        click("DADU");
        click("Create my family");
        waitFor("That code is not right. Check the latest message.");
        type("Code", latestCode(owner));
        click("Create my family");
        waitFor("Ravi's family");
        // The creator of a family holds the owner role.
        assertEquals("owner", api.getSessionState().getValue().getCurrentFamily().getString("role"));

        click("\u2699\ufe0f");
        type("Family name", "Banyan " + id);
        click("Rename");
        waitFor("Renamed \u2713");
        click("Invite someone");
        // Only the part after "Code: " is kept, for the share text and the join.
        String code = waitForStart("Code: ").substring("Code: ".length());
        click("\ud83d\udce4 Share");
        // Sharing starts a chooser, and the shared message sits in its EXTRA_INTENT.
        Intent chooser = shadowOf(activity.get()).getNextStartedActivity();
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("or type the code " + code + " in the app (Settings \u2192 My families)."));
        click("Close");
        click("Back");
        waitFor("Banyan " + id);
        click("\u2699\ufe0f");
        // Signing out returns to the start screen that offers the family-code button.
        click("Sign out");

        click("\ud83d\udd11 I have a family code / QR");
        click("\ud83d\udcf7 Scan the QR code");
        // Without Play services the scanner button only shows this message, and the code is typed
        // instead.
        waitFor("Code scanner module is not supported on current Google Play Services version, please upgrade.");
        type("Family code", "ZZZZ-ZZZZ");
        click("Continue");
        waitFor("That family code is not valid any more \u2014 ask for a new one.");
        // Lower case still finds the family.
        type("Family code", code.toLowerCase());
        click("Continue");
        waitFor("Join Banyan " + id + " \ud83c\udfe0");
        waitFor("DADU invited you. Create your login:");
        type("Your name", "Meera");
        type("E-mail", "member" + id + "@example.com");
        type("Choose a password", PASSWORD);
        click("Create login & join");
        waitFor("Banyan " + id);
        waitFor("Meera");
        // Joining by invite gives the member role, unlike the owner above.
        assertEquals("member", api.getSessionState().getValue().getCurrentFamily().getString("role"));
    }

    /** With Play services installed, a scan goes on as a typed code: an invite link finds its family, text without a code is refused. */
    @Test
    public void scannedInviteLinkFindsItsFamily() throws Exception {
        // Installed here so the scan button opens a scanner instead of the upgrade message.
        TestSupport.installPlayServices();
        String owner = "scan" + id + "@example.com";
        JSONObject seed = new JSONObject().put("email", owner).put("password", PASSWORD).put("familyName", "Neem " + id);
        await((s, c) -> api.executeRequest("POST", "/test/users", seed, null, Collections.emptyMap(), c));
        await((s, c) -> api.login(owner, PASSWORD, c));
        // The invite's url is scanned below; secondFamilyIsJoinedSwitchedToAndLeft uses its
        // display field.
        JSONObject invite = (JSONObject) await((s, c) -> api.sendRequest("POST", "/api/family/invite", null, c));
        // Logging out means the activity starts at the signed-out screen.
        await((s, c) -> api.logout(c));
        start();
        click("\ud83d\udd11 I have a family code / QR");
        click("\ud83d\udcf7 Scan the QR code");
        // scanned returns whether a scanner was waiting; text without a code must be refused.
        assertTrue("the scanner is open", StartScanContinuation.scanned("no code here"));
        waitFor("Please type the 8-character family code.");
        click("\ud83d\udcf7 Scan the QR code");
        // The scanner must be opened again, since the first scan closed it.
        assertTrue("the scanner is open", StartScanContinuation.scanned(invite.getString("url")));
        waitFor("Join Neem " + id + " \ud83c\udfe0");
    }

    @Test
    public void passwordChangedInTheSettingsSignsIn() throws Exception {
        String email = seed("Oak " + id);
        await((s, c) -> api.login(email, PASSWORD, c));
        start();
        click("\u2699\ufe0f");
        type("Current password", "not-it");
        type("New password", "new-pw-77");
        type("New password again", "new-pw-77");
        click("Change password");
        waitFor("Current password is wrong.");
        type("Current password", PASSWORD);
        click("Change password");
        // The settings stay open after the change, so Sign out is still on screen.
        waitFor("Password changed \u2713 (other phones are signed out)");
        click("Sign out");
        type("E-mail", email);
        type("Password", "new-pw-77");
        click("Sign in");
        waitFor("Oak " + id);
    }

    @Test
    public void secondFamilyIsJoinedSwitchedToAndLeft() throws Exception {
        // The Pine owner makes the invite; the Oak parent logs in after, so the app's session is
        // Oak's at start.
        String other = seed("Pine " + id);
        await((s, c) -> api.login(other, PASSWORD, c));
        JSONObject invite = (JSONObject) await((s, c) -> api.sendRequest("POST", "/api/family/invite", null, c));
        String email = seed("Oak " + id);
        await((s, c) -> api.login(email, PASSWORD, c));
        start();
        click("\u2699\ufe0f");
        // The invite's display form is typed, the form a person would read out.
        type("Family code", invite.getString("display"));
        click("\ud83d\udc65 Join");
        waitFor("Joined \u2713 \u2014 switch families from the \ud83c\udfe0 menu on the home screen.");
        click("Back");

        click("\ud83c\udfe0");
        click("Pine " + id);
        waitFor("Switch to Pine " + id);
        type("New PIN (optional)", "1234");
        // Unequal PINs make the switch fail with PIN_MISMATCH before the matching retry.
        type("New PIN again", "4321");
        click("Switch");
        waitFor("Something went wrong (PIN_MISMATCH).");
        type("New PIN again", "1234");
        click("Switch");
        // The screen may lag the session, so the session's current family is checked first.
        waitUntil("Pine as the current family", () -> ("Pine " + id).equals(api.getSessionState().getValue().getCurrentFamily().optString("name")));
        waitFor("Pine " + id);

        click("\u2699\ufe0f");
        // The check mark marks the current family's row; clicking only within that row keeps the
        // click off any other Leave on the screen.
        click(row("Pine " + id + " \u2713"), "Leave");
        waitUntil("one family left", () -> api.getSessionState().getValue().getFamilies().size() == 1);
        // The session is now the first family's: the home shows it, with the settings closed.
        assertEquals("Oak " + id, api.getSessionState().getValue().getCurrentFamily().getString("name"));
        // Leaving the current family must both fall back to Oak and close the settings.
        waitUntil("the home of Oak", () -> find(root(), "Oak " + id) != null && find(root(), "Settings") == null);
    }

    /** A parent (password PASSWORD) in a new family of that name; returns the e-mail. */
    private String seed(String family) throws Exception {
        // nanoTime again, so two seeds in one test get different addresses.
        String email = "p" + System.nanoTime() + "@example.com";
        JSONObject user = new JSONObject().put("email", email).put("password", PASSWORD).put("name", "Asha")
                .put("callerName", "MUMMA").put("familyName", family);
        await((s, c) -> api.executeRequest("POST", "/test/users", user, null, Collections.emptyMap(), c));
        return email;
    }

    private String latestCode(String to) throws Exception {
        JSONArray sent = (JSONArray) await((s, c) -> api.executeRequest("GET", "/test/outbox?to=" + to, null, null,
                Collections.emptyMap(), c));
        // The last outbox entry is the newest code; an empty outbox throws here.
        return sent.getJSONObject(sent.length() - 1).getString("code");
    }

    /** Launches MainActivity and lets the splash move on. */
    private void start() {
        // No intent extras, so the activity takes its normal start with the splash.
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        // Three seconds of looper time let the splash pass.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    private View root() {
        return activity.get().getWindow().getDecorView();
    }

    /**
     * Depth-first search for an exact, non-editable text.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Like find, but matches a prefix, for texts whose tail is not known ahead.
     */
    private static TextView findStart(View view, String start) {
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().toString().startsWith(start)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findStart(((ViewGroup) view).getChildAt(i), start);
            if (found != null) return found;
        }
        return null;
    }

    /** The horizontal row holding [text]. */
    private View row(String text) throws InterruptedException {
        waitFor(text);
        View view = find(root(), text);
        // Climbs from the text to its nearest horizontal LinearLayout; with none above it, the
        // climb fails on a null parent.
        while (!(view instanceof LinearLayout && ((LinearLayout) view).getOrientation() == LinearLayout.HORIZONTAL)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private void click(String text) throws InterruptedException {
        waitFor(text);
        click(root(), text);
    }

    /** Clicks the clickable view around [text] inside [within]. */
    private static void click(View within, String text) {
        View view = find(within, text);
        while (view != null && !view.hasOnClickListeners()) view = (View) view.getParent();
        // Null here means the text was missing or nothing above it takes clicks.
        assertNotNull("nothing clickable around " + text, view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types into the text field under [label]. */
    private void type(String label, String text) throws InterruptedException {
        waitFor(label);
        View field = find(root(), label);
        // From the label, each step takes the parent's last child; in a box holding a label then a
        // field that is the field, and if the label is alone the climb goes one level higher.
        while (!(field instanceof EditText)) {
            ViewGroup box = (ViewGroup) field.getParent();
            field = box.getChildAt(box.getChildCount() - 1);
        }
        ((EditText) field).setText(text);
        ShadowLooper.idleMainLooper();
    }

    private void waitFor(String text) throws InterruptedException {
        waitUntil("\"" + text + "\" on the screen", () -> find(root(), text) != null);
    }

    private String waitForStart(String start) throws InterruptedException {
        waitUntil("a text starting \"" + start + "\"", () -> findStart(root(), start) != null);
        return findStart(root(), start).getText().toString();
    }

    /** Idles the main looper until [done] holds: server answers arrive on other threads. */
    private void waitUntil(String what, BooleanSupplier done) throws InterruptedException {
        // A wall-clock limit, so a reply that never comes fails the test instead of hanging it.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what + "; the screen shows:" + texts(root()));
            ShadowLooper.idleMainLooper();
            // Short sleeps give replies on other threads time to post to the main looper.
            Thread.sleep(10);
        }
    }

    private static String texts(View view) {
        // EditTexts are included here, so the failure dump shows typed values too.
        String own = view instanceof TextView ? " | " + ((TextView) view).getText() : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            own += texts(((ViewGroup) view).getChildAt(i));
        }
        return own;
    }
}
