// Part of the org.webrtc stand-in: joins two connections that answered each other from different processes
// (two runs of the app on one machine) over a loopback TCP connection. Each process listens on one port,
// which its descriptions carry ("a=gg-link:PORT"); the offerer connects once it holds the answer. Frames
// open a data channel on the other side, carry a channel's messages in order, and close it; the end of the
// connection is the other side's close. No media flows.
package org.webrtc;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Link {
    private static final int OPEN = 1;
    private static final int DATA = 2;
    private static final int CLOSE = 3;
    private static ServerSocket server;

    private final PeerConnection connection;
    private final Socket socket;
    private final DataOutputStream out;
    private final Map<String, DataChannel> channels = new ConcurrentHashMap<>();

    private Link(PeerConnection connection, Socket socket) throws IOException {
        this.connection = connection;
        this.socket = socket;
        this.out = new DataOutputStream(socket.getOutputStream());
    }

    /** This process's port, listening from the first call on. */
    static synchronized int port() {
        if (server == null) {
            try {
                server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            } catch (IOException e) {
                return 0;
            }
            daemon("webrtc-link-accept", () -> {
                while (true) {
                    Socket socket = server.accept();
                    try {
                        DataInputStream in = new DataInputStream(socket.getInputStream());
                        PeerConnection connection = PeerConnection.LIVE.get(in.readUTF());
                        String from = in.readUTF();
                        if (connection == null || !from.equals(connection.remoteId)) socket.close();
                        else start(connection, socket, in);
                    } catch (IOException e) {
                        socket.close(); // that caller only; the port keeps listening
                    }
                }
            });
        }
        return server.getLocalPort();
    }

    /** Connects [connection] to its remote side, which listens on [port] of this machine. */
    static void connect(PeerConnection connection, int port) {
        daemon("webrtc-link-connect", () -> {
            Socket socket = new Socket(InetAddress.getLoopbackAddress(), port);
            DataOutputStream hello = new DataOutputStream(socket.getOutputStream());
            hello.writeUTF(connection.remoteId);
            hello.writeUTF(connection.id);
            hello.flush();
            start(connection, socket, new DataInputStream(socket.getInputStream()));
        });
    }

    private static void start(PeerConnection connection, Socket socket, DataInputStream in) throws IOException {
        Link link = new Link(connection, socket);
        PeerConnection.SIGNALING.execute(() -> connection.linked(link));
        daemon("webrtc-link-read", () -> {
            try {
                while (true) link.receive(in);
            } finally {
                socket.close();
                PeerConnection.SIGNALING.execute(() -> connection.unlinked(link));
            }
        });
    }

    /** Opens on the other side a channel joined to [channel], which this side created. */
    void open(DataChannel channel, String key) throws IOException {
        channel.link = this;
        channel.key = key;
        channels.put(key, channel);
        synchronized (out) {
            out.writeByte(OPEN);
            out.writeUTF(key);
            out.writeUTF(channel.label);
            out.flush();
        }
    }

    void send(String key, boolean binary, byte[] bytes) {
        try {
            synchronized (out) {
                out.writeByte(DATA);
                out.writeUTF(key);
                out.writeBoolean(binary);
                out.writeInt(bytes.length);
                out.write(bytes);
                out.flush();
            }
        } catch (IOException e) {
            close();
        }
    }

    void closed(String key) {
        if (channels.remove(key) == null) return;
        try {
            synchronized (out) {
                out.writeByte(CLOSE);
                out.writeUTF(key);
                out.flush();
            }
        } catch (IOException e) {
            close();
        }
    }

    void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    Iterable<DataChannel> channels() {
        return channels.values();
    }

    private void receive(DataInputStream in) throws Exception {
        int type = in.readByte();
        String key = in.readUTF();
        if (type == OPEN) {
            DataChannel twin = new DataChannel(in.readUTF());
            twin.link = this;
            twin.key = key;
            channels.put(key, twin);
            // The app registers its observer in onDataChannel: that is done before the next frame is read.
            PeerConnection.SIGNALING.submit(() -> connection.remoteChannel(twin)).get();
        } else if (type == DATA) {
            boolean binary = in.readBoolean();
            byte[] bytes = new byte[in.readInt()];
            in.readFully(bytes);
            DataChannel channel = channels.get(key);
            if (channel != null) DataChannel.NETWORK.execute(() -> channel.deliver(new DataChannel.Buffer(ByteBuffer.wrap(bytes), binary)));
        } else {
            DataChannel channel = channels.remove(key);
            if (channel != null) DataChannel.NETWORK.execute(channel::close);
        }
    }

    private interface Body {
        void run() throws Exception;
    }

    private static void daemon(String name, Body body) {
        Thread thread = new Thread(() -> {
            try {
                body.run();
            } catch (Exception ignored) {
                // The link's end: the reader's finally tells the connection.
            }
        }, name);
        thread.setDaemon(true);
        thread.start();
    }
}
