// Stands in for androidx.compose.foundation.interaction.MutableInteractionSource: carried by clickable; nothing
// observes it.
package unnamed;

public final class MutableInteractionSource {
}
