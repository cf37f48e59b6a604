// Stands in for the parcel helper's marker value (1: a non-null parcelable follows).
package unnamed;

public final class ParcelCodec {
    public static final int marker = 1;

    private ParcelCodec() {
    }
}
