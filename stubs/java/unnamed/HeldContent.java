// Stands in for content a drawing node holds on to (a buffered or tracked layer).
package unnamed;

public interface HeldContent {
}
