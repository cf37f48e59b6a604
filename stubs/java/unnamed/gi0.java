// Stands in for androidx.compose.ui.text.font.FontWeight under its obfuscated name: k = Normal, l = Medium,
// m = SemiBold, n = Bold (weights 400 to 700).
package unnamed;

public class gi0 {
    public static final gi0 k = new gi0(400);
    public static final gi0 l = new gi0(500);
    public static final gi0 m = new gi0(600);
    public static final gi0 n = new gi0(700);
    public final int weight;

    public gi0(int weight) {
        this.weight = weight;
    }
}
