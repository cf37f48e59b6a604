// Stands in for androidx.compose.foundation.interaction.MutableInteractionSource under its obfuscated name:
// carried by clickable; nothing observes it.
package unnamed;

public final class h81 {
}
