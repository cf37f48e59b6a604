package unnamed;

import java.io.IOException;

public final class ConnectionRunnable implements xi0 {
    public final byte kind;
    public final Object handle;
    public final Object target;

    /**
     * Kind 0 stores the uo0 as target and the xo0 as handle; kind 1 stores its two arguments the
     * other way round.
     */
    public ConnectionRunnable(final uo0 uo0, final xo0 xo0) {
        this.kind = 0;
        this.target = uo0;
        this.handle = xo0;
    }
    
    public ConnectionRunnable(final eq state1, final f91 state2) {
        this.kind = 1;
        this.handle = state1;
        this.target = state2;
    }

    @Override
    public final Object a() {
        final byte kind = this.kind;
        final kotlin.Unit unit = mi2.a;
        final Object handle = this.handle;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final uo0 connection = (uo0)target;
                final xo0 reader = (xo0)handle;
                try {
                    // The first read, with true, must yield the SETTINGS preface, or the
                    // connection fails as an IOException.
                    if (!reader.a(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // keeps reading until no more frames arrive
                    while (reader.a(false, this)) {}
                }
                catch (final IOException ex) {
                    // An IOException ends the loop normally with codes 2, 2; any other throwable
                    // reports 3, 3 and is rethrown; a clean end reports 1, 9. Every path hands the
                    // reader to nj2.d.
                    connection.a(2, 2, ex);
                    nj2.d(reader);
                    return unit;
                }
                catch (final Throwable ex) {
                    connection.a(3, 3, null);
                    nj2.d(reader);
                    throw ex;
                }
                connection.a(1, 9, null);
                nj2.d(reader);
                return unit;
            }
            default: {
                final f91 state2 = (f91)target;
                final eq state1 = (eq)handle;
                // Kind 1 stores a new qh1 wrapping state1 into state2.
                state2.setValue(new kotlin.Pair<>("todo", state1));
                return unit;
            }
        }
    }
}
