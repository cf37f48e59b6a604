// Stands in for the factory DelayUtils.createActivityViewModelFactory builds: it keeps what it was
// made from.
package unnamed;

public final class SelectQueryCombining implements ViewModelFactory {
    public final DelayFactory delayFactory;
    public final FactorySource factory;
    public final boolean hasSavedState;
    public final boolean key;
    public final SelectQuery selectQuery;

    public SelectQueryCombining(DelayFactory delayFactory, FactorySource factory, boolean hasSavedState, boolean key,
            SelectQuery selectQuery) {
        this.delayFactory = delayFactory;
        this.factory = factory;
        this.hasSavedState = hasSavedState;
        this.key = key;
        this.selectQuery = selectQuery;
    }
}
