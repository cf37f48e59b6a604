// Stands in for a selected option stored into a state.
package unnamed;

public interface Choice {
}
