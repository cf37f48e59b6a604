/*
 * Maps a byte kind, fixed at construction, to one piece of Compose content and emits it through
 * the composer passed to invoke. Each call casts its three arguments, unboxes the flag Integer and
 * asks composer.N whether to emit, passing bit 0 of the flags and a test on other flag bits. When
 * N returns false, composer.Q is called instead. Most kinds draw one text through Texts.text, with
 * a flags int and a trailing mask that change together with the arguments passed. Kind 1 draws a
 * box, and kind 23 calls ChatScreensKt.showMessage. No state is shared between calls besides kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Selects one fixed piece of content by kind. e takes a scope, a composer and an Integer of flag
 * bits, and every branch returns Unit.INSTANCE.
 */
public final class OnboardingContent implements Function3 {
    /**
     * Read on every invoke and never changed after construction, so one instance always takes the
     * same branch. The switch promotes the byte to int, so values from -128 to 127 can arrive, and
     * only 0 to 28 have their own case.
     */
    public final byte kind;

    /**
     * No range check is made here, so the choice of branch is left entirely to invoke.
     */
    public OnboardingContent(byte kind) {
        this.kind = kind;
    }

    /**
     * c must be a non-null Integer, or unboxing throws. a must match the branch's scope type (LazyItemScope
     * for 0, 23 and 24, ColorScope for 1, RowScopeInstance otherwise), or the cast throws.
     */
    @Override public final Object invoke(Object a, Object b, Object c) {
        // Only kind picks the branch; a, b and c do not. A scope of the wrong type for the kind
        // therefore fails at that branch's cast and never redirects to another branch.
        switch (kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                // getClass is called only for its side effect: a null a throws
                // NullPointerException here, before the composer is touched. Every branch does
                // this except case 1, which hands the scope to composer.f instead.
                scope.getClass();
                // N gets bit 0 of the flags and whether bits 0 and 4 (mask 17) differ from exactly
                // 16. For example, c = 16 gives N(0, false), c = 17 gives N(1, true) and c = 0
                // gives N(0, true).
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // The muted theme color goes in as the third argument, and the padding of 24
                    // is applied on all sides of a full-width modifier.
                    long color = AppTheme.mutedText;
                    // The trailing mask clears one bit per argument passed explicitly. Here
                    // 0x3fff8 clears bits 0 to 2, for the string, the PaddingModifiers.paddingAll argument and color,
                    // and 54 sets the matching flags in the first int.
                    Texts.text("Loading…", PaddingModifiers.paddingAll(SizeModifiers.fillWidth, (float)24), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 0x3fff8);
                } else {
                    // Q is reached only when N returns false, so each call takes exactly one of
                    // the two paths.
                    composer.Q();
                }
                // Every branch returns Unit.INSTANCE whether or not it emitted anything, so the result
                // never tells which path ran.
                return Unit.INSTANCE;
            }
            case 1: {
                ColorScope scope = (ColorScope)a;
                Composer composer = (Composer)b;
                // Unboxing happens before any composer call, so a null c throws before composition
                // state is touched.
                int intValue = ((Integer)c).intValue();
                // Fill in the "changed" bits for the scope when the caller left them unknown
                int changedBits = intValue & 6;
                // When bits 1 and 2 are both clear, one of them is filled in from
                // composer.f(scope): 4 when it returns true, 2 otherwise, with the other bits of c
                // kept. For example, c = 16 gives flags 18 when f is false and 20 when f is true.
                int flags = changedBits != 0 ? intValue : (composer.f(scope) ? 4 : 2) | intValue;
                // Bit 0 reaches N unchanged, as in the other branches; only the second test
                // differs here.
                int skipBit = flags & 1;
                // Mask 19 covers bits 0, 1 and 4, so bit 1 takes part in this branch alone. Flags
                // 18 give false, while flags 20 give 20 & 19 = 16, which is not 18, so true.
                boolean shouldCompose = (flags & 19) != 18;
                if (composer.N(skipBit, shouldCompose)) {
                    // This is the only branch that reads the scope beyond a null check, through
                    // scope.color.
                    BoxComposable.box(Backgrounds.background(SizeModifiers.height(PaddingModifiers.paddingSymmetricMasked(EmptyModifier.INSTANCE, (float)0, BarDimensions.VERTICAL_PADDING, 1).then(SizeModifiers.fillWidth), BarDimensions.HEIGHT), scope.color, Shapes.RECTANGLE), composer, 0);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScopeInstance scope = (RowScopeInstance)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // The size goes in as the fourth argument. With it, the mask becomes 0x3ffee,
                    // clearing bits 0 and 4, and the flags become 0x6006 rather than the 6 of
                    // plain-text cases.
                    long textSize = TextUnits.sp(28);
                    Texts.text("📞", null, 0L, textSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6006, 0, 0x3ffee);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScopeInstance scope = (RowScopeInstance)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // TextWeight.BOLD as the fifth argument clears bit 6 (0x3ffbe) and adds 0x180000 to the
                    // flags (0x180006). Cases 11, 20 and 25 use the same pairing with their own
                    // TextWeight value.
                    Texts.text("➕ Add family", null, 0L, 0L, TextWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x180006, 0, 0x3ffbe);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowScopeInstance scope = (RowScopeInstance)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // This is the plain pattern: only the string is given, so 0x3fffe clears bit 0
                    // alone and the flags are 6. Cases 6 to 10, 12, 13, 15 to 19, 21, 26 and 27
                    // repeat it with other strings.
                    Texts.text("Done", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RowScopeInstance scope = (RowScopeInstance)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    long color = AppTheme.text;
                    long textSize = TextUnits.sp(26);
                    // Color and size are both given, so 0x3ffea clears bits 0, 2 and 4, one bit
                    // more than case 2's 0x3ffee. The flags stay 0x6006, the same as for size
                    // alone.
                    Texts.text("←", null, color, textSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6006, 0, 0x3ffea);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                RowScopeInstance scope = (RowScopeInstance)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // This case mirrors case 26 and differs only in the string.
                    Texts.text("This device is for a parent instead", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                RowScopeInstance scope = (RowScopeInstance)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    Texts.text("Unlock", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                RowScopeInstance scope = (RowScopeInstance)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    Texts.text("Close", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                RowScopeInstance scope = (RowScopeInstance)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    Texts.text("Allow", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                RowScopeInstance scope = (RowScopeInstance)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    Texts.text("Later", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                RowScopeInstance scope = (RowScopeInstance)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // Same shape as case 3, but the weight is TextWeight.MEDIUM; only that
                    // constant and the string differ.
                    Texts.text("📤 Share", null, 0L, 0L, TextWeight.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x180006, 0, 0x3ffbe);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                RowScopeInstance scope = (RowScopeInstance)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    Texts.text("I already have an account — sign in", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                RowScopeInstance scope = (RowScopeInstance)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    Texts.text("Send a new code", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                RowScopeInstance scope = (RowScopeInstance)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // Only a color is added to the string here, so 0x3fffa clears bits 0 and 2.
                    // The flags stay 6, unlike the size cases, which raise them to 0x6006.
                    Texts.text("Change details", null, AppTheme.mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffa);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                RowScopeInstance scope = (RowScopeInstance)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    Texts.text("Back", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                RowScopeInstance scope = (RowScopeInstance)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    Texts.text("Use a different code", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                RowScopeInstance scope = (RowScopeInstance)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // This produces the same call as case 4, so kinds 4 and 17 render identically.
                    Texts.text("Done", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                RowScopeInstance scope = (RowScopeInstance)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    Texts.text("Try again", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                RowScopeInstance scope = (RowScopeInstance)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    Texts.text("Sign out", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                RowScopeInstance scope = (RowScopeInstance)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    Texts.text("👥 Join", null, 0L, 0L, TextWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x180006, 0, 0x3ffbe);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                RowScopeInstance scope = (RowScopeInstance)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    Texts.text("Not now", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                RowScopeInstance scope = (RowScopeInstance)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // Same call as case 2 apart from the string and a size of 24 instead of 28.
                    long textSize = TextUnits.sp(24);
                    Texts.text("⚙️", null, 0L, textSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6006, 0, 0x3ffee);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                LazyItemScope scope = (LazyItemScope)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // Unlike cases 0 and 24, which also take a LazyItemScope, this case draws no
                    // text itself. It passes the string, a null second argument, the composer, 6
                    // and 2 to ChatScreensKt.showMessage.
                    ChatScreensKt.showMessage("Loading…", null, composer, 6, 2);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                LazyItemScope scope = (LazyItemScope)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // The TextAlignment(3) argument clears bit 10 on top of bits 0, 2 and 4, giving 0x3fbea.
                    // The TextUnits.sp(16) size accounts for the 0x6006 flags.
                    Texts.text("No child device yet. Add one from Settings in the web app (webapp.example/family) \u2014 a native setup screen is coming next.", null, AppTheme.mutedText, TextUnits.sp(16), null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 0x6006, 0, 0x3fbea);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                RowScopeInstance scope = (RowScopeInstance)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // Uses TextWeight.MEDIUM like case 11, with the same 0x180006 flags and
                    // 0x3ffbe mask.
                    Texts.text("🔑 I have a family code / QR", null, 0L, 0L, TextWeight.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x180006, 0, 0x3ffbe);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                RowScopeInstance scope = (RowScopeInstance)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // Counterpart of case 6, with only the string changed.
                    Texts.text("This device is for a child instead", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                RowScopeInstance scope = (RowScopeInstance)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    Texts.text("Open", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                RowScopeInstance scope = (RowScopeInstance)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // The danger theme color fills the same slot that case 14 uses for the muted
                    // color, so this case has the same 0x3fffa mask and flags 6.
                    Texts.text("Leave", null, AppTheme.danger, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffa);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScopeInstance scope = (RowScopeInstance)a;
                Composer composer = (Composer)b;
                int intValue = ((Integer)c).intValue();
                scope.getClass();
                // The N test is the same bits 0 and 4 check used by every branch except case 1, so
                // out-of-range kinds respond to c exactly as kind 28 does.
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // Any kind above 28 or below 0 lands here. It matches case 28 except for the
                    // added TextWeight.MEDIUM, which also clears bit 6 (0x3ffba) and raises the flags to
                    // 0x180006.
                    Texts.text("Leave", null, AppTheme.danger, 0L, TextWeight.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x180006, 0, 0x3ffba);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
