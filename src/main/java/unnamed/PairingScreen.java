/*
 * Renders the device-pairing screen as a scrollable, padded, centered column. The column holds a
 * title, instructions, a row of six digit cells filled from the digits state, an error line shown
 * only when statusText is non-empty, a flow of input controls built by PairingInputContent, and a
 * closing text button. Every layout node is emitted with the same fixed sequence of composer calls
 * and setters. The digits and statusText states read here are the same ones handed to
 * PairingInputContent, together with hint, scope, callbacks, app and enabled.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.obmeren.ghanghan.GhanGhanApp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class PairingScreen implements Function3 {
    public final Function0 content;
    public final MutableState digits;
    public final MutableState statusText;
    public final CoroutineScope scope;
    public final Function1 callbacks;
    public final GhanGhanApp app;
    public final boolean enabled;
    public final MutableState hint;

    public PairingScreen(final Function0 content, final MutableState digits, final MutableState statusText, final CoroutineScope scope, final Function1 callbacks, final GhanGhanApp app, final boolean enabled, final MutableState hint) {
        this.content = content;
        this.digits = digits;
        this.statusText = statusText;
        this.scope = scope;
        this.callbacks = callbacks;
        this.app = app;
        this.enabled = enabled;
        this.hint = hint;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // These four setters are applied to every node this body emits, in the order policy,
        // locals, key hash, modifier.
        final NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        final NodeSetter setCompositeHash = NodeSetters.SET_KEY_HASH;
        final NodeSetter setLocals = NodeSetters.SET_LOCAL_MAP;
        final NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
        final Composer composer = (Composer)o2;
        final int changed = (Integer)o3;
        final HorizontalAlign alignment = Alignments.CENTER_HORIZONTALLY;
        // When composer.N returns false, the whole body is skipped and only Q is called.
        if (composer.N(changed & 0x1, (changed & 0x11) != 0x10)) {
            // The modifiers chain outward from the full size: scrolling with a remembered state,
            // then system-bar inset padding, then 20 more on every side.
            final Modifier padding = PaddingModifiers.paddingAll(WindowInsetsSupport.windowInsetsPadding(ScrollSupport.scrollable(SizeModifiers.fillSize, ScrollSupport.rememberScrollState(composer)), WindowInsetsSupport.SYSTEM_BARS), 20.0f);
            final ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.CENTER, alignment, composer, 54);
            // Long.hashCode folds the 64-bit composer.T into an int by XOR-ing its high and low
            // halves.
            final int hashCode = Long.hashCode(composer.T);
            final CompositionLocalMap locals = composer.currentCompositionLocalMap();
            final Modifier modifier = ComposedModifiers.materialize(composer, padding);
            // Every node follows the same pattern: Y, then k(factory) when composer.S is true or
            // h0 otherwise, then the four setters, then a closing p(true). The column's p(true) is
            // the last call of the body.
            composer.Y();
            final boolean inserting = composer.S;
            final NodeFactory factory = NodeFactory.INSTANCE;
            if (inserting) {
                composer.k(factory);
            }
            else {
                composer.h0();
            }
            Updaters.set(setPolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, locals);
            Helpers.setKeyHash(hashCode, composer, setCompositeHash, composer);
            Updaters.set(setModifier, composer, modifier);
            final long titleSize = TextUnits.sp(30);
            final TextWeight titleWeight = TextWeight.BOLD;
            Texts.text("Set up this device", null, AppTheme.text, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            final EmptyModifier base = EmptyModifier.INSTANCE;
            // Spacers of 8, 24, 16, 16 and 24 separate, in order, the title, instructions, digit
            // row, status line, input flow and button.
            SpacerComposable.spacer(composer, SizeModifiers.height(base, 8.0f));
            final long bodyColor = AppTheme.mutedText;
            final long bodySize = TextUnits.sp(16);
            Texts.text("On the parent's phone: Settings → Add a child device → Generate pairing code. Type the 6 digits here.", SizeModifiers.maxWidth(480.0f), bodyColor, bodySize, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24630, 0, 261096);
            SpacerComposable.spacer(composer, SizeModifiers.height(base, 24.0f));
            // This row holds the digit cells, spaced 10 apart and aligned to the top.
            final RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0f, new AlignmentLambda((byte)1)), Alignments.TOP, composer, 6);
            final int hashCode2 = Long.hashCode(composer.T);
            final CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
            final Modifier modifier2 = ComposedModifiers.materialize(composer, base);
            composer.Y();
            if (composer.S) {
                composer.k(factory);
            }
            else {
                composer.h0();
            }
            Updaters.set(setPolicy, composer, rowPolicy);
            Updaters.set(setLocals, composer, locals2);
            Helpers.setKeyHash(hashCode2, composer, setCompositeHash, composer);
            Updaters.set(setModifier, composer, modifier2);
            // This V call is paired with the p(false) right after the loop, and each cell's Y with
            // the p(true) at the end of its iteration. Keep them balanced when editing.
            composer.V(-443137625);
            // Always draws six white 48-unit cells with 14-unit rounded corners, however many
            // digits have been typed.
            for (int i = 0; i < 6; ++i) {
                final Modifier cell = Backgrounds.background(SizeModifiers.size(base, 48.0f), ColorValue.WHITE, Shapes.rounded(14.0f));
                final BoxMeasurePolicy cellPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                final int hashCode3 = Long.hashCode(composer.T);
                final CompositionLocalMap locals3 = composer.currentCompositionLocalMap();
                final Modifier modifier3 = ComposedModifiers.materialize(composer, cell);
                composer.Y();
                if (composer.S) {
                    composer.k(factory);
                }
                else {
                    composer.h0();
                }
                Updaters.set(setPolicy, composer, cellPolicy);
                Updaters.set(setLocals, composer, locals3);
                Helpers.setKeyHash(hashCode3, composer, setCompositeHash, composer);
                Updaters.set(setModifier, composer, modifier3);
                // digits must hold a non-null String. With "482", the first three cells show 4, 8
                // and 2 and the last three stay empty; characters past the sixth are never shown.
                final String value = (String)this.digits.getValue();
                // shows the typed digit at this position, or nothing
                final String digit = (i >= 0 && i < value.length()) ? String.valueOf(value.charAt(i)) : "";
                final long digitSize = TextUnits.sp(28);
                final TextWeight digitWeight = TextWeight.BOLD;
                Texts.text(digit, null, AppTheme.text, digitSize, digitWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                composer.p(true);
            }
            composer.p(false);
            // Matches the Y that began the row node.
            composer.p(true);
            SpacerComposable.spacer(composer, SizeModifiers.height(base, 16.0f));
            final MutableState statusText = this.statusText;
            // Both branches call V with their own key and share the single p(false) after the if.
            if (((String)statusText.getValue()).length() > 0) {
                composer.V(-579318269);
                Texts.text((String)statusText.getValue(), null, AppTheme.danger, 0L, TextWeight.NORMAL, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261050);
            }
            else {
                composer.V(-778912585);
            }
            composer.p(false);
            SpacerComposable.spacer(composer, SizeModifiers.height(base, 16.0f));
            // The flow is capped at 360 wide with 12 spacing in both directions. Its content
            // lambda receives the same digits and statusText states this body reads.
            FlowLayout.flowRow(SizeModifiers.maxWidth(360.0f), new SpacedArrangement(12.0f, new AlignmentLambda((byte)0)), new SpacedArrangement(12.0f, new AlignmentLambda((byte)1)), null, 3, 0, ComposableLambdas.composableLambda(1303756934, new PairingInputContent(this.scope, this.callbacks, this.app, this.enabled, this.hint, this.digits, statusText), composer), composer, 1597878, 40);
            SpacerComposable.spacer(composer, SizeModifiers.height(base, 24.0f));
            // The final text button is passed content and StateReader.roleSwitchLabel.
            Buttons.textButton(this.content, null, false, null, null, null, StateReader.roleSwitchLabel, composer, 805306368, 510);
            composer.p(true);
        }
        else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
