/*
 * A multi-role holder: kind and the untyped target field decide the role, and each method casts
 * target to the type its role needs, so calling it on an instance built for another role fails at
 * the cast. The byte constructor builds a fresh backing object per kind, while the other
 * constructors wrap the values they are given. getInstance lazily creates one shared kind-1
 * instance whose ConcurrentHashMap is the connection table that bindService fills and
 * unbindService drains. Other roles include a name/value list for headers, a DepthSortedSet of
 * tree nodes, a DrawContext for transforms, delegating flows, and a SubscriptionManager that
 * runAndWatch may replace in place.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.snapshots.Snapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import okhttp3.Headers;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

public final class TypedHolder implements Flow, EmojiProcessCallback, TransformingFlow, Consumer, Animations {
    public static volatile TypedHolder defaultInstance;
    /**
     * instance is volatile so that the unlocked read in getInstance sees a fully built object;
     * lock guards its creation.
     */
    public static volatile TypedHolder instance;
    public static final Object lock = new Object();
    public final byte kind;
    public Object target;

    /**
     * Kind 19 wraps another TypedHolder; accept reaches through that holder's target to an
     * ActionHolder.
     */
    public TypedHolder(HolderTag tag, TypedHolder target) {
        this.kind = 19;
        this.target = target;
    }

    /**
     * Kind 15 stores the source wrapped in a MarkedSource together with SharedMarker.INSTANCE.
     */
    public TypedHolder(HolderSource source) {
        this.kind = 15;
        this.target = new MarkedSource(SharedMarker.INSTANCE, source);
    }

    /**
     * General form: the caller picks both kind and target, and nothing checks that they match.
     */
    public TypedHolder(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 16 holds one FloatSpringSpec built from the two floats; get returns it.
     */
    public TypedHolder(float first, float second) {
        this.kind = 16;
        this.target = new FloatSpringSpec(first, second);
    }

    /**
     * Any kind without its own case gets a HashSet, and kind 14 leaves target null.
     */
    public TypedHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.target = new ConcurrentHashMap<>();
                return;
            case 3:
                this.target = new AtomicInteger(0);
                return;
            case 5:
                TimeUnit.MINUTES.getClass();
                // An OkHttp pool that keeps at most 5 idle connections alive for 5 minutes,
                // scheduled on TaskRunner.INSTANCE.
                this.target = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5, TimeUnit.MINUTES);
                return;
            case 7:
                this.target = new DepthSortedSet(DepthComparator.INSTANCE);
                return;
            case 9:
                // The kind-9 list backs addHeader, removeAll and buildHeaders; 20 is only its
                // starting capacity.
                this.target = new ArrayList<>(20);
                return;
            case 10:
                this.target = new MutableVector(new VectorItem[16]);
                return;
            case 11:
                // The true third argument makes iteration follow access order, with the most
                // recently used entry last.
                this.target = new LinkedHashMap<>(0, 0.75F, true);
                return;
            case 13:
                this.target = new LinkedHashSet<>();
                return;
            case 14:
                return;
            case 20:
                // Kind 20 wraps an ArrayMap so that each map call is synchronized on the wrapper.
                this.target = Collections.synchronizedMap(new androidx.collection.ArrayMap(0));
                return;
            default:
                this.target = new HashSet<>();
                return;
        }
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads from both creating it. The shared instance is kind 1, so its
     * target is the ConcurrentHashMap that the bind methods cast to.
     */
    public static TypedHolder getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new TypedHolder((byte) 1);
                }
            }
        }
        TypedHolder current = instance;
        Preconditions.checkNotNull(current);
        return current;
    }

    @Override
    public Object a() {
        return this;
    }

    @Override
    public Object collectTransformed(Function2 transform, SuspendLambda continuation) {
        // The transform is wrapped in a ForwardingTransform in mode 0, and the target's result is
        // returned unchanged, unlike in collect.
        return ((TransformingFlow) this.target).collectTransformed(new ForwardingTransform(transform, null, (byte) 0), continuation);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // A suspension is passed through as is; otherwise the result becomes Unit.INSTANCE.
        Object result = ((Flow) this.target).collect(new ForwardingCollector(collector, (byte) 1), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Flow upstream() {
        // Pure delegation; target must be a TransformingFlow.
        return ((TransformingFlow) this.target).upstream();
    }

    @Override
    public boolean handleEmoji(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer state) {
        // The start..end span is compared with target read as a String; a match updates state and
        // returns false, and any other span returns true.
        if (TextUtils.equals(charSequence.subSequence(start, end), (String) this.target)) {
            state.c = (state.c & 3) | 4;
            return false;
        }
        return true;
    }

    @Override
    public void accept(Object obj) {
        // The argument is only cast to Void, so any non-null argument throws before the action
        // runs.
        Void ignored = (Void) obj;
        ((ActionHolder) ((TypedHolder) this.target).target).action.run();
    }

    @Override
    public FloatAnimationSpec get(int i) {
        // The index is ignored; the same FloatSpringSpec is always returned.
        return (FloatSpringSpec) this.target;
    }

    /**
     * The node must be attached; otherwise Errors.illegalState reports it before the add.
     */
    public void addNode(TreeNode node) {
        if (!node.isAttached()) {
            Errors.illegalState("DepthSortedSet.add called on an unattached node");
        }
        ((DepthSortedSet) this.target).add(node);
    }

    /**
     * Name and value are stored as consecutive entries, with the value passed through StringsKt.trim. The
     * getClass calls reject nulls at once.
     */
    public void addHeader(String name, String value) {
        name.getClass();
        value.getClass();
        ArrayList values = (ArrayList) this.target;
        values.add(name);
        values.add(StringsKt.trim(value).toString());
    }

    public Headers buildHeaders() {
        // Headers.of takes names and values alternately, which matches the pairs written by
        // addHeader.
        return Headers.of((String[]) ((ArrayList) this.target).toArray(new String[0]));
    }

    public void inset(float left, float top, float right, float bottom) {
        DrawContext drawScope = (DrawContext) this.target;
        DrawTransform transform = drawScope.getTransform();
        // Size is packed with width in the high 32 bits and height in the low 32, and the insets
        // shrink each one. Example: 100 by 50 with left 10, right 5, top 4 and bottom 6 gives 85
        // by 40.
        float width = Float.intBitsToFloat((int) (drawScope.size() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL)) - (bottom + top);
        long widthBits = Float.floatToRawIntBits(width);
        // Repacks the new width and height the same way; the low half is masked so that the
        // sign-extended bits of the height cannot overwrite the width.
        long size = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
        // Written as !(x >= 0) so that a NaN width or height fails as well, not only a negative
        // one.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0F)
                || !(Float.intBitsToFloat((int) (size & 0xffffffffL)) >= 0.0F)) {
            Errors.illegalArgument("Width and height must be greater than or equal to zero");
        }
        drawScope.setSize(size);
        // After the size change, left and top go to the same transform call that translate uses.
        transform.i(left, top);
    }

    public boolean removeNode(TreeNode node) {
        if (!node.isAttached()) {
            Errors.illegalState("DepthSortedSet.remove called on an unattached node");
        }
        return ((DepthSortedSet) this.target).remove(node);
    }

    public void removeAll(String name) {
        ArrayList values = (ArrayList) this.target;
        name.getClass();
        // entries are stored as name/value pairs
        for (int index = 0; index < values.size(); index += 2) {
            // Names sit at even indexes and match case-insensitively. After a removal the index
            // steps back by 2, so the same slot is checked again. Example: [A,1,B,2,a,3] with name
            // a removes the A pair, rechecks index 0 (B), then removes a,3 at index 2, leaving
            // [B,2].
            if (name.equalsIgnoreCase((String) values.get(index))) {
                // Two removes at the same index take out the name and then the value that shifted
                // into its place.
                values.remove(index);
                values.remove(index);
                index -= 2;
            }
        }
    }

    public void rotate(float degrees, long pivot) {
        DrawTransform transform = ((DrawContext) this.target).getTransform();
        // pivot packs x in the high 32 bits and y in the low 32, as size does in inset.
        int pivotXBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        // The pivot coordinates go to transform.i before transform.e(degrees), and their negatives
        // go to it afterwards.
        transform.i(pivotX, Float.intBitsToFloat(pivotYBits));
        transform.e(degrees);
        transform.i(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    public Object runAndWatch(WatchScope scope, Function0 block) {
        // A null target marks a disposed manager and is reported before any other use.
        if ((SubscriptionManager) this.target == null) {
            Errors.illegalState("Called runAndWatch on a manager that has been disposed of");
        }
        SubscriptionManager manager = (SubscriptionManager) this.target;
        if (manager instanceof SingleChannelManager) {
            SingleChannelManager single = (SingleChannelManager) manager;
            SubscriptionChannel channel = single.channel;
            // Promotion happens only when the single manager already has a channel that differs
            // from scope; a null channel or an equal one keeps the single manager.
            if (channel != null && !channel.equals(scope)) {
                // switch from a single-channel manager to one for several channels
                MultiChannelManager multi = new MultiChannelManager();
                SubscriptionChannel currentChannel = single.channel;
                if (currentChannel == null) {
                    Errors.illegalState("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                MutableScatterSet subscriptions = single.subscriptions;
                ArrayList entries = multi.entries;
                // Without a subscription set, the one stored subscription is copied; otherwise
                // every element of the set is copied, each paired with the current channel.
                if (subscriptions == null) {
                    Object subscription = single.subscription;
                    subscription.getClass();
                    entries.add(new Subscription(subscription, currentChannel));
                } else {
                    Object[] elements = subscriptions.elements;
                    long[] metadata = subscriptions.metadata;
                    // lastIndex is metadata.length - 2, so a metadata array of length 1 or less
                    // copies nothing.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int groupIndex = 0;
                        while (true) {
                            long group = metadata[groupIndex];
                            // A group is skipped when all eight metadata bytes mark empty or
                            // deleted slots; the constant is the same 0x80-per-byte mask read as a
                            // signed long.
                            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                // Groups before the last scan 8 slots and the last scans 7.
                                // Example: with lastIndex 1, group 0 gives ~(-1) >>> 31 = 0, so 8,
                                // and group 1 gives ~0 >>> 31 = 1, so 7.
                                int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A metadata byte below 128 (high bit clear) marks a filled
                                    // slot at element index groupIndex * 8 + slot; group is
                                    // shifted right by 8 bits per slot to reach the next byte.
                                    if ((group & 0xffL) < 128L) {
                                        Object element = elements[(groupIndex << 3) + slot];
                                        entries.add(new Subscription(element, currentChannel));
                                    }
                                    group >>= 8;
                                }
                                // Only the shortened last group has fewer than 8 slots, so the
                                // scan ends after it.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break;
                            }
                            groupIndex++;
                        }
                    }
                }
                // The new manager is committed and the old one released before target is switched,
                // so later code here sees only the multi-channel manager.
                multi.commit();
                single.release();
                this.target = multi;
            }
        }
        SubscriptionManager active = (SubscriptionManager) this.target;
        active.getClass();
        // The previous snapshot is restored before this one is disposed. active.commit() runs only if
        // block returns normally.
        Function1 observer = active.readObserver(scope);
        // The nested snapshot reports reads through the manager's observer for scope, and
        // recording for scope starts before block runs.
        Snapshot snapshot = Snapshot.Companion.getCurrent().takeNestedSnapshot((Function1) observer);
        active.startRecording(scope);
        Object result;
        try {
            Snapshot previous = snapshot.makeCurrent();
            try {
                result = block.invoke();
            } finally {
                Snapshot.Companion.restoreCurrent(previous);
            }
        } finally {
            snapshot.dispose();
        }
        active.commit();
        return result;
    }

    public void scale(float scaleX, float scaleY, long pivot) {
        DrawTransform transform = ((DrawContext) this.target).getTransform();
        int pivotXBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        // Same pivot pattern as rotate, with transform.c(scaleX, scaleY) in the middle.
        transform.i(pivotX, Float.intBitsToFloat(pivotYBits));
        transform.c(scaleX, scaleY);
        transform.i(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    public void translate(float left, float top) {
        ((DrawContext) this.target).getTransform().i(left, top);
    }

    /**
     * Tracked connections are unbound through the stored instance and always removed from the map.
     * The listed exceptions from unbinding are swallowed. UntrackedServiceConnection instances bypass the map.
     */
    public void unbindService(Context context, ServiceConnection connection) {
        ConcurrentHashMap connections = (ConcurrentHashMap) this.target;
        if (!(connection instanceof UntrackedServiceConnection) && connections.containsKey(connection)) {
            try {
                // bindService maps each connection to itself on first binding, so the value
                // unbound here is the first registered instance equal to connection.
                ServiceConnection tracked = (ServiceConnection) connections.get(connection);
                try {
                    context.unbindService(tracked);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                    // ignored
                }
            } finally {
                connections.remove(connection);
            }
            return;
        }
        // Untracked or unknown connections are unbound directly, with the same exceptions
        // swallowed.
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            // ignored
        }
    }

    public boolean bindService(Context context, String caller, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        ConcurrentHashMap connections = (ConcurrentHashMap) this.target;
        ComponentName component = intent.getComponent();
        checkStopped: {
            // Without an explicit component, the stopped-package check is skipped entirely.
            if (component != null) {
                String packageName = component.getPackageName();
                "com.google.android.gms".equals(packageName);
                try {
                    // 0x200000 is the stopped flag of the application
                    if ((PackageManagerWrapper.of(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags
                            & 0x200000) == 0) {
                        break checkStopped;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // A package that cannot be found is not treated as stopped, and binding goes
                    // ahead.
                    break checkStopped;
                }
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        boolean bound;
        if (!(connection instanceof UntrackedServiceConnection)) {
            // putIfAbsent keeps the first instance among equal connections; a different but equal
            // instance only logs a warning and still binds.
            ServiceConnection existing = (ServiceConnection) connections.putIfAbsent(connection, connection);
            if (existing != null && connection != existing) {
                Log.w("ConnectionTracker",
                        String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, caller,
                        intent.getAction()));
            }
            if (executor == null) {
                executor = null;
            }
            try {
                // The executor overload is used only from API 29 with a non-null executor;
                // otherwise the three-argument bindService runs.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bound = context.bindService(intent, flags, executor, connection);
                } else {
                    bound = context.bindService(intent, connection, flags);
                }
            } catch (Throwable e) {
                // remove(key, value) drops the entry only if it still maps to this connection, so
                // an earlier equal registration survives; the throwable is then rethrown.
                connections.remove(connection, connection);
                throw e;
            }
            // A false result also removes the table entry before returning.
            if (!bound) {
                connections.remove(connection, connection);
                return false;
            }
        } else {
            if (executor == null) {
                executor = null;
            }
            // Untracked connections bind the same way but never touch the table.
            bound = Build.VERSION.SDK_INT >= 29 && executor != null
                    ? context.bindService(intent, flags, executor, connection) : context.bindService(intent, connection, flags);
        }
        return bound;
    }

    @Override
    public String toString() {
        // Only kind 7 delegates to its DepthSortedSet target.
        switch (this.kind) {
            case 7:
                return ((DepthSortedSet) this.target).toString();
            default:
                return super.toString();
        }
    }
}
