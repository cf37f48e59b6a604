// Stands in for androidx.compose.ui.text.input.VisualTransformation (none) under its obfuscated name: carried.
package unnamed;

public final class fj1 {
}
