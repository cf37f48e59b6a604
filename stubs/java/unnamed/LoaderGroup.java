// Stands in for Compose UI's platform font loader (a merged class: kind selects the role).
package unnamed;

public final class LoaderGroup {
    public final byte kind;

    public LoaderGroup(byte kind) {
        this.kind = kind;
    }
}
