/*
 * Carries the result of an asynchronous IPC action back across processes as a binder call:
 * onSuccess with an optional IPCResult, or onFail with a code and a message. IPCCallbackStub is
 * the receiving end, whose onTransact unpacks each parcel and calls the local method, while its
 * Proxy writes the same fields in the same order and transacts on the remote binder. asInterface
 * hands back the local object in the same process and a Proxy otherwise. Stub lets a plain class
 * receive these calls by forwarding from a private IPCCallbackStub that it exposes through
 * asBinder.
 */
package process.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.ralroza.lib.process.ipc.IPCResult;

/** The answer of an asynchronous IPC action, sent back across processes. */
public interface IpcCallback extends IInterface {

    void onSuccess(IPCResult result) throws RemoteException;

    void onFail(int errorCode, String errorMsg) throws RemoteException;

    /**
     * Receiving side: subclasses implement onSuccess and onFail, and onTransact calls them for
     * transactions that arrive from another process.
     */
    abstract class IPCCallbackStub extends Binder implements IpcCallback {
        static final String DESCRIPTOR = "process.ipc.IpcCallback";
        /**
         * Each transaction code must be the same in Proxy and onTransact; onSuccess is the first
         * call code and onFail the next one.
         */
        static final int TRANSACTION_ON_SUCCESS = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_ON_FAIL = IBinder.FIRST_CALL_TRANSACTION + 1;

        public IPCCallbackStub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface finds it, and callers
            // in the same process skip parceling.
            attachInterface(this, DESCRIPTOR);
        }

        public static IpcCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IpcCallback) {
                return (IpcCallback) local;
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
                case TRANSACTION_ON_SUCCESS:
                    data.enforceInterface(DESCRIPTOR);
                    // The leading int is the presence flag written by IpcService.Stub.writeResult:
                    // 0 means a null result, and any other value means an IPCResult parcel
                    // follows.
                    onSuccess(data.readInt() != 0 ? IPCResult.CREATOR.createFromParcel(data) : null);
                    // Writing no exception lets the Proxy's readException return normally.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_ON_FAIL:
                    data.enforceInterface(DESCRIPTOR);
                    onFail(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IpcCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onSuccess(IPCResult result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    IpcService.Stub.writeResult(data, result);
                    // Flags 0 makes this a two-way call, so the sender blocks until onTransact on
                    // the other side returns.
                    remote.transact(TRANSACTION_ON_SUCCESS, data, reply, 0);
                    // Rethrows on this side any exception that the receiving side wrote into the
                    // reply.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(errorCode);
                    // The code goes before the message, the order in which onTransact reads them.
                    data.writeString(errorMsg);
                    remote.transact(TRANSACTION_ON_FAIL, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * The callback form that the web process's callbacks extend: it hands a binder stub across that
     * forwards to it, and is no Binder itself, so names in its subclasses resolve as in plain classes.
     */
    abstract class Stub implements IpcCallback {
        /**
         * Forwards both calls to the enclosing Stub. In the same process, asInterface on this
         * binder returns this anonymous object rather than the Stub, and calls still reach the
         * Stub.
         */
        private final IPCCallbackStub binder = new IPCCallbackStub() {
            @Override
            public void onSuccess(IPCResult result) throws RemoteException {
                Stub.this.onSuccess(result);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) throws RemoteException {
                Stub.this.onFail(errorCode, errorMsg);
            }
        };

        @Override
        public IBinder asBinder() {
            return binder;
        }
    }
}
