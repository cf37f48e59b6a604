// Stands in for the per-element action of a scatter-set forEach.
package unnamed;

public interface ElementAction {
    void accept(Object element);
}
