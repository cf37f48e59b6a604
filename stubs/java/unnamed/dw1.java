// Stands in for a Play services task executor under its obfuscated name.
package unnamed;

import java.util.concurrent.Executor;

public interface dw1 extends Executor {
}
