// The labels of VerificationCodeSection, the sign-up form's
// fields (the texts of the "Create your family" card) and its submit button (the form's way to sign in).
// The section's second and third fields are the mobile number and the e-mail (their keyboards 4 Phone and
// 6 Email, and showFamilyEntryScreen's order name, contact, e-mail), whatever its field names say.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FormLambdas {
    public static final Function2 nameLabel = (composer, changed) -> text("Your name", composer);
    public static final Function2 emailLabel = (composer, changed) -> text("Mobile number", composer);
    public static final Function2 phoneLabel = (composer, changed) -> text("E-mail", composer);
    public static final Function3 submitLabel = new OnboardingContent((byte) 12);

    private FormLambdas() {
    }

    private static Object text(String text, Object composer) {
        Texts.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
