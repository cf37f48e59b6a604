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
 * a step "pick:PATH" answers the picker the app opened last (e.g. a photo picker) with the file PATH, or for a
 * camera capture writes PATH's bytes to the capture's output Uri first; "allow" answers the app's open permission
 * request as the system dialog's Allow does; "scan:TEXT" answers the open code scanner (the host, Play services,
 * is installed) with TEXT;
 * "background" / "foreground" send the app to the background and bring it back; "push" plays the push host,
 * delivering the pushes the server stand-in sent this install since the last "push", and each screen lists the
 * notifications shown ("[notification CHANNEL] title · text [action]…"); "notification:ACTION" taps that action
 * of a notification ("notification:open" taps the notification itself).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        TestSupport.installPlayServices();
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        MainActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        print("start", root);
        String taps = System.getProperty("taps", "");
        long delivered = 0;
        for (String text : taps.isEmpty() ? new String[0] : taps.split("\\|")) {
            if (text.equals("background") || text.equals("foreground")) {
                if (text.equals("background")) controller.pause().stop();
                else controller.restart().resume();
                print("in the " + text, root);
                continue;
            }
            if (text.equals("push")) {
                delivered = deliverPushes(delivered);
                print("after the pushes", root);
                continue;
            }
            if (text.startsWith("notification:")) {
                android.app.PendingIntent action = notificationAction(text.substring(13));
                if (action == null) System.out.println("(no notification shows \"" + text.substring(13) + "\")");
                else if (shadowOf(action).isActivityIntent()) controller.newIntent(shadowOf(action).getSavedIntent());
                else action.send();
                print("after " + text, root);
                continue;
            }
            if (text.startsWith("pick:")) {
                org.robolectric.shadows.ShadowActivity shadow = shadowOf(activity);
                org.robolectric.shadows.ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
                // Permission requests are answered by "allow"; pick answers pickers and captures.
                while (request != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(request.intent.getAction())) {
                    request = shadow.getNextStartedActivityForResult();
                }
                java.io.File file = new java.io.File(text.substring(5));
                if (request == null) {
                    System.out.println("(no picker open)");
                } else if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(request.intent.getAction())) {
                    // A camera app writes the photo to the output Uri it was given, then answers.
                    android.net.Uri output = request.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
                    java.nio.file.Files.copy(file.toPath(), java.nio.file.Paths.get(output.getPath()),
                            java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                    shadow.receiveResult(request.intent, android.app.Activity.RESULT_OK, null);
                } else {
                    shadow.receiveResult(request.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
                }
                print("after picking " + text.substring(5), root);
                continue;
            }
            if (text.equals("allow")) {
                // As the system dialog's Allow: the permissions asked for are granted and the result goes back.
                org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                if (request == null) {
                    System.out.println("(no permission request open)");
                } else {
                    shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                            new int[request.requestedPermissions.length]);
                }
                print("after allowing", root);
                continue;
            }
            if (text.startsWith("scan:")) {
                if (!unnamed.StartScanContinuation.scanned(text.substring(5))) System.out.println("(no scanner open)");
                print("after scanning " + text.substring(5), root);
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

    /** Plays the push host: delivers to PushService each push the server stand-in sent this install after seq since. */
    private static long deliverPushes(long since) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        String token = com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken().getResult();
        try {
            org.json.JSONArray pushes = outbox("channel=fcm&since=" + since + "&to=" + token);
            for (int i = 0; i < pushes.length(); i++) {
                org.json.JSONObject data = pushes.getJSONObject(i).getJSONObject("data");
                System.out.println("(push " + data + ")");
                Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, com.obmeren.ghanghan.push.PushService.class);
                for (var keys = data.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    intent.putExtra(key, data.getString(key));
                }
                Robolectric.buildService(com.obmeren.ghanghan.push.PushService.class, intent).create().startCommand(0, 1);
                since = Math.max(since, pushes.getJSONObject(i).getLong("seq"));
            }
        } catch (Exception e) {
            System.out.println("(no pushes: " + e + ")");
        }
        return since;
    }

    /** The action titled title of a shown notification, or the notification's own tap for "open". */
    private static android.app.PendingIntent notificationAction(String title) {
        for (android.app.Notification n : shadowOf(notifications()).getAllNotifications()) {
            if (title.equals("open") && n.contentIntent != null) return n.contentIntent;
            for (android.app.Notification.Action action : n.actions == null ? new android.app.Notification.Action[0] : n.actions) {
                if (title.contentEquals(action.title)) return action.actionIntent;
            }
        }
        return null;
    }

    private static android.app.NotificationManager notifications() {
        return org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
    }

    private static String latestCode(String to) {
        try {
            org.json.JSONArray sent = outbox("to=" + android.net.Uri.encode(to));
            return sent.length() == 0 ? "" : sent.getJSONObject(sent.length() - 1).optString("code");
        } catch (Exception e) {
            return "";
        }
    }

    /** What the server stand-in's outbox holds for the query. */
    private static org.json.JSONArray outbox(String query) throws Exception {
        try (okhttp3.Response reply = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(
                org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.server_origin) + "/test/outbox?"
                        + query).build()).execute()) {
            return new org.json.JSONArray(reply.body().string());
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
        for (android.app.Notification n : shadowOf(notifications()).getAllNotifications()) {
            StringBuilder line = new StringBuilder("  [notification " + n.getChannelId() + "] "
                    + n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + " · " + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
            for (android.app.Notification.Action action : n.actions == null ? new android.app.Notification.Action[0] : n.actions) {
                line.append(" [").append(action.title).append("]");
            }
            System.out.println(line);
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
