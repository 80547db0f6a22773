package pc;

import java.io.ByteArrayOutputStream;

import socket.CmdTurnMessage;

/**
 * Writes the values given to AppSocketHelper.sendMsg into a packet body, back to back in the
 * layout PacketReader reads: a Long in 8 bytes and any other number in 4, little-endian, and a
 * CmdTurnMessage in its fixed width.
 */
public final class PluginRegistry {

    private PluginRegistry() {
    }

    public static byte[] toBytes(Object... params) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object param : params) {
            if (param instanceof CmdTurnMessage) {
                byte[] field = ((CmdTurnMessage) param).toBytes();
                out.write(field, 0, field.length);
            } else if (param instanceof Long) {
                writeLittleEndian(out, (Long) param, 8);
            } else if (param instanceof Number) {
                writeLittleEndian(out, ((Number) param).intValue(), 4);
            }
        }
        return out.toByteArray();
    }

    private static void writeLittleEndian(ByteArrayOutputStream out, long value, int size) {
        for (int i = 0; i < size; i++) {
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }
}
