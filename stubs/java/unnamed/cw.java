// Stands in for an obfuscated subscription manager: which state objects each scope read. e(scope)
// starts recording the scope, s(scope) is the read observer that records into it, f() commits.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class cw {
    public abstract Function1 s(co scope);

    public abstract void e(co scope);

    public abstract void f();
}
