// Stands in for androidx.compose.ui.text.input.VisualTransformation (None): carried.
package unnamed;

public final class VisualTransformation {
}
