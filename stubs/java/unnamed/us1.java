// Stands in for androidx.compose.runtime.RememberObserver under its obfuscated name: b =
// onRemembered, d = onForgotten, f = onAbandoned.
package unnamed;

public interface us1 {
    void b();

    void d();

    void f();
}
