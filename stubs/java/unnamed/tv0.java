// Stands in for androidx.compose.ui.unit.LayoutDirection under its obfuscated name.
package unnamed;

public enum tv0 {
    Ltr,
    Rtl
}
