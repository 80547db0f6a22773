/*
 * Server-side base for Binder stubs. The constructor registers the object as the local interface
 * for its descriptor. onTransact checks that incoming calls carry that descriptor, then passes
 * them to dispatchTransact, which subclasses override and which by default reports every code as
 * unhandled.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 服务端Binder的基类
 */
public abstract class BinderStub extends Binder implements IInterface {

    protected BinderStub(String descriptor) {
        // Registering this object lets a caller in the same process get it directly from
        // queryLocalInterface instead of through a proxy.
        this.attachInterface(this, descriptor);
    }

    protected boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    /**
     * 返回当前Binder自身的binder对象
     */
    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * 运行在Server端的Binder线程池中，当Client发起跨进程请求时，远程请求通过系统底层封装后与交给此方法处理
     *
     * @param code  请求标识
     * @param data  传输的数据
     * @param reply 服务端返回的数据
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        /*
         * 系统保留的事务码交由父类处理，否则校验接口描述符
         */
        if (code > LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the caller wrote no interface token or a different
            // one.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransact(code, data, reply, flags);
    }
}
