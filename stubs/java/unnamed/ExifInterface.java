// Stands in for androidx.exifinterface's ExifInterface (the AndroidX library is an AAR): reads a photo's EXIF
// from a stream through the platform's android.media.ExifInterface; getExifAttribute(tag) is the attribute
// (null when absent).
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public final class ExifInterface {
    public final ByteOrder exifByteOrder = ByteOrder.BIG_ENDIAN;
    private final android.media.ExifInterface exif;

    public ExifInterface(InputStream stream) throws IOException {
        exif = new android.media.ExifInterface(stream);
    }

    public ExifAttribute getExifAttribute(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? null : new ExifAttribute(value);
    }
}
