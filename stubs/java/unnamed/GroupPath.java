// Stands in for a found group's path through the composition with the composition's info.
package unnamed;

import java.util.List;

public final class GroupPath {
    public final List<?> path;
    public final Object compositionInfo;

    public GroupPath(List<?> path, Object compositionInfo) {
        this.path = path;
        this.compositionInfo = compositionInfo;
    }
}
