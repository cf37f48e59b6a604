// Stands in for the restore lambdas of Compose UI's text Savers (a merged lambda class: the selector
// picks the saver it belongs to).
package unnamed;

public final class ValueLambdas {
    public final byte selector;

    public ValueLambdas(byte selector) {
        this.selector = selector;
    }
}
