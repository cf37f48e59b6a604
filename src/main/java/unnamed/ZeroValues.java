package unnamed;

public abstract class ZeroValues {
    /**
     * Assigned in the static block, always 0.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
        // reading ColorValue.UNSPECIFIED makes sure ColorValue is initialized
        int ignored = ColorValue.UNSPECIFIED;
    }
}
