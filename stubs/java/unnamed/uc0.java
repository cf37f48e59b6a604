// Stands in for androidx.exifinterface's ExifAttribute under its obfuscated name: e(order) is its integer
// value (NumberFormatException when it is not one).
package unnamed;

import java.nio.ByteOrder;

public final class uc0 {
    private final String value;

    public uc0(String value) {
        this.value = value;
    }

    public int e(ByteOrder order) {
        return Integer.parseInt(value.trim());
    }
}
