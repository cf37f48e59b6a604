// Stands in for Play services' Api.ApiOptions.NO_OPTIONS under its obfuscated name (zb.a).
package unnamed;

public final class zb {
    public static final Object a = new Object();

    private zb() {
    }
}
