/*
 * Draws a home screen as a composable body: a scrollable, centred column with an avatar or bell, a
 * greeting, a "WAITING FOR" headline built from family names, an online pill, optional child call
 * buttons and a row of Messages and To-do buttons. The constructor captures the profile JSON,
 * lists, click holders and session in fields, and invoke reads them on every composition pass.
 * Each layout node follows the same order: start a reusable node, create or reuse it, set measure
 * policy, local map, key hash and modifier, emit children, then end(true). Click lambdas are kept
 * in remembered slots, so they are built once per slot.
 */
package unnamed;

import com.obmeren.ghanghan.GhanGhanApp;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class HomeScreenContent implements Function3<Object, Object, Object, Object> {

    /**
     * The eighth argument, the session, becomes inbox and supplies unread counts, and the ninth
     * becomes onMessagesClick.
     */
    public HomeScreenContent(String avatarUrl, JSONObject jSONObject, List list, List list2, MutableValue mutableValue, boolean z, GhanGhanApp app, Session session, MutableValue mutableValue2) {
        this.app = app;
        this.profile = jSONObject;
        this.familyMembers = list;
        this.children = list2;
        this.onProfileClick = mutableValue;
        this.onMessagesClick = mutableValue2;
        this.avatarUrl = avatarUrl;
        this.isOnline = z;
        this.inbox = session;
    }

    @Override
    public Object invoke(Object objScope, Object objComposer, Object obj) {
        Composer composer = (Composer) objComposer;
        int iIntValue = ((Integer) obj).intValue();
        // The low bit of the flags and whether bits 0x11 differ from 16 are passed in; flags 16
        // give (0, false) and flags 17 give (1, true). When the composer answers false, the body
        // is skipped through skipToGroupEnd.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 0x11) != 16)) {
            // The root fills the available size, scrolls with the default state and is padded by
            // 24 on all sides.
            UiModifier scrollModifier = ScrollSupport.scrollable(SizeModifiers.fillSize, ScrollSupport.DEFAULT_STATE);
            ModifierChain rootModifier = PaddingModifiers.paddingAll(scrollModifier, 24.0f);
            HorizontalAlign horizontalAlign = Alignments.CENTER_HORIZONTALLY;
            ColumnPolicy column = ColumnLayout.measurePolicy(Arrangements.CENTER, horizontalAlign, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, rootModifier);
            // On first insertion a node is built from the factory, otherwise the existing node is
            // reused; its policy, local map, key hash and modifier are then set before any child
            // is emitted.
            composer.startReusableNode();
            NodeFactory nodeFactory = NodeFactory.INSTANCE;
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, column);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Integer numValueOf = Integer.valueOf(keyHash);
            NodeUpdater.set(setKeyHash, composer, numValueOf);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            String str = this.avatarUrl;
            JSONObject jSONObject = this.profile;
            MutableValue mutableValue = this.onProfileClick;
            EmptySlot emptySlot = ComposerDefaults.EMPTY;
            // With an avatar URL, a clickable 150-size avatar with the profile name is shown,
            // otherwise a clickable 96sp bell glyph; each branch opens its own replace group, so
            // switching branches replaces the content rather than reusing it.
            if (str != null) {
                composer.startReplaceGroup(-232741434);
                String strOptString = jSONObject.optString("name");
                // On the first pass the slot holds the empty marker, so a lambda bound to
                // onProfileClick is created and stored; later passes reuse it and keep the holder
                // captured at that time.
                Object objK = composer.rememberedValue();
                if (objK == emptySlot) {
                    objK = new MutableValueLambda(mutableValue, (byte) 10);
                    composer.updateRememberedValue(objK);
                }
                ComposableFunction onAvatarClick = (ComposableFunction) objK;
                Object objIndication = composer.rememberedValue();
                if (objIndication == emptySlot) {
                    objIndication = new SimpleLambda((byte) 17);
                    composer.updateRememberedValue(objIndication);
                }
                AvatarView.render(str, strOptString, 150.0f, ClickModifiers.clickable(onAvatarClick, (ComposableFunction) objIndication), true, composer, 24960, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-232558627);
                long jB = TextUnits.sp(96);
                Object objK2 = composer.rememberedValue();
                if (objK2 == emptySlot) {
                    // The bell opens the same onProfileClick holder as the avatar, but through a
                    // lambda built with a different code.
                    objK2 = new MutableValueLambda(mutableValue, (byte) 11);
                    composer.updateRememberedValue(objK2);
                }
                ComposableFunction onBellClick = (ComposableFunction) objK2;
                Object objIndication2 = composer.rememberedValue();
                if (objIndication2 == emptySlot) {
                    objIndication2 = new SimpleLambda((byte) 18);
                    composer.updateRememberedValue(objIndication2);
                }
                TextComposable.text("\ud83d\udd14", ClickModifiers.clickable(onBellClick, (ComposableFunction) objIndication2), 0L, jB, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262124);
                composer.end(false);
            }
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            SpacerComposable.spacer(composer, SizeModifiers.height(emptyModifier, 8.0f));
            // Because optString returns an empty string for a missing key, a profile without a
            // name yields "HI ! 👋".
            String strH = Inlines.concat("HI ", jSONObject.optString("name"), "! 👋");
            TextWeight bold = TextWeight.BOLD;
            gdText(strH, bold, composer);
            SpacerComposable.spacer(composer, SizeModifiers.height(emptyModifier, 12.0f));
            List list = this.familyMembers;
            // Up to three names are listed, otherwise a generic label is shown
            String strJ = (list.isEmpty() || list.size() > 3) ? "FAMILY" : list.size() == 1 ? (String) list.get(0) : new StringBuilder(ListUtils.joinToString(ListUtils.dropLast(list), ", ", null, null, null, 62)).append(" & ").append(ListUtils.last(list)).toString();
            TextWeight extraBold = TextWeight.EXTRA_BOLD;
            // The headline is 40sp extra bold with a 46sp line height.
            TextComposable.text(TextJoin.concat("WAITING FOR ", strJ), null, AppTheme.text, TextUnits.sp(40), extraBold, null, 0L, null, new TextAlignment(3), TextUnits.sp(46), 0, false, 0, 0, null, composer, 1597440, 48, 258986);
            SpacerComposable.spacer(composer, SizeModifiers.height(emptyModifier, 24.0f));
            // The pill is the background colour clipped to a rounded pill shape, padded by 28 and
            // 14.
            ModifierChain pillModifier = PaddingModifiers.paddingSymmetric(Backgrounds.background(emptyModifier, AppTheme.pill, Shapes.roundedPill()), 28.0f, 14.0f);
            VerticalAlign verticalAlign = Alignments.CENTER_VERTICALLY;
            // The row node repeats the create-or-reuse sequence; Inlines.updateKeyHash stands in
            // for the separate set and apply calls used for the column.
            RowPolicy row = RowLayout.measurePolicy(Arrangements.START, verticalAlign, composer, 48);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap2 = composer.currentLocalMap();
            ModifierChain materialized2 = ModifierMaterializer.materialize(composer, pillModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, row);
            NodeUpdater.set(setLocalMap, composer, localMap2);
            Inlines.updateKeyHash(keyHash2, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized2);
            ModifierChain dotModifier = SizeModifiers.size(emptyModifier, 20.0f);
            // The dot is green when online and a fixed ARGB colour otherwise; the label beside it
            // switches between "ONLINE" and "CONNECTING…" with matching colours.
            long jC = this.isOnline ? AppTheme.green : Colors.fromArgb(4287931320L);
            BoxComposable.box(Backgrounds.background(dotModifier, jC, Shapes.CIRCLE), composer, 0);
            SpacerComposable.spacer(composer, SizeModifiers.width(emptyModifier, 12.0f));
            TextComposable.text(this.isOnline ? "ONLINE" : "CONNECTING…", null, this.isOnline ? AppTheme.darkGreen : AppTheme.mutedText, TextUnits.sp(24), bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // Closes the pill row opened above; the root column stays open.
            composer.end(true);
            List list2;
            // Call buttons need the profile flag childCanCall to be true, and optBoolean gives
            // false when the key is missing, plus at least one child. The children list is read
            // only once the flag passes. The empty else group keeps both outcomes producing one
            // group.
            if (jSONObject.optBoolean("childCanCall") && !(list2 = this.children).isEmpty()) {
                composer.startReplaceGroup(-231422415);
                SpacerComposable.spacer(composer, SizeModifiers.height(emptyModifier, 28.0f));
                // The flow row spaces items 14 apart on both axes, and its content lambda is
                // remembered under a fixed key and built from the children, the app and the online
                // flag.
                FlowLayout.flowRow(null, new SpacedArrangement(14.0f, new AlignmentLambda((byte) 0)), new SpacedArrangement(14.0f, new AlignmentLambda((byte) 1)), null, 0, 0, ComposableLambdas.remember(557031997, new ChildCallButtons(list2, this.app, this.isOnline), composer), composer, 1573296, 57);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-230256722);
                composer.end(false);
            }
            SpacerComposable.spacer(composer, SizeModifiers.height(emptyModifier, 28.0f));
            // The button row is capped at 520 wide, spaces its buttons 14 apart and aligns them to
            // the top.
            ModifierChain buttonsModifier = SizeModifiers.maxWidth(520.0f);
            RowPolicy buttonsRow = RowLayout.measurePolicy(new SpacedArrangement(14.0f, new AlignmentLambda((byte) 1)), Alignments.TOP, composer, 6);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap3 = composer.currentLocalMap();
            ModifierChain materialized3 = ModifierMaterializer.materialize(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, buttonsRow);
            NodeUpdater.set(setLocalMap, composer, localMap3);
            Inlines.updateKeyHash(keyHash3, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized3);
            // Every element of unreadCounts must be a Number; counts [2, 0, 3] total 5, which puts
            // 5 into the label and turns the button the danger colour, while a total of 0 keeps
            // the plain label and the fixed colour.
            Iterator it = this.inbox.unreadCounts.iterator();
            int unreadTotal = 0;
            while (it.hasNext()) {
                unreadTotal += ((Number) it.next()).intValue();
            }
            String messagesLabel = unreadTotal > 0 ? TextJoin.wrapNumber(unreadTotal, "💬 Messages (", ")") : "💬 Messages";
            long jB2 = TextUnits.sp(22);
            ModifierChain weightModifier = RowWeights.fillWeight();
            long jC2 = unreadTotal > 0 ? AppTheme.danger : Colors.fromArgb(4279150057L);
            Object objK3 = composer.rememberedValue();
            MutableValue mutableValue2 = this.onMessagesClick;
            if (objK3 == emptySlot) {
                // The Messages lambda is bound to onMessagesClick, and the To-do lambda below uses
                // the same holder with a different code.
                objK3 = new MutableValueLambda(mutableValue2, (byte) 12);
                composer.updateRememberedValue(objK3);
            }
            AppWidgets.actionButton(messagesLabel, (ComposableFunction) objK3, weightModifier, jC2, 72.0f, jB2, false, composer, 221232, 64);
            long jB3 = TextUnits.sp(22);
            ModifierChain weightModifier2 = RowWeights.fillWeight();
            long jC3 = Colors.fromArgb(4287323382L);
            Object objK4 = composer.rememberedValue();
            if (objK4 == emptySlot) {
                objK4 = new MutableValueLambda(mutableValue2, (byte) 13);
                composer.updateRememberedValue(objK4);
            }
            AppWidgets.actionButton("✅ To-do", (ComposableFunction) objK4, weightModifier2, jC3, 72.0f, jB3, false, composer, 224310, 64);
            // The first end closes the button row and the second closes the root column, matching
            // the two node starts still open.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shared style for the greeting: a fixed colour, 26sp, and the weight the caller passes.
     */
    private static void gdText(String text, TextWeight weight, Composer composer) {
        TextComposable.text(text, null, Colors.fromArgb(4282865001L), TextUnits.sp(26), weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
    }

    public final List children;
    public final String avatarUrl;
    public final boolean isOnline;
    public final MutableValue onProfileClick;
    public final GhanGhanApp app;
    public final List familyMembers;
    /**
     * Source of the unread counts summed for the Messages button.
     */
    public final Session inbox;
    public final MutableValue onMessagesClick;
    /**
     * Read for "name" and "childCanCall".
     */
    public final JSONObject profile;

}
