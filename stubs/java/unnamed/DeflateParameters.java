// Stands in for okhttp3.internal.ws.WebSocketExtensions: the negotiated permessage-deflate values.
package unnamed;

/**
 * Unlike okhttp's data class WebSocketExtensions, this class compares by identity in equals and
 * hashCode.
 */
public final class DeflateParameters {
    public final boolean perMessageDeflate, clientNoContextTakeover, serverNoContextTakeover, unknownValues;
    public final Integer clientMaxWindowBits, serverMaxWindowBits;

    public DeflateParameters(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover,
                             Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
        this.perMessageDeflate = perMessageDeflate;
        this.clientMaxWindowBits = clientMaxWindowBits;
        this.clientNoContextTakeover = clientNoContextTakeover;
        this.serverMaxWindowBits = serverMaxWindowBits;
        this.serverNoContextTakeover = serverNoContextTakeover;
        this.unknownValues = unknownValues;
    }
}
