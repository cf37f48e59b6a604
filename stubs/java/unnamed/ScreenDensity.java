// Stands in for androidx.compose.ui.unit.Density (compile-only: nothing reaches it).
package unnamed;

public interface ScreenDensity {
}
