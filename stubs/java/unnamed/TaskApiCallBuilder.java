// Stands in for Play services' TaskApiCall.Builder (TaskApiCall.builder()): features, auto-resolve (b), method
// key (c) and the call; a() builds it.
package unnamed;

public final class TaskApiCallBuilder {
    public ApiFeature[] features;
    public boolean b;
    public int c;
    public ModuleAvailabilityCall call;

    public static TaskApiCallBuilder builder() {
        return new TaskApiCallBuilder();
    }

    public TaskApiCallBuilder a() {
        return this;
    }
}
