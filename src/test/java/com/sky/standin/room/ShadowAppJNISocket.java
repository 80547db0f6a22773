package com.sky.standin.room;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import com.sky.socket.AppJNISocket;

/**
 * Part of the stand-in for the native socket library: binds AppJNISocket's native sendMsg to
 * NativeSocketStandIn (see ShadowAppSocketHelper). Registered in robolectric.properties.
 */
@Implements(AppJNISocket.class)
public class ShadowAppJNISocket {

    @RealObject
    private AppJNISocket realJniSocket;

    @Implementation
    protected int sendMsg(int type, int len, byte[] body) {
        return NativeSocketStandIn.of(realJniSocket).call("sendMsg", type, len, body);
    }
}
