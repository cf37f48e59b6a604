// Stands in for the module-availability call of Play services' ModuleInstallClient under its obfuscated name.
package unnamed;

public final class er2 {
    public final dr2 client;
    public final ad request;
    public final byte kind;

    public er2(dr2 client, ad request, byte kind) {
        this.client = client;
        this.request = request;
        this.kind = kind;
    }
}
