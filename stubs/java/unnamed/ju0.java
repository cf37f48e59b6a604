// Stands in for kotlinx.coroutines.Job under its obfuscated name: c and A cancel it with a cause.
package unnamed;

import java.util.concurrent.CancellationException;

public interface ju0 {
    void c(CancellationException cause);

    void A(CancellationException cause);
}
