/*
 * Client-side base for Binder proxies. A subclass obtains a request already stamped with the
 * interface descriptor, fills it and passes it to transact. transact sends it and rethrows any
 * exception the remote side wrote, then returns the reply. The request is recycled in every case;
 * on success the caller owns and recycles the reply.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxy implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    protected BinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    protected final Parcel transact(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes the call synchronous, blocking until the remote side replies.
            binder.transact(code, request, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            // Reply will not be returned on a failure, so it is recycled before
            // rethrowing.
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        return reply;
    }

    /**
     * 返回持有的binder对象
     */
    @Override
    public final IBinder asBinder() {
        return binder;
    }

    protected final Parcel obtainRequestWithToken() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        return request;
    }
}
