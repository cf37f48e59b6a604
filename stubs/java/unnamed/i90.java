// Stands in for androidx.compose.animation.core's LinearEasing under its obfuscated name (i90.a).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class i90 {
    public static final Function1<Float, Float> a = fraction -> fraction;

    private i90() {
    }
}
