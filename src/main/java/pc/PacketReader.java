package pc;

import app.util2.ByteUtils;

/**
 * Field reader of the socket's packets: the same little-endian reads as ByteUtils, under the
 * names the packet models call (read* and get* are the same reads).
 */
public final class PacketReader {

    private PacketReader() {
    }

    public static int readInt(byte[] data, int start) {
        return ByteUtils.readInt(data, start);
    }

    public static long readLong(byte[] data, int start) {
        return ByteUtils.readLong(data, start);
    }

    public static String readString(byte[] data, int start, int length) {
        return ByteUtils.readString(data, start, length);
    }

    public static int getInt(byte[] data, int start) {
        return ByteUtils.readInt(data, start);
    }

    public static long getLong(byte[] data, int start) {
        return ByteUtils.readLong(data, start);
    }

    public static String getString(byte[] data, int start, int length) {
        return ByteUtils.readString(data, start, length);
    }

    public static boolean copyBytes(byte[] src, int srcOffset, byte[] dst, int dstOffset, int count) {
        return ByteUtils.copyBytes(src, srcOffset, dst, dstOffset, count);
    }
}
