// Stands in for Compose UI's testTag modifier element: carries its tag.
package unnamed;

public final class TagElement extends ModElement {
    public final String tag;

    public TagElement(String tag) {
        super("testTag", tag);
        this.tag = tag;
    }
}
