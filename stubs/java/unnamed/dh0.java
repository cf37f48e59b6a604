// Stands in for androidx.compose.ui.focus.FocusState under its obfuscated name.
package unnamed;

public class dh0 {
}
