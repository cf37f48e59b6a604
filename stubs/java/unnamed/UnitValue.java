// Stands in for kotlin.Unit as HomeScreenContent, PlacementLambda and TaskRunnable name it: UnitValue.INSTANCE is Unit.INSTANCE.
package unnamed;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
