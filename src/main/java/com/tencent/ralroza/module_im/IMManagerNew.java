/*
 * Holds one user's room-messaging state: a login flag, listener lists and at most one
 * MessageManager that pulls messages for the joined group. loginAndJoinGroup either logs in, which
 * then joins when a group id is present, or, when already logged in, replays stored credentials to
 * login listeners and joins directly. joinGroup releases any previous MessageManager through
 * quitGroup before creating a new one tagged with a growing client room sequence. Room events come
 * back through mMessageCallback, which, like every notify method, copies the relevant listener
 * list under its own lock and calls each still-reachable listener outside the lock. Every instance
 * method, callbacks included, first tests a SwordSwitches bit and returns early when SwordProxy
 * reports the call as supported.
 */
package com.tencent.ralroza.module_im;

import android.os.Looper;
import android.text.TextUtils;

import app.im.ImCmdListener;
import app.im.ImCmdRequest;
import immessage.JoinGroupParam;
import app.im.message.ShowMessage;
import app.account.AccountFacade;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import base.ErrorListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import solravia.ImCmdRsp;

import ralvibex.RoomMsg;

/**
 * As a RequestListener2 it also receives network replies and errors, forwarding them to listeners
 * carried on the request itself.
 */
public class IMManagerNew implements IMManager, RequestListener2 {
    private static final String TAG = "IMManagerNew";

    /**
     * Only ever set to true, in login; loginAndJoinGroup reads it to choose between the full login
     * path and the replay-and-join path.
     */
    public boolean isLogin = false;
    /**
     * Null means no room is joined; sendMessage silently drops messages and quitGroup skips the
     * leave step while it is null. Volatile so a replacement made in joinGroup or the null written
     * in quitGroup is seen by other threads.
     */
    public volatile MessageManager mMessageManager = null;
    /**
     * Written from every loginAndJoinGroup call before any validation, so it holds the requested
     * group even when the join is later refused.
     */
    public String groupId;
    /**
     * Handed to each new MessageManager and then post-incremented: the first manager receives 0,
     * the second 1, and so on; rejoining the group already held consumes no number.
     */
    public int mClientRoomSeq = 0;

    /**
     * Each listener list has its own lock, so changing one kind of listener never waits on
     * dispatch to another kind.
     */
    public final Object mLoginListenersLock = new Object();
    public final Object mGroupListenersLock = new Object();
    public final Object mMessageListenersLock = new Object();
    /**
     * WeakReference does not override equals, so the contains checks deduplicate wrapper objects,
     * not listeners: two different wrappers around one listener are both kept, and removal needs
     * the exact wrapper that was added.
     */
    public List<WeakReference<KSIMManager.LoginListener>> mLoginListeners =
            new ArrayList<>();

    /**
     * setGroupListener keeps at most one entry here.
     */
    public List<WeakReference<KSIMManager.GroupListener>> mGroupListeners =
            new ArrayList<>();

    public List<WeakReference<KSIMManager.MessageListener>> mMessageListeners =
            new ArrayList<>();

    /**
     * This field holds the callback strongly; MessageManager receives it only through
     * mMessageCallbackRef, so without this field the callback could be garbage-collected while a
     * room is active.
     */
    public RoomMessageCallback mMessageCallback = new RoomMessageCallback() {

        @Override
        public boolean onMessageReceived(int appId, int roomType, RoomMsg roomMsg) {
            byte[] switches19 = SwordSwitches.switches19;
            // When this switch bit is set and the proxy supports the call, the proxy's boolean is
            // returned in place of asking the listeners.
            if (switches19 != null && ((switches19[55] >> 1) & 1) > 0) {
                SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{appId, roomType, roomMsg}, this, 43642);
                if (proxy.isSupported) {
                    return (boolean) proxy.result;
                }
            }

            List<WeakReference<KSIMManager.LoginListener>> loginListeners;
            boolean isIntercept = false;
            // The copy is made under the lock and iterated outside it, so a listener that adds or
            // removes listeners during dispatch cannot disturb the loop or deadlock on the lock.
            synchronized (getLoginListenersLock(IMManagerNew.this)) {
                loginListeners = new ArrayList<>();
                loginListeners.addAll(getLoginListeners(IMManagerNew.this));
            }
            // once a listener has intercepted the message, the remaining listeners are not asked
            for (int i = 0; i < loginListeners.size(); ++i) {
                if (loginListeners.get(i) == null) {
                    continue;
                }
                KSIMManager.LoginListener loginListener = loginListeners.get(i).get();
                if (loginListener != null) {
                    // With no listeners, or only cleared references, the result stays false.
                    // Example: A returns false, B returns true, C is never asked; the method
                    // returns true.
                    isIntercept = isIntercept || loginListener.onMessageIntercept(appId, roomType, roomMsg);
                }
            }
            return isIntercept;
        }

