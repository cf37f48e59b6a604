/*
 * Exercises the to-do list across a parent view and a child view that share one process and one
 * server. Setup seeds a family, logs the parent in, pairs a tablet named Kid and stores its device
 * token. device mirrors that paired record so TaskScreen can target it. Each test shows one side
 * in MainActivity and the other in a ComposeView hosted by a bare Activity through show. It then
 * acts on one side and waits, through waitFor's polling, for the change to appear on the other.
 * Lookups match substrings of visible text, and taps climb to the nearest clickable ancestor.
 */
package com.obmeren.ghanghan;

import static com.obmeren.ghanghan.TestSupport.await;
import static com.obmeren.ghanghan.TestSupport.pairDevice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AuthClient;
import unnamed.CallStatus;
import unnamed.ComposeView;
import unnamed.Device;
import unnamed.TodoScreens;

/**
 * The to-do list, against the server stand-in. One process plays both phones: the parent's session and the
 * child's device credential in one AuthClient. One side runs MainActivity (its socket brings tasks:changed), the
 * other side's list runs in a ComposeView of a second activity.
 */
@RunWith(RobolectricTestRunner.class)
public class TodoTest {
    private GhanGhanApp app;
    private String family;
    private Device device;
    /**
     * main and screen are filled only by tests that launch MainActivity; parent and child hold
     * whichever ComposeViews a test shows. close tears down only main.
     */
    private ActivityController<MainActivity> main;
    private View screen;
    private ComposeView parent;
    private ComposeView child;

    @Before
    public void familyWithAPairedDevice() throws Exception {
        app = (GhanGhanApp) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("gg", 0).edit().putBoolean("fsi_asked", true).commit();
        AuthClient api = app.getApi();
        String email = "todo" + System.nanoTime() + "@example.com";
        family = "Teak " + System.nanoTime();
        JSONObject seed = new JSONObject().put("email", email).put("password", "secret-pw-1").put("callerName", "Mum")
                .put("familyName", family);
        await((s, c) -> api.executeRequest("POST", "/test/users", seed, null, Collections.emptyMap(), c));
        await((s, c) -> api.login(email, "secret-pw-1", c));
        JSONObject paired = pairDevice(api, "Kid", "tablet");
        // Stores the pairing reply's token so the child-side calls in the same client authenticate
        // as this device.
        api.saveDeviceToken(paired.getString("deviceToken"));
        // Built from the server's device id and the same name and platform used to pair; the last
        // argument is left null.
        device = new Device(paired.getJSONObject("device").getString("id"), "Kid", "tablet", null);
    }

    @After
    public void close() {
        if (main != null) main.pause().stop().destroy();
        app.getCalls().closeSocket();
    }

    @Test
    public void parentAddsChildMarksDoneAndClearDoneRemovesItOnBoth() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        screen = main.get().getWindow().getDecorView();
        // Advances the looper 3 seconds so delayed start-up work runs before polling.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        waitFor("the parent's home", () -> find(screen, family) != null);
        tap(find(screen, "\u2705 To-do"));
        // The header joins the list title with the device name. Waiting for the empty text too
        // ensures the list has finished loading.
        waitFor("the parent's list", () -> find(screen, "\u2705 To-do \u00b7 Kid") != null && find(screen, "Nothing to do") != null);
        // The child side is the summary list with a no-op callback.
        child = show((c, changed) -> {
            TodoScreens.TaskSummary(() -> Unit.INSTANCE, c, 6);
            return Unit.INSTANCE;
        });
        waitFor("the child's list", () -> find(child, "Nothing to do") != null);

        add(screen, "Buy milk");
        waitFor("the to-do on the child, without a restart", () -> find(child, "Buy milk") != null);
        // With no all-devices marker, the to-do is confirmed to target only this one device.
        assertNull("for the one device", find(child, "\u00b7 all"));
        // Only the prefix is fixed; the rest of the added-date line may vary.
        assertNotNull(find(child, "Added Today \u00b7 "));

