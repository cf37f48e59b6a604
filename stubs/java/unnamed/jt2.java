// Stands in for an obfuscated Compose runtime base (a merged class): a reader that accepts an
// observer (a) and reads its value (b). Its static a: a composable-singletons label (see below).
package unnamed;

public abstract class jt2 {
    /** Also the pairing screen's role-switch button label (PairingScreen: Buttons.textButton(..., jt2.a, ...)). */
    public static final mv a = new mv(-1630146918, false, new OnboardingContent((byte) 6));

    public abstract boolean a(bq1 observer);

    public abstract Object b();
}
