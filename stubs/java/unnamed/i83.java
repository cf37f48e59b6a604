// Stands in for androidx.compose.ui.graphics.Paint under its obfuscated name (compile-only).
package unnamed;

public class i83 {
}
