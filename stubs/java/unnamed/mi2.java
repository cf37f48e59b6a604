// Stands in for kotlin.Unit under its obfuscated name: mi2.a is Unit.INSTANCE itself (Unit is final, so
// the few lines that declare a variable of type mi2 name kotlin.Unit instead).
package unnamed;

public final class mi2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private mi2() {
    }
}
