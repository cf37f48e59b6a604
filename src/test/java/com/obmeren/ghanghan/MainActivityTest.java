/*
 * Checks MainActivity's launch under Robolectric: the one permission request, the splash giving
 * way to the full-screen-intent prompt, a callId extra skipping the splash, "Later" being kept in
 * fsi_asked, and the stored role choosing the parent or child screen. Each test builds the
 * activity through setup and searches its decor view; find matches by containment, not equality,
 * and waitFor idles and polls for up to ten seconds. The "gg" preferences hold fsi_asked and role,
 * and a second start in the same test reads what the first one stored.
 */
package com.obmeren.ghanghan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** MainActivity's start — permissions, splash, the full-screen-intent prompt, routing by role. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The splash's tagline, used to tell whether the splash is still showing.
     */
    private static final String SPLASH = "Easy & safe video calls with kids";

    private static void idle() {
        // Runs every task already queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView find(View view, String text) {
        // Containment, so a fragment of a longer text also matches.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView find(Activity activity, String text) {
        // Idles first so posted screen changes are drawn before the search.
        idle();
        return find(activity.getWindow().getDecorView(), text);
    }

    /** Waits up to 10 s for the text: some screens show after a server reply, which comes on another thread. */
    private static TextView waitFor(Activity activity, String text) {
        long end = System.currentTimeMillis() + 10000;
        TextView view = find(activity, text);
        // Polls every 20 ms and returns null on timeout, leaving the assertion to the caller.
        while (view == null && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            view = find(activity, text);
        }
        return view;
    }

    private static void tap(Activity activity, String text) {
        View view = waitFor(activity, text);
        assertNotNull("no \"" + text + "\" on screen", view);
        // Climbs by isClickable, and fails on a null parent if nothing above is clickable.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static MainActivity start() {
        return start(new Intent(Intent.ACTION_MAIN));
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("gg", Context.MODE_PRIVATE);
    }

    @Test
    public void launchAsksForTheCallPermissionsInOneRequest() {
        MainActivity activity = start();
        // The most recent permission request this activity made.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.POST_NOTIFICATIONS", "android.permission.BLUETOOTH_CONNECT"},
                request.requestedPermissions);
        assertNotNull(waitFor(activity, "Later"));
        // The same request object once the prompt shows means no second request was made.
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void freshStartMovesOnFromTheSplashToThePrompt() {
        MainActivity activity = start();
        assertNotNull(waitFor(activity, "Later"));
        // The splash is gone by the time the prompt appears.
        assertNull(find(activity, SPLASH));
        assertNotNull(find(activity, "Allow"));
    }

    @Test
    public void startForACallSkipsTheSplash() {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN).putExtra("callId", "c1"));
        // Checked at once, with no wait, since a call start has no splash to pass.
        assertNull(find(activity, SPLASH));
        assertNotNull(find(activity, "Later"));
    }

    @Test
    public void laterIsRememberedAndThePromptDoesNotComeBack() {
        MainActivity activity = start(new Intent().putExtra("callId", "c1"));
        tap(activity, "Later");
        assertTrue(prefs().getBoolean("fsi_asked", false));
        assertNull(find(activity, "Later"));
        // A second launch reads the stored fsi_asked and must not show the prompt.
        MainActivity again = start(new Intent().putExtra("callId", "c2"));
        assertNull(find(again, "Allow"));
    }

    @Test
    public void theStoredRoleChoosesTheScreenAndTheSwitchChangesIt() {
        // Prompt marked as asked, so the role screens show at once.
        prefs().edit().putBoolean("fsi_asked", true).commit();
        MainActivity activity = start(new Intent().putExtra("callId", "c1"));
        tap(activity, "This device is for a child instead");
        assertTrue("child".equals(prefs().getString("role", null)));
        assertNotNull(waitFor(activity, "Set up this device"));
        tap(activity, "This device is for a parent instead");
        assertTrue("parent".equals(prefs().getString("role", null)));
        // Switching back to parent must take the pairing screen away.
        assertFalse(find(activity, "Set up this device") != null);
    }
}
