// Stands in for ZXing's MinimalEncoder.ResultList (a text's minimal encoding as a list of segments): its
// segments (h), version and encoder.
package unnamed;

import com.google.zxing.qrcode.decoder.Version;

public class ResultList {
    public Object h;
    public Object version;
    public Object encoder;

    /** The bit size of the encoding at version. */
    public int getSize(Version version) {
        int size = 0;
        for (Object segment : (java.util.List<?>) h) {
            ResultNode s = (ResultNode) segment;
            size += 4 + s.mode.getCharacterCountBits(version) + s.d * 8;
        }
        return size;
    }
}
