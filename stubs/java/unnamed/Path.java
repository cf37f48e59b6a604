// Stands in for androidx.compose.ui.graphics.Path (AndroidPath) (compile-only).
package unnamed;

public class Path {
}
