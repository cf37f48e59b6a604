// The coroutine TaskRunnable op 12 launches when a child taps a
// parent's call button: it starts the call to that member (CallController.startCall).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CallUpdateTask implements Function2<Object, Object, Object> {
    public final CallController calls;
    public final String memberId;
    public final String callerName;
    public final Object continuation;
    public final byte kind;

    public CallUpdateTask(CallController calls, String memberId, String callerName, Object continuation, byte kind) {
        this.calls = calls;
        this.memberId = memberId;
        this.callerName = callerName;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        calls.startCall(memberId, callerName);
        return kotlin.Unit.INSTANCE;
    }
}
