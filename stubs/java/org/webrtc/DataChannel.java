// Stand-in for org.webrtc.DataChannel. A channel of a connection joined to one in the same process (see
// PeerConnection) or in another (see Link) delivers what is sent to the other side, in order, on a "network"
// thread; otherwise nothing arrives.
package org.webrtc;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class DataChannel {
    /**
     * Only ordered here; the library's Init also carries retransmit limits, protocol, negotiated
     * and id.
     */
    public static class Init {
        public boolean ordered = true;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public enum State { CONNECTING, OPEN, CLOSING, CLOSED }

    static final ExecutorService NETWORK = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "webrtc-network");
        t.setDaemon(true);
        return t;
    });

    final String label;
    volatile State state = State.CONNECTING;
    private volatile Observer observer;
    volatile DataChannel remote;
    volatile Link link;
    volatile String key; // the channel's name on its link
    private final AtomicLong buffered = new AtomicLong();

    DataChannel(String label) {
        this.label = label;
    }

    public String label() { return label; }

    public State state() { return state; }

    public long bufferedAmount() { return buffered.get(); }

    public void registerObserver(Observer observer) { this.observer = observer; }

    public void unregisterObserver() { observer = null; }

    /** Queues a copy of the buffer's remaining bytes for the other side; false unless OPEN. */
    public boolean send(Buffer buffer) {
        if (state != State.OPEN) return false;
        byte[] bytes = new byte[buffer.data.remaining()];
        buffer.data.duplicate().get(bytes);
        buffered.addAndGet(bytes.length);
        NETWORK.execute(() -> {
            long previous = buffered.getAndAdd(-bytes.length);
            DataChannel other = remote;
            Link through = link;
            if (other != null) other.deliver(new Buffer(ByteBuffer.wrap(bytes), buffer.binary));
            else if (through != null) through.send(key, buffer.binary, bytes);
            Observer own = observer;
            if (own != null) own.onBufferedAmountChange(previous);
        });
        return true;
    }

    void deliver(Buffer buffer) {
        Observer receiver = observer;
        if (receiver != null && state == State.OPEN) receiver.onMessage(buffer);
    }

    /**
     * Goes straight to CLOSED and calls the observer on the caller's thread, without the CLOSING
     * state the library reports first.
     */
    public void close() {
        DataChannel other = remote;
        remote = null;
        Link through = link;
        link = null;
        if (through != null) through.closed(key);
        setState(State.CLOSED);
        if (other != null) other.close();
    }

    public void dispose() {
        close();
        observer = null;
    }

    void setState(State next) {
        if (state == next) return;
        state = next;
        notifyState();
    }

    void notifyState() {
        Observer o = observer;
        if (o != null) o.onStateChange();
    }
}
