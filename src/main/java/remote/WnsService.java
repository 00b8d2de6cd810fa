/*
 * Declares the binder calls the WNS service side answers on top of those inherited from
 * WnsRemoteService, plus an invoke overload that takes RemoteCallback rather than RemoteCallback2.
 * Stub joins the two invoke forms: the inherited RemoteCallback2 form turns its callback into a
 * RemoteCallback and calls the other form. A concrete service therefore writes the command
 * handling once, in the RemoteCallback overload, and every invoke call ends there.
 */
package remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.ipc.RemoteCallback;

import ipc.callback.RemoteCallback2;
import ipc.callback.WnsRemoteService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The service side of WnsRemoteService: the calls that the service answers beside the client's
 * ones, and invoke with the callback type it keeps; the stub hands each binder callback on as one.
 */
public interface WnsService extends WnsRemoteService {

    /**
     * Calls through the RemoteCallback2 overload arrive here, with the callback converted by
     * Stub.asCallback and still null if the caller passed null.
     */
    int invoke(int code, Bundle data, RemoteCallback callback) throws RemoteException;

    List<AccountInfo> getLocalAccountList() throws RemoteException;

    Map<AccountInfo, A2Ticket> getA2TicketList(String[] openIds) throws RemoteException;

    Map<String, Object> getServiceInfos(String param) throws RemoteException;

    Map<String, byte[]> getConfig() throws RemoteException;

    String getDeviceInfoSync() throws RemoteException;

    String getLocalIp() throws RemoteException;

    String getOpenId(String uid) throws RemoteException;

    String getReportSvr() throws RemoteException;

    String getSvrAddress() throws RemoteException;

    String getUDID() throws RemoteException;

    String getWKey(String uid) throws RemoteException;

    boolean checkTimer(String operateId) throws RemoteException;

    boolean setCustomWid(String wid) throws RemoteException;

    boolean setFcmId(long uin, String id) throws RemoteException;

    boolean setGetuiId(long uin, String id) throws RemoteException;

    boolean setGexiangId(long uin, String id) throws RemoteException;

    boolean setHuaweiId(long uin, String id) throws RemoteException;

    boolean setJiguangId(long uin, String id) throws RemoteException;

    boolean setMeizuId(long uin, String id) throws RemoteException;

    boolean setOppoId(long uin, String id) throws RemoteException;

    boolean setVivoId(long uin, String vivoId) throws RemoteException;

    boolean setXiaoMiId(long uin, String id) throws RemoteException;

    boolean setXinGeId(long uin, String id) throws RemoteException;

    int getServerState() throws RemoteException;

    int removeTimer(String operateId) throws RemoteException;

    int setTimer(String operateId, long triggerAtTime, long interval, boolean repeat) throws RemoteException;

    long getWid() throws RemoteException;

    void ackPush(long uin, long pushID) throws RemoteException;

    void clearAccountList(String whiteList) throws RemoteException;

    void removeLocalAccountList(ArrayList<String> inList) throws RemoteException;

    void reportHttpDns(String host, String ip, boolean fromCache) throws RemoteException;

    void reportPush(byte[] buf) throws RemoteException;

    void setExtraParamsMemKV(String key, String value, String strType) throws RemoteException;

    void setGuestMode(long uin, boolean isGuest) throws RemoteException;

    void setPushState(long id, boolean enable) throws RemoteException;

    /**
     * Stays abstract, so every WnsService method, including the RemoteCallback invoke, is left to
     * the concrete service.
     */
    abstract class Stub extends WnsRemoteService.Stub implements WnsService {

        @Override
        public int invoke(int code, Bundle data, RemoteCallback2 callback) throws RemoteException {
            // The int result of the RemoteCallback overload goes back to the caller unchanged.
            return invoke(code, data, asCallback(callback));
        }

        /**
         * Adds no wrapper when none is needed: a null callback casts to null, and an object that
         * is already a RemoteCallback is returned as the same instance.
         */
        private static RemoteCallback asCallback(final RemoteCallback2 callback) {
            if (callback == null || callback instanceof RemoteCallback) {
                return (RemoteCallback) callback;
            }
            // Every other callback gets an adapter that forwards both of its methods to the
            // original, so a RemoteException thrown by that callback reaches the caller.
            return new RemoteCallback() {
                @Override
                public IBinder asBinder() {
                    // Returning the wrapped callback's own binder means any binder-based lookup or
                    // death link sees the original callback, not the adapter.
                    return callback.asBinder();
                }

                @Override
                public void onRemoteCallback(Bundle bundle) throws RemoteException {
                    callback.onRemoteCallback(bundle);
                }
            };
        }
    }
}
