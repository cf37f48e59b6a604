// Stands in for androidx.compose.animation.core's Float.VectorConverter (FLOAT): carried.
package unnamed;

public final class VectorConverters {
    public static final Object FLOAT = new Object();

    private VectorConverters() {
    }
}
