// Stands in for Play services' TaskApiCall.Builder under its obfuscated name: features (a), auto-resolve (b), method key (c), the call (d); a() builds it.
package unnamed;

public final class y92 {
    public md0[] a;
    public boolean b;
    public int c;
    public er2 d;

    public static y92 b() {
        return new y92();
    }

    public y92 a() {
        return this;
    }
}
