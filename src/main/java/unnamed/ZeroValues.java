package unnamed;

public abstract class ZeroValues {
    /**
     * Assigned in the static block, always 0.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
        // reading vs.h makes sure vs is initialized
        int ignored = vs.h;
    }
}
