// Stands in for the Compose runtime's SlotTable: group and slot arrays read through a cursor.
package unnamed;

public final class SlotStore {
    public int[] groups = new int[0];
    public int groupCount;
    public Object[] slots = new Object[0];
    public int slotCount;
    public Object[] nodes = new Object[0];

    public SlotCursor openReader() {
        return new SlotCursor(groups, groupCount, slots, slotCount, nodes);
    }
}
