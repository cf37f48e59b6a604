// Stands in for the datatransport wall clock; SYSTEM reads System.currentTimeMillis.
package unnamed;

public final class DefaultClock implements Clock {
    public static final DefaultClock SYSTEM = new DefaultClock();

    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
