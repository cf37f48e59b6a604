// Stand-in for org.webrtc.PeerConnection (the native WebRTC engine). Descriptions and ICE candidates go
// through the app's own signalling as with the real engine; a connection reports CONNECTED once both its
// descriptions are set. Two connections of one process that answered each other (each holds the other's
// description) are joined: each gets the other's tracks, and data channels deliver what the other side
// sends. Two of different processes on one machine are joined by a Link: data channels only. Callbacks run
// on one "signaling" thread, as with the real engine. No media flows.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PeerConnection {
    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);

        default void onConnectionChange(PeerConnectionState newState) {
        }
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(List<String> urls) { return new Builder(urls); }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) { this.urls = urls; }

            public Builder setUsername(String username) { this.username = username; return this; }

            public Builder setPassword(String password) { this.password = password; return this; }

            public IceServer createIceServer() { return new IceServer(urls, username, password); }
        }
    }

    public static class RTCConfiguration {
        /**
         * Nothing in this stub reads the server list, and the library's configuration carries many
         * more options.
         */
        public List<IceServer> iceServers;

        public RTCConfiguration(List<IceServer> iceServers) { this.iceServers = iceServers; }
    }

    static final ExecutorService SIGNALING = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "webrtc-signaling");
        t.setDaemon(true);
        return t;
    });
    static final Map<String, PeerConnection> LIVE = new ConcurrentHashMap<>();

    final String id = UUID.randomUUID().toString();
    private final Observer observer;
    private final List<MediaStreamTrack> tracks = new CopyOnWriteArrayList<>();
    private final List<DataChannel> channels = new CopyOnWriteArrayList<>();
    private volatile SessionDescription local;
    private volatile SessionDescription remote;
    volatile String remoteId;
    private volatile int remotePort; // the other process's Link port
    private Link link; // read and written on the signaling thread only
    private volatile SignalingState signaling = SignalingState.STABLE;
    private volatile PeerConnectionState state = PeerConnectionState.NEW;
    private volatile boolean closed;
    private PeerConnection joined; // read and written on the signaling thread only

    PeerConnection(Observer observer) {
        this.observer = observer;
        LIVE.put(id, this);
    }

    /**
     * Records the track only: streamIds are dropped, no RtpSender is returned and
     * onRenegotiationNeeded is never fired, all unlike the library.
     */
    public void addTrack(MediaStreamTrack track, List<String> streamIds) { tracks.add(track); }

    /**
     * The Init options are ignored here.
     */
    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        DataChannel channel = new DataChannel(label);
        channels.add(channel);
        return channel;
    }

    public void createOffer(SdpObserver sdp, MediaConstraints constraints) {
        SIGNALING.execute(() -> {
            if (closed) sdp.onCreateFailure("closed");
            else sdp.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, describe()));
        });
    }

    public void createAnswer(SdpObserver sdp, MediaConstraints constraints) {
        SIGNALING.execute(() -> {
            if (closed || signaling != SignalingState.HAVE_REMOTE_OFFER) sdp.onCreateFailure("no remote offer");
            else sdp.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, describe()));
        });
    }

    public void setLocalDescription(SdpObserver sdp, SessionDescription description) {
        SIGNALING.execute(() -> {
            boolean offer = description.type == SessionDescription.Type.OFFER;
            if (closed || !offer && signaling != SignalingState.HAVE_REMOTE_OFFER) {
                sdp.onSetFailure("cannot set a local " + description.type + " in state " + signaling);
                return;
            }
            local = description;
            setSignaling(offer ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
            sdp.onSetSuccess();
            // One fixed host candidate after each successful set; the library gathers candidates
            // from the network and reports ICE gathering and connection states, which this stub
            // never does.
            observer.onIceCandidate(new IceCandidate("0", 0, "candidate:" + id + " 1 udp 2122260223 localhost 9 typ host"));
            update();
        });
    }

    public void setRemoteDescription(SdpObserver sdp, SessionDescription description) {
        SIGNALING.execute(() -> {
            boolean offer = description.type == SessionDescription.Type.OFFER;
            String from = idOf(description.description);
            if (closed || from == null || !offer && signaling != SignalingState.HAVE_LOCAL_OFFER) {
                sdp.onSetFailure("cannot set a remote " + description.type + " in state " + signaling);
                return;
            }
            remote = description;
            remoteId = from;
            remotePort = portOf(description.description);
            setSignaling(offer ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
            sdp.onSetSuccess();
            update();
        });
    }

    /** True once a remote description lets the candidate apply; the candidate itself changes nothing here. */
    public boolean addIceCandidate(IceCandidate candidate) { return !closed && remote != null; }

    public SessionDescription getRemoteDescription() { return remote; }

    public SignalingState signalingState() { return signaling; }

    public PeerConnectionState connectionState() { return state; }

    /** The next offer restarts ICE; there is no transport to restart in the stand-in. */
    public void restartIce() {
    }

    /** Closes without callbacks to this connection's observer; a joined connection sees DISCONNECTED. */
    public void close() {
        if (closed) return;
        closed = true;
        state = PeerConnectionState.CLOSED;
        signaling = SignalingState.CLOSED;
        LIVE.remove(id);
        SIGNALING.execute(() -> {
            for (DataChannel channel : channels) channel.close();
            if (link != null) link.close();
            PeerConnection other = joined;
            joined = null;
            if (other != null && !other.closed) {
                other.joined = null;
                other.setState(PeerConnectionState.DISCONNECTED);
            }
        });
    }

    private void update() {
        if (local == null || remote == null || signaling != SignalingState.STABLE || state == PeerConnectionState.CONNECTED) return;
        // Moves straight to CONNECTED; the library reports CONNECTING first.
        setState(PeerConnectionState.CONNECTED);
        PeerConnection other = LIVE.get(remoteId);
        // In another process: the offerer connects, the answerer (whose description it holds) accepts.
        if (other == null && remote.type == SessionDescription.Type.ANSWER && remotePort > 0) Link.connect(this, remotePort);
        if (other == null || other.joined != null || joined != null || !id.equals(other.remoteId)
                || other.state != PeerConnectionState.CONNECTED) return;
        joined = other;
        other.joined = this;
        // Each stream is named by the sending connection's id rather than the streamIds given to
        // addTrack.
        for (MediaStreamTrack track : other.tracks) observer.onAddTrack(new RtpReceiver(track), new MediaStream[] {new MediaStream(other.id)});
        for (MediaStreamTrack track : tracks) other.observer.onAddTrack(new RtpReceiver(track), new MediaStream[] {new MediaStream(id)});
        List<DataChannel> opened = new ArrayList<>();
        twin(this, other, opened);
        twin(other, this, opened);
        for (DataChannel channel : opened) channel.state = DataChannel.State.OPEN;
        for (DataChannel channel : opened) channel.notifyState();
    }

    /** Joined to the other process: each channel of this side opens its twin there. */
    void linked(Link link) {
        if (closed) {
            link.close();
            return;
        }
        this.link = link;
        int n = 0;
        for (DataChannel channel : channels) {
            if (channel.remote != null || channel.link != null) continue;
            try {
                link.open(channel, id + ":" + n++);
            } catch (java.io.IOException e) {
                return;
            }
            channel.state = DataChannel.State.OPEN;
            channel.notifyState();
        }
    }

    /** A channel the other process's side opened. */
    void remoteChannel(DataChannel twin) {
        channels.add(twin);
        twin.state = DataChannel.State.OPEN;
        observer.onDataChannel(twin);
        twin.notifyState();
    }

    /** The other process closed the connection (or went away). */
    void unlinked(Link ended) {
        if (link != ended) return;
        link = null;
        for (DataChannel channel : ended.channels()) DataChannel.NETWORK.execute(channel::close);
        if (!closed) setState(PeerConnectionState.DISCONNECTED);
    }

    /** Gives [to] a channel joined to each of [from]'s channels that has none yet. */
    private static void twin(PeerConnection from, PeerConnection to, List<DataChannel> opened) {
        for (DataChannel channel : from.channels) {
            if (channel.remote != null) continue;
            DataChannel twin = new DataChannel(channel.label);
            twin.remote = channel;
            channel.remote = twin;
            to.channels.add(twin);
            to.observer.onDataChannel(twin);
            opened.add(channel);
            opened.add(twin);
        }
    }

    private void setState(PeerConnectionState next) {
        state = next;
        observer.onConnectionChange(next);
    }

    private void setSignaling(SignalingState next) {
        signaling = next;
        observer.onSignalingChange(next);
    }

    /**
     * A bare description plus a private a=gg-link line; it has none of the ICE credentials or DTLS
     * fingerprint that library descriptions carry.
     */
    private String describe() {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- " + id + " 2 IN IP4 localhost\r\ns=-\r\nt=0 0\r\n");
        for (MediaStreamTrack track : tracks) sdp.append("m=").append(track.kind()).append(" 9 UDP/TLS/RTP/SAVPF 96\r\na=msid:gg ").append(track.id()).append("\r\n");
        if (!channels.isEmpty()) sdp.append("m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\n");
        sdp.append("a=gg-link:").append(Link.port()).append("\r\n");
        return sdp.toString();
    }

    private static int portOf(String sdp) {
        for (String line : sdp.split("\r\n")) {
            if (line.startsWith("a=gg-link:")) return Integer.parseInt(line.substring(10));
        }
        return 0;
    }

    private static String idOf(String sdp) {
        for (String line : sdp.split("\r\n")) {
            if (line.startsWith("o=- ")) return line.split(" ")[1];
        }
        return null;
    }
}
