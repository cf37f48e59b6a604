// Stands in for the Tasks API's direct executor: runs each command on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public final class ImmediateExecutor implements Executor {
    public static final ImmediateExecutor DIRECT = new ImmediateExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
