/*
 * Keeps one DeferredAnimationData per instance in a snapshot mutable state. It is created lazily
 * against the owning Transition and a converter, then refreshed on every resolve call. The label
 * constructor argument is not stored.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class MemoizedFlowCache {
  public final Transition owner;
  public final TwoWayConverter store;
  public final MutableState stateHolder;

  public MemoizedFlowCache(Transition owner, TwoWayConverter store, String label) {
    this.owner = owner;
    this.store = store;
    this.stateHolder = SnapshotStates.mutableStateOf(null);
  }

  /**
   * The DeferredAnimationData is built and its entry added to owner.j only on the first call. Later calls only
   * replace i and h and call a().
   */
  public final DeferredAnimationData resolve(Function1 spec, Object target, AnimationVector initial, Function1 valueOf) {
    MutableState stateHolder = this.stateHolder;
    DeferredAnimationData current = (DeferredAnimationData) stateHolder.getValue();
    Transition owner = this.owner;
    if (current == null) {
      // valueOf is applied to owner.c() twice. One result keys the new TransitionAnimationState,
      // and the other is converted through store.convertToVector into its AnimationVector.
      Object key = valueOf.invoke(owner.c());
      Object key2 = valueOf.invoke(owner.c());
      TwoWayConverter store = this.store;
      AnimationVector vector = (AnimationVector) store.convertToVector.invoke(key2);
      vector.d();
      TransitionAnimationState entry = new TransitionAnimationState(owner, key, vector, store);
      current = new DeferredAnimationData(this, entry, spec, valueOf);
      // The data goes into stateHolder before the entry is added to the owner, so the next call
      // finds it and skips this block.
      stateHolder.setValue(current);
      owner.j.add(entry);
    }
    current.i = valueOf;
    current.h = spec;
    current.a(owner.f(), target, initial);
    return current;
  }
}
