// Stands in for Compose runtime's LeftCompositionCancellationException under its obfuscated name (a
// merged class: kind selects the role): why an effect's job is cancelled when it leaves.
package unnamed;

import java.util.concurrent.CancellationException;

public final class mi0 extends CancellationException {
    public final byte kind;

    public mi0(byte kind) {
        super("The coroutine scope left the composition");
        this.kind = kind;
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
