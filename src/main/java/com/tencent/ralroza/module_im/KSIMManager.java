/*
 * Fronts an IMManager client for room messaging. Unless the proxy takes over, each listener, send
 * and quit call checks loggedIn first. Before a login it logs and then returns false, reports an
 * error or just returns; after one it forwards to the client from obtainClient. imClient is
 * guarded by implLock and is built lazily by obtainClient after login, or a first-time
 * loginAndJoinGroup, has cleared it; loggedIn is written under loginLock. loginAndJoinGroup sets
 * loggedIn itself when needed, so it can be the first call, while the other methods need one of
 * the two login calls to have run.
 */
package com.tencent.ralroza.module_im;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import immessage.JoinGroupParam;
import app.im.message.ShowMessage;

import java.lang.ref.WeakReference;
import java.util.List;

import ralvibex.RoomMsg;

public class KSIMManager {

    
    /**
     * addLoginListener hands these to the client; onMessageIntercept may be given a null message.
     */
    public interface LoginListener {
        
        void onLoginSuccess();

        void onAccountKicked(String title, String tips);

        boolean onMessageIntercept(int type, int subType, @Nullable RoomMsg message);

        void onLoginFailed(int code, String message);

        void onLogoutSuccess();
    }
    
    public interface MessageListener {
        
        void onMessage(long anchor, List<RoomMsg> message);
    }
    
    /**
     * The isNeedSynContext flag arrives as given; this class does not call these methods itself.
     */
    public interface GroupListener {
        void onGroupEnter(String groupId, boolean isNeedSynContext);
        void onGroupExit(String groupId, boolean isNeedSynContext);

    }

    /**
     * sendMessage calls onError(-1, "not login") itself when not logged in; otherwise the callback
     * goes to the client as passed.
     */
    public interface SendCallback {
        void onSuccess();

        /**
         *
         * @param code 错误码
         * @param message 错误信息
         */
        void onError(int code, String message);
    }

    /**
     * Set to 1 each time ensureClient runs, outside implLock.
     */
    public int initState;
    /**
     * Guarded by implLock. login and a first-time loginAndJoinGroup clear it, and the next
     * obtainClient rebuilds it.
     */
    public IMManager imClient;
    /**
     * Only ever set to true, under loginLock; no method here sets it back to false.
     */
    public boolean loggedIn = false;

    /**
     * When both locks are held, loginLock is taken first and implLock inside it, as in
     * loginAndJoinGroup; any path needing both should keep that order.
     */
    public final Object loginLock = new Object();
    public final Object implLock = new Object();

