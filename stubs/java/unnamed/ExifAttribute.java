// Stands in for androidx.exifinterface's ExifAttribute: e(order) is its integer value (NumberFormatException
// when it is not one).
package unnamed;

import java.nio.ByteOrder;

public final class ExifAttribute {
    private final String value;

    public ExifAttribute(String value) {
        this.value = value;
    }

    public int e(ByteOrder order) {
        return Integer.parseInt(value.trim());
    }
}
