// Stands in for androidx.compose.ui.graphics.Path (AndroidPath) under its obfuscated name (compile-only).
package unnamed;

public class u7 {
}
