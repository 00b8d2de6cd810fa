/*
 * Defines the binder that the main process serves, so other processes can fetch a process's binder
 * by its tag string and dispatch a Bundle event through it. Stub unpacks each transaction in
 * onTransact and calls getBinder or dispatchEvent. Its Proxy writes the interface token and the
 * arguments, transacts synchronously and reads the reply. The optional Bundle uses the same
 * presence-flag format as IpcService.Stub.writeBundle.
 */
package process.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The main process's registry of process binders: a child asks it for a process's binder by tag. */
public interface MainProcessBinder extends IInterface {

    IBinder getBinder(String processTag) throws RemoteException;

    void dispatchEvent(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements MainProcessBinder {
        static final String DESCRIPTOR = "process.ipc.MainProcessBinder";
        /**
         * getBinder is the first call code and dispatchEvent the next; Proxy and onTransact must
         * agree on both.
         */
        static final int TRANSACTION_GET_BINDER = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_DISPATCH_EVENT = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static MainProcessBinder asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Inside the main process the Stub is found locally and called directly; from other
            // processes a Proxy is returned.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof MainProcessBinder) {
                return (MainProcessBinder) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_GET_BINDER:
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = getBinder(data.readString());
                    reply.writeNoException();
                    // The binder is written after the exception header, and Proxy.getBinder reads
                    // them in that order. A null binder written here comes back as null on the
                    // caller's side.
                    reply.writeStrongBinder(binder);
                    return true;
                case TRANSACTION_DISPATCH_EVENT:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the flag that IpcService.Stub.writeBundle wrote in the Proxy's
                    // dispatchEvent: 0 means a null bundle, otherwise the bundle follows.
                    dispatchEvent(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements MainProcessBinder {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public IBinder getBinder(String processTag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(processTag);
                    remote.transact(TRANSACTION_GET_BINDER, data, reply, 0);
                    reply.readException();
                    // The binder is read before the finally block recycles the reply.
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void dispatchEvent(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Uses IpcService.Stub's writer so that the format matches the read in
                    // onTransact.
                    IpcService.Stub.writeBundle(data, bundle);
                    remote.transact(TRANSACTION_DISPATCH_EVENT, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /** Stub under the name that the child processes use to reach the main process. */
    abstract class MainProcessBinderStub extends Stub {
        /**
         * Delegates to Stub.asInterface, so it returns the same local object or Proxy.
         */
        public static MainProcessBinder asInterface(IBinder binder) {
            return Stub.asInterface(binder);
        }
    }
}
