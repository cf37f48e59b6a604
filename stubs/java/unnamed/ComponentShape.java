// Stands in for a material component's shape as ComponentRenderer carries it.
package unnamed;

public class ComponentShape extends Shape {
    public ComponentShape(float cornerDp) {
        super(cornerDp);
    }
}
