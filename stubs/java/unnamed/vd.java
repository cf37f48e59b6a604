// Stands in for androidx.collection.ArrayMap under its obfuscated name: an insertion-ordered map
// whose values view is the ud collection.
package unnamed;

import java.util.LinkedHashMap;

public class vd extends LinkedHashMap {
    public vd(int capacity) {
        super(capacity);
    }

    @Override
    public ud values() {
        return new ud(this);
    }
}
