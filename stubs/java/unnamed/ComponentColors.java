// Stands in for a material component's colours as ComponentRenderer carries them: its container colour.
package unnamed;

public class ComponentColors {
    public final long container;

    public ComponentColors(long container) {
        this.container = container;
    }
}
