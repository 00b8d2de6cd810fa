/*
 * Defines a binder interface with six queries, four taking a long id and two taking none, plus the
 * two classes that carry those queries across processes. The stub runs on the serving side:
 * onTransact maps transaction codes 1 to 6 to the abstract methods and writes each result into the
 * reply, with booleans sent as int 1 or 0. The proxy runs on the calling side: each method writes
 * the interface token and arguments, sends the matching code, and reads the exception header and
 * then the result. asInterface decides which one a caller gets. Most entry points first test a bit
 * in SwordSwitches.switches15; when the bit is set and SwordProxy reports the call supported, its
 * result is returned and the normal path is skipped.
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

/**
 * The method-to-code mapping (isNotifyAllowed 1 through isPushEnabled 6) is hard-coded both in
 * onTransact and in each proxy method, so adding or reordering methods means changing both sides
 * together.
 */
public interface MainPushNotifyInterface extends IInterface {
    boolean isNotifyAllowed(long id) throws RemoteException;

    boolean isPushSuppressed(long id) throws RemoteException;

    boolean isPushDelayed(long id) throws RemoteException;

    int getNotifyCount(long id) throws RemoteException;

    boolean isAppForeground() throws RemoteException;

    boolean isPushEnabled() throws RemoteException;

    public static abstract class MainPushNotifyStub extends Binder implements MainPushNotifyInterface {
        /**
         * Token written by every proxy call and checked by enforceInterface in the stub. A
         * mismatch makes enforceInterface throw SecurityException instead of dispatching the call.
         */
        private static final String DESCRIPTOR = "com.tencent.ralroza.IMainPushNotifyAidlInterface";

        public MainPushNotifyStub() {
            // Registering this object under the descriptor lets queryLocalInterface in the same
            // process return it directly, so asInterface can skip the proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null. A binder whose local interface is a MainPushNotifyInterface
         * is returned as is, so same-process calls need no parcels. Any other binder is wrapped in
         * a new proxy on each call.
         */
        public static MainPushNotifyInterface asInterface(IBinder binder) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[277] >> 1 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(binder, null, 35818);
                if (result.isSupported) {
                    return (MainPushNotifyInterface) result.result;
                }
            }
            if (binder != null) {
                IInterface local = binder.queryLocalInterface(DESCRIPTOR);
                return (local == null || !(local instanceof MainPushNotifyInterface)) ? new MainPushNotifyProxy(binder) : (MainPushNotifyInterface) local;
            }
            return null;
        }

