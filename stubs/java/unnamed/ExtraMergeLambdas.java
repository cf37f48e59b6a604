// Stands in for the save lambdas of Compose UI's text Savers (a merged lambda class: the selector
// picks the saver it belongs to).
package unnamed;

public final class ExtraMergeLambdas {
    public final byte selector;

    public ExtraMergeLambdas(byte selector) {
        this.selector = selector;
    }
}
