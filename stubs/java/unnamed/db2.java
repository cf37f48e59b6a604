// Stands in for androidx.compose.ui.text.style.TextDecoration under its obfuscated name: d = LineThrough.
package unnamed;

public final class db2 {
    public static final db2 d = new db2();

    private db2() {
    }
}
