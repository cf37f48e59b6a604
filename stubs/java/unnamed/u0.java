// Stands in for kotlin.collections.AbstractSet under its obfuscated name: a read-only set whose size
// comes from a() (Kotlin's size property).
package unnamed;

import java.util.AbstractSet;

public abstract class u0 extends AbstractSet {
    public abstract int a();

    @Override
    public final int size() {
        return a();
    }
}
