package socket;

import java.nio.charset.StandardCharsets;

/**
 * A text field of fixed width in a socket packet body: passed among the values of
 * AppSocketHelper.sendMsg, written by PluginRegistry as its UTF-8 bytes cut or zero-padded to
 * byteLength (the width the packet models read it back with).
 */
public class CmdTurnMessage {

    private final String text;
    private final int byteLength;

    public CmdTurnMessage(String text, int byteLength) {
        this.text = text;
        this.byteLength = byteLength;
    }

    public byte[] toBytes() {
        byte[] field = new byte[byteLength];
        if (text != null) {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            System.arraycopy(bytes, 0, field, 0, Math.min(bytes.length, byteLength));
        }
        return field;
    }
}