        /**
         * Returns the static fallback kept on the proxy class, which is null unless some caller
         * assigns it. Proxies use it only when transact returns false.
         */
        public static MainPushNotifyInterface getDefaultImpl() {
            return MainPushNotifyProxy.defaultImpl;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[278] >> 1 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(code), data, reply, Integer.valueOf(flags)}, this, 35826);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
            }
            // This value equals IBinder.INTERFACE_TRANSACTION: the reply carries only the
            // descriptor string and no exception header.
            if (code == 1598968902) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // value starts true and is cleared when the call returns false, so each boolean branch
            // writes 1 for true and 0 for false.
            boolean value = true;
            if (code == 1) {
                data.enforceInterface(DESCRIPTOR);
                boolean isNotifyAllowed = isNotifyAllowed(data.readLong());
                // The no-exception header must come before the result, because the proxy calls
                // readException before readInt and would otherwise read misaligned data.
                reply.writeNoException();
                if (!isNotifyAllowed) {
                    value = false;
                }
                reply.writeInt(value ? 1 : 0);
                return true;
            } else if (code == 2) {
                data.enforceInterface(DESCRIPTOR);
                boolean isPushSuppressed = isPushSuppressed(data.readLong());
                reply.writeNoException();
                if (!isPushSuppressed) {
                    value = false;
                }
                reply.writeInt(value ? 1 : 0);
                return true;
            } else if (code == 3) {
                data.enforceInterface(DESCRIPTOR);
                boolean isPushDelayed = isPushDelayed(data.readLong());
                reply.writeNoException();
                if (!isPushDelayed) {
                    value = false;
                }
                reply.writeInt(value ? 1 : 0);
                return true;
            } else if (code == 4) {
                data.enforceInterface(DESCRIPTOR);
                // The count is written unchanged, so any int, including negatives, reaches the
                // caller.
                int notifyCount = getNotifyCount(data.readLong());
                reply.writeNoException();
                reply.writeInt(notifyCount);
                return true;
            } else if (code == 5) {
                data.enforceInterface(DESCRIPTOR);
                boolean isAppForeground = isAppForeground();
                reply.writeNoException();
                if (!isAppForeground) {
                    value = false;
                }
                reply.writeInt(value ? 1 : 0);
                return true;
            } else if (code != 6) {
                return super.onTransact(code, data, reply, flags);
            } else {
                data.enforceInterface(DESCRIPTOR);
                boolean isPushEnabled = isPushEnabled();
                reply.writeNoException();
                if (!isPushEnabled) {
                    value = false;
                }
                reply.writeInt(value ? 1 : 0);
                return true;
            }
        }

        /**
         * Client-side wrapper around a remote binder. Each method sends one synchronous
         * transaction (flags 0) and blocks until the reply arrives.
         */
        public static class MainPushNotifyProxy implements MainPushNotifyInterface {
            /**
             * Shared by every proxy of this type; a non-null value receives the call whenever
             * transact returns false.
             */
            public static MainPushNotifyInterface defaultImpl;
            public IBinder mRemote;

            public MainPushNotifyProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // app.push.MainPushNotifyInterface
            public boolean isNotifyAllowed(long id) throws RemoteException {
                byte[] switches15 = SwordSwitches.switches15;
                if (switches15 != null && (switches15[278] >> 5 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(Long.valueOf(id), this, 35830);
                    if (result.isSupported) {
                        return ((Boolean) result.result).booleanValue();
                    }
                }
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(MainPushNotifyStub.DESCRIPTOR);
                    data.writeLong(id);
                    boolean value = true;
                    if (!this.mRemote.transact(1, data, reply, 0) && MainPushNotifyStub.getDefaultImpl() != null) {
                        return MainPushNotifyStub.getDefaultImpl().isNotifyAllowed(id);
                    }
                    reply.readException();
                    if (reply.readInt() == 0) {
                        value = false;
                    }
                    return value;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // app.push.MainPushNotifyInterface
            public boolean isPushSuppressed(long id) throws RemoteException {
                byte[] switches15 = SwordSwitches.switches15;
                if (switches15 != null && (switches15[279] >> 0 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(Long.valueOf(id), this, 35832);
                    if (result.isSupported) {
                        return ((Boolean) result.result).booleanValue();
                    }
                }
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(MainPushNotifyStub.DESCRIPTOR);
                    data.writeLong(id);
                    boolean value = true;
                    if (!this.mRemote.transact(2, data, reply, 0) && MainPushNotifyStub.getDefaultImpl() != null) {
                        return MainPushNotifyStub.getDefaultImpl().isPushSuppressed(id);
                    }
                    reply.readException();
                    if (reply.readInt() == 0) {
                        value = false;
                    }
                    return value;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // app.push.MainPushNotifyInterface
            public boolean isPushDelayed(long id) throws RemoteException {
                byte[] switches15 = SwordSwitches.switches15;
                if (switches15 != null && (switches15[279] >> 1 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(Long.valueOf(id), this, 35833);
                    if (result.isSupported) {
                        return ((Boolean) result.result).booleanValue();
                    }
                }
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(MainPushNotifyStub.DESCRIPTOR);
                    data.writeLong(id);
                    boolean value = true;
                    if (!this.mRemote.transact(3, data, reply, 0) && MainPushNotifyStub.getDefaultImpl() != null) {
                        return MainPushNotifyStub.getDefaultImpl().isPushDelayed(id);
                    }
                    reply.readException();
                    if (reply.readInt() == 0) {
                        value = false;
                    }
                    return value;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // app.push.MainPushNotifyInterface
            public int getNotifyCount(long id) throws RemoteException {
                byte[] switches15 = SwordSwitches.switches15;
                if (switches15 != null && (switches15[284] >> 0 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(Long.valueOf(id), this, 35873);
                    if (result.isSupported) {
                        return ((Integer) result.result).intValue();
                    }
                }
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(MainPushNotifyStub.DESCRIPTOR);
                    data.writeLong(id);
                    if (!this.mRemote.transact(4, data, reply, 0) && MainPushNotifyStub.getDefaultImpl() != null) {
                        return MainPushNotifyStub.getDefaultImpl().getNotifyCount(id);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // app.push.MainPushNotifyInterface
            public boolean isAppForeground() throws RemoteException {
                byte[] switches15 = SwordSwitches.switches15;
                if (switches15 != null && (switches15[285] >> 0 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 35881);
                    if (result.isSupported) {
                        return ((Boolean) result.result).booleanValue();
                    }
                }
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(MainPushNotifyStub.DESCRIPTOR);
                    boolean value = true;
                    if (!this.mRemote.transact(5, data, reply, 0) && MainPushNotifyStub.getDefaultImpl() != null) {
                        return MainPushNotifyStub.getDefaultImpl().isAppForeground();
                    }
                    reply.readException();
                    if (reply.readInt() == 0) {
                        value = false;
                    }
                    return value;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // app.push.MainPushNotifyInterface
            public boolean isPushEnabled() throws RemoteException {
                byte[] switches15 = SwordSwitches.switches15;
                if (switches15 != null && (switches15[285] >> 6 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 35887);
                    if (result.isSupported) {
                        return ((Boolean) result.result).booleanValue();
                    }
                }
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(MainPushNotifyStub.DESCRIPTOR);
                    boolean value = true;
                    if (!this.mRemote.transact(6, data, reply, 0) && MainPushNotifyStub.getDefaultImpl() != null) {
                        return MainPushNotifyStub.getDefaultImpl().isPushEnabled();
                    }
                    reply.readException();
                    if (reply.readInt() == 0) {
                        value = false;
                    }
                    return value;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
