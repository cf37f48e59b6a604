// Stands in for a material component's spacing/padding spec as ComponentRenderer carries it.
package unnamed;

public class SpacingSpec {
}
