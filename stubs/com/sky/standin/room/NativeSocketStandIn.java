package com.sky.standin.room;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native chat/room socket library libBaseServerHelper (not the library, which
 * can't be had), in the form the natives reach Java here.
 *
 * How the natives reach it: AppSocketHelper keeps its lines as written (System.loadLibrary and the
 * `native` methods). Robolectric, the app's host here, instruments a class it has a shadow for: it
 * turns System.loadLibrary into a no-op and routes each native method to the shadow's method of the
 * same signature. The shadows (src/test/java com.sky.standin.room.ShadowAppSocketHelper and
 * ShadowAppJNISocket, registered in robolectric.properties) hand every native call to call() below.
 * No JNI library is built.
 *
 * What it does: addIP keeps the ports; every other call is sent as a frame (RoomWire) to the
 * stand-in room server on this machine (loopback), from login / startServer on (calls before that
 * wait for it), on the port of the system property
 * fmstar.room.port, else the first port given to addIP, else 5602; if nothing listens there, the
 * stand-in server (RoomServerStandIn) is started in this process. A reader thread calls the
 * AppSocketHelper callback (on*) named by each frame the server sends back, as the library does.
 * getStarString signs locally (MD5 of the text); the token getters answer what was set.
 */
public final class NativeSocketStandIn {

    public static final String PORT_PROPERTY = "fmstar.room.port";
    private static final int DEFAULT_PORT = 5602;

    private static NativeSocketStandIn instance;

    private final Object callbacks;
    private final List<Integer> ports = new ArrayList<>();
    private final List<Object[]> waiting = new ArrayList<>();
    private DataOutputStream out;
    private String pushToken;

    private NativeSocketStandIn(Object callbacks) {
        this.callbacks = callbacks;
    }

    /** The library of the given socket object (the app makes one, AppSocketHelper.getInstance()). */
    public static synchronized NativeSocketStandIn of(Object callbacks) {
        if (instance == null || instance.callbacks != callbacks) {
            instance = new NativeSocketStandIn(callbacks);
        }
        return instance;
    }

    public synchronized int call(String method, Object... args) {
        switch (method) {
            case "addIP":
                ports.add((Integer) args[0]);
                return 0;
            case "setPushToken":
                pushToken = new String((byte[]) args[0], StandardCharsets.UTF_8);
                return 0;
            case "pushFcmToken":
                pushToken = (String) args[0];
                break;
            default:
                break;
        }
        if (out == null && !method.equals("login") && !method.equals("startServer")) {
            // like the library, it connects on login / startServer, after the ports are added
            waiting.add(new Object[]{method, args});
            return 0;
        }
        try {
            DataOutputStream connection = connection();
            for (Object[] frame : waiting) {
                RoomWire.write(connection, (String) frame[0], (Object[]) frame[1]);
            }
            waiting.clear();
            RoomWire.write(connection, method, args);
            return 0;
        } catch (IOException e) {
            out = null;
            return -1;
        }
    }

    public String callForString(String method, Object... args) {
        switch (method) {
            case "getStarString":
                return md5((String) args[0]);
            case "getPushToken":
                return pushToken;
            default:
                return "";
        }
    }

    private DataOutputStream connection() throws IOException {
        if (out != null) {
            return out;
        }
        int port = Integer.getInteger(PORT_PROPERTY, ports.isEmpty() ? DEFAULT_PORT : ports.get(0));
        Socket socket;
        try {
            socket = new Socket(InetAddress.getLoopbackAddress(), port);
        } catch (IOException nothingListens) {
            RoomServerStandIn.start(port);
            socket = new Socket(InetAddress.getLoopbackAddress(), port);
        }
        socket.setTcpNoDelay(true);
        out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        Thread reader = new Thread(() -> readCallbacks(in), "room-socket-standin");
        reader.setDaemon(true);
        reader.start();
        return out;
    }

    private void readCallbacks(DataInputStream in) {
        try {
            while (true) {
                Object[] frame = RoomWire.read(in);
                deliver((String) frame[0], java.util.Arrays.copyOfRange(frame, 1, frame.length));
            }
        } catch (IOException closed) {
            synchronized (this) {
                out = null;
            }
        }
    }

    /** Calls the callback of that name whose parameters take the arguments. */
    void deliver(String name, Object[] args) {
        for (Method m : callbacks.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                try {
                    m.invoke(callbacks, args);
                } catch (ReflectiveOperationException e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
