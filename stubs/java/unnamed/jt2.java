// Stands in for an obfuscated Compose runtime base (a merged class): a reader that accepts an
// observer (a) and reads its value (b).
package unnamed;

public abstract class jt2 {
    public abstract boolean a(bq1 observer);

    public abstract Object b();
}
