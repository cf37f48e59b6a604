package unnamed;

import androidx.compose.runtime.MutableState;
import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.Util;

public final class ConnectionRunnable implements Function0 {
    public final byte kind;
    public final Object handle;
    public final Object target;

    /**
     * Kind 0 stores the connection as target and the reader as handle; kind 1 stores its two arguments the
     * other way round.
     */
    public ConnectionRunnable(final Http2Connection connection, final Http2Reader reader) {
        this.kind = 0;
        this.target = connection;
        this.handle = reader;
    }
    
    public ConnectionRunnable(final Device state1, final MutableState state2) {
        this.kind = 1;
        this.handle = state1;
        this.target = state2;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Object handle = this.handle;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final Http2Connection connection = (Http2Connection)target;
                final Http2Reader reader = (Http2Reader)handle;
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
                    // reader to Util.closeQuietly.
                    connection.a(2, 2, ex);
                    Util.closeQuietly(reader);
                    return unit;
                }
                catch (final Throwable ex) {
                    connection.a(3, 3, null);
                    Util.closeQuietly(reader);
                    throw ex;
                }
                connection.a(1, 9, null);
                Util.closeQuietly(reader);
                return unit;
            }
            default: {
                final MutableState state2 = (MutableState)target;
                final Device state1 = (Device)handle;
                // Kind 1 stores a new Pair wrapping state1 into state2.
                state2.setValue(new kotlin.Pair<>("todo", state1));
                return unit;
            }
        }
    }
}
