// Stands in for a holder of a result value that is reset to its initial one.
package unnamed;

public final class ResultHolder {
    public Object value;

    public void set(Object value) {
        this.value = value;
    }
}
