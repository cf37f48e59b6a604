// Stands in for androidx.compose.ui.platform.ComposeView: a FrameLayout that runs its composable content with
// the stand-in composer and shows the emitted nodes as Android Views, rebuilt on every recomposition. Any
// write to snapshot state (a global write observer) schedules ONE recomposition of every live ComposeView on
// the main looper.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.ArrayList;
import java.util.List;

public class ComposeView extends FrameLayout {
    private static final ArrayList<ComposeView> LIVE = new ArrayList<>();
    private static ObserverHandle writeObserver;
    private static Handler mainHandler;
    private static boolean scheduled;
    private static boolean composing;

    private Object content;
    private Composer.Group slots;

    public ComposeView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
    }

    /** Sets the content (a composable lambda taking composer and changed) and composes it at once. */
    public void setContent(Object content) {
        this.content = content;
        if (!LIVE.contains(this)) {
            LIVE.add(this);
        }
        observeWrites();
        recompose();
    }

    public boolean getHasComposition() {
        return content != null;
    }

    /** Runs the content again and rebuilds the views from the nodes it emits. */
    public void recompose() {
        if (content == null) {
            return;
        }
        Composer composer = new Composer(slots, Locals.root(this));
        composing = true;
        Composer outer = Composer.current;
        Composer.current = composer;
        try {
            ComposableLambdaImpl.call(content, null, composer, 1);
        } finally {
            Composer.current = outer;
            composing = false;
            slots = composer.finish();
        }
        removeAllViews();
        List<UiNode> overlays = new ArrayList<>();
        composer.rootNode().buildChildren(this, overlays);
        for (int i = 0; i < overlays.size(); i++) {
            overlays.get(i).build(this, overlays);
        }
    }

    /** Ends the composition: its remembered values are forgotten (effects cancelled or disposed). */
    public void disposeComposition() {
        LIVE.remove(this);
        if (slots != null) {
            Composer.forgetAll(slots);
            slots = null;
        }
        content = null;
        removeAllViews();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    private static synchronized void observeWrites() {
        if (writeObserver != null) {
            return;
        }
        mainHandler = new Handler(Looper.getMainLooper());
        writeObserver = Snapshot.Companion.registerGlobalWriteObserver(state -> {
            scheduleRecomposition();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Posts one recomposition of every live ComposeView, unless one is already pending. */
    public static synchronized void scheduleRecomposition() {
        if (scheduled || (composing && Looper.myLooper() == Looper.getMainLooper())) {
            return;
        }
        scheduled = true;
        mainHandler.post(() -> {
            synchronized (ComposeView.class) {
                scheduled = false;
            }
            Snapshot.Companion.sendApplyNotifications();
            for (ComposeView view : new ArrayList<>(LIVE)) {
                if (ofAnEarlierApplication(view)) {
                    view.disposeComposition();
                } else {
                    view.recompose();
                }
            }
        });
    }

    /**
     * A process has one Application; under Robolectric each test makes a new one, and the views of an earlier
     * one (never detached) must not run their content against the new one's state, nor be laid out again
     * between two tests, when there is no Application at all.
     */
    private static boolean ofAnEarlierApplication(ComposeView view) {
        Object current;
        try {
            current = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return true;
        }
        return view.getContext().getApplicationContext() != current;
    }
}
