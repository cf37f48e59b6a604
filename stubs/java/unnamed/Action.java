// Stands in for kotlin.jvm.functions.Function0 as ComposableLambda and VerificationCodeSection name a
// no-argument callback (xi0 is the same role: a() = invoke()).
package unnamed;

public interface Action extends xi0 {
}
