// Stands in for the path of group keys from a slot table's root down to a group (innermost first).
package unnamed;

import java.util.ArrayList;

public final class SlotPaths {
    private SlotPaths() {
    }

    public static ArrayList<Object> pathTo(SlotCursor reader, int group, Integer slot) {
        ArrayList<Object> path = new ArrayList<>();
        for (int g = group; g >= 0; g = reader.parentAt(g)) {
            path.add(reader.keyAt(g));
        }
        return path;
    }
}
