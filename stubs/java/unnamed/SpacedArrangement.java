// Stands in for Arrangement.spacedBy(space, alignment) as CallScreensKt and HomeScreenContent name it (md).
package unnamed;

public final class SpacedArrangement extends md {
    public SpacedArrangement(float space, id alignment) {
        super(space, alignment);
    }
}
