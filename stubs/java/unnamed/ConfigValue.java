// Stands in for SchedulerConfig.ConfigValue of datatransport: the base delay of a priority and the
// largest delay allowed.
package unnamed;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;

    public ConfigValue(long delta, long maxAllowedDelay) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
    }
}
