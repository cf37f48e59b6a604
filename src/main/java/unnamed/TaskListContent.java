/*
 * A four-argument lambda that a lazy list invokes for each index. It reads the task at that index
 * and emits a row node holding the done mark, a spacer, a weighted column with the stamp, title
 * and optional voice note, and a trailing text button. The changed flags become a dirty mask that
 * decides, together with composer.N, whether to compose or to call Q. Click handlers and the
 * voice-note loader are cached in composer slots and rebuilt only when their captured inputs
 * change. Every V and every node open is matched by a p call.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.obmeren.ghanghan.GhanGhanApp;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

/**
 * Renders one task row: a done toggle, the title with its "added" stamp and an
 * optional voice note, and a trailing action button.
 */
public final class TaskListContent implements Function4 {
    public final MutableState state;
    public final List tasks;
    public final CoroutineScope callbacks;
    public final GhanGhanApp app;
    public final String query;
    public final Context context;

    public TaskListContent(List tasks, CoroutineScope callbacks, GhanGhanApp app, String query, MutableState state, Context context) {
        this.tasks = tasks;
        this.callbacks = callbacks;
        this.app = app;
        this.query = query;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // When the caller gave no flags for itemScope, with bits 6 clear, 4 marks it as changed
        // and 2 as unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 48 track the index in the same way: 32 when changed() reports a change, 16 otherwise.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // With changed 0, a changed scope and a changed index, dirty is 4 | 32 = 36. Since 36 &
        // 147 is 0, not 146, the second argument to N is true.
        if (composer.N(dirty & 1, (dirty & 147) != 146)) {
            // index must be within tasks, and the item is read only when the row is composed.
            TaskItem task = (TaskItem) this.tasks.get(index);
            composer.V(-478734840);
            // Row styling applies full width, a white background with 18-unit rounded corners,
            // then 12 units of padding inside.
            Modifier rowModifier = PaddingModifiers.paddingAll(Backgrounds.background(SizeModifiers.fillWidth, ColorValue.WHITE, Shapes.rounded(18.0F)), 12.0F);
            VerticalAlign verticalAlignment = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, verticalAlignment, composer, 48);
            // Node sequence: Y(), then k(factory) while S is true or h0() otherwise, then the
            // measure, locals and hash setters, then applyUpdates(), then the modifier setter. The column
            // below repeats this sequence.
            int rowHash = Long.hashCode(composer.T);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
            composer.Y();
            boolean inserting = composer.S;
            NodeFactory nodeFactory = NodeFactory.INSTANCE;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            NodeSetter measureSetter = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(measureSetter, composer, rowPolicy);
            NodeSetter localsSetter = NodeSetters.SET_LOCAL_MAP;
            Updaters.set(localsSetter, composer, rowLocals);
            Integer rowHashBoxed = rowHash;
            NodeSetter hashSetter = NodeSetters.SET_KEY_HASH;
            Updaters.set(hashSetter, composer, rowHashBoxed);
            Updaters.applyUpdates(composer);
            NodeSetter modifierSetter = NodeSetters.SET_MODIFIER;
            Updaters.set(modifierSetter, composer, rowMaterialized);
            boolean done = task.done;
            String stamp = task.addedAt;
            CoroutineScope callbacks = this.callbacks;
            boolean callbacksChanged = composer.h(callbacks);
            GhanGhanApp app = this.app;
            boolean inputsChanged = callbacksChanged | composer.h(app) | composer.f(task);
            String query = this.query;
            boolean toggleChanged = inputsChanged | composer.f(query);
            // The toggle action is rebuilt and stored with e0 only when callbacks, app, task or
            // query changed, or when the slot holds the empty marker Composer.EMPTY. state is not part of
            // this check.
            Object toggleAction = composer.K();
            MutableState state = this.state;
            EmptySlot emptySlot = Composer.EMPTY;
            if (toggleChanged || toggleAction == emptySlot) {
                toggleAction = new TaskRowActions(this.callbacks, app, task, query, state, (byte) 0);
                composer.e0(toggleAction);
            }
            // The done mark receives the task's done flag and the cached toggle action.
            TodoScreens.DoneMark(done, 36, (Function0) toggleAction, composer, 48);
            SpacerComposable.spacer(composer, SizeModifiers.width(EmptyModifier.INSTANCE, 12.0F));
            // The column is measured with a weight of 1 rather than a fixed size.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(composer, weight);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            Updaters.set(measureSetter, composer, columnPolicy);
            Updaters.set(localsSetter, composer, columnLocals);
            // The column sets its key hash through Helpers.setKeyHash instead of the separate set
            // and applyUpdates calls used for the row.
            Helpers.setKeyHash(columnHash, composer, hashSetter, composer);
            Updaters.set(modifierSetter, composer, columnMaterialized);
            // The added line appears only for a non-empty stamp, which must not be null. It reads
            // Added, then the formatted date, a middle dot and the formatted time.
            if (stamp.length() > 0) {
                composer.V(85716515);
                String addedLabel = "Added " + ChatBubbles.formatDateLabel(stamp) + " \u00b7 " + ChatBubbles.formatTime(stamp);
                long addedSize = TextUnits.sp(11);
                Texts.text(addedLabel, null, Colors.fromArgb(4287931320L), addedSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            } else {
                composer.V(85819342);
            }
            composer.p(false);
            // A task without a scope gets a suffix, so the title Buy milk with a null scope
            // renders as Buy milk  · all.
            String title = task.title.concat(task.scope == null ? "  \u00b7 all" : "");
            long titleSize = TextUnits.sp(17);
            // Done tasks use mutedColor and TextDecoration.LINE_THROUGH in the style slot. Open tasks use textColor and
            // null.
            boolean titleDone = task.done;
            Texts.text(title, null, titleDone ? AppTheme.mutedText : AppTheme.text, titleSize, null, null, 0L, titleDone ? TextDecoration.LINE_THROUGH : null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261610);
            String voiceNoteId = task.voiceNoteId;
            // Both voice-note branches open a group with their own key and close it with p(false),
            // which keeps the slot structure aligned.
            if (voiceNoteId == null) {
                composer.V(86086468);
                composer.p(false);
            } else {
                composer.V(86086469);
                // The note key prefixes the id, so id 7 yields task-7.
                String noteKey = "task-".concat(voiceNoteId);
                boolean noteChanged = composer.f(voiceNoteId);
                Context context = this.context;
                // The loader is rebuilt when the note id or the context has changed, or when the
                // slot is empty.
                boolean loaderChanged = noteChanged | composer.h(context);
                Object loader = composer.K();
                if (loaderChanged || loader == emptySlot) {
                    loader = new TaskRowLoaders(voiceNoteId, context, null, (byte) 1);
                    composer.e0(loader);
                }
                ChatBubbles.renderVoiceNote(noteKey, false, false, (Function1) loader, composer, 432);
                composer.p(false);
            }
            // This p(true) closes the column node, and the trailing button then joins the row.
            composer.p(true);
            // The trailing action captures the same inputs as the toggle, with tag 1 instead of 0,
            // and uses the same rebuild check.
            boolean trailingChanged = composer.h(callbacks) | composer.h(app) | composer.f(task) | composer.f(query);
            Object trailingAction = composer.K();
            if (trailingChanged || trailingAction == emptySlot) {
                TaskRowActions actions = new TaskRowActions(this.callbacks, app, task, query, state, (byte) 1);
                composer.e0(actions);
                trailingAction = actions;
            }
            Buttons.textButton((Function0) trailingAction, null, false, null, null, null, TaskRowSingletons.actionIcon, composer, 805306368, 510);
            // p(true) closes the row node, and p(false) closes the group opened with
            // V(-478734840).
            composer.p(true);
            composer.p(false);
        } else {
            // When N returns false, Q is called and nothing in the row is recreated.
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
