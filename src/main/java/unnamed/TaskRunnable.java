/*
 * Bundles many unrelated small actions into one Invokable. The opcode chosen at construction picks
 * a switch case, which casts target and argument to the types that action needs, so a pairing
 * meant for another opcode fails with ClassCastException only when invoke runs. Most cases return
 * UnitValue.INSTANCE; cases 0, 7, 13, 14, 21 and 22 return a computed value. The playback case
 * keeps the active player in the static SharedState.mediaPlayer field, which every instance reads
 * and replaces. Any Throwable leaving a case is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import com.obmeren.ghanghan.GhanGhanApp;
import com.obmeren.ghanghan.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class TaskRunnable implements Invokable {
    public final byte opcode;
    public final Object target;
    public final Object argument;

    /**
     * The parameter order is target, argument, then opcode. Cases cover 0 to 28, and any other
     * byte falls to the default case.
     */
    public TaskRunnable(Object target, Object argument, byte opcode) {
        this.opcode  = opcode;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds the playback toggle (opcode 9) for the given file and playing flag.
     */
    public TaskRunnable(File thisFile, MutableValue thisPlaying, String s) {
        opcode = 9;
        target = thisFile;
        argument = thisPlaying;
    }

    @Override
    public final Object invoke() {
        try {
            // The opcode selects which action runs on the two captured values.
            switch (opcode) {
                case 28 : {
                    SlotSet set = (SlotSet) target;
                    ElementAction action = (ElementAction)argument;
                    Object[] elements = set.elements;
                    long[] metadata = set.metadata;
                    // lastGroup is the index of the final metadata word that is scanned; metadata
                    // shorter than two words makes it negative, so nothing runs.
                    int lastGroup = metadata.length - 2;
                    if (0 <= lastGroup) {
                        int groupIndex = 0;
                        while (true) {
                            long word = metadata[groupIndex];
                            // Skip metadata words in which none of the eight slots is occupied.
                            if ((((~word << 7) & word) & -9187201950435737472L) != -9187201950435737472L) {
                                // Words before lastGroup yield 8 slots and lastGroup itself yields
                                // 7. Below lastGroup the complement of the negative difference is
                                // non-negative and shifts to 0, while at lastGroup the complement
                                // of 0 is -1 and shifts to 1. With four words, lastGroup is 2, so
                                // words 0 and 1 scan 8 slots and word 2 scans 7.
                                int slots = 8 - (~(groupIndex - lastGroup) >>> 31);
                                for (int i = 0; i < slots; ++i) {
                                    // The low byte describes the current slot, and a value below
                                    // 128 marks it occupied; its element sits at groupIndex * 8 +
                                    // i, and shifting by 8 moves to the next slot.
                                    if ((word & 255L) < 128L) {
                                        action.accept(elements[(groupIndex << 3) + i]);
                                    }
                                    word >>= 8;
                                }
                                // Only lastGroup yields fewer than 8 slots, so this ends the scan.
                                if (slots != 8) break;
                            }
                            if (groupIndex != lastGroup) {
                                ++groupIndex;
                                continue;
                            }
                            break;
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 27 : {
                    GhanGhanApp app = (GhanGhanApp) target;
                    InviteInfo instance = (InviteInfo) argument;
                    // Both parts of the invite info go to the call controller's sendSignal in
                    // order.
                    app.getCalls().sendSignal(
                            instance.first,
                            instance.second
                    );
                    return UnitValue.INSTANCE;
                }
                case 26 : {
                    Context context = (Context) target;
                    String text = (String) argument;
                    // The plain-text ACTION_SEND intent is wrapped in a chooser titled Send
                    // invite, so the user picks the receiving app.
                    context.startActivity(Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", text), "Send invite"));
                    return UnitValue.INSTANCE;
                }
                case 25 : {
                    Holder holder = (Holder) target;
                    MainDispatcherHolder callback = (MainDispatcherHolder) argument;
                    // The callback fires only when the counter is exactly zero; any other count
                    // does nothing.
                    if (((Counter) holder.content).get() == 0) {
                        callback.invoke();
                    }
                    return UnitValue.INSTANCE;
                }
                case 24 : {
                    Invokable value = (Invokable) target;
                    Context context = (Context) argument;
                    // The callback runs first and outside the inner try, so its exceptions
                    // propagate; only the settings launch is guarded.
                    value.invoke();
                    // The full-screen-intent settings screen for this package is opened only on
                    // API 34 and above, and any failure to start it is swallowed.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            String packageName = context.getPackageName();
                            Intent intent = new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT",
                                    Uri.parse("package:" + packageName));
                            context.startActivity(intent);
                        }
                        catch (Throwable ignored) {
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 23 : {
                    Context context = (Context) target;
                    ((MutableValue) argument).setValue(false);
                    // The flag is cleared first, and then fsi_asked is stored as true; apply
                    // updates the in-memory preferences at once and writes to disk in the
                    // background.
                    context.getSharedPreferences("gg", 0).edit().putBoolean("fsi_asked", true).apply();
                    return UnitValue.INSTANCE;
                }
                case 22 : {
                    Bundle savedState = (Bundle) target;
                    Activity activity = (MainActivity) argument;
                    int initFlag = MainActivity.INIT_FLAG;
                    boolean noPendingCall = false;
                    // The state is true only for a fresh start with no saved state whose launching
                    // intent has no callId extra. A recreated activity, or a launch carrying a
                    // callId, gives false.
                    if (savedState == null) {
                        Intent intent = activity.getIntent();
                        if ((intent != null ? intent.getStringExtra("callId") : null) == null) {
                            noPendingCall = true;
                        }
                    }
                    return MutableStateHolder.stateOf(noPendingCall);
                }
                case 21 : {
                    HostScope scope = (HostScope) target;
                    HostConfig config = (HostConfig) argument;
                    // The scoped entry starts with no entries.
                    return new ScopedEntry(scope, NoEntries.INSTANCE, config);
                }
                case 20 : {
                    TreeNode layoutNode = (TreeNode)target;
                    ValueRef configRef = (ValueRef)argument;
                    NodeChain nodes = layoutNode.nodes;
                    // Nothing runs unless bit 8 is set in the tail's aggregateKindSet. After that,
                    // each link from head along child whose own kindSet has bit 8 starts a
                    // separate walk.
                    if ((nodes.tail.aggregateKindSet & 8) != 0) {
                        for (NodeLink link = nodes.head; link != null; link = link.child) {
                            if ((link.kindSet & 8) != 0) {
                                NodeLink current = link;
                                NodeStack stack = null;
                                // Depth-first walk through delegates, keeping a stack only when a node has several matches.
                                while (current != null) {
                                    if (current instanceof SemanticsSource) {
                                        SemanticsSource source = (SemanticsSource)current;
                                        // A clearing source replaces the reference's config with a
                                        // fresh one marked clearing, so what earlier sources wrote
                                        // is no longer reachable through configRef, and later
                                        // sources write into the new config.
                                        if (source.clearsDescendants()) {
                                            SemanticsConfig config = new SemanticsConfig();
                                            configRef.value = config;
                                            config.clearing = true;
                                        }
                                        // Merging is flagged on whatever config the reference
                                        // holds at this point, so configRef must already hold a
                                        // SemanticsConfig when no clearing source came first.
                                        if (source.mergesDescendants()) {
                                            ((SemanticsConfig)configRef.value).merging = true;
                                        }
                                        source.applyTo((PropertyReceiver)configRef.value);
                                    } else if ((current.kindSet & 8) != 0 && current instanceof DelegatingLink) {
                                        NodeLink delegate = ((DelegatingLink)current).delegate;
                                        int matches = 0;
                                        for (; delegate != null; delegate = delegate.next) {
                                            if ((delegate.kindSet & 8) != 0) {
                                                // The first matching delegate becomes the next node
                                                // to visit. From the second match on, the pending
                                                // first match and every further match are pushed
                                                // onto a stack backed by a 16-element array and
                                                // created on first need.
                                                if (++matches == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new NodeStack(new NodeLink[16]);
                                                    }
                                                    if (current != null) {
                                                        stack.add(current);
                                                        current = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        // With exactly one match the walk moves straight into it;
                                        // with none, or with several (the first already pushed and
                                        // current nulled), the next node comes from NodeTree.pop.
                                        if (matches == 1) continue;
                                    }
                                    current = NodeTree.pop(stack);
                                }
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 19 : {
                    NodeCollector collector = (NodeCollector) target;
                    NodeLink node = (NodeLink) argument;
                    collector.add(node);
                    return UnitValue.INSTANCE;
                }
                case 18 : {
                    ValueRef ref = (ValueRef) target;
                    LocalObserverNode definition = (LocalObserverNode)argument;
                    // The local for LocalKey.INSTANCE is read through the node and left in the
                    // reference for the caller; case 16 does the same for a LocalReaderNode.
                    ref.value = LocalReads.read(definition, LocalKey.INSTANCE);
                    return UnitValue.INSTANCE;
                }
                case 17 : {
                    ValueRef ref = (ValueRef) target;
                    ObservingNode definition = (ObservingNode)argument;
                    // The observed value is left in the reference so the caller can read it after
                    // invoke returns.
                    ref.value = definition.observeValue();
                    return UnitValue.INSTANCE;
                }
                case 16 : {
                    ValueRef ref = (ValueRef) target;
                    LocalReaderNode definition = (LocalReaderNode)argument;
                    ref.value = LocalReads.read(definition, LocalKey.INSTANCE);
                    return UnitValue.INSTANCE;
                }
                case 15 : {
                    EventHost host = (EventHost) target;
                    HostEvent it = (HostEvent) argument;
                    host.onEvent.invoke(it);
                    return UnitValue.INSTANCE;
                }
                case 14 : {
                    PositionResolver resolver = (PositionResolver) target;
                    Invokable source = (Invokable) argument;
                    // The resolver's offset for the coordinates that the source produces is
                    // rounded by IntOffsets.round before being wrapped.
                    long offset = IntOffsets.round(resolver.offsetOf((Coordinates) source.invoke()));
                    return new OffsetValue(offset);
                }
                case 13 : {
                    CompositionInspector inspector = (CompositionInspector) target;
                    Object group = argument;
                    SlotComposer composer = inspector.composer;
                    SlotStore table = composer.slotTable;
                    // One reader serves the whole search and is closed in the finally block even
                    // if a lookup throws.
                    SlotCursor reader = table.openReader();
                    SlotLocation location = null;
                    // Find the first group whose node or one of whose slots holds the object, directly or wrapped.
                    try {
                        search:
                        for (int groupIndex = 0; groupIndex < table.groupCount; groupIndex++) {
                            // A group's node is checked before its slots, so a node match gives a
                            // location with a null slot. Matching is by identity, against the
                            // value itself or the object an ObserverHolder wraps.
                            if (reader.isNode(groupIndex)) {
                                Object node = reader.nodeAt(groupIndex);
                                if (node == group || (node instanceof ObserverHolder ? ((ObserverHolder) node).wrapped : null) == group) {
                                    location = new SlotLocation(groupIndex, null);
                                    // This unlabelled break leaves the group loop, just as break
                                    // search does for a slot match.
                                    break;
                                }
                            }
                            int[] groups = reader.groups;
                            int slotStart = GroupLayout.slotStart(groups, groupIndex);
                            int next = groupIndex + 1;
                            // A group's slots end where the next group's slots begin, read from
                            // that group's entry in the groups array; for the final group they end
                            // at the reader's slotCount.
                            int slotCount = (next < reader.groupCount ? groups[next * 5 + 4] : reader.slotCount) - slotStart;
                            for (int slot = 0; slot < slotCount; slot++) {
                                Object value = reader.slotAt(groupIndex, slot);
                                if (value == group || (value instanceof ObserverHolder ? ((ObserverHolder) value).wrapped : null) == group) {
                                    location = new SlotLocation(groupIndex, slot);
                                    break search;
                                }
                            }
                        }
                    }
                    finally {
                        reader.close();
                    }
                    {
                        List path;
                        if (location != null) {
                            int groupIndex = location.group;
                            Integer slot = location.slot;
                            // A second reader builds the path to the found group and slot, and the
                            // composer's parent path is appended after it.
                            SlotCursor pathReader = table.openReader();
                            ArrayList found;
                            try {
                                found = SlotPaths.pathTo(pathReader, groupIndex, slot);
                            }
                            finally {
                                pathReader.close();
                            }
                            path = Lists.plus(found, composer.parentPath());
                        } else {
                            // When nothing holds the object, the result still carries the
                            // composer's composition info, with an empty path.
                            path = NoItems.INSTANCE;
                        }
                        return new GroupPath(path, composer.compositionInfo);
                    }
                }
                case 12: {
                    GhanGhanApp app = (GhanGhanApp) target;
                    JSONObject payload = (JSONObject) argument;
                    CallController calls = app.getCalls();
                    // getString throws JSONException when id or callerName is missing; it leaves
                    // invoke unchanged, and no update task is launched.
                    String id = payload.getString("id");
                    String callerName = payload.getString("callerName");
                    Coroutines.launch(calls.scope, null, new CallUpdateTask(calls, id, callerName, null, (byte) 0), 3);
                    return UnitValue.INSTANCE;
                }
                case 11: {
                    OneArgFunction action = (OneArgFunction) target;
                    String uiState = (String) argument;
                    action.invoke(uiState);
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    ResultHolder holder = (ResultHolder) target;
                    ((MutableValue) argument).setValue(false);
                    // The reset runs after the playing flag is cleared, so a failing setValue
                    // skips it.
                    holder.set(Results.initial());
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    File audio = (File) target;
                    MutableValue playing = (MutableValue) argument;
                    // Toggles playback: stops the current player, or starts the file when nothing is playing.
                    if (((Boolean) playing.getValue()).booleanValue()) {
                        // Stop errors are ignored so that the release, the clearing of the shared
                        // field and the flag update below still run.
                        try {
                            MediaPlayer current = SharedState.mediaPlayer;
                            if (current != null) {
                                current.stop();
                            }
                        }
                        catch (Throwable ignored) {
                        }
                        MediaPlayer current = SharedState.mediaPlayer;
                        if (current != null) {
                            current.release();
                        }
                        SharedState.mediaPlayer = null;
                        playing.setValue(false);
                    } else if (audio != null) {
                        // This branch runs only when nothing is playing and a file is given. Any
                        // leftover shared player is stopped and released first, and the new player
                        // is prepared synchronously and started. The shared field and the flag are
                        // set only after start succeeds, so a later failure leaves the flag false
                        // and the shared field null.
                        MediaPlayer mp = null;
                        try {
                            DoneCallback onDone = new DoneCallback(playing, (byte) 8);
                            try {
                                MediaPlayer current = SharedState.mediaPlayer;
                                if (current != null) {
                                    current.stop();
                                }
                            }
                            catch (Throwable ignored) {
                            }
                            MediaPlayer current = SharedState.mediaPlayer;
                            if (current != null) {
                                current.release();
                            }
                            SharedState.mediaPlayer = null;
                            mp = new MediaPlayer();
                            mp.setDataSource(audio.getPath());
                            // The completion listener receives the player and a DoneCallback built
                            // on the playing flag.
                            mp.setOnCompletionListener(new PlaybackCompletion(mp, onDone));
                            mp.prepare();
                            mp.start();
                            SharedState.mediaPlayer = mp;
                            playing.setValue(true);
                        }
                        catch (Throwable ignored) {
                            // A player that could not be prepared or started is released.
                            if (mp != null) mp.release();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    EventNode node = (EventNode) target;
                    NodeEvent state = (NodeEvent) argument;
                    node.onEvent.invoke(state);
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    Invokable provider = (Invokable) target;
                    CoordinatesNode node = (CoordinatesNode) argument;
                    if (provider != null) {
                        Bounds lastKnown = (Bounds) provider.invoke();
                        if (lastKnown != null) {
                            return lastKnown;
                        }
                    }
                    // Measured bounds are used only when the provider is absent or returns null
                    // and the node's tail is attached; a detached node gives null.
                    if (!node.tailNode().attached) {
                        node = null;
                    }
                    Object bounds = null;
                    if (node != null) {
                        // The bounds start at offset 0 with the node's measured size converted by
                        // Sizes.toSize.
                        bounds = Rects.fromOffsetAndSize(0L, Sizes.toSize(node.measuredSize));
                    }
                    return bounds;
                }
                case 6: {
                    TextValue state = (TextValue) target;
                    MutableValue location = (MutableValue) argument;
                    // The location is replaced only when the selection range or the composition
                    // differs, so a state that differs in other fields alone is not stored.
                    if (!TextRanges.sameRange(state.selection, ((TextValue) location.getValue()).selection) || !SharedState.areEqual(state.composition, ((TextValue) location.getValue()).composition)) {
                        location.setValue(state);
                        return UnitValue.INSTANCE;
                    }
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    FillNode node = (FillNode) target;
                    DrawingScope sender = (DrawingScope) argument;
                    // The outline is rebuilt from the current drawing size and layout direction,
                    // with the drawing scope also passed to createOutline.
                    node.outline = node.shape.createOutline(sender.drawContext.size(), sender.getLayoutDirection(), sender);
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    ChangeNotifier notifier = (ChangeNotifier) target;
                    // Replaces the notifier's listener with the argument, dropping any previous
                    // one.
                    notifier.onChange = (Invokable) argument;
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    ((ResultSink) target).accept(argument);
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    ValueRef output = (ValueRef) target;
                    output.value = ((Invokable) argument).invoke();
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    ScrollObservation observation = (ScrollObservation) target;
                    AccessibilityBridge bridge = (AccessibilityBridge) argument;
                    AxisRange horizontal = observation.horizontalRange;
                    AxisRange vertical = observation.verticalRange;
                    Float oldHorizontal = observation.oldHorizontal;
                    Float oldVertical = observation.oldVertical;
                    // Each delta is the current value minus the last recorded one, or 0 when the
                    // axis or its previous value is missing, so the first call only records. For
                    // example, an old horizontal value of 10 and a current value of 25 give dx =
                    // 15.
                    float dx = horizontal != null && oldHorizontal != null ? ((Number) horizontal.value.invoke()).floatValue() - oldHorizontal.floatValue() : 0.0f;
                    float dy = vertical != null && oldVertical != null ? ((Number) vertical.value.invoke()).floatValue() - oldVertical.floatValue() : 0.0f;
                    if (dx != 0.0f || dy != 0.0f) {
                        // On a real scroll, the screen bounds of the accessibility-focused and
                        // input-focused nodes are refreshed, and an IllegalStateException while
                        // doing so is ignored so the rest still runs.
                        int virtualId = bridge.toVirtualId(observation.semanticsId);
                        NodeBounds accessibilityFocused = (NodeBounds) bridge.currentNodes().get(bridge.accessibilityFocusedId);
                        if (accessibilityFocused != null) {
                            try {
                                NodeInfoWrapper info = bridge.accessibilityFocusedInfo;
                                if (info != null) {
                                    Rect rect = bridge.boundsInScreen(accessibilityFocused);
                                    info.info.setBoundsInScreen(rect);
                                }
                            }
                            catch (IllegalStateException ignored) {}
                        }
                        NodeBounds inputFocused = (NodeBounds) bridge.currentNodes().get(bridge.inputFocusedId);
                        if (inputFocused != null) {
                            try {
                                NodeInfoWrapper info = bridge.inputFocusedInfo;
                                if (info != null) {
                                    Rect rect = bridge.boundsInScreen(inputFocused);
                                    info.info.setBoundsInScreen(rect);
                                }
                            }
                            catch (IllegalStateException ignored) {}
                        }
                        // The view is invalidated. Then, if the scrolled node has a layout node,
                        // the non-null ranges are queued under its virtual id before the subtree
                        // change is reported.
                        bridge.view.invalidate();
                        NodeBounds scrolled = (NodeBounds) bridge.currentNodes().get(virtualId);
                        if (scrolled != null) {
                            SemanticsItem item = scrolled.node;
                            if (item != null) {
                                TreeNode layoutNode = item.layoutNode;
                                if (layoutNode != null) {
                                    if (horizontal != null) {
                                        bridge.pendingHorizontalRanges.put(virtualId, horizontal);
                                    }
                                    if (vertical != null) {
                                        bridge.pendingVerticalRanges.put(virtualId, vertical);
                                    }
                                    bridge.notifySubtreeChanged(layoutNode);
                                }
                            }
                        }
                    }
                    // The current values are recorded on every call, moved or not, so the next
                    // delta is measured from this call.
                    if (horizontal != null) {
                        observation.oldHorizontal = (Float) horizontal.value.invoke();
                    }
                    if (vertical != null) {
                        observation.oldVertical = (Float) vertical.value.invoke();
                    }
                    return UnitValue.INSTANCE;
                }
                case 0: {
                    HostView view = (HostView) target;
                    KeyEvent event = (KeyEvent) argument;
                    // Returns whatever the view's key handling reports for the event.
                    return HostView.handleKeyEvent(view, event);
                }
                default: {
                    // Reached for any opcode outside 0 to 28: the target is stored as a Choice in
                    // the MutableValue argument.
                    Choice choice = (Choice) target;
                    ((MutableValue) argument).setValue(choice);
                    return UnitValue.INSTANCE;
                }
            }
        }
        catch (Throwable error) {
            // sneakyThrow never returns, and the throw only satisfies the compiler. The original
            // exception, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(error);
        }
    }

    /** Rethrows checked exceptions without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is.
        throw (T) thrown;
    }
}
