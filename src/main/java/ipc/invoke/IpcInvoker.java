/*
 * Defines a Binder interface whose single call sends a Bundle and an optional callback Binder, and
 * returns a Bundle. A stub turns an IBinder into either the in-process object or a proxy. The
 * proxy writes the descriptor, a presence flag, the Bundle and the callback Binder into a Parcel.
 * It then transacts with code 1 and reads the reply in the same flag-then-Bundle form.
 */
package ipc.invoke;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IpcInvoker extends IInterface {
    Bundle invoke(Bundle bundle, IpcCallback callback) throws RemoteException;

    abstract class IpcInvokerStub extends Binder implements IpcInvoker {
        public IpcInvokerStub() {
        }

        public static IpcInvoker asInterface(IBinder binder) {
            if (binder == null)
                return null;
            // A same-process binder returns its local object for this descriptor; otherwise a
            // proxy wraps the remote binder.
            IInterface localInterface = binder.queryLocalInterface("com.vivo.vms.IPCInvoke");
            return (localInterface != null && localInterface instanceof IpcInvoker) ?
                    (IpcInvoker) localInterface : new IpcInvokerProxy(binder);
        }

        public static IpcInvoker getDefaultImpl() {
            return IpcInvokerProxy.sDefaultImpl;
        }

        public static class IpcInvokerProxy implements IpcInvoker {
            /**
             * Shared fallback for all proxies, consulted only when transact reports the call
             * unhandled; it stays null until assigned.
             */
            public static IpcInvoker sDefaultImpl;
            public IBinder remote;

            public IpcInvokerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public Bundle invoke(Bundle bundle, IpcCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                Bundle result;
                try {
                    data.writeInterfaceToken("com.vivo.vms.IPCInvoke");
                    if (bundle != null) {
                        // 1 or 0 tells the receiver whether a Bundle follows; the reply uses the
                        // same convention at readInt below.
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    IBinder callbackBinder = null;
                    if (callback != null) {
                        callbackBinder = callback.asBinder();
                    }

                    // A null callback is written as a null Binder, so the receiver sees no
                    // callback.
                    data.writeStrongBinder(callbackBinder);
                    // Fall back to the default implementation when the remote side does not handle the call
                    if (!this.remote.transact(1, data, reply, 0) &&
                            IpcInvokerStub.getDefaultImpl() != null) {
                        Bundle defaultResult = IpcInvokerStub.getDefaultImpl().invoke(bundle, callback);
                        return defaultResult;
                    }

                    // Rethrows any exception the remote side wrote into the reply, before the
                    // result is read.
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = Bundle.CREATOR.createFromParcel(reply);
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

        }
    }
}
