// Stands in for the Compose runtime's SlotReader over a slot table's arrays.
package unnamed;

public final class SlotCursor {
    public final int[] groups;
    public final int groupCount;
    public final Object[] slots;
    public final int slotCount;
    /** For each group, its node or null. */
    public final Object[] nodes;

    public SlotCursor(int[] groups, int groupCount, Object[] slots, int slotCount, Object[] nodes) {
        this.groups = groups;
        this.groupCount = groupCount;
        this.slots = slots;
        this.slotCount = slotCount;
        this.nodes = nodes;
    }

    public boolean isNode(int group) {
        return nodes[group] != null;
    }

    public Object nodeAt(int group) {
        return nodes[group];
    }

    public Object slotAt(int group, int slot) {
        return slots[GroupLayout.slotStart(groups, group) + slot];
    }

    public int keyAt(int group) {
        return groups[group * 5];
    }

    /** The parent group index of group, or -1. */
    public int parentAt(int group) {
        return groups[group * 5 + 2];
    }

    public void close() {
    }
}
