package unnamed;

public interface Transformer {
    /**
     * A single callback that receives a flow collector and a continuation and returns an Object.
     */
    Object apply(if0 flowCollector, wy continuation);
}
