/*
 * Defines the binder interface that processes serve to one another. It registers a binder with its
 * children, sends the binder list, delivers notify events, makes a synchronous call that returns
 * an IPCResult, and registers an IpcCallback for an asynchronous answer. Stub is the serving side:
 * its onTransact picks the method by transaction code and unpacks the arguments, and its Proxy
 * packs them in the same order and transacts on the remote binder. A nullable Bundle or IPCResult
 * travels behind an int presence flag written by writeBundle and writeResult, helpers that
 * IpcCallback and MainProcessBinder reuse. IpcServiceStub renames the two call methods for
 * implementers.
 */
package process.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.ralroza.lib.process.ipc.BinderWrapper;
import com.tencent.ralroza.lib.process.ipc.IPCResult;

import java.util.List;

/**
 * The binder interface each process serves to the others: the service list, notify events, and
 * the synchronous (invokeCall) and asynchronous (registerCallback) actions, keyed by "key_action".
 */
public interface IpcService extends IInterface {

    void registerBinder(IBinder binder, List<BinderWrapper> children) throws RemoteException;

    void sendBinderList(List<BinderWrapper> binderList) throws RemoteException;

    void onRecNotifyEvent(Bundle bundle) throws RemoteException;

    IPCResult invokeCall(Bundle data) throws RemoteException;

    void registerCallback(Bundle bundle, IpcCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IpcService {
        static final String DESCRIPTOR = "process.ipc.IpcService";
        /**
         * Codes are assigned in declaration order from FIRST_CALL_TRANSACTION. Proxy and
         * onTransact must use the same code for each method, or a call reaches the wrong handler.
         */
        static final int TRANSACTION_REGISTER_BINDER = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_SEND_BINDER_LIST = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_ON_REC_NOTIFY_EVENT = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_INVOKE_CALL = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_REGISTER_CALLBACK = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IpcService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IpcService) {
                return (IpcService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * A null bundle becomes a single int 0; otherwise the parcel gets int 1 followed by the
         * bundle, which readBundle reverses.
         */
        static void writeBundle(Parcel parcel, Bundle bundle) {
            if (bundle == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                bundle.writeToParcel(parcel, 0);
            }
        }

        static Bundle readBundle(Parcel parcel) {
            return parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
        }

        /**
         * Uses the same flag scheme as writeBundle. It is also used by IpcCallback's Proxy and by
         * onTransact to write the invokeCall reply.
         */
        static void writeResult(Parcel parcel, IPCResult result) {
            if (result == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                result.writeToParcel(parcel, 0);
            }
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_REGISTER_BINDER: {
                    data.enforceInterface(DESCRIPTOR);
                    // The binder is read before the list because Proxy.registerBinder writes them
                    // in that order.
                    IBinder binder = data.readStrongBinder();
                    registerBinder(binder, data.createTypedArrayList(BinderWrapper.CREATOR));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_SEND_BINDER_LIST:
                    data.enforceInterface(DESCRIPTOR);
                    sendBinderList(data.createTypedArrayList(BinderWrapper.CREATOR));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_ON_REC_NOTIFY_EVENT:
                    data.enforceInterface(DESCRIPTOR);
                    onRecNotifyEvent(readBundle(data));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_INVOKE_CALL: {
                    data.enforceInterface(DESCRIPTOR);
                    IPCResult result = invokeCall(readBundle(data));
                    // The exception header goes first: Proxy.call reads it with readException
                    // before invokeCall reads the presence flag and the result.
                    reply.writeNoException();
                    writeResult(reply, result);
                    return true;
                }
                case TRANSACTION_REGISTER_CALLBACK: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle bundle = readBundle(data);
                    // The callback arrives as a raw binder. asInterface wraps it in a Proxy when
                    // it comes from another process, returns the local object in the same process,
                    // and yields null for a null binder.
                    registerCallback(bundle, IpcCallback.IPCCallbackStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IpcService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Sends a prepared parcel synchronously and returns the reply for the caller to read
             * and recycle. The data parcel is always recycled here, and the reply is recycled
             * before rethrowing when the transaction or readException fails.
             */
            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            /**
             * The interface token must come first so that enforceInterface on the serving side
             * accepts the parcel.
             */
            private static Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public void registerBinder(IBinder binder, List<BinderWrapper> children) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(binder);
                data.writeTypedList(children);
                // These calls return nothing, so the reply is recycled as soon as call has checked
                // it for an exception.
                call(TRANSACTION_REGISTER_BINDER, data).recycle();
            }

            @Override
            public void sendBinderList(List<BinderWrapper> binderList) throws RemoteException {
                Parcel data = start();
                data.writeTypedList(binderList);
                call(TRANSACTION_SEND_BINDER_LIST, data).recycle();
            }

            @Override
            public void onRecNotifyEvent(Bundle bundle) throws RemoteException {
                Parcel data = start();
                writeBundle(data, bundle);
                call(TRANSACTION_ON_REC_NOTIFY_EVENT, data).recycle();
            }

            @Override
            public IPCResult invokeCall(Bundle bundle) throws RemoteException {
                Parcel data = start();
                writeBundle(data, bundle);
                Parcel reply = call(TRANSACTION_INVOKE_CALL, data);
                try {
                    // Reads the presence flag that writeResult put after the exception header; 0
                    // gives null.
                    return reply.readInt() != 0 ? IPCResult.CREATOR.createFromParcel(reply) : null;
                } finally {
                    // Recycled in either outcome, since call handed ownership of the reply to this
                    // method.
                    reply.recycle();
                }
            }

            @Override
            public void registerCallback(Bundle bundle, IpcCallback callback) throws RemoteException {
                Parcel data = start();
                writeBundle(data, bundle);
                // A null callback goes across as a null binder, which the serving side turns back
                // into a null callback.
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                call(TRANSACTION_REGISTER_CALLBACK, data).recycle();
            }
        }
    }

    /**
     * Stub under the names that the main process's service implements: handleIPCAction answers
     * invokeCall and handleIPCAsyncAction answers registerCallback.
     */
    abstract class IpcServiceStub extends Stub {
        public static IpcService asInterface(IBinder binder) {
            return Stub.asInterface(binder);
        }

        public abstract IPCResult handleIPCAction(Bundle bundle) throws RemoteException;

        public abstract void handleIPCAsyncAction(Bundle bundle, IpcCallback callback) throws RemoteException;

        /**
         * Final, so subclasses answer through handleIPCAction and handleIPCAsyncAction rather than
         * by overriding the interface methods.
         */
        @Override
        public final IPCResult invokeCall(Bundle data) throws RemoteException {
            return handleIPCAction(data);
        }

        @Override
        public final void registerCallback(Bundle bundle, IpcCallback callback) throws RemoteException {
            handleIPCAsyncAction(bundle, callback);
        }
    }
}
