package com.obmeren.ghanghan.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.obmeren.ghanghan.MainActivity;
import com.obmeren.ghanghan.R;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.AppLifecycle;
import unnamed.AppScope;
import unnamed.ArrayMap;
import unnamed.CallStyle;
import unnamed.CallerPerson;
import unnamed.CoroutineLauncher;
import unnamed.Errors;
import unnamed.LifecycleState;
import unnamed.NotificationBuilder;
import unnamed.NotificationHelper;
import unnamed.RemoteMessage;
import unnamed.TokenRegistrationBlock;

/** Receives data-only pushes (type: call | call_end | invite | message | notify). */
public final class PushService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // Build the data map once from the bundle, skipping Firebase's own keys.
        if (message.data == null) {
            BaseBundle bundle = message.bundle;
            ArrayMap values = new ArrayMap(0);
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String text = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        values.put(key, text);
                    }
                }
            }
            message.data = values;
        }
        Map<String, String> data = new HashMap<>(message.data);
        var type = data.get("type");
        // A message with no type is ignored, and unknown types match no case and are ignored too.
        if (type == null) {
            return;
        }

        switch (type) {
            case "message" -> {
                // Suppressed while the app is in the foreground.
                if (AppLifecycle.INSTANCE.registry.state.compareTo(LifecycleState.STARTED) >= 0) {
                    return;
                }
                var title = data.get("title");
                if (title == null) {
                    title = "";
                }
                var body = data.get("body");
                if (body == null) {
                    body = "";
                }
                var tag = data.get("tag");
                if (tag == null) {
                    tag = "";
                }

                // Channels are ensured before posting, because on API 26+ a post to a missing
                // channel is dropped.
                NotificationHelper.ensureChannels(this);
                var builder = new NotificationBuilder(this, "messages_v1");
                builder.notification.icon = R.drawable.ic_stat_bell;
                builder.color = 0xFF2563EB;
                builder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
                builder.contentText = NotificationBuilder.limitCharSequenceLength(body);
                builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                builder.contentIntent = NotificationHelper.buildActionIntent(this, Intent.ACTION_MAIN, null, tag.hashCode());
                var n = builder.build();
                try {
                    // The id is the tag's hash, or the title's hash when the tag is empty, so a
                    // later push with the same tag replaces the earlier one.
                    getSystemService(NotificationManager.class)
                            .notify((tag.isEmpty() ? title : tag).hashCode(), n);
                } catch (Throwable t) {
                    // ignore: the notification is best-effort
                }
            }
            case "notify" -> {
                // Suppressed while the app is in the foreground.
                if (AppLifecycle.INSTANCE.registry.state.compareTo(LifecycleState.STARTED) >= 0) {
                    return;
                }
                var title = data.get("title");
                if (title == null) {
                    title = "";
                }
                var body = data.get("body");
                if (body == null) {
                    body = "";
                }
                var tag = data.get("tag");
                if (tag == null) {
                    tag = "";
                }

                NotificationHelper.ensureChannels(this);
                var builder = new NotificationBuilder(this, "messages_v1");
                builder.notification.icon = R.drawable.ic_stat_bell;
                builder.color = 0xFF2563EB;
                builder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
                builder.contentText = NotificationBuilder.limitCharSequenceLength(body);
                builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                builder.contentIntent = NotificationHelper.buildActionIntent(this, Intent.ACTION_MAIN, null, tag.hashCode());
                var n = builder.build();
                try {
                    getSystemService(NotificationManager.class)
                            .notify((tag.isEmpty() ? title : tag).hashCode(), n);
                } catch (Throwable t) {
                    // ignore: the notification is best-effort
                }
            }
            case "invite" -> {
                // Prompt to join a video call; suppressed while the app is in the foreground.
                if (AppLifecycle.INSTANCE.registry.state.compareTo(LifecycleState.STARTED) >= 0) {
                    return;
                }
                var title = data.get("title");
                if (title == null) {
                    title = "";
                }
                var deviceId = data.get("deviceId");
                if (deviceId == null) {
                    deviceId = "";
                }

                NotificationHelper.ensureChannels(this);
                var joinIntent = new Intent(this, MainActivity.class);
                joinIntent.setAction("com.obmeren.ghanghan.JOIN");
                joinIntent.putExtra("deviceId", deviceId);
                // NEW_TASK starts the activity from a service. SINGLE_TOP hands it to an existing
                // top MainActivity through onNewIntent.
                joinIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the
                // same request code.
                var join = PendingIntent.getActivity(this, deviceId.hashCode(), joinIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                var builder = new NotificationBuilder(this, "calls_v1");
                builder.notification.icon = R.drawable.ic_stat_bell;
                builder.color = 0xFF2563EB;
                builder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
                builder.contentText = NotificationBuilder.limitCharSequenceLength("Tap to join the video call");
                builder.category = Notification.CATEGORY_CALL;
                builder.priority = Notification.PRIORITY_HIGH;
                builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                // 120000 ms, so an unanswered invite disappears after 2 minutes.
                builder.timeoutAfter = 120_000;
                builder.contentIntent = join;
                builder.addAction(0, join, "\uD83D\uDC65 Join");
                var n = builder.build();
                try {
                    getSystemService(NotificationManager.class)
                            .notify(("join-" + deviceId).hashCode(), n);
                } catch (Throwable t) {
                    // ignore: the notification is best-effort
                }
            }
            case "call" -> {
                var callId = data.get("callId");
                // callId keys the notification and every action intent, so it is required.
                if (callId == null) {
                    return;
                }
                // Suppressed while the app is in the foreground.
                if (AppLifecycle.INSTANCE.registry.state.compareTo(LifecycleState.STARTED) >= 0) {
                    return;
                }
                var name = data.get("callerName");
                if (name == null) {
                    name = "";
                }
                NotificationHelper.ensureChannels(this);
                // The caller shown in the call style needs a non-empty name.
                var callerName = name.isEmpty() ? "Family" : name;

                var caller = new CallerPerson();
                caller.name = callerName;

                // Offsets keep the three PendingIntents distinct. For example, hash 100 gives
                // decline 101, answer 102 and ring 103. The sums use int arithmetic and wrap at
                // the int limit.
                var declineIntent = PendingIntent.getBroadcast(this, callId.hashCode() + 1,
                        new Intent(this, DeclineReceiver.class).putExtra("callId", callId),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                var answerIntent = NotificationHelper.buildActionIntent(this, "com.obmeren.ghanghan.ANSWER", callId, callId.hashCode() + 2);
                var ringIntent = NotificationHelper.buildActionIntent(this, "com.obmeren.ghanghan.RING", callId, callId.hashCode() + 3);

                // Ongoing, insistent heads-up with a full-screen ring intent and Answer/Decline actions.
                var builder = new NotificationBuilder(this, "calls_v1");
                builder.notification.icon = R.drawable.ic_stat_bell;
                builder.color = 0xFF2563EB;
                builder.contentTitle = NotificationBuilder.limitCharSequenceLength("\uD83D\uDCDE " + name + " is calling");
                builder.contentText = NotificationBuilder.limitCharSequenceLength("Ghan Ghan video call");
                builder.category = Notification.CATEGORY_CALL;
                builder.priority = Notification.PRIORITY_MAX;
                builder.visibility = Notification.VISIBILITY_PUBLIC;
                builder.fullScreenIntent = ringIntent;
                builder.setFlag(Notification.FLAG_HIGH_PRIORITY, true);
                builder.contentIntent = ringIntent;
                builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
                builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                // 45000 ms, so the ringing notification is removed after 45 seconds.
                builder.timeoutAfter = 45_000;
                Objects.requireNonNull(declineIntent, "declineIntent is required");
                var style = new CallStyle();
                if (!TextUtils.isEmpty(callerName)) {
                    style.incoming = true;
                    style.person = caller;
                    style.answerIntent = answerIntent;
                    style.declineIntent = declineIntent;
                    builder.setStyle(style);
                    var n = builder.build();
                    // Set on the built notification so the sound repeats until the notification is
                    // cancelled or opened.
                    n.flags |= Notification.FLAG_INSISTENT;
                    try {
                        // MainActivity, DeclineReceiver and call_end all cancel this same id.
                        getSystemService(NotificationManager.class).notify(callId.hashCode(), n);
                    } catch (Throwable t) {
                        // ignore: the notification is best-effort
                    }
                    return;
                }
                Errors.illegalArgument("person must have a non-empty a name");
            }
            case "call_end" -> {
                var callId = data.get("callId");
                if (callId != null) {
                    // Unlike the other types, this has no foreground check, so a ringing
                    // notification is cleared even while the app is visible.
                    getSystemService(NotificationManager.class).cancel(callId.hashCode());
                }
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        // Register the new token in the background.
        CoroutineLauncher.launch(AppScope.instance, null, new TokenRegistrationBlock(2, null, (byte) 1), 3);
    }

}
