// Stands in for the Compose runtime's slot-table group layout: 5 ints a group, the 5th its slot start.
package unnamed;

public final class GroupLayout {
    private GroupLayout() {
    }

    public static int slotStart(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
