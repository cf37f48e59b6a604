// The app's notification helpers PushService calls: the two channels (messages_v1, calls_v1) and the PendingIntent
// that opens the app's launcher activity with an action and, for calls, the call id.
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;

public final class NotificationHelper {
    private NotificationHelper() {
    }

    /**
     * Both channels are created on every call; for an id that already exists, Android keeps the
     * sound and importance it was first created with, so changing those here needs a new id.
     */
    public static void ensureChannels(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(
                new NotificationChannel("messages_v1", "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        NotificationChannel calls = new NotificationChannel("calls_v1", "Calls", NotificationManager.IMPORTANCE_HIGH);
        // Calls ring with the default ringtone, and the ringtone usage makes it play at the
        // ringer's volume.
        calls.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE), new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build());
        calls.enableVibration(true);
        manager.createNotificationChannel(calls);
    }

    /**
     * requestCode keeps PendingIntents apart: Android does not compare extras, so intents with the
     * same action, component and request code share one PendingIntent, and FLAG_UPDATE_CURRENT
     * lets the newest callId replace the older one.
     */
    public static PendingIntent buildActionIntent(Context context, String action, String callId, int requestCode) {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Intent intent = new Intent(action).setComponent(launcher.getComponent());
        if (callId != null) {
            intent.putExtra("callId", callId);
        }
        // NEW_TASK lets the activity start from a notification outside any task; SINGLE_TOP hands
        // the intent to an instance already on top instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Android 12 and later require every PendingIntent to state mutability, and an immutable
        // one cannot have its extras changed by whoever sends it.
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
