// Stands in for the Compose runtime's composer (androidx.compose.runtime.Composer, whose one implementation
// is androidx.compose.runtime.ComposerImpl): the one composer object of a composition.
// Several members also answer to the short name the lowered screen code calls (K = rememberedValue ...).
// Groups form a tree; remembered values live in their group by position and are found again on the next
// composition by group key (and data key) and order among siblings. What a composition no longer reaches is
// forgotten (RememberObserver.onForgotten). changed() always answers true: everything recomposes.
// Nodes: startReusableNode/createNode (or startNode) open a UiNode under the current one, the node setters
// fill it (currentNode()), end(true)/endNode close it.
package unnamed;

import androidx.compose.runtime.RememberObserver;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Objects;

public class Composer {
    public static final EmptySlot EMPTY = new EmptySlot((byte) 0);
    /** The composer of the composition running now (for code written without explicit composers). */
    public static Composer current;
    private static final int NODE_KEY = 125;

    /** Always true: every composition builds its node tree afresh. */
    public boolean S = true;
    public boolean inserting = true;
    public long T;
    public long compoundKeyHash;

    /** One group of the slot tree: its remembered values in order and its child groups. */
    public static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        Group successor;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }

        Group take(int key, Object dataKey) {
            for (Group g : children) {
                if (g.successor == null && g.key == key && Objects.equals(g.dataKey, dataKey)) {
                    return g;
                }
            }
            return null;
        }
    }

    private static final class Frame {
        final Group group;
        final Group old;
        final UiNode node;
        final long hash;
        int slot;

        Frame(Group group, Group old, UiNode node, long hash) {
            this.group = group;
            this.old = old;
            this.node = node;
            this.hash = hash;
        }
    }

    private final ArrayList<Frame> stack = new ArrayList<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final Group previousRoot;
    private final UiNode rootNode = new UiNode();
    private LocalValueMap locals;

    public Composer(Group previousRoot, LocalValueMap locals) {
        this.previousRoot = previousRoot;
        this.locals = locals;
        Group root = new Group(0, null);
        if (previousRoot != null) {
            previousRoot.successor = root;
        }
        stack.add(new Frame(root, previousRoot, rootNode, 0));
    }

    // ---- composition driver (used by ComposeView)

    /** The nodes this composition emitted (children of an unmade root). */
    public UiNode rootNode() {
        return rootNode;
    }

    /** Ends the composition: forgets what was not reached again, remembers what is new. Returns the tree. */
    public Group finish() {
        Group root = stack.get(0).group;
        stack.clear();
        if (previousRoot != null) {
            forgetUnreached(previousRoot);
        }
        for (RememberObserver observer : remembered) {
            observer.onRemembered();
        }
        remembered.clear();
        return root;
    }

    /** Forgets every remembered value of a whole tree (the composition is disposed). */
    public static void forgetAll(Group group) {
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forget(group.slots.get(i));
        }
        for (int i = group.children.size() - 1; i >= 0; i--) {
            forgetAll(group.children.get(i));
        }
    }

    private static void forgetUnreached(Group old) {
        Group now = old.successor;
        if (now == null) {
            forgetAll(old);
            return;
        }
        IdentityHashMap<Object, Boolean> kept = new IdentityHashMap<>();
        for (Object v : now.slots) {
            kept.put(v, Boolean.TRUE);
        }
        for (int i = old.slots.size() - 1; i >= 0; i--) {
            if (!kept.containsKey(old.slots.get(i))) {
                forget(old.slots.get(i));
            }
        }
        for (int i = old.children.size() - 1; i >= 0; i--) {
            forgetUnreached(old.children.get(i));
        }
    }

    private static void forget(Object value) {
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onForgotten();
        }
    }

    // ---- groups

    /** Opens a group keyed by key (and dataKey), for stand-ins of composables that have no groups. */
    public void startGroup(int key, Object dataKey) {
        startGroup(key, dataKey, null);
    }

    public void endGroup() {
        if (stack.size() > 1) {
            stack.remove(stack.size() - 1);
        }
        T = compoundKeyHash = top().hash;
    }

    private Frame top() {
        return stack.get(stack.size() - 1);
    }

    private UiNode parentNode() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).node != null) {
                return stack.get(i).node;
            }
        }
        return rootNode;
    }

    private void startGroup(int key, Object dataKey, UiNode node) {
        Frame parent = top();
        Group old = parent.old != null ? parent.old.take(key, dataKey) : null;
        Group group = new Group(key, dataKey);
        if (old != null) {
            old.successor = group;
        }
        parent.group.children.add(group);
        long hash = Long.rotateLeft(parent.hash, 3) ^ key ^ (dataKey != null ? dataKey.hashCode() : 0);
        stack.add(new Frame(group, old, node, hash));
        T = compoundKeyHash = hash;
    }

    public Composer startRestartGroup(int key) {
        startGroup(key, null, null);
        return this;
    }

    public ScopeUpdateScope endRestartGroup() {
        endGroup();
        return new ScopeUpdateScope();
    }

    public void startReplaceGroup(int key) {
        startGroup(key, null, null);
    }

    public void V(int key) {
        startReplaceGroup(key);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key, null, null);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey, null);
    }

    /** start(key, objectKey, kind, data) of the real composer: a group keyed also by dataKey. */
    public void start(int key, int objectKey, Object dataKey, Object data) {
        startGroup(key, dataKey, null);
    }

    public void endReplaceGroup() {
        endGroup();
    }

    public void endReplaceableGroup() {
        endGroup();
    }

    public void endMovableGroup() {
        endGroup();
    }

    /** end(true) closes a node, end(false) a group. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endGroup();
        }
    }

    public void p(boolean isNode) {
        end(isNode);
    }

    public void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    /** The body always runs (no skipping): everything recomposes. */
    public boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    public boolean N(int parametersChanged, boolean flags) {
        return true;
    }

    /** Keeps what the group held last time (never reached while shouldExecute answers true). */
    public void skipToGroupEnd() {
        Frame f = top();
        if (f.old == null) {
            return;
        }
        for (int i = f.slot; i < f.old.slots.size(); i++) {
            f.group.slots.add(f.old.slots.get(i));
        }
        f.slot = f.group.slots.size();
        for (Group g : f.old.children) {
            if (g.successor == null) {
                g.successor = g;
                f.group.children.add(g);
            }
        }
    }

    public void Q() {
        skipToGroupEnd();
    }

    // ---- changed checks: always changed

    public boolean changed(Object value) {
        return true;
    }

    public boolean changed(boolean value) {
        return true;
    }

    public boolean changed(int value) {
        return true;
    }

    public boolean changed(long value) {
        return true;
    }

    public boolean changed(float value) {
        return true;
    }

    public boolean changed(double value) {
        return true;
    }

    public boolean changedInstance(Object value) {
        return true;
    }

    public boolean f(Object value) {
        return true;
    }

    public boolean h(Object value) {
        return true;
    }

    // ---- remembered values

    /** The value remembered at the next position of the current group, or EMPTY the first time. */
    public Object rememberedValue() {
        Frame f = top();
        int i = f.slot++;
        Object value = f.old != null && i < f.old.slots.size() ? f.old.slots.get(i) : EMPTY;
        f.group.slots.add(value);
        return value;
    }

    public Object K() {
        return rememberedValue();
    }

    /** Stores value at the position rememberedValue() just read. */
    public void updateRememberedValue(Object value) {
        Frame f = top();
        if (f.slot == 0 || f.slot > f.group.slots.size()) {
            f.group.slots.add(value);
            f.slot = f.group.slots.size();
        } else {
            f.group.slots.set(f.slot - 1, value);
        }
        if (value instanceof RememberObserver) {
            remembered.add((RememberObserver) value);
        }
    }

    public void e0(Object value) {
        updateRememberedValue(value);
    }

    // ---- composition locals

    public Object consume(Object local) {
        return locals.read(local);
    }

    public LocalValueMap currentCompositionLocalMap() {
        return locals;
    }

    public LocalValueMap currentLocalMap() {
        return locals;
    }

    // ---- nodes

    public void startReusableNode() {
        startGroup(NODE_KEY, null, null);
    }

    public void Y() {
        startReusableNode();
    }

    /** Creates the node of the group startReusableNode opened, as a child of the enclosing node. */
    public void createNode(Object factory) {
        Frame f = stack.remove(stack.size() - 1);
        UiNode parent = parentNode();
        UiNode node = new UiNode();
        node.parent = parent;
        node.locals = locals;
        parent.children.add(node);
        stack.add(new Frame(f.group, f.old, node, f.hash));
    }

    public void k(Object factory) {
        createNode(factory);
    }

    /** Never reached (inserting is always true); makes a node like createNode. */
    public void useNode() {
        createNode(null);
    }

    public void h0() {
        useNode();
    }

    /** Opens a node under the current one and returns it (startReusableNode + createNode). */
    public UiNode startNode() {
        startReusableNode();
        createNode(null);
        return top().node;
    }

    /** Closes the innermost open node (and any groups left open inside it). */
    public void endNode() {
        while (stack.size() > 1) {
            Frame f = stack.remove(stack.size() - 1);
            if (f.node != null) {
                break;
            }
        }
        T = compoundKeyHash = top().hash;
    }

    /** The node being filled: the one the node setters (measure policy, modifier ...) apply to. */
    public UiNode currentNode() {
        return parentNode();
    }

    /** Emits a leaf node made by maker, with a modifier; returns it. */
    public UiNode emit(ViewMaker maker, Object modifier) {
        UiNode node = startNode();
        node.maker = maker;
        node.modifier = modifier;
        endNode();
        return node;
    }

    /** Runs a composable lambda (composer, changed) or (scope, composer, changed) with this composer. */
    public static Object invokeContent(Object content, Object scope, Composer composer, int changed) {
        return ComposableLambdaImpl.call(content, scope, composer, changed);
    }
}
