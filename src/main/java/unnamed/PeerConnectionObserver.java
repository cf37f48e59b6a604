/*
 * WebRTC peer connection observer for one remote client. It sends each locally gathered ICE
 * candidate to the peer as a JSON signal of type "ice" through the signaling object. It tells that
 * object to close this client's peer once the connection fails or closes, and it passes incoming
 * data channels to the supplied handler. The other callbacks do nothing.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

public final class PeerConnectionObserver implements PeerConnection.Observer {
   public final PeerFileTransfer signaling;
   /**
    * roomId and peerId address the outgoing signals; clientId names the peer to close.
    */
   public final String roomId;
   public final String peerId;
   public final OneArgFunction dataChannelHandler;
   public final String clientId;

   public PeerConnectionObserver(
      PeerFileTransfer signaling, String roomId, String peerId, OneArgFunction dataChannelHandler, String clientId
   ) {
      this.signaling = signaling;
      this.roomId = roomId;
      this.peerId = peerId;
      this.dataChannelHandler = dataChannelHandler;
      this.clientId = clientId;
   }

   @Override
   public void onSignalingChange(PeerConnection.SignalingState state) {
   }

   @Override
   public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
   }

   @Override
   public void onIceConnectionReceivingChange(boolean receiving) {
   }

   @Override
   public void onIceGatheringChange(PeerConnection.IceGatheringState state) {
   }

   @Override
   public void onRemoveStream(MediaStream stream) {
   }

   @Override
   public void onRenegotiationNeeded() {
   }

   @Override
   public void onAddTrack(RtpReceiver receiver, MediaStream[] streams) {
   }

   @Override
   public void onAddStream(MediaStream stream) {
   }

   @Override
   public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
      // Only FAILED and CLOSED trigger closing; other states, DISCONNECTED included, leave the
      // peer in place.
      if (newState == PeerConnection.PeerConnectionState.FAILED || newState == PeerConnection.PeerConnectionState.CLOSED) {
         this.signaling.closePeer(this.clientId);
      }
   }

   @Override
   public void onIceCandidate(IceCandidate candidate) {
      JSONObject message;
      try {
         // The candidate's sdp, sdpMid and sdpMLineIndex go under the keys candidate, sdpMid and
         // sdpMLineIndex, nested inside a "candidate" object next to the type key.
         message = new JSONObject()
            .put("type", "ice")
            .put(
               "candidate",
               new JSONObject()
                  .put("candidate", candidate.sdp)
                  .put("sdpMid", candidate.sdpMid)
                  .put("sdpMLineIndex", candidate.sdpMLineIndex)
            );
      } catch (JSONException e) {
         // JSONException is checked and the callback cannot declare it, so it is rethrown wrapped
         // in an unchecked exception.
         throw new IllegalStateException(e);
      }
      this.signaling.sendSignal(this.roomId, this.peerId, message);
   }

   @Override
   public void onIceCandidatesRemoved(IceCandidate[] candidates) {
   }

   @Override
   public void onDataChannel(DataChannel dataChannel) {
      // The channel is handed on as is; the handler decides what happens to it.
      this.dataChannelHandler.invoke(dataChannel);
   }
}
