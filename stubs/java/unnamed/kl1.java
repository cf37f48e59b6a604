// Stands in for androidx.compose.ui.layout.Placeable.PlacementScope under its obfuscated name: h place,
// j placeRelative (compile-only: the stand-in lays views out with Android layouts).
package unnamed;

public class kl1 {
    public static void h(kl1 scope, ll1 placeable, int x, int y) {
    }

    public static void j(kl1 scope, ll1 placeable, int x, int y) {
    }
}
