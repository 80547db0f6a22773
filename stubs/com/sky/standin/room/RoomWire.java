package com.sky.standin.room;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in, not the real protocol: the frame format between the stand-in of the native socket
 * library (NativeSocketStandIn) and the stand-in room server (RoomServerStandIn). A frame is a
 * method name and its typed arguments; requests name a native method of AppSocketHelper, answers
 * name one of its on* callbacks.
 */
final class RoomWire {

    private RoomWire() {
    }

    static void write(DataOutputStream out, String name, Object... args) throws IOException {
        synchronized (out) {
            writeString(out, name);
            out.writeInt(args.length);
            for (Object arg : args) {
                if (arg == null) {
                    out.writeByte('N');
                } else if (arg instanceof Integer) {
                    out.writeByte('I');
                    out.writeInt((Integer) arg);
                } else if (arg instanceof Long) {
                    out.writeByte('J');
                    out.writeLong((Long) arg);
                } else if (arg instanceof Boolean) {
                    out.writeByte('Z');
                    out.writeBoolean((Boolean) arg);
                } else if (arg instanceof Double) {
                    out.writeByte('D');
                    out.writeDouble((Double) arg);
                } else if (arg instanceof byte[]) {
                    out.writeByte('B');
                    out.writeInt(((byte[]) arg).length);
                    out.write((byte[]) arg);
                } else {
                    out.writeByte('S');
                    writeString(out, arg.toString());
                }
            }
            out.flush();
        }
    }

    /** Reads one frame: element 0 is the name, the rest are the arguments. */
    static Object[] read(DataInputStream in) throws IOException {
        String name = readString(in);
        Object[] frame = new Object[in.readInt() + 1];
        frame[0] = name;
        for (int i = 1; i < frame.length; i++) {
            int tag = in.readByte();
            switch (tag) {
                case 'I': frame[i] = in.readInt(); break;
                case 'J': frame[i] = in.readLong(); break;
                case 'Z': frame[i] = in.readBoolean(); break;
                case 'D': frame[i] = in.readDouble(); break;
                case 'B': {
                    byte[] bytes = new byte[in.readInt()];
                    in.readFully(bytes);
                    frame[i] = bytes;
                    break;
                }
                case 'S': frame[i] = readString(in); break;
                default: frame[i] = null;
            }
        }
        return frame;
    }

    private static void writeString(DataOutputStream out, String s) throws IOException {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    private static String readString(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
