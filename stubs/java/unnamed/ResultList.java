// Stands in for ZXing's MinimalEncoder.ResultList (a text's minimal encoding as a list of segments): its
// segments (h), version (i) and encoder (j).
package unnamed;

public class ResultList {
    public Object h;
    public Object i;
    public Object j;

    /** The bit size of the encoding at version. */
    public int o(uk2 version) {
        int size = 0;
        for (Object segment : (java.util.List<?>) h) {
            f61 s = (f61) segment;
            size += 4 + s.a.a(version) + s.d * 8;
        }
        return size;
    }
}
