// Stands in for androidx.compose.animation.core's LinearEasing (LINEAR).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Easings {
    public static final Function1<Float, Float> LINEAR = fraction -> fraction;

    private Easings() {
    }
}
