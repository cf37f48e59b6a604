// Stands in for ZXing's MinimalEncoder.ResultList (a text's minimal encoding as a list of segments): its
// segments (h), version (i) and encoder (j).
package unnamed;

import com.google.zxing.qrcode.decoder.Version;

public class ResultList {
    public Object h;
    public Object i;
    public Object j;

    /** The bit size of the encoding at version. */
    public int o(Version version) {
        int size = 0;
        for (Object segment : (java.util.List<?>) h) {
            ResultNode s = (ResultNode) segment;
            size += 4 + s.a.a(version) + s.d * 8;
        }
        return size;
    }
}