        // Toggling done on the child must strike the title through on the parent, which the paint
        // flag below checks.
        tap(doneMark(child, "Buy milk"));
        // find is checked for null first, so reading the paint flags cannot fail while the row is
        // still missing.
        waitFor("done on the parent", () -> find(screen, "Buy milk") != null
                && (find(screen, "Buy milk").getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        // The count in the label shows that exactly one item is done.
        tap(find(screen, "Clear done (1)"));
        waitFor("gone on both", () -> find(screen, "Buy milk") == null && find(child, "Buy milk") == null);
        tap(find(screen, "\u2190"));
        waitFor("the parent's home again", () -> find(screen, family) != null);
    }

    @Test
    public void aToDoForAllShowsLiveOnTheChildsScreenAndTheChildClearsIt() throws Exception {
        // Setting the role before launch makes MainActivity open the child's home instead of the
        // parent's.
        app.getPrefs().setRole("child");
        main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        screen = main.get().getWindow().getDecorView();
        waitFor("the child's home", () -> find(screen, "HI Kid! \ud83d\udc4b") != null);
        // The child's live updates arrive over this socket, so it must be connected before the
        // parent adds anything.
        waitFor("the child's socket", () -> app.getCalls().callState.getValue().connected);
        tap(find(screen, "\u2705 To-do"));
        waitFor("the child's list", () -> find(screen, "Nothing to do") != null);
        parent = show((c, changed) -> {
            TodoScreens.TaskScreen(device, () -> Unit.INSTANCE);
            return Unit.INSTANCE;
        });
        waitFor("the parent's list", () -> find(parent, "Nothing to do") != null);

        // Switches the target to every device before adding.
        tap(find(parent, "For all devices"));
        add(parent, "Brush teeth");
        // The two spaces before the marker match the rendered text exactly.
        waitFor("the to-do for all on the child", () -> find(screen, "Brush teeth  \u00b7 all") != null);

        tap(doneMark(screen, "Brush teeth"));
        waitFor("done on the parent", () -> find(parent, "Clear done (1)") != null);
        // The child, not the parent, clears the done item here.
        tap(find(screen, "Clear done (1)"));
        waitFor("gone on both", () -> find(screen, "Brush teeth") == null && find(parent, "Brush teeth") == null);
    }

    /** The two lists in ComposeViews, the socket the child's. */
    private void openBothLists() throws InterruptedException {
        // Neither list runs inside MainActivity, so the socket is opened by hand as the child;
        // ONLINE means it can deliver changes.
        app.getCalls().connectSocket("child");
        waitFor("the socket", () -> app.getCalls().callState.getValue().status == CallStatus.ONLINE);
        parent = show((c, changed) -> {
            TodoScreens.TaskScreen(device, () -> Unit.INSTANCE);
            return Unit.INSTANCE;
        });
        child = show((c, changed) -> {
            TodoScreens.TaskSummary(() -> Unit.INSTANCE, c, 6);
            return Unit.INSTANCE;
        });
        waitFor("both lists loaded", () -> find(parent, "Nothing to do") != null && find(child, "Nothing to do") != null);
    }

    @Test
    public void theChildsSecondTapOpensItAgain() throws Exception {
        openBothLists();
        add(parent, "Feed the cat");
        waitFor("the to-do on the child", () -> find(child, "Feed the cat") != null);
        // The first tap marks the item done, shown by the Clear done count on the child.
        tap(doneMark(child, "Feed the cat"));
        waitFor("done", () -> find(child, "Clear done (1)") != null);
        // A second tap reopens it, so neither side shows a Clear done label any more.
        tap(doneMark(child, "Feed the cat"));
        waitFor("open again on the parent", () -> find(parent, "Feed the cat") != null
                && find(parent, "Clear done") == null && find(child, "Clear done") == null);
    }

    @Test
    public void aVoiceToDoRecordedByTheParentPlaysOnTheChild() throws Exception {
        openBothLists();
        // Granting the microphone permission lets the record button start recording without a
        // prompt.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tap(find(parent, "\ud83c\udfa4"));
        // The one-minute limit label appears once recording has started.
        assertNotNull(find(parent, "/ 1:00"));
        // Real time passes so the recording has some length before it is sent.
        Thread.sleep(1100);
        tap(find(parent, "\u27a4"));
        waitFor("the voice to-do on the child", () -> find(child, "\ud83c\udfa4 Voice to-do") != null);
        waitFor("its recording loaded", () -> find(child, "\ud83c\udfa4 Voice note") != null);
    }

    @Test
    public void aRefusedToDoKeepsItsTextAndSaysWhy() throws Exception {
        openBothLists();
        AuthClient api = app.getApi();
        // Deleting the paired device on the server makes the next add fail. The screen shows the
        // server's NOT_FOUND code, and the field keeps its text.
        await((s, c) -> api.sendRequest("DELETE", "/api/devices/" + device.getId(), null, c));
        add(parent, "Feed the fish");
        waitFor("the refusal", () -> find(parent, "To-do not added (NOT_FOUND).") != null);
        assertEquals("Feed the fish", ((EditText) first(parent, EditText.class)).getText().toString());
    }

    private void add(View screen, String text) throws InterruptedException {
        // The first EditText in depth-first order is the new to-do field.
        EditText field = (EditText) first(screen, EditText.class);
        field.setText(text);
        // Idling lets the text change settle before Add reads it.
        idle();
        tap(find(screen, "Add"));
    }

    private static ComposeView show(Function2<Object, Object, Object> content) {
        // Each call builds a fresh plain Activity as host; close does not tear these down.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(content);
        return view;
    }

    /** The row's round toggle: the first view of the (horizontal) row that holds [title]. */
    private static View doneMark(View screen, String title) {
        View view = find(screen, title);
        // Climbs to the nearest horizontal LinearLayout, which is the row. Its first child is the
        // toggle.
        while (!(view instanceof LinearLayout && ((LinearLayout) view).getOrientation() == LinearLayout.HORIZONTAL)) {
            view = (View) view.getParent();
        }
        return ((ViewGroup) view).getChildAt(0);
    }

    private static void tap(View view) throws InterruptedException {
        assertNotNull(view);
        while (!view.isClickable()) view = (View) view.getParent();
        // performClick returns true only when a click listener ran, so a tap that did nothing
        // fails the test.
        assertTrue(view.performClick());
        idle();
    }

    private static TextView find(View view, String text) {
        // Matches by substring, unlike SignInTest's exact match. Depth-first order means a longer
        // label that contains the text can win.
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().toString().contains(text)) {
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

    private static View first(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        // The short sleep lets socket and network threads make progress between looper passes.
        Thread.sleep(10);
    }

    /** Idles the main looper until [done] holds: server answers and socket events arrive on other threads. */
    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // The 15-second limit is measured on the wall clock, not on the looper's clock.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            idle();
        }
    }
}
