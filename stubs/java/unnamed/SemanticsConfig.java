// Stands in for Compose UI's SemanticsConfiguration: collected properties and the merge/clear flags.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsConfig implements PropertyReceiver {
    public final Map<Object, Object> props = new LinkedHashMap<>();
    public boolean merging;
    public boolean clearing;
}