    /**
     * Replaces the client with a new IMManagerNew on every call, whether or not one existed.
     * obtainClient calls it while already holding implLock, which works because Java monitors are
     * reentrant.
     */
    public final void ensureClient() {
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[57] >> 4) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 43661).isSupported) {
                return;
            }
        }
        initState = 1;
        synchronized (implLock) {
            imClient = new IMManagerNew();
        }
    }

    /**
     * The current client, built first when there is none, read under implLock so that two callers
     * never replace each other's client.
     */
    private IMManager obtainClient() {
        synchronized (implLock) {
            if (imClient == null) {
                ensureClient();
            }
            return imClient;
        }
    }

    /**
     * Drops the current client even when already logged in, so each call makes the next
     * obtainClient build a fresh one; loggedIn only moves from false to true. Example: after
     * login, addMessageListener and a second login, the next obtainClient returns a new client
     * that this class never gave that listener.
     */
    public void login() {
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[57] >> 6) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 43663).isSupported) {
                return;
            }
        }
        LogUtil.i("KSIMManager", "login");
        synchronized (implLock) {
            imClient = null;
        }
        synchronized (loginLock) {
            if (!loggedIn) {
                loggedIn = true;
            }
        }
    }

    /**
     * Unlike login, it clears the client only when not yet logged in, so once logged in it reuses
     * the existing client and its listeners. The join runs outside loginLock; if obtainClient
     * returns null, nothing is joined or reported.
     */
    public void loginAndJoinGroup(JoinGroupParam groupJoinInfo, Looper looper) {
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[58] >> 2) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{groupJoinInfo, looper}, this, 43667).isSupported) {
                return;
            }
        }
        LogUtil.i("KSIMManager", "loginAndJoinGroup");
        synchronized (loginLock) {
            if (!loggedIn) {
                LogUtil.w("KSIMManager", "loginAndJoinGroup fail , not login");
                // Not logged in yet: drop the old client and mark as logged in
                synchronized (implLock) { imClient = null; }
                loggedIn = true;
            }
        }

        IMManager client = obtainClient();
        if (client != null) {
            client.loginAndJoinGroup(groupJoinInfo, looper);
        }
    }

    /**
     * Returns false only when not logged in, and true otherwise, even if the client is null and
     * the listener was never added. The other add and remove methods follow the same rule.
     */
    public boolean addLoginListener(WeakReference<LoginListener> listener) {
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[59] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(listener, this, 43673);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        LogUtil.i("KSIMManager", "addIMLoginListener");

        if (!loggedIn) {
            LogUtil.e("KSIMManager", "addIMLoginListener fail , not login");
            return false;
        }

        IMManager client = obtainClient();
        if (client != null) {
            client.addLoginListener(listener);
        }
        return true;


    }

    public boolean removeLoginListener(WeakReference<LoginListener> listener) {
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[59] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(listener, this, 43675);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        LogUtil.i("KSIMManager", "removeIMLoginListener");
        if (!loggedIn) {
            LogUtil.e("KSIMManager", "removeIMLoginListener fail , not login");
            return false;
        }

        IMManager client = obtainClient();
        if (client != null) {
            client.removeLoginListener(listener);
        }
        return true;
    }

    public boolean addMessageListener(WeakReference<MessageListener> listener) {
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[60] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(listener, this, 43683);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        LogUtil.i("KSIMManager", "addIMMessageListener");
        if (!loggedIn) {
            LogUtil.e("KSIMManager", "addIMMessageListener fail , not login");
            return false;
        }
        IMManager client = obtainClient();
        if (client != null) {
            client.addMessageListener(listener);
        }
        return true;
    }

    public boolean removeMessageListener(WeakReference<MessageListener> listener) {
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[60] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(listener, this, 43686);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        LogUtil.i("KSIMManager", "removeIMMessageListener");
        if (!loggedIn) {
            LogUtil.e("KSIMManager", "removeIMMessageListener fail , not login");
            return false;
        }
        IMManager client = obtainClient();
        if (client != null) {
            client.removeMessageListener(listener);
        }
        return true;
    }

    /**
     * Passes the listener to setGroupListener rather than to an add method, while removal uses
     * removeGroupListener.
     */
    public boolean addGroupListener(WeakReference<GroupListener> listener) {
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[59] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(listener, this, 43676);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        LogUtil.i("KSIMManager", "addIMGroupListener");
        if (!loggedIn) {
            LogUtil.e("KSIMManager", "addIMGroupListener fail , not login");
            return false;
        }

        IMManager client = obtainClient();
        if (client != null) {
            client.setGroupListener(listener);
        }
        return true;
    }

    public boolean removeGroupListener(WeakReference<GroupListener> listener) {
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[59] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(listener, this, 43679);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        LogUtil.i("KSIMManager", "removeIMGroupListener");

        if (!loggedIn) {
            LogUtil.e("KSIMManager", "removeIMGroupListener fail , not login");
            return false;
        }

        IMManager client = obtainClient();
        if (client != null) {
            client.removeGroupListener(listener);
        }
        return true;
    }

    /**
     * After the login check, the callback goes to the client with the message; this method itself
     * calls it only in the not-logged-in case.
     */
    public void sendMessage(ShowMessage showMessage, SendCallback callback) {
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[58] >> 4) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{showMessage, callback}, this, 43669).isSupported) {
                return;
            }
        }
        LogUtil.i("KSIMManager", "sendMessage");
        if (!loggedIn) {
            LogUtil.e("KSIMManager", "sendMessage fail , not login");
            if (callback != null) {
                callback.onError(-1, "not login");
            }
            return;
        }

        // If the client is still null here, the callback is never invoked.
        IMManager client = obtainClient();
        if (client != null) {
            client.sendMessage(showMessage, callback);
        }
    }

    /**
     * Returns nothing either way; when not logged in, the quit is only logged.
     */
    public void quitRoom(String groupId, long ownerUid) {
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[58] >> 6) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{groupId, ownerUid}, this, 43671).isSupported) {
                return;
            }
        }
        LogUtil.i("KSIMManager", "quitRoom groupId:" + groupId + " uid:" + ownerUid);

        if (!loggedIn) {
            LogUtil.e("KSIMManager", "quitGroup fail , not login");
            return;
        }

        IMManager client = obtainClient();
        if (client != null) {
            client.quitGroup(groupId, ownerUid);
        }
    }


    /**
     * Each constant stores an int code, and the codes skip 3. The field has no accessor, so only
     * code inside KSIMManager can read it.
     */
    public enum StreamEncode {
        HLS(1),
        FLV(2),
        RAW(4),
        RTMP(5),
        HLS_AND_RTMP(6);
        private int encode;

        StreamEncode(int encode) {
            this.encode = encode;
        }
    }

    /**
     * Stored values step by 10 from 0, held in the same private field with no accessor as in
     * StreamEncode.
     */
    public enum RateType {
        RATE_TYPE_ORIGINAL(0),
        RATE_TYPE_550(10),
        RATE_TYPE_900(20);
        private int value;

        RateType(int value) {
            this.value = value;
        }
    }

}
