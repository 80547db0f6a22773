/*
 * Static helpers that copy byte ranges and decode little-endian ints, longs, doubles and strings
 * from byte arrays. When the requested range runs past the array end, they return false, 0, a
 * default or an empty string instead of throwing.
 */
package app.util2;

public abstract class ByteUtils {

    // 拷贝byte数据
    public static boolean copyBytes(byte[] src, int srcOffset, byte[] dest, int destOffset, int count) {
        if (!(src == null || dest == null)) {
            if (count + destOffset > dest.length) {
                count = dest.length - destOffset;
                if(count <= 0) return false;
            }
            if(count + destOffset > src.length - srcOffset) return false;
            System.arraycopy(src, srcOffset, dest, destOffset, count);
            return true;
        }
        return false;
    }

    // 转为double
    public static double readDouble(byte[] data, int start) {
        // Reinterprets the 8 little-endian bytes as IEEE 754 bits, so a too-short array yields
        // bits 0, which is 0.0.
        return Double.longBitsToDouble(readLong(data, start));
    }

    // 转为32位整型（小端字节序）
    public static int readMedium(byte[] data, int start) {
        // Lowest byte first: bytes 01 02 03 04 give 0x04030201.
        if((start + 3) >= data.length) return 0;
        return ((data[start + 3]&0xFF) << 24) | ((data[start + 2]&0xFF) << 16)
                | ((data[start + 1]&0xFF) << 8) | ((data[start]&0xFF) << 0);
    }

    // 转为长整型（小端字节序）
    public static long readLong(byte[] data, int start) {
        // Masking with 0xFF after the long cast stops sign extension, so a byte 0x80 adds 128
        // rather than -128.
        if((start + 7) >= data.length) return 0;
        return ((((long)data[start + 7]&0xFF) << 56) | (((long)data[start + 6]&0xFF) << 48)
                | (((long)data[start + 5]&0xFF) << 40) | (((long)data[start + 4]&0xFF) << 32)
                | (((long)data[start + 3]&0xFF) << 24) | (((long)data[start + 2]&0xFF) << 16)
                | (((long)data[start + 1]&0xFF) << 8) | (((long)data[start]&0xFF) << 0));
    }

    // 转为32位整型（小端字节序）
    public static int readInt(byte[] data, int start) {
        return readIntOrDefault(data, start, 0);
    }

    public static int readIntOrDefault(byte[] data, int start, int defaultValue) {
        // defaultValue is returned without reading when start + 3 is not a valid index of the array.
        if((start + 3) >= data.length) return defaultValue;
        return ((data[start + 3]&0xFF) << 24) | ((data[start + 2]&0xFF) << 16)
                | ((data[start + 1]&0xFF) << 8) | ((data[start]&0xFF) << 0);
    }

    // 字节转字符串
    public static String readString(byte[] data, int start, int length) {
        // Decodes with the platform default charset. trim then strips chars at or below space,
        // such as zero padding, from both ends.
        if(data == null || data.length <= 0 || data.length < start || data.length < (start + length)) return "";
        return new String(data, start, length).trim();
    }

}
