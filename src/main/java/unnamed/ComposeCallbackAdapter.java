/*
 * Captures every argument of one ScreenHost.render call and replays that call each time it is
 * invoked with a composer and an Integer change value. Flags and index are kept only as shorts.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeCallbackAdapter implements SuspendFunction2 {
    public final LifecycleHolder lifecycle;
    public final ScopeHolder scope;
    public final StateHolder state;
    public final ContentFactory contentFactory;
    public final OwnerRef owner;
    public final Registry registry;
    public final boolean enabled;
    public final SlotStore slotTable;
    public final OneArgFunction content;
    public final short flagsShort;
    public final short indexShort;

    public ComposeCallbackAdapter(int flags, int index, OwnerRef owner, SlotStore slotTable, ContentFactory contentFactory, Registry registry, OneArgFunction content, ScopeHolder scope, LifecycleHolder lifecycle, StateHolder state, boolean enabled) {
        this.lifecycle = lifecycle;
        this.scope = scope;
        this.state = state;
        this.contentFactory = contentFactory;
        this.owner = owner;
        this.registry = registry;
        this.enabled = enabled;
        this.slotTable = slotTable;
        this.content = content;
        // Narrowing keeps the low 16 bits, so a flags value of 0x10005 is stored as 5.
        this.flagsShort = (short) flags;
        this.indexShort = (short) index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException; the Integer's value is not passed on.
        Composer context = (Composer) composer;
        ((Integer) changed).intValue();

        // Bit 1 is set on the stored flags before ChangeFlags.update, so stored flags 4 reach it
        // as 5.
        ScreenHost.render(ChangeFlags.update(flagsShort | 1), indexShort, owner, slotTable, contentFactory, registry, content, context, scope, lifecycle, state, enabled);
        return Unit.INSTANCE;
    }

}
