// Stands in for androidx.compose.ui.graphics.ColorFilter under its obfuscated name.
package unnamed;

public class ii {
}
