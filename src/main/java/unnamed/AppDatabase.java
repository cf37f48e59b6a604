// The app's database holder: the context it was opened with.
package unnamed;

public final class AppDatabase {
    public final Object context;
    public final byte kind;

    public AppDatabase(Object context, byte kind) {
        this.context = context;
        this.kind = kind;
    }
}
