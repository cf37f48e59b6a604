// The app's database holder (obfuscated name tl2): the context it was opened with.
package unnamed;

public final class tl2 {
    public final Object context;
    public final byte kind;

    public tl2(Object context, byte kind) {
        this.context = context;
        this.kind = kind;
    }
}
