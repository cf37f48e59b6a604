// Stands in for the Compose runtime's SlotTable (compile-only: the stand-in composer has no slot table).
package unnamed;

public interface SlotTable {
    SlotWriter openWriter();

    int anchorIndex(Anchor anchor);
}
