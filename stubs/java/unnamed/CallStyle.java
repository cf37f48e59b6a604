// Stands in for androidx.core's NotificationCompat.CallStyle (an incoming call: caller, Answer and Decline) under the
// name PushService uses; applied as android.app.Notification.CallStyle, or as two plain actions before Android 12.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.os.Build;

public final class CallStyle {
    public boolean incoming;
    public CallerPerson person;
    public PendingIntent answerIntent;
    public PendingIntent declineIntent;

    @SuppressWarnings("deprecation")
    void applyTo(Notification.Builder builder) {
        if (!incoming) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setStyle(Notification.CallStyle.forIncomingCall(person.toPerson(), declineIntent, answerIntent));
        } else {
            builder.addAction(new Notification.Action.Builder(0, "Decline", declineIntent).build());
            builder.addAction(new Notification.Action.Builder(0, "Answer", answerIntent).build());
        }
    }
}