        @Override
        public void onMessagesReceived(long rid, List<RoomMsg> vecMsg) {
            byte[] switches19 = SwordSwitches.switches19;
            if (switches19 != null && ((switches19[56] >> 3) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{rid, vecMsg}, this, 43652).isSupported) {
                return;
            }

            List<WeakReference<KSIMManager.MessageListener>> messageListeners;

            // Same snapshot pattern as above, using the message-list lock.
            synchronized (getMessageListenersLock(IMManagerNew.this)) {
                messageListeners = new ArrayList<>();
                messageListeners.addAll(getMessageListeners(IMManagerNew.this));
            }

            for (int i = 0; i < messageListeners.size(); ++i) {
                if (messageListeners.get(i) == null) {
                    continue;
                }
                KSIMManager.MessageListener messageListener = messageListeners.get(i).get();
                if (messageListener != null) {
                    // Every listener receives the same vecMsg list object and room id.
                    messageListener.onMessage(rid, vecMsg);
                }
            }
        }

        @Override
        public void onDisconnected() {
            byte[] switches19 = SwordSwitches.switches19;
            if (switches19 != null && ((switches19[56] >> 7) & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 43656).isSupported) {
                return;
            }

            List<WeakReference<KSIMManager.LoginListener>> loginListeners;

            synchronized (getLoginListenersLock(IMManagerNew.this)) {
                loginListeners = new ArrayList<>();
                loginListeners.addAll(getLoginListeners(IMManagerNew.this));
            }

            for (int i = 0; i < loginListeners.size(); ++i) {
                if (loginListeners.get(i) == null) {
                    continue;
                }
                KSIMManager.LoginListener loginListener = loginListeners.get(i).get();
                if (loginListener != null) {
                    loginListener.onLoginSuccess();
                }
            }
        }
    };

    /**
     * One weak wrapper created with the instance and shared by every MessageManager this class
     * builds.
     */
    public WeakReference<RoomMessageCallback> mMessageCallbackRef =
            new WeakReference<>(mMessageCallback);
    /**
     * Replayed to login listeners by loginAndJoinGroup when it runs while already logged in.
     */
    public String mIdentifier = null;
    public String mUserSig = null;

    /**
     * These static accessors let the anonymous callback reach the outer instance's locks and
     * lists; they return raw List, so the callback's addAll into typed lists is unchecked.
     */
    public static Object getLoginListenersLock(IMManagerNew manager) {
        return manager.mLoginListenersLock;
    }

    public static List getLoginListeners(IMManagerNew manager) {
        return manager.mLoginListeners;
    }

    public static Object getMessageListenersLock(IMManagerNew manager) {
        return manager.mMessageListenersLock;
    }

    public static List getMessageListeners(IMManagerNew manager) {
        return manager.mMessageListeners;
    }

    @Override
    public void addLoginListener(WeakReference<KSIMManager.LoginListener> listener) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[60] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(listener, this, 43681).isSupported) {
            return;
        }
        synchronized (mLoginListenersLock) {
            // Null and an already-present wrapper are ignored; the lock is the same one dispatch
            // uses for its snapshot.
            if (listener != null && !this.mLoginListeners.contains(listener)) {
                this.mLoginListeners.add(listener);
            }
        }
    }

    @Override
    public void removeLoginListener(WeakReference<KSIMManager.LoginListener> listener) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[60] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(listener, this, 43684).isSupported) {
            return;
        }
        synchronized (mLoginListenersLock) {
            // A null argument is ignored; otherwise only the exact wrapper object passed is
            // removed.
            if (listener == null) {
                return;
            }
            this.mLoginListeners.remove(listener);
        }
    }

    @Override
    public void setGroupListener(WeakReference<KSIMManager.GroupListener> listener) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[60] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(listener, this, 43688).isSupported) {
            return;
        }
        synchronized (mGroupListenersLock) {
            // Replaces rather than appends: clear then add keeps a single listener. Example: list
            // [A], set B gives [B]; setting B again leaves [B] untouched because of the contains
            // check.
            if (listener != null && !this.mGroupListeners.contains(listener)) {
                this.mGroupListeners.clear();
                this.mGroupListeners.add(listener);
            }
        }
    }

    @Override
    public void removeGroupListener(WeakReference<KSIMManager.GroupListener> listener) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[61] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(listener, this, 43691).isSupported) {
            return;
        }
        synchronized (mGroupListenersLock) {
            if (listener == null) {
                return;
            }
            this.mGroupListeners.remove(listener);
        }
    }

    @Override
    public void addMessageListener(WeakReference<KSIMManager.MessageListener> listener) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[61] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(listener, this, 43694).isSupported) {
            return;
        }
        synchronized (mMessageListenersLock) {
            if (listener != null && !this.mMessageListeners.contains(listener)) {
                this.mMessageListeners.add(listener);
            }
        }
    }

    @Override
    public void removeMessageListener(WeakReference<KSIMManager.MessageListener> listener) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[62] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(listener, this, 43698).isSupported) {
            return;
        }
        synchronized (mMessageListenersLock) {
            // Without a null check here, ArrayList.remove(null) just removes the first null entry,
            // if there is one.
            this.mMessageListeners.remove(listener);
        }
    }

    @Override
    public void loginAndJoinGroup(JoinGroupParam param, Looper looper) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[58] >> 1) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{param, looper}, this, 43666).isSupported) {
            return;
        }
        LogUtil.i(TAG, "loginAndJoinGroup,isLogin=" + this.isLogin);
        // param must be non-null; it is dereferenced here before any check.
        groupId = param.groupId;
        if (!this.isLogin) {
            // The first call logs in with null identifier and signature; login then joins only if
            // the param names a group.
            this.login(param, null, null, looper);
        } else {
            // Already logged in: login listeners are told again with the stored credentials before
            // joinGroup applies its own checks.
            this.notifyLogin(this.mIdentifier, this.mUserSig);
            this.joinGroup(param, looper);
        }
    }

    @Override
    public void sendMessage(ShowMessage message, KSIMManager.SendCallback callback) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[58] >> 3) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{message, callback}, this, 43668).isSupported) {
            return;
        }
        // message must be non-null because it is read for logging before the manager check.
        LogUtil.i(TAG, "sendMessage,text=" + message.getTextContent() + ",roomId=" +
                message.getRoomId() + ",showId=" + message.getShowId() + "onlyShow=" + message.getOnlyShow());
        // With no joined room the message is dropped and the callback is never invoked.
        if (mMessageManager != null) {
            mMessageManager.sendMessage(message, callback);
        }
    }

    @Override
    public void quitGroup(String groupId, long uid) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[58] >> 7) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{groupId, uid}, this, 43672).isSupported) {
            return;
        }
        LogUtil.i(TAG, "quitGroup groupId:" + groupId + " uid:" + uid + " messageManager != null: " + (mMessageManager != null));

        // The manager is cleared before listeners are notified, so they observe no active room;
        // the logout notice fires only when a manager existed.
        if (mMessageManager != null) {
            mMessageManager.sendRoomLeave(uid);
            mMessageManager = null;
            this.notifyLogoutSuccess();
        }

        // The group-quit notice depends only on a non-empty groupId, independently of whether a
        // manager existed.
        if (!TextUtils.isEmpty(groupId)) {
            this.notifyGroupQuit(groupId, false);
        }
    }

    public void quitCurrentUserGroup(String groupId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[58] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(groupId, this, 43670).isSupported) {
            return;
        }
        // Resolves the uid from the current account so callers need only the group id.
        this.quitGroup(groupId, AccountFacade.INSTANCE.getCurrentUid());
    }

    public final void joinGroup(JoinGroupParam param, Looper looper) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[63] >> 5) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{param, looper}, this, 43710).isSupported) {
            return;
        }
        LogUtil.i(TAG, "joinGroup,isPreLoad=" + param.preLoad + " ,groupId=" + param.groupId + " ,strCmd=" + param.cmd);
        // Requires a non-empty cmd and groupId and rejects preload requests, so a preload never
        // creates a MessageManager.
        if (TextUtils.isEmpty(param.cmd) || TextUtils.isEmpty(param.groupId) || param.preLoad) {
            LogUtil.e(TAG, String.format("can not joinGroup -> strCmd: %s, groupId: %s, preLoad: %b",
                    param.cmd, param.groupId, param.preLoad));
            return;
        }
        // The Looper is passed into the MessageManager constructor, so without one no manager is
        // built.
        if (looper == null) {
            LogUtil.e(TAG, "can not joinGroup -> looper == null");
            return;
        }
        // Same group as the live manager: it is kept, no sequence number is consumed, and
        // listeners are still notified.
        if (mMessageManager != null && TextUtils.equals(mMessageManager.getGroupId(), param.groupId)) {
            LogUtil.i(TAG, "joinGroup success, already in the right room!");
            this.notifyGroupJoined(param.groupId, false);
            return;
        }
        // With a null group id, quitGroup sends the room leave and the logout notice for the old
        // manager but sends no group-quit notice.
        quitCurrentUserGroup(null);
        LogUtil.i(TAG, "joinGroup success, now create a new messageManager mClientRoomSeq: " + this.mClientRoomSeq);
        this.mMessageManager = new MessageManager(param.cmd, param.groupId, param.sessionId, looper, this.mClientRoomSeq++);
        // The callback is attached before the first fetch is scheduled, so it is already in place
        // when messages arrive.
        this.mMessageManager.setMessageListener(mMessageCallbackRef);
        this.mMessageManager.scheduleGetMessage(0);
        // Every successful join path notifies with isImportant false.
        this.notifyGroupJoined(param.groupId, false);
    }

    public final void login(JoinGroupParam param, String identifier, String userSig, Looper looper) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[63] >> 4) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{param, identifier, userSig, looper}, this, 43709).isSupported) {
            return;
        }
        // The signature is masked in the log and only its presence is shown.
        LogUtil.i(TAG, "login,isPreLoad=" + param.preLoad + " ,identifier=" + identifier + ", sig="
                + (userSig == null ? "null" : "***") + " ,groupId=" + param.groupId
                + " ,strcmd=" + param.cmd);
        // The flag is set before listeners are notified and before the join, with no check of the
        // credentials; identifier and userSig may both be null.
        this.isLogin = true;
        this.notifyLogin(identifier, userSig);
        if (!TextUtils.isEmpty(param.groupId)) {
            this.joinGroup(param, looper);
        }
    }

    @Override
    public boolean onError(Request request, int errCode, String errMsg) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[63] >> 1) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{request, errCode, errMsg}, this, 43706);
            if (proxy.isSupported) {
                return (boolean) proxy.result;
            }
        }

        // request must be non-null here; errMsg goes to the request's error listener only if that
        // listener is still reachable, and true is returned in every non-proxied case.
        WeakReference<ErrorListener> reference = request.getErrorListener();
        if (reference != null) {
            ErrorListener errorListener = reference.get();

            if (errorListener != null) {
                errorListener.sendErrorMessage(errMsg);
            }
        }
        return true;
    }

    @Override
    public boolean onReply(Request request, Response response) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[62] >> 6) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 43703);
            if (proxy.isSupported) {
                return (boolean) proxy.result;
            }
        }
        // A missing request or response is reported as unhandled.
        if (request == null || response == null) {
            return false;
        }
        // Only type 2401 is routed; it is cast to ImCmdRequest and its response body to ImCmdRsp.
        // Other types return true with no action.
        if (request.getRequestType() == 2401) {
            ImCmdRequest imCmdRequest = (ImCmdRequest) request;
            WeakReference<ImCmdListener> reference = imCmdRequest.listenerRef;
            // No listener wrapper means unhandled, but a cleared listener still counts as handled
            // and the result is discarded.
            if (reference == null) {
                return false;
            }
            ImCmdListener imCmdListener = reference.get();

            ImCmdRsp imCmdRsp = (ImCmdRsp) response.getBusiRsp();
            int resultCode = response.getResultCode();
            String resultMsg = response.getResultMsg();
            if (imCmdListener != null) imCmdListener.onImCmdResult(imCmdRsp, resultCode, resultMsg, imCmdRequest.cmd);
            return true;
        }

        return true;
    }

    public final void notifyGroupJoined(String groupId, boolean isImportant) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[65] >> 0) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{groupId, isImportant}, this, 43721).isSupported) {
            return;
        }
        List<WeakReference<KSIMManager.GroupListener>> groupListeners;

        // Snapshot under the group lock, then dispatch outside it.
        synchronized (mGroupListenersLock) {
            groupListeners = new ArrayList<>();
            groupListeners.addAll(mGroupListeners);
        }

        for (int i = 0; i < groupListeners.size(); ++i) {
            KSIMManager.GroupListener groupListener = groupListeners.get(i).get();

            if (groupListener != null) {
                groupListener.onGroupExit(groupId, isImportant);
            }
        }
    }

    /**
     * Forwards identifier and userSig unchanged, nulls included.
     */
    public final void notifyLogin(String identifier, String userSig) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[64] >> 0) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{identifier, userSig}, this, 43713).isSupported) {
            return;
        }
        List<WeakReference<KSIMManager.LoginListener>> loginListeners;
        synchronized (mLoginListenersLock) {
            loginListeners = new ArrayList<>();
            loginListeners.addAll(mLoginListeners);
        }

        for (int i = 0; i < loginListeners.size(); ++i) {
            KSIMManager.LoginListener loginListener = loginListeners.get(i).get();
            if (loginListener != null) {
                loginListener.onAccountKicked(identifier, userSig);
            }
        }
    }

    /**
     * Called only from quitGroup, after the active manager has been cleared.
     */
    public final void notifyLogoutSuccess() {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[64] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 43716).isSupported) {
            return;
        }
        List<WeakReference<KSIMManager.LoginListener>> loginListeners;
        synchronized (mLoginListenersLock) {
            loginListeners = new ArrayList<>();
            loginListeners.addAll(mLoginListeners);
        }

        for (int i = 0; i < loginListeners.size(); ++i) {
            KSIMManager.LoginListener loginListener = loginListeners.get(i).get();
            if (loginListener != null) {
                loginListener.onLogoutSuccess();
            }
        }
    }

    /**
     * Called only from quitGroup, and only with a non-empty group id.
     */
    public final void notifyGroupQuit(String groupId, boolean isImportant) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[65] >> 7) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{groupId, isImportant}, this, 43728).isSupported) {
            return;
        }
        List<WeakReference<KSIMManager.GroupListener>> groupListeners;
        synchronized (mGroupListenersLock) {
            groupListeners = new ArrayList<>();
            groupListeners.addAll(this.mGroupListeners);
        }
        for (int i = 0; i < groupListeners.size(); ++i) {
            KSIMManager.GroupListener groupListener = groupListeners.get(i).get();
            if (groupListener != null) {
                groupListener.onGroupEnter(groupId, isImportant);
            }
        }
    }

    /**
     * Implemented by mMessageCallback and handed to MessageManager only as a WeakReference;
     * onMessageReceived returns whether any login listener intercepted the message.
     */
    public interface RoomMessageCallback {
        boolean onMessageReceived(int appId, int roomType, RoomMsg roomMsg);

        void onMessagesReceived(long rid, List<RoomMsg> vecMsg);

        void onDisconnected();
    }
}
