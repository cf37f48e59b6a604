// Stands in for androidx.exifinterface's ExifInterface under its obfuscated name (the AndroidX library is an
// AAR): reads a photo's EXIF from a stream through the platform's android.media.ExifInterface; c(tag) is the
// attribute (null when absent), f the byte order its values are read in.
package unnamed;

import android.media.ExifInterface;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public final class yc0 {
    public final ByteOrder f = ByteOrder.BIG_ENDIAN;
    private final ExifInterface exif;

    public yc0(InputStream stream) throws IOException {
        exif = new ExifInterface(stream);
    }

    public uc0 c(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? null : new uc0(value);
    }
}
