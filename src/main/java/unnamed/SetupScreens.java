/*
 * One composable lambda class that renders one of three screens, chosen by the mode byte that each
 * constructor sets. The five Object fields are reused in every mode and cast back in invoke. Mode
 * 0 is a setup form with name and date fields, an error line, a save button and a secondary text
 * button. Mode 1 hands everything to OptionPicker.show. Any other mode builds a box node that
 * reports its size and hosts content and actions. Modes 0 and 2 skip their body when composer.N
 * returns false and call Q instead.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.obmeren.ghanghan.GhanGhanApp;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetupScreens implements Function2 {
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public SetupScreens(Modifier modifier, MutableState sizeState, ComposableLambdaImpl content, ActionsContent actions, Function0 onClose) {
        this.mode = (byte) 2;
        this.first = modifier;
        // In mode 2, sizeState goes into third and content into second, which matches the casts in
        // the default branch.
        this.third = sizeState;
        this.second = content;
        this.fourth = actions;
        this.fifth = onClose;
    }

    public SetupScreens(List options, String current, Map labels, Function1 onPick, Function0 onClose, int unused) {
        this.mode = (byte) 1;
        this.first = options;
        this.second = current;
        this.third = labels;
        this.fourth = onPick;
        this.fifth = onClose;
    }

    public SetupScreens(CoroutineScope coroutineScope, MutableState nameState, MutableState dateState, MutableState errorState, GhanGhanApp ghanGhanApp) {
        this.mode = (byte) 0;
        this.first = coroutineScope;
        // In mode 0 the app sits in second and the three states in third to fifth.
        this.second = ghanGhanApp;
        this.third = nameState;
        this.fourth = dateState;
        this.fifth = errorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        EmptySlot emptySlot = Composer.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (mode) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) first;
                GhanGhanApp ghanGhanApp = (GhanGhanApp) second;
                MutableState nameState = (MutableState) third;
                MutableState dateState = (MutableState) fourth;
                MutableState errorState = (MutableState) fifth;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // changed packs the caller's flags. With changed 2, (changed & 3) is 2, so the
                // second argument to N is false. Other values in the low bits make it true.
                if (composer.N(1 & changed, (changed & 3) != 2)) {
                    String name = (String) nameState.getValue();
                    FillModifier modifier = SizeModifiers.fillWidth;
                    VisualTransformation nameOptions = new VisualTransformation();

                    // The name and date edit lambdas are created only when the slot holds the
                    // empty marker Composer.EMPTY, with no change check on their state objects.
                    Object objK = composer.K();
                    if (objK == emptySlot) {
                        // Tags 19, 20 and 21 go with the name, date and size states respectively.
                        objK = new StateLambdas(nameState, (byte) 19);
                        composer.e0(objK);
                    }

                    TextInputs.textField(name, (Function1) objK, modifier, false, null, SetupLabels.nameLabel, null, nameOptions, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8241080);

                    String date = (String) dateState.getValue();
                    VisualTransformation dateOptions = new VisualTransformation();

                    Object obj4 = composer.K();
                    if (obj4 == emptySlot) {
                        obj4 = new StateLambdas(dateState, (byte) 20);
                        composer.e0(obj4);
                    }

                    TextInputs.textField(date, (Function1) obj4, modifier, false, null, SetupLabels.dateLabel, null, dateOptions, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8241080);

                    // The error text shows only for a non-empty error string, and the state must
                    // hold a String, not null. Both branches open a group with a different key,
                    // and p(false) below closes it.
                    if (((String) errorState.getValue()).length() > 0) {
                        composer.V(-1710849481);
                        Texts.text((String) errorState.getValue(), null, AppTheme.danger, 0L, TextWeight.NORMAL, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                    } else {
                        composer.V(-1496670619);
                    }

                    composer.p(false);
                    // The save action is rebuilt when coroutineScope or the app has changed, or
                    // when the slot is empty. The three states are captured but are not part of
                    // this check.
                    boolean zH = composer.h(coroutineScope) | composer.h(ghanGhanApp);
                    Object obj5 = composer.K();

                    if (zH || obj5 == emptySlot) {
                        obj5 = new SaveSetupAction(coroutineScope, nameState, dateState, errorState, ghanGhanApp);
                        composer.e0(obj5);
                    }
                    AppWidgets.actionButton("Save and continue", (Function0) obj5, null, 0L, 0.0f, 0L, false, composer, 6, 124);
                    // The secondary action uses the same check and captures only the scope and the
                    // app.
                    boolean zH2 = composer.h(coroutineScope) | composer.h(ghanGhanApp);
                    Object obj6 = composer.K();
                    if (zH2 || obj6 == emptySlot) {
                        obj6 = new SetupCallbacks(coroutineScope, ghanGhanApp, (byte) 0);
                        composer.e0(obj6);
                    }
                    // The text button receives the fill-width modifier, while the save button is
                    // given none.
                    Buttons.textButton((Function0) obj6, modifier, false, null, null, null, SetupLabels.secondaryActionContent, composer, 805306416, 508);
                } else {
                    // When N returns false, Q is called and no field, button or callback is
                    // created.
                    composer.Q();
                }

                return unit;
            }
            case 1: {
                List list = (List) first;
                String s = (String) second;
                Map map = (Map) third;
                Function1 onPick = (Function1) fourth;
                Function0 onClose = (Function0) fifth;
                Composer composer2 = (Composer) obj;
                // Mode 1 passes all five fields and the composer straight to OptionPicker.show.
                OptionPicker.show(list, s, map, onPick, onClose, composer2, ChangedFlags.update(28033));
                return unit;
            }
            default: {
                Modifier modifier = (Modifier) first;
                MutableState sizeState = (MutableState) third;
                ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                ActionsContent actions = (ActionsContent) fourth;
                Function0 onClose = (Function0) fifth;
                Composer composer3 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer3.N(changed & 1, (changed & 3) != 2)) {
                    Object objK2 = composer3.K();
                    // The size lambda is created once, only when the slot is empty, and wraps the
                    // modifier through Carried.onSizeChanged.
                    if (objK2 == emptySlot) {
                        objK2 = new StateLambdas(sizeState, (byte) 21);
                        composer3.e0(objK2);
                    }
                    Modifier boxModifier = Carried.onSizeChanged(modifier, (Function1) objK2);
                    // The box aligns its children to the top start. Its hash, locals and
                    // materialized modifier are read before the node opens.
                    BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, true);
                    int boxHash = Long.hashCode(composer3.T);
                    CompositionLocalMap boxLocals = composer3.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer3, boxModifier);
                    // Nodes are emitted in this order: Y(), then k(NodeFactory) when S is true or
                    // h0() otherwise, then the policy, locals and hash setters, then applyUpdates,
                    // and the modifier setter last.
                    composer3.Y();
                    if (composer3.S) {
                        composer3.k(NodeFactory.INSTANCE);
                    } else {
                        composer3.h0();
                    }
                    Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer3, boxPolicy);
                    Updaters.set(NodeSetters.SET_LOCAL_MAP, composer3, boxLocals);
                    Integer boxHashBoxed = boxHash;
                    Updaters.set(NodeSetters.SET_KEY_HASH, composer3, boxHashBoxed);
                    Updaters.applyUpdates(composer3);
                    Updaters.set(NodeSetters.SET_MODIFIER, composer3, materialized);
                    // content is composed first and actions second, with onClose passed into
                    // actions. p(true) then closes the node opened above.
                    content.invoke(composer3, 0);
                    actions.invoke(onClose, composer3, 6);
                    composer3.p(true);
                } else {
                    composer3.Q();
                }

                return unit;
            }
        }
    }

}
