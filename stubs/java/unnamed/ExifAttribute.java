// Stands in for androidx.exifinterface's ExifAttribute: getIntValue throws NumberFormatException when the
// value is not an integer.
package unnamed;

import java.nio.ByteOrder;

public final class ExifAttribute {
    private final String value;

    public ExifAttribute(String value) {
        this.value = value;
    }

    public int getIntValue(ByteOrder order) {
        return Integer.parseInt(value.trim());
    }
}
