// Stands in for the restore lambdas of Compose UI's text Savers (a merged lambda class: the selector
// picks the saver it belongs to).
package unnamed;

public final class ExtraValueLambdas {
    public final byte selector;

    public ExtraValueLambdas(byte selector) {
        this.selector = selector;
    }
}
