// The process's WebRTC factory and EGL context, made once by CallController.connectSocket, and the ICE
// configuration made from the server's "rtc" JSON.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;

public final class PeerFactoryHolder {
    public static PeerConnectionFactory factory;
    public static EglBase egl;

    /** {iceServers: [{urls: "stun:…" or ["turn:…", …], username, credential}]}; null gives no servers. */
    public static PeerConnection.RTCConfiguration rtcConfig(JSONObject rtc) {
        List<PeerConnection.IceServer> servers = new ArrayList<>();
        JSONArray list = rtc == null ? null : rtc.optJSONArray("iceServers");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject server = list.optJSONObject(i);
            if (server == null) continue;
            List<String> urls = new ArrayList<>();
            JSONArray many = server.optJSONArray("urls");
            if (many == null) urls.add(server.optString("urls"));
            for (int j = 0; many != null && j < many.length(); j++) urls.add(many.optString(j));
            servers.add(PeerConnection.IceServer.builder(urls).setUsername(server.optString("username"))
                    .setPassword(server.optString("credential")).createIceServer());
        }
        return new PeerConnection.RTCConfiguration(servers);
    }
}
