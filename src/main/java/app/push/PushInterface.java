/*
 * Defines a binder interface through which a client registers or unregisters a
 * MainPushNotifyInterface callback with a service. The stub decodes code 1 as register and code 2
 * as unregister. It turns the received binder back into a callback with
 * MainPushNotifyStub.asInterface, so a callback from the same process arrives as the original
 * object and a remote one arrives as a proxy. The proxy writes the callback's binder, or null, and
 * sends the matching code. The descriptor string is written out in four places, and all of them
 * must stay identical or enforceInterface rejects the call.
 */
package app.push;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public interface PushInterface extends IInterface {
    void registerCallback(MainPushNotifyInterface mainPushNotifyInterface) throws RemoteException;

    void unregisterCallback(MainPushNotifyInterface mainPushNotifyInterface) throws RemoteException;

    public static abstract class PushStub extends Binder implements PushInterface {

        public PushStub() {
            // Registering under the descriptor lets asInterface return this object directly in the
            // same process.
            attachInterface(this, "com.tencent.ralroza.IPushAidlInterface");
        }

        /**
         * A null binder gives null, a matching local object is returned as is, and anything else
         * is wrapped in a new PushProxy.
         */
        public static PushInterface asInterface(IBinder binder) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[278] >> 6 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(binder, null, 35831);
                if (result.isSupported) {
                    return (PushInterface) result.result;
                }
            }
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.tencent.ralroza.IPushAidlInterface");
                return (local == null || !(local instanceof PushInterface)) ? new PushProxy(binder) : (PushInterface) local;
            }
            return null;
        }

        public static PushInterface getDefaultImpl() {
            return PushProxy.defaultImpl;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[280] >> 4 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(code), data, reply, Integer.valueOf(flags)}, this, 35845);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
            }
            if (code == 1) {
                data.enforceInterface("com.tencent.ralroza.IPushAidlInterface");
                // A null binder from the caller becomes a null callback through asInterface, so
                // registerCallback implementations receive null in that case.
                registerCallback(MainPushNotifyInterface.MainPushNotifyStub.asInterface(data.readStrongBinder()));
                // No result value follows the header; the proxy only reads the exception header.
                reply.writeNoException();
                return true;
            } else if (code == 2) {
                data.enforceInterface("com.tencent.ralroza.IPushAidlInterface");
                unregisterCallback(MainPushNotifyInterface.MainPushNotifyStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            } else if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString("com.tencent.ralroza.IPushAidlInterface");
                return true;
            }
        }

        public static class PushProxy implements PushInterface {
            /**
             * Static fallback used by every PushProxy when transact returns false; it stays null
             * unless some caller assigns it.
             */
            public static PushInterface defaultImpl;
            public IBinder mRemote;

            public PushProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // app.push.PushInterface
            public void registerCallback(MainPushNotifyInterface mainPushNotifyInterface) throws RemoteException {
                byte[] switches15 = SwordSwitches.switches15;
                // When the switch bit is set and SwordProxy reports the call supported, the method
                // returns without sending anything.
                if (switches15 != null && (switches15[277] >> 7 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(mainPushNotifyInterface, this, 35824);
                    if (result.isSupported) {
                        return;
                    }
                }
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.ralroza.IPushAidlInterface");
                    // Only the callback's binder crosses the process boundary; a null callback is
                    // sent as a null binder.
                    data.writeStrongBinder(mainPushNotifyInterface != null ? mainPushNotifyInterface.asBinder() : null);
                    // If the transaction was handled or no fallback exists, readException rethrows
                    // any error from the stub. Otherwise the fallback receives the original
                    // callback object.
                    if (this.mRemote.transact(1, data, reply, 0) || PushStub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        PushStub.getDefaultImpl().registerCallback(mainPushNotifyInterface);
                    }
                } finally {
                    // Both parcels are recycled on every exit, including when readException or the
                    // fallback throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // app.push.PushInterface
            public void unregisterCallback(MainPushNotifyInterface mainPushNotifyInterface) throws RemoteException {
                // Mirrors registerCallback using code 2, but without a switch check, so it always
                // sends the transaction unless the fallback path applies.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.ralroza.IPushAidlInterface");
                    data.writeStrongBinder(mainPushNotifyInterface != null ? mainPushNotifyInterface.asBinder() : null);
                    if (this.mRemote.transact(2, data, reply, 0) || PushStub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        PushStub.getDefaultImpl().unregisterCallback(mainPushNotifyInterface);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
