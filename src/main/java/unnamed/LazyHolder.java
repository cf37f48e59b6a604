/*
 * Keeps a ScopeHolder together with a lazy value whose initializer, SourceInitializer with code 0,
 * captures that same holder.
 */
package unnamed;

public final class LazyHolder {
    public final ScopeHolder source;
    public final LazyValue lazyValue;

    public LazyHolder(ScopeHolder source) {
        this.source = source;
        this.lazyValue = LazyValues.of(new SourceInitializer(source, (byte) 0));
    }
}
