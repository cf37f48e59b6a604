// Stands in for a Modifier.Node holding a horizontal alignment (u) under its obfuscated name.
package unnamed;

public final class qn0 extends p61 {
    public di u;
}
