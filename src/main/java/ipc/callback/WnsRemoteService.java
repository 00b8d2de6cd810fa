/*
 * The remote calls of the WNS service are declared here, each of which can throw RemoteException,
 * along with a Stub base that a service implementation extends. The Stub attaches itself under
 * DESCRIPTOR when it is built, so asInterface finds it through queryLocalInterface when the binder
 * lives in the same process. Stub has no proxy, so a binder from another process yields null.
 */
package ipc.callback;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.data.B2Ticket;

import java.util.List;
import java.util.Map;

/**
 * The binder interface of the WNS service as its client calls it.
 */
public interface WnsRemoteService extends IInterface {
    String DESCRIPTOR = "com.tencent.wns.ipc.IWnsService";

    boolean ping() throws RemoteException;

    int setClientInfo(Bundle info) throws RemoteException;

    void setExtraParams(String key, String value) throws RemoteException;

    int invoke(int code, Bundle data, RemoteCallback2 callback) throws RemoteException;

    boolean isNetV6() throws RemoteException;

    void refreshWKey(String uid) throws RemoteException;

    void setAccountInfo(String uin, AccountInfo accountInfo) throws RemoteException;

    A2Ticket getA2Ticket(String uin) throws RemoteException;

    AccountInfo getAccountInfo(String uin) throws RemoteException;

    List<AccountInfo> getAccountList() throws RemoteException;

    B2Ticket getB2Ticket(long uin) throws RemoteException;

    Map getLoginedAccounts() throws RemoteException;

    int getThirdExpireIn(String uid) throws RemoteException;

    abstract class Stub extends android.os.Binder implements WnsRemoteService {
        public Stub() {
            // Without this registration, queryLocalInterface would return null even within the
            // same process.
            attachInterface(this, DESCRIPTOR);
        }

        /** The service's binder in this process; null for any other binder. */
        public static WnsRemoteService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A local interface of another type also gives null, not a cast failure.
            return local instanceof WnsRemoteService ? (WnsRemoteService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
