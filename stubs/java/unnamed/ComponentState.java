// Stands in for a material component's state (e.g. a toggle's checked state) as ComponentRenderer carries it.
package unnamed;

public class ComponentState {
}
