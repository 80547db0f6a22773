package com.sky.socket;

/**
 * Base of the app's socket client (AppSocketHelper): the Java side of the native chat/room socket
 * library (libBaseServerHelper, loaded by the subclass). The library sends the subclass's requests
 * to the room server and calls its public on* methods with what the server answers. This base
 * carries the generic packet send that AppSocketHelper.sendMsg forwards its body to.
 */
public abstract class AppJNISocket {

    /**
     * Sends a packet of the given type: its body as written by PluginRegistry.toBytes.
     */
    public native int sendMsg(int type, int len, byte[] body);
}
