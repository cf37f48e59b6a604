// Stands in for the Compose runtime's SlotWriter (compile-only: the stand-in composer has no slot table).
package unnamed;

public interface SlotWriter {
    void close(boolean normalClose);

    void beginInsert();

    void moveFrom(SlotTable table, int index);

    void endInsert();
}
