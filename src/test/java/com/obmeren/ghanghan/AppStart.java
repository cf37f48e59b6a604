package com.obmeren.ghanghan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (not a test): launches GhanGhanApp and MainActivity under Robolectric against
 * the server stand-in and prints what the screen shows — each text, "[tap]" where it is clickable,
 * "[field]" for a text field, "[image]" for a picture. -Dtaps="A|B" taps the clickable views showing those texts in turn and prints
 * the screen after each tap (a text not on the screen yet waits and prints it again); a step "Label=value" types value into the field under that label, and a value
 * "outbox:TO" the latest code the server stand-in's outbox holds for TO (an e-mail or "+" and a phone number);
 * a step "pick:PATH" answers the picker the app opened last (e.g. a photo picker) with the file PATH.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN))
                .setup().get();
        View root = activity.getWindow().getDecorView();
        print("start", root);
        String taps = System.getProperty("taps", "");
        for (String text : taps.isEmpty() ? new String[0] : taps.split("\\|")) {
            if (text.startsWith("pick:")) {
                org.robolectric.shadows.ShadowActivity shadow = shadowOf(activity);
                org.robolectric.shadows.ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
                if (request == null) System.out.println("(no picker open)");
                else shadow.receiveResult(request.intent, android.app.Activity.RESULT_OK,
                        new Intent().setData(android.net.Uri.fromFile(new java.io.File(text.substring(5)))));
                print("after picking " + text.substring(5), root);
                continue;
            }
            // "Label=value" types value into the text field under that label.
            int eq = text.indexOf('=');
            View label = eq > 0 ? find(root, text.substring(0, eq)) : null;
            EditText field = label != null ? firstField(label.getParent()) : null;
            if (field != null) {
                String value = text.substring(eq + 1);
                field.setText(value.startsWith("outbox:") ? latestCode(value.substring(7)) : value);
                print("after typing into \"" + text.substring(0, eq) + "\"", root);
                continue;
            }
            View view = clickableNamed(root, text);
            view = view != null ? view : find(root, text);
            while (view != null && !view.isClickable()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view == null) {
                print("nothing clickable shows \"" + text + "\" yet", root);
                continue;
            }
            view.performClick();
            print("after tapping \"" + text + "\"", root);
        }
    }

    private static String latestCode(String to) {
        try (okhttp3.Response reply = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(
                org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.server_origin) + "/test/outbox?to="
                        + android.net.Uri.encode(to)).build()).execute()) {
            org.json.JSONArray sent = new org.json.JSONArray(reply.body().string());
            return sent.length() == 0 ? "" : sent.getJSONObject(sent.length() - 1).optString("code");
        } catch (Exception e) {
            return "";
        }
    }

    /** Lets the app settle (posted work, timers, server replies) for about two seconds, then prints. */
    private static void print(String title, View root) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        List<String> lines = new ArrayList<>();
        collect(root, lines);
        System.out.println("=== screen " + title + " ===");
        for (String line : lines) {
            System.out.println("  " + line);
        }
    }

    private static boolean clickable(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                return true;
            }
        }
        return false;
    }

    private static void collect(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            lines.add("[field] " + ((EditText) view).getText() + (((EditText) view).getHint() != null
                    ? " (" + ((EditText) view).getHint() + ")" : ""));
        } else if (view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null) {
            lines.add("[image]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add((clickable(view) ? "[tap] " : "") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lines);
            }
        }
    }

    private static EditText firstField(Object view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstField(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A clickable view showing exactly text (a key "1" rather than a sentence with a 1 in it). */
    private static View clickableNamed(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && clickable(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickableNamed(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
