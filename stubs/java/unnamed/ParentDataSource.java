// Stands in for Compose UI's Measurable as far as parent data goes: what a child carries to its
// parent layout.
package unnamed;

public interface ParentDataSource {
    Object parentData();
}
