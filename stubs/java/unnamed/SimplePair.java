// Stands in for Compose runtime's Saver(save, restore) as ConverterTables builds it: the save and
// restore functions of one saver.
package unnamed;

public final class SimplePair {
    public final Object save;
    public final Object restore;

    public SimplePair(Object save, Object restore) {
        this.save = save;
        this.restore = restore;
    }
}
