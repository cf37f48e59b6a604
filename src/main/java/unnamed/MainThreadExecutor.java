/*
 * An Executor that dispatches by its kind byte. Kind 0 wraps the task in a RunnableTask and hands
 * it to another Executor, kind 1 posts it to a Handler, and any other kind posts to a MainHandler.
 * The no-argument constructor picks kind 2 with a MainHandler on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final byte kind;
    public final Object target;

    /**
     * The target's type must suit the kind (Executor for 0, Handler for 1, MainHandler otherwise);
     * a mismatch throws ClassCastException on the first execute.
     */
    public MainThreadExecutor(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public MainThreadExecutor() {
        this.kind = 2;
        MainHandler handler = new MainHandler(Looper.getMainLooper());
        Looper.getMainLooper();
        this.target = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Executor) target).execute(new RunnableTask(runnable, (byte) 0));
                break;
            case 1:
                ((Handler) target).post(runnable);
                break;
            default:
                ((MainHandler) target).post(runnable);
                break;
        }
    }
}
