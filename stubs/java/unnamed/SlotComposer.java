// Stands in for the composer an inspector reads: its slot table, parent path and composition info.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SlotComposer {
    public SlotStore slotTable = new SlotStore();
    public Object compositionInfo;
    public List<Object> parentPath = new ArrayList<>();

    public List<Object> parentPath() {
        return parentPath;
    }
}
