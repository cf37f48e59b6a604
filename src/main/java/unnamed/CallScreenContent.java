/*
 * Composable body for one device card, run as a three-argument function over a column scope, a
 * Composer and a flags int. It lays out a column holding an avatar box with a platform badge, the
 * device name, an online status row, one call-or-join button, and a row with chat and to-do
 * buttons. Shared state comes in through the constructor: activeCalls and unreadCounts are looked
 * up by device id, currentUser and callStatus decide which call button shows and whether it is
 * enabled, and panelState goes to the chat and to-do actions. Each layout node is opened with the
 * same call sequence and later closed by composer.p(true), innermost first.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.obmeren.ghanghan.GhanGhanApp;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Card for one device: avatar with a pc/phone badge, name, online status,
 * a call or join button, and chat and to-do buttons.
 */
public final class CallScreenContent implements Function3 {
    /**
     * The state holders are stored as given and read inside each invoke, not cached; only online
     * is a plain value fixed at construction.
     */
    public final Device device;
    public final GhanGhanApp app;
    public final boolean online;
    public final MutableState activeCalls;
    public final State currentUser;
    public final MutableState callStatus;
    public final SnapshotStateMap unreadCounts;
    public final MutableState panelState;

    public CallScreenContent(Device device, GhanGhanApp app, boolean online, MutableState activeCalls, State currentUser, MutableState callStatus, SnapshotStateMap unreadCounts, MutableState panelState) {
        this.device = device;
        this.app = app;
        this.online = online;
        this.activeCalls = activeCalls;
        this.currentUser = currentUser;
        this.callStatus = callStatus;
        this.unreadCounts = unreadCounts;
        this.panelState = panelState;
    }

