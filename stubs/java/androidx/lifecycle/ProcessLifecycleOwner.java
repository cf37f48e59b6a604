// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process, an AAR not served as a jar): it
// follows the app's activities. The process is CREATED, STARTED while an activity is started, RESUMED while
// one is resumed (each activity counted once). The library starts counting from a startup provider; here the
// count starts on first use (get()), from the activities the framework keeps, and follows the activity
// callbacks from then on.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private final List<LifecycleObserver> observers = new CopyOnWriteArrayList<>();
    public volatile Lifecycle.State state = Lifecycle.State.INITIALIZED; // also AppLifecycle.registry.state (PushService)
    private final Set<Activity> started = Collections.newSetFromMap(new WeakHashMap<>());
    private final Set<Activity> resumed = Collections.newSetFromMap(new WeakHashMap<>());
    private Application app;
    private final Lifecycle lifecycle = new Lifecycle() {
        @Override public void addObserver(LifecycleObserver observer) { observers.add(observer); }

        @Override public void removeObserver(LifecycleObserver observer) { observers.remove(observer); }

        @Override public State getCurrentState() { return state; }
    };

    public static ProcessLifecycleOwner get() {
        INSTANCE.attach();
        return INSTANCE;
    }

    @Override public Lifecycle getLifecycle() { return lifecycle; }

    /** Starts counting for the running Application (a test runs each with a new one). */
    private synchronized void attach() {
        Application current = ActivityThread.currentApplication();
        if (current == null || current == app) return;
        app = current;
        started.clear();
        resumed.clear();
        for (Object record : activityRecords()) {
            // The activity's own flags: a test's controller moves the activity, not the record.
            Object activity = field(record.getClass(), record, "activity");
            if (!(activity instanceof Activity)) continue;
            if (!Boolean.TRUE.equals(field(Activity.class, activity, "mStopped"))) started.add((Activity) activity);
            if (((Activity) activity).isResumed()) resumed.add((Activity) activity);
        }
        state = Lifecycle.State.INITIALIZED;
        move(Lifecycle.Event.ON_CREATE);
        if (!started.isEmpty()) move(Lifecycle.Event.ON_START);
        if (!resumed.isEmpty()) move(Lifecycle.Event.ON_RESUME);
        current.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle saved) { }

            @Override public void onActivityStarted(Activity activity) {
                if (activity.getApplication() == app && started.add(activity) && started.size() == 1) move(Lifecycle.Event.ON_START);
            }

            @Override public void onActivityResumed(Activity activity) {
                if (activity.getApplication() == app && resumed.add(activity) && resumed.size() == 1) move(Lifecycle.Event.ON_RESUME);
            }

            @Override public void onActivityPaused(Activity activity) {
                if (activity.getApplication() == app && resumed.remove(activity) && resumed.isEmpty()) move(Lifecycle.Event.ON_PAUSE);
            }

            @Override public void onActivityStopped(Activity activity) {
                if (activity.getApplication() == app && started.remove(activity) && started.isEmpty()) move(Lifecycle.Event.ON_STOP);
            }

            @Override public void onActivitySaveInstanceState(Activity activity, Bundle saved) { }

            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    /** The framework's records of this process's activities (ActivityThread.mActivities). */
    private static Iterable<?> activityRecords() {
        try {
            Field field = ActivityThread.class.getDeclaredField("mActivities");
            field.setAccessible(true);
            return ((Map<?, ?>) field.get(ActivityThread.currentActivityThread())).values();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return List.of();
        }
    }

    private static Object field(Class<?> type, Object owner, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private void move(Lifecycle.Event event) {
        state = event.getTargetState();
        for (LifecycleObserver observer : observers) {
            if (observer instanceof LifecycleEventObserver) ((LifecycleEventObserver) observer).onStateChanged(this, event);
        }
    }
}
