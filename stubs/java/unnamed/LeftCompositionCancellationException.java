// Stands in for Compose runtime's LeftCompositionCancellationException (a merged class: kind selects the
// role): why an effect's job is cancelled when it leaves.
package unnamed;

import java.util.concurrent.CancellationException;

public final class LeftCompositionCancellationException extends CancellationException {
    public final byte kind;

    public LeftCompositionCancellationException(byte kind) {
        super("The coroutine scope left the composition");
        this.kind = kind;
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
