/*
 * Binder interface that carries one optional Bundle across processes under a single descriptor
 * string. Stub is the receiving side: onTransact unpacks transaction code 1 and hands the Bundle
 * to onRemoteCallback, which a subclass implements. Proxy2 is the sending side: it writes the
 * interface token, a presence flag and the Bundle, calls transact, and rethrows any exception the
 * other side wrote back. asInterface chooses between the two, returning the local Stub when the
 * binder is in this process and wrapping it in a Proxy2 otherwise.
 */
package ipc.callback;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteCallback2 extends IInterface {
    void onRemoteCallback(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends Binder implements RemoteCallback2 {
        public Stub() {
            // Registering the descriptor lets queryLocalInterface on this binder return this
            // object, which is how asInterface avoids a proxy in the same process.
            attachInterface(this, "com.tencent.wns.ipc.IRemoteCallback");
        }

        public static RemoteCallback2 asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // The instanceof check keeps a local object of another interface from being cast here;
            // any such binder is wrapped in a proxy instead.
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.tencent.wns.ipc.IRemoteCallback");
            if (iInterfaceQueryLocalInterface != null && (iInterfaceQueryLocalInterface instanceof RemoteCallback2)) {
                return (RemoteCallback2) iInterfaceQueryLocalInterface;
            }
            return new Proxy2(iBinder);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                // Interface descriptor query
                if (code == 1598968902) {
                    reply.writeString("com.tencent.wns.ipc.IRemoteCallback");
                    return true;
                }
                return super.onTransact(code, data, reply, flags);
            }
            // enforceInterface throws if the caller's token does not match this descriptor, so a
            // parcel meant for another interface is never read as a Bundle.
            data.enforceInterface("com.tencent.wns.ipc.IRemoteCallback");
            // The int read first is the presence flag Proxy2 writes: 0 means null, any other value
            // means a Bundle follows, so both sides must keep this order.
            onRemoteCallback(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
            // Writing no exception makes the caller's readException return normally; if
            // onRemoteCallback throws first, this line is never reached.
            reply.writeNoException();
            return true;
        }

        public static class Proxy2 implements RemoteCallback2 {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // ipc.callback.RemoteCallback2
            public void onRemoteCallback(Bundle bundle) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("com.tencent.wns.ipc.IRemoteCallback");
                    if (bundle != null) {
                        parcelObtain.writeInt(1);
                        bundle.writeToParcel(parcelObtain, 0);
                    } else {
                        parcelObtain.writeInt(0);
                    }
                    // Flags 0 make this a two-way call, so it blocks until the other side's
                    // onTransact returns.
                    this.remote.transact(1, parcelObtain, parcelObtain2, 0);
                    parcelObtain2.readException();
                } finally {
                    // Both parcels go back to the pool in finally, even when transact or
                    // readException throws.
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }
        }
    }
}
