// Stands in for androidx.compose.animation.core.RepeatMode.
package unnamed;

public enum RepeatMode {
    Restart,
    Reverse
}
