// Stands in for a consumer of a result.
package unnamed;

public interface ResultSink {
    void accept(Object result);
}
