// Stands in for androidx.compose.animation.core.RepeatMode under its obfuscated name.
package unnamed;

public enum ht1 {
    Restart,
    Reverse
}
