// Stands in for the Play services client version the code scanner needs (CODE_SCANNER_MINIMUM).
package unnamed;

public final class PlayServicesVersion {
    public static final int CODE_SCANNER_MINIMUM = 221500000;

    private PlayServicesVersion() {
    }
}
