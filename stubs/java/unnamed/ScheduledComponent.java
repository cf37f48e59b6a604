// Stands in for the component made from its parts: a holder, a slot, a clock, a scheduler and a
// provider of the rest.
package unnamed;

public final class ScheduledComponent {
    public final Holder holder;
    public final EmptySlot slot;
    public final Clock clock;
    public final Scheduler scheduler;
    public final InstanceProvider provider;

    public ScheduledComponent(Holder holder, EmptySlot slot, Clock clock, Scheduler scheduler, InstanceProvider provider) {
        this.holder = holder;
        this.slot = slot;
        this.clock = clock;
        this.scheduler = scheduler;
        this.provider = provider;
    }
}
