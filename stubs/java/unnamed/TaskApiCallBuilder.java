// Stands in for Play services' TaskApiCall.Builder (TaskApiCall.builder()): features (a), auto-resolve (b),
// method key (c), the call (d); a() builds it.
package unnamed;

public final class TaskApiCallBuilder {
    public ApiFeature[] a;
    public boolean b;
    public int c;
    public ModuleAvailabilityCall d;

    public static TaskApiCallBuilder builder() {
        return new TaskApiCallBuilder();
    }

    public TaskApiCallBuilder a() {
        return this;
    }
}
