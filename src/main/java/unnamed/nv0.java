package unnamed;

import java.util.concurrent.CancellationException;

public final class nv0
implements us1,
b00 {
    public final xz g;
    public final mj0 h;
    public final vy i;
    public y52 j;

    public nv0(xz g, mj0 h) {
        this.g = g;
        this.h = h;
        this.i = p23.a(g.o(this));
    }

    @Override
    public final xz B(wz key) {
        return l23.c(this, key);
    }

    @Override
    public final void b() {
        // At most one job is kept: a still-running one is cancelled before b starts the next.
        ju0 job = this.j;
        if (job != null) {
            CancellationException cancellationException = new CancellationException("Old job was still running!");
            // With the cause fixed to null, a later initCause on this exception throws.
            cancellationException.initCause(null);
            job.c(cancellationException);
        }
        vy scope = this.i;
        mj0 block = this.h;
        this.j = rs2.b(scope, null, block, 3);
    }

    @Override
    public final void d() {
        ju0 job = this.j;
        if (job != null) {
            job.A(new mi0((byte) 1));
        }
        this.j = null;
    }

    @Override
    public final void f() {
        ju0 job = this.j;
        if (job != null) {
            job.A(new mi0((byte) 1));
        }
        this.j = null;
    }

    @Override
    public final wz getKey() {
        return ExceptionHandlerKey.KEY;
    }

    @Override
    public final xz o(xz context) {
        return l23.d(this, context);
    }

    @Override
    public final vz r(wz key) {
        return l23.b(this, key);
    }

    // Passes the failure to the parent context's handler, or rethrows it when there is none
    @Override
    public final void t(xz context, Throwable throwable) throws Throwable {
        sw element = (sw)context.r(sw.h);
        if (element != null) {
            t13.c(throwable, new k4(element, this, (byte) 13));
        }
        // The handler is taken from g, not from the passed context, which may hold this element
        // itself under the same key ExceptionHandlerKey.KEY.
        b00 handler = (b00)this.g.r(ExceptionHandlerKey.KEY);
        if (handler == null) {
            throw throwable;
        }
        handler.t(context, throwable);
    }

    @Override
    public final Object w(mj0 operation, Object initial) {
        return operation.g(initial, this);
    }
}
