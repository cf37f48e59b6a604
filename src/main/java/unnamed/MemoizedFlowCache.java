package unnamed;

public final class MemoizedFlowCache {
  public final lg2 owner;
  public final jh2 store;
  public final ci1 stateHolder;

  /**
   * label is not stored.
   */
  public MemoizedFlowCache(lg2 owner, jh2 store, String label) {
    this.owner = owner;
    this.store = store;
    this.stateHolder = j43.h(null);
  }

  /**
   * The gg2 is built and its entry added to owner.j only on the first call. Later calls only
   * replace i and h and call a().
   */
  public final gg2 resolve(ij0 spec, Object target, pb initial, ij0 valueOf) {
    ci1 stateHolder = this.stateHolder;
    gg2 current = (gg2) stateHolder.getValue();
    lg2 owner = this.owner;
    if (current == null) {
      // valueOf is applied twice to owner.c(). The second result is the key for the store lookup.
      Object key = valueOf.i(owner.c());
      Object key2 = valueOf.i(owner.c());
      jh2 store = this.store;
      pb vector = (pb) store.a.i(key2);
      vector.d();
      jg2 entry = new jg2(owner, key, vector, store);
      current = new gg2(this, entry, spec, valueOf);
      stateHolder.setValue(current);
      owner.j.add(entry);
    }
    current.i = valueOf;
    current.h = spec;
    current.a(owner.f(), target, initial);
    return current;
  }
}
