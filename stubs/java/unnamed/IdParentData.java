// Stands in for Compose UI's LayoutIdParentData: the layout id a child carries to its parent.
package unnamed;

public final class IdParentData {
    public final Object id;

    public IdParentData(Object id) {
        this.id = id;
    }
}
