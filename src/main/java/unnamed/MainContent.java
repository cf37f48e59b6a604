// MainActivity's content and the small lambdas it needs
// (one class, chosen by kind like the other lambda classes, ActionLambdas for one).
// kind 1 (app, activity, savedState): the splash on a fresh start not launched for a call (TaskRunnable 22),
//   then once on API 34+ the full-screen-intent prompt ("Allow" = TaskRunnable 24, "Later" = TaskRunnable 23,
//   which stores fsi_asked), then the screen the stored role routes to: child -> CallScreensKt.showPairingFlow,
//   anything else -> ChatScreensKt.renderMainScreen; each gets the other role's switch (kind 3); over it a
//   running call (CallScreens.activeCall).
// kind 2 (state): sets a boolean state false (the splash's onDone).
// kind 3 (prefs, role): stores the role (TaggedPair.setRole), which recomposes to the other route.
// kinds 4/5 (action, label kind): the prompt's text buttons; kinds 6/7: the prompt's title and text;
// kind 8 (action): runs a TaskRunnable as a click handler.
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import androidx.compose.runtime.MutableState;
import com.obmeren.ghanghan.GhanGhanApp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainContent implements Function2<Object, Object, Object>, ComposableFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public MainContent(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** The no-argument kinds: 2 ends the splash, 3 switches the role, 8 runs a TaskRunnable. */
    @Override
    public Object invoke() {
        if (kind == 2) {
            ((MutableState) first).setValue(false);
        } else if (kind == 3) {
            ((TaggedPair) first).setRole((String) second);
        } else {
            ((Function0<?>) first).invoke();
        }
        return Unit.INSTANCE;
    }

    /** The composable kinds, called with (composer, changed). */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (!composer.N(changed & 1, (changed & 3) != 2)) {
            composer.Q();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 1:
                content(composer);
                break;
            case 4:
            case 5:
                Buttons.textButton(new MainContent(first, null, null, (byte) 8), null, false, null, null, null,
                        ComposableLambdas.composableLambda(kind == 4 ? -1630147010 : -1630146978, new OnboardingContent((Byte) second), composer),
                        composer, 805306368, 510);
                break;
            case 6:
                Texts.text("Ring over the lock screen", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 0x3fffe);
                break;
            default:
                Texts.text("Allow full-screen call alerts, so an incoming video call rings even when this phone is locked.",
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                break;
        }
        return Unit.INSTANCE;
    }

    private void content(Composer composer) {
        GhanGhanApp app = (GhanGhanApp) first;
        Activity activity = (Activity) second;
        Object splash = composer.K();
        if (splash == Composer.EMPTY) {
            splash = new TaskRunnable((Bundle) third, activity, (byte) 22).invoke();
            composer.e0(splash);
        }
        MutableState showSplash = (MutableState) splash;
        Object prompt = composer.K();
        if (prompt == Composer.EMPTY) {
            prompt = SnapshotStates.mutableStateOf(Build.VERSION.SDK_INT >= 34
                    && !activity.getSharedPreferences("gg", 0).getBoolean("fsi_asked", false));
            composer.e0(prompt);
        }
        MutableState askFullScreen = (MutableState) prompt;
        TaggedPair prefs = app.getPrefs();
        String role = (String) prefs.getRole().getValue();
        if (((Boolean) showSplash.getValue()).booleanValue()) {
            composer.V(-1893741316);
            Object onDone = composer.K();
            if (onDone == Composer.EMPTY) {
                onDone = new MainContent(showSplash, null, null, (byte) 2);
                composer.e0(onDone);
            }
            FamilyScreensKt.showSplashScreen((Function0) onDone, composer, 0);
            composer.p(false);
        } else if (((Boolean) askFullScreen.getValue()).booleanValue()) {
            composer.V(-1893739702);
            TaskRunnable later = new TaskRunnable(activity, askFullScreen, (byte) 23);
            TaskRunnable allow = new TaskRunnable(later, activity, (byte) 24);
            Dialogs.alertDialog(new MainContent(later, null, null, (byte) 8),
                    ComposableLambdas.composableLambda(-1893738614, new MainContent(allow, (byte) 9, null, (byte) 4), composer), null,
                    ComposableLambdas.composableLambda(-1893738582, new MainContent(later, (byte) 10, null, (byte) 5), composer),
                    ComposableLambdas.composableLambda(-1893738550, new MainContent(null, null, null, (byte) 6), composer),
                    ComposableLambdas.composableLambda(-1893738518, new MainContent(null, null, null, (byte) 7), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
            composer.p(false);
        } else if ("child".equals(role)) {
            composer.V(-1893736980);
            CallScreensKt.showPairingFlow(new MainContent(prefs, "parent", null, (byte) 3), (Composer) composer, 0);
            composer.p(false);
        } else {
            composer.V(-1893735892);
            ChatScreensKt.renderMainScreen(new MainContent(prefs, "child", null, (byte) 3), composer, 0);
            composer.p(false);
        }
        // A running call (either role) is shown on top of whatever screen is under it.
        CallScreens.activeCall(composer);
    }
}