    /**
     * Draws the card and returns Unit.INSTANCE. When composer.N is false the body is skipped through
     * composer.Q.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ColumnScopeInstance scope = (ColumnScopeInstance) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        scope.getClass();
        // The second argument is false only when bit 4 is set and bit 0 is clear. For example,
        // flags 16 gives 16 & 0x11 = 16, so false; flags 17 gives 17, so true; flags 0 gives 0, so
        // true.
        if (composer.N(flags & 1, (flags & 0x11) != 16)) {
            // Outer column: full width with 24 padding, children centered horizontally and spaced
            // 12 apart.
            Modifier cardModifier = PaddingModifiers.paddingAll(SizeModifiers.fillWidth, 24.0F);
            HorizontalAlign horizontalAlignment = Alignments.CENTER_HORIZONTALLY;
            SpacedArrangement columnSpacing = new SpacedArrangement(12.0F, new AlignmentLambda((byte) 1));
            Device device = this.device;
            String name = device.getName();
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(columnSpacing, horizontalAlignment, composer, 54);
            // Every node setup here follows one order: a hash from composer.T, the current local
            // map, the materialized modifier, composer.Y, then composer.k(nodeFactory) when
            // composer.S is true or composer.h0 otherwise, and finally the setters for policy,
            // locals, hash and modifier.
            int columnHash = Long.hashCode(composer.T);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            composer.Y();
            boolean inserting = composer.S;
            NodeFactory nodeFactory = NodeFactory.INSTANCE;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCAL_MAP;
            Updaters.set(setLocals, composer, columnLocals);
            // Only this outer node boxes the hash and passes it to Updaters.set; the later nodes
            // pass the raw int to Helpers.setKeyHash.
            Integer columnHashKey = columnHash;
            NodeSetter setHash = NodeSetters.SET_KEY_HASH;
            Updaters.set(setHash, composer, columnHashKey);
            // Updaters.applyUpdates sits between the hash and modifier setters for this outer
            // column only.
            Updaters.applyUpdates(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, composer, columnModifier);

            // avatar with the device type badge
            BoxMeasurePolicy avatarPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int avatarHash = Long.hashCode(composer.T);
            CompositionLocalMap avatarLocals = composer.currentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier avatarModifier = ComposedModifiers.materialize(composer, emptyModifier);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            Updaters.set(setMeasurePolicy, composer, avatarPolicy);
            Updaters.set(setLocals, composer, avatarLocals);
            Helpers.setKeyHash(avatarHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, avatarModifier);
            // deviceId is the key used later for both the activeCalls lookup and the unreadCounts
            // lookup.
            String avatar = device.getAvatarId();
            String deviceId = device.getId();
            AvatarView.render(avatar, name, 104.0F, null, true, composer, 24960, 8);
            // Badge box: a 34 square pinned to the bottom end of the avatar box through
            // Carried.align, with a white circle background and its content centered by
            // badgePolicy.
            Modifier badgeSize = SizeModifiers.size(Carried.align(emptyModifier, Alignments.BOTTOM_END), 34.0F);
            long badgeColor = ColorValue.WHITE;
            Shape circleShape = Shapes.CIRCLE;
            Modifier badgeModifier = Backgrounds.background(badgeSize, badgeColor, circleShape);
            BoxMeasurePolicy badgePolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int badgeHash = Long.hashCode(composer.T);
            CompositionLocalMap badgeLocals = composer.currentCompositionLocalMap();
            Modifier badgeNodeModifier = ComposedModifiers.materialize(composer, badgeModifier);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            Updaters.set(setMeasurePolicy, composer, badgePolicy);
            Updaters.set(setLocals, composer, badgeLocals);
            Helpers.setKeyHash(badgeHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, badgeNodeModifier);
            // Only device type "pc" gets the desktop badge; any other value shows the phone. A
            // null platform would throw here.
            Texts.text(device.getPlatform().equals("pc") ? "\ud83d\udda5\ufe0f" : "\ud83d\udcf1", null, 0L, TextUnits.sp(16), null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
            // These two calls close the badge box and then the avatar box, in that order.
            composer.p(true);
            composer.p(true);
            long nameSize = TextUnits.sp(32);
            TextWeight nameWeight = TextWeight.BOLD;
            // The name is the next column child after the avatar box, drawn at 32 sp bold in
            // AppTheme.text.
            Texts.text(name, null, AppTheme.text, nameSize, nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);

            // online status row
            VerticalAlign verticalAlignment = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy statusPolicy = RowLayout.measurePolicy(Arrangements.START, verticalAlignment, composer, 48);
            int statusHash = Long.hashCode(composer.T);
            CompositionLocalMap statusLocals = composer.currentCompositionLocalMap();
            Modifier statusModifier = ComposedModifiers.materialize(composer, emptyModifier);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            Updaters.set(setMeasurePolicy, composer, statusPolicy);
            Updaters.set(setLocals, composer, statusLocals);
            Helpers.setKeyHash(statusHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, statusModifier);
            // Status dot: a 14 square circle, followed by an 8-wide spacer before the status text.
            Modifier dotSize = SizeModifiers.size(emptyModifier, 14.0F);
            boolean online = this.online;
            // Offline uses a fixed packed color instead of AppTheme.green.
            BoxComposable.box(Backgrounds.background(dotSize, online ? AppTheme.green : Colors.fromArgb(4287931320L), circleShape), composer, 0);
            SpacerComposable.spacer(composer, SizeModifiers.width(emptyModifier, 8.0F));
            // The status text and its color both follow the constructor's online flag, not any
            // state read here.
            String status = online ? "ONLINE" : "OFFLINE";
            TextWeight statusWeight = TextWeight.SEMI_BOLD;
            Texts.text(status, null, online ? AppTheme.darkGreen : AppTheme.mutedText, TextUnits.sp(18), statusWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440,
                    0, 262058);
            // Closes the status row opened above.
            composer.p(true);

            // A device with no entry in activeCalls yields null and falls through to the CALL
            // branch.
            MemberInfo activeCall = (MemberInfo) ((Map) this.activeCalls.getValue()).get(deviceId);
            EmptySlot emptySlot = Composer.EMPTY;
            GhanGhanApp app = this.app;
            State callStatus = this.callStatus;
            // The labeled block picks exactly one button. For example, if activeCalls maps this
            // device to userIds [u1, u2], current user u3 gets JOIN and u1 gets CALL; with no
            // entry at all, CALL is shown as well.
            callButton: {
                if (activeCall != null) {
                    List participants = activeCall.userIds;
                    // With no current user the lookup key is null, so JOIN shows unless
                    // participants contains null.
                    UserProfile user = (UserProfile) this.currentUser.getValue();
                    // a call is running without the current user: offer to join it
                    if (!CollectionsKt.contains(participants, user != null ? user.userId() : null)) {
                        composer.V(-741535435);
                        // Label example: adults [A, B] joined with " + " gives the call prefix,
                        // then "A + B", then " on a call now".
                        Texts.text(Inlines.concat("\ud83d\udcf9 ", ListUtils.joinToString(activeCall.adults, " + ", null, null, null, 62), " on a call now"), null,
                                AppTheme.darkGreen, TextUnits.sp(16), statusWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                                262058);
                        // Unlike canCall, joining does not require the device to be online; it
                        // requires only that callStatus is idle and connected.
                        boolean canJoin = ((CallState) callStatus.getValue()).isIdle() && ((CallState) callStatus.getValue()).connected;
                        long joinTextSize = TextUnits.sp(30);
                        // The bitwise | always evaluates both composer.h(app) and
                        // composer.f(device), with no short-circuit.
                        boolean changed = composer.h(app) | composer.f(device);
                        Object onJoin = composer.K();
                        // A new DeviceCallAction is built and passed to composer.e0 only when
                        // changed is true or composer.K returned Composer.EMPTY; otherwise the
                        // returned object is reused as the callback.
                        if (changed || onJoin == emptySlot) {
                            // The same class DeviceCallAction serves both buttons: mode 0 here, mode 1 for
                            // CALL.
                            onJoin = new DeviceCallAction(app, device, (byte) 0);
                            composer.e0(onJoin);
                        }
                        AppWidgets.actionButton("\ud83d\udc65 JOIN", (Function0) onJoin, null, 0L, 80.0F, joinTextSize, canJoin, composer, 221190, 12);
                        composer.p(false);
                        break callButton;
                    }
                }
                // Each branch opens with composer.V, using its own key, and ends with
                // composer.p(false), so the two branches keep the same pairing.
                composer.V(-741036738);
                // Example: online true but callStatus not connected gives canCall false, and the
                // button is passed false.
                boolean canCall = online && ((CallState) callStatus.getValue()).isIdle() && ((CallState) callStatus.getValue()).connected;
                long callTextSize = TextUnits.sp(30);
                boolean changed = composer.h(app) | composer.f(device);
                Object onCall = composer.K();
                if (changed || onCall == emptySlot) {
                    onCall = new DeviceCallAction(app, device, (byte) 1);
                    composer.e0(onCall);
                }
                AppWidgets.actionButton("\ud83d\udcf9 CALL", (Function0) onCall, null, 0L, 80.0F, callTextSize, canCall, composer, 221190, 12);
                composer.p(false);
            }

            // chat and to-do buttons
            RowMeasurePolicy actionsPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F, new AlignmentLambda((byte) 1)), Alignments.TOP, composer, 6);
            int actionsHash = Long.hashCode(composer.T);
            CompositionLocalMap actionsLocals = composer.currentCompositionLocalMap();
            Modifier actionsModifier = ComposedModifiers.materialize(composer, emptyModifier);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            Updaters.set(setMeasurePolicy, composer, actionsPolicy);
            Updaters.set(setLocals, composer, actionsLocals);
            Helpers.setKeyHash(actionsHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, actionsModifier);
            SnapshotStateMap unreadCounts = this.unreadCounts;
            // A device absent from unreadCounts counts as zero unread.
            Integer unread = (Integer) unreadCounts.get(deviceId);
            int unreadCount;
            if (unread != null) {
                unreadCount = unread;
            } else {
                unreadCount = 0;
            }
            // A count above zero puts the count between the two strings and switches the button
            // color to AppTheme.danger; a count of zero keeps the plain label and a fixed packed
            // color.
            String chatLabel = unreadCount > 0 ? RuntimeHelpers.surround(unreadCount, "\ud83d\udcac Chat (", ")") : "\ud83d\udcac Chat";
            long chatTextSize = TextUnits.sp(17);
            Modifier chatModifier = RowWeights.fillWeight();
            long chatColor = unreadCount > 0 ? AppTheme.danger : Colors.fromArgb(4279150057L);
            // The chat and to-do callbacks are rebuilt based only on composer.f(device), whereas
            // the call buttons also check app.
            boolean chatChanged = composer.f(device);
            Object onChat = composer.K();
            MutableState panelState = this.panelState;
            if (chatChanged || onChat == emptySlot) {
                // DeviceChatAction gets unreadCounts, device and panelState; ConnectionRunnable
                // below gets only device and panelState.
                onChat = new DeviceChatAction(unreadCounts, device, panelState);
                composer.e0(onChat);
            }
            AppWidgets.actionButton(chatLabel, (Function0) onChat, chatModifier, chatColor, 52.0F, chatTextSize, false, composer, 221184, 64);
            long todoTextSize = TextUnits.sp(17);
            Modifier todoModifier = RowWeights.fillWeight();
            long todoColor = Colors.fromArgb(4287323382L);
            boolean todoChanged = composer.f(device);
            Object onTodo = composer.K();
            if (todoChanged || onTodo == emptySlot) {
                onTodo = new ConnectionRunnable(device, panelState);
                composer.e0(onTodo);
            }
            AppWidgets.actionButton("\u2705 To-do", (Function0) onTodo, todoModifier, todoColor, 52.0F, todoTextSize, false, composer, 224262, 64);
            // These close the action row and then the outer column.
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        // Unit.INSTANCE is returned on both the drawn and the skipped path.
        return Unit.INSTANCE;
    }
}
