/*
 * Sends live-room, photo-copy, live-login and recommended-user requests through KaraokeProvider's
 * network sender, with itself as the reply listener. When NetworkUtil says there is no network, it
 * reports the app_no_network string to the caller's listener instead. Each request carries its
 * caller's listener as a WeakReference, and onReply and onError pick it back off the request by
 * request type, skipping it once collected. Every reply then passes through onHandleReply, and
 * every error through onHandleError. Each method first tests one bit of SwordSwitches.switches23;
 * when that bit is set and SwordProxy reports the call supported, the proxy's result replaces the
 * method's own body.
 */
package com.tencent.karaoke.common.business;

import TelsaTix.GiftDetail;

import android.util.LruCache;

import app.audio.GlobalRuntime;
import app.photo.PhotoCopyRequest;
import app.rec.request.RecUserRequest;
import app.ralroza.switches.NetworkUtil;
import config2.LoginRequest;
import config2.StringPairCallback;
import base.ErrorListener;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.karaoke.module.live.RoomLiveRequest;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.List;

import cyrevik.CopyPhotoRsp;

import zenrovik.ReportRsp;

import sellerio.UserInfo;

import evlenor.GameInfoWithFriends;

import ralronia.GetRecUsersRsp;

import ralvibex.LBS;
import ralvibex.RoomLoginRsp;
import ralvibex.RoomStatInfo;
import ralvibex.SetRightRsp;

public class CommonBusiness implements RequestListener2 {

    private static final String TAG = "CommonBusiness";
    public static final int VERSION_WHITELIST_ERROR = -22011;
    public static final int TYPE_GET_USER = 1;
    private volatile LruCache<String, Response> cache4Topic = new LruCache<>(32);

    public interface RightSetListener extends ErrorListener {
        void onRightSet(SetRightRsp rsp);
    }

    public interface LiveStartListener extends ErrorListener {
        void onLiveStarted(int iRight, int iScore, String strRoomId, String strPushUrl, String enterLiveUrl, RoomStatInfo stRoomStatRankInfo);
    }

    public interface LiveLoginListener extends ErrorListener {
        void onLiveLoginInfo(String muid, String sig, int sigInterval, String iterateTicJsonstr, StringPairCallback ticketCallback);
    }

    public interface GiftSentListener extends ErrorListener {
        void onFlowerSent(long userSends, int userSends1, String tipsMsg, String msgTitle);
    }

    public interface CountListener extends ErrorListener {
        void onCountResult(long count);
    }

    public interface GiftListListener extends ErrorListener {
        void onGiftListLoaded(List<GiftDetail> giftDetails);
    }

    public interface FriendsListListener extends ErrorListener {
        void onUserListLoaded(List<UserInfo> vctUser, List<GameInfoWithFriends> vctGameInfo, String score);
    }

    /**
     * Fed by onReply for a successful recommended-user reply, and by both onError and onReply for
     * failures.
     */
    public interface RecUsersListener extends ErrorListener {
        void onGetRecUsers(List<nornetia.UserInfo> vecUserInfo, int tabType, boolean hasMore);

        /**
         * Gets the server's error text from onError, or the result message when a zero result code
         * arrives without a body.
         */
        void onGetRecUsersFail(String errMsg);
    }

    /** Handed to UserPageView.setStatusListener; failures reach it as an ErrorListener. */
    public interface StatusListener extends ErrorListener {
    }

    /** Handed to UserPageView.sendRequest; failures reach it as an ErrorListener. */
    public interface RequestListener extends ErrorListener {
    }

    /** Its listeners take the copied photo under one of two names; the first hands it on to the second. */
    public interface CopyPhotoListener extends ErrorListener {
        default void onCopyPhotoUploaded(String fileID) {
            onPhotoCopied(fileID);
        }

        /**
         * Empty by default, so a listener overriding neither method drops the file id. onReply's
         * 2408 branch enters through onCopyPhotoUploaded with CopyPhotoRsp.sFileVid.
         */
        default void onPhotoCopied(String destUrl) {
        }
    }

    @Override
    public boolean onError(Request request, int errCode, String errMsg) {
        byte[] switches23 = SwordSwitches.switches23;
        // Shifting the byte right by 5 and masking the low bit tests one switch. Only when
        // SwordProxy marks the call supported is its Boolean returned; otherwise the method runs
        // normally. Every method here opens with the same pattern at other bit positions.
        if (switches23 != null && (switches23[84] >> 5 & 1) > 0) {
            SwordProxyResult simpleInvoke = SwordProxy.proxyMoreArgs(new Object[]{request, Integer.valueOf(errCode), errMsg}, this, 53478);
            if (simpleInvoke.isSupported) {
                return ((Boolean) simpleInvoke.result).booleanValue();
            }
        }
        LogUtil.e(TAG, "request error, the error code is:" + errCode + "and error message is:" + errMsg);
        // For a failed 2412 RecUserRequest, the listener hears onGetRecUsersFail first.
        // onHandleError still runs afterwards, so the request's error listener may also get the
        // message.
        if (request.getRequestType() == 2412) {
            if (request instanceof RecUserRequest) {
                RecUserRequest recUserRequest = (RecUserRequest) request;
                RecUsersListener recUsersListener = recUserRequest.getListener7().get();
                if (recUsersListener != null) {
                    recUsersListener.onGetRecUsersFail(errMsg);
                }
            }
        }
        return onHandleError(request, errCode, errMsg);
    }

    /**
     * Returns true only when the request has an error-listener reference whose referent is still
     * alive and received the message; a missing or collected listener gives false.
     */
    public boolean onHandleError(Request request, int errCode, String errMsg) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[80] >> 6 & 1) > 0) {
            SwordProxyResult simpleInvoke = SwordProxy.proxyMoreArgs(new Object[]{request, Integer.valueOf(errCode), errMsg}, this, 53447);
            if (simpleInvoke.isSupported) {
                return ((Boolean) simpleInvoke.result).booleanValue();
            }
        }
        LogUtil.d(TAG, "onHandleError request " + request.getRequestCmd() + " errCode " + errCode + " ErrMsg " + errMsg);
        WeakReference<ErrorListener> weakReference = request.getErrorListener();
        if (weakReference == null) {
            return false;
        }
        ErrorListener errorListener = weakReference.get();
        if (errorListener != null) {
            errorListener.sendErrorMessage(errMsg);
            return true;
        }
        return false;
    }

    /**
     * Nothing is handled beyond logging a ReportRsp result, so this returns false whenever the
     * proxy does not take the call.
     */
    public boolean onHandleReply(Request request, Response response) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[79] >> 5 & 1) > 0) {
            SwordProxyResult simpleInvoke = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 53438);
            if (simpleInvoke.isSupported) {
                return ((Boolean) simpleInvoke.result).booleanValue();
            }
        }
        Object busiRsp = response.getBusiRsp();
        if (busiRsp instanceof ReportRsp) {
            ReportRsp reportRsp = (ReportRsp) busiRsp;
            LogUtil.d(TAG, "ReportRsp : " + reportRsp.result);
        }
        return false;
    }

    @Override
    public boolean onReply(Request request, Response response) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[82] >> 3 & 1) > 0) {
            SwordProxyResult simpleInvoke = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 53460);
            if (simpleInvoke.isSupported) {
                return ((Boolean) simpleInvoke.result).booleanValue();
            }
        }
        // A null request gets false without reaching onHandleReply.
        if (request == null) {
            return false;
        }
        switch (request.getRequestType()) {
            // The ticket JSON and ticket callback handed on come from the LoginRequest itself.
            // Only the muid, sig and sig interval are read from RoomLoginRsp.
            case 801: {
                LoginRequest loginRequest = (LoginRequest) request;
                WeakReference<LiveLoginListener> weakReference = loginRequest.listener;
                LiveLoginListener liveLoginListener = weakReference.get();

                RoomLoginRsp roomLoginRsp = (RoomLoginRsp) response.getBusiRsp();
                if (roomLoginRsp != null && liveLoginListener != null) {
                    String strLiveMuid = roomLoginRsp.strLiveMuid;
                    String strLiveSig = roomLoginRsp.strLiveSig;
                    int iLiveSigInterval = roomLoginRsp.iLiveSigInterval;
                    String iterateTicketJsonstr = loginRequest.token;
                    StringPairCallback ticketCallback = loginRequest.ticketCallback;
                    liveLoginListener.onLiveLoginInfo(strLiveMuid, strLiveSig, iLiveSigInterval, iterateTicketJsonstr, ticketCallback);
                } else {
                    // A missing RoomLoginRsp is passed to the listener as an error carrying the
                    // response's result message.
                    if (liveLoginListener != null) {
                        String errMsg = response.getResultMsg();
                        liveLoginListener.sendErrorMessage(errMsg);
                    }
                }
                break;
            }
            case 2408: {
                CopyPhotoRsp copyPhotoRsp = (CopyPhotoRsp) response.getBusiRsp();
                String resultMsg = null;
                // When the body is missing, only a log line is written and the copy listener hears
                // nothing.
                if (copyPhotoRsp != null) {
                    PhotoCopyRequest photoCopyRequest = (PhotoCopyRequest) request;
                    WeakReference<CopyPhotoListener> weakReference = photoCopyRequest.getListenerRef();
                    if (weakReference != null) {
                        CopyPhotoListener copyPhotoListener = weakReference.get();
                        if (copyPhotoListener != null) {
                            copyPhotoListener.onCopyPhotoUploaded(copyPhotoRsp.sFileVid);
                        }
                    }
                    resultMsg = "onReply(), CopyPhoto = " + copyPhotoRsp.sFileVid;
                } else {
                    resultMsg = "onReply(), CopyPhoto = null";
                }
                LogUtil.d(TAG, resultMsg);
                break;
            }
            // Only result code 0 reaches a listener here; any other code falls through to
            // onHandleReply with no recommended-user callback.
            case 2412: {
                // This early return is the only path in onReply, after the null-request check,
                // that skips onHandleReply.
                if (response == null) {
                    LogUtil.e(TAG, "onReply(), REQUEST_GET_REC_USERS, response == null");
                    return false;
                }
                RecUserRequest recUserRequest = (RecUserRequest) request;
                WeakReference<RecUsersListener> weakReference = recUserRequest.getListener7();
                if (response.getResultCode() == 0) {
                    GetRecUsersRsp recUserRsp = (GetRecUsersRsp) response.getBusiRsp();
                    RecUsersListener recUsersListener = weakReference != null ? weakReference.get() : null;
                    if (recUserRsp != null) {
                        if (recUsersListener != null) {
                            recUsersListener.onGetRecUsers(recUserRsp.vctUsers, recUserRsp.eRecTabType, recUserRsp.bHasMore);
                        }
                    } else if (recUsersListener != null) {
                        recUsersListener.onGetRecUsersFail(response.getResultMsg());
                    }
                }
                break;
            }
            default:
                break;
        }
        // Every case that breaks ends here, so onReply returns whatever onHandleReply gives, which
        // is false unless the proxy steps in.
        return onHandleReply(request, response);
    }

    public void startLive(final String shopId, long uNewLiveId, int iLiveType, final String packageId, final String cameraId, LBS stLbs, int uVideoRight, String strFilterId, int sceneId, WeakReference<LiveStartListener> listener) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[86] >> 2 & 1) > 0) {
            SwordProxyResult simpleInvoke = SwordProxy.proxyMoreArgs(new Object[]{shopId, Long.valueOf(uNewLiveId), Integer.valueOf(iLiveType), packageId, cameraId, stLbs, Integer.valueOf(uVideoRight), strFilterId, Integer.valueOf(sceneId), listener}, this, 53491);
            if (simpleInvoke.isSupported) {
                return;
            }
        }
        // Offline, no request is built, and a null reference or a collected listener means the
        // caller hears nothing.
        if (NetworkUtil.isNetworkAvailable()) {
            // The constructor takes iLiveType before uNewLiveId, the reverse of this method's
            // parameter order.
            RoomLiveRequest roomLiveRequest = new RoomLiveRequest(shopId, iLiveType, uNewLiveId, packageId, cameraId, stLbs, uVideoRight, strFilterId, sceneId, listener);
            KaraokeProvider.getNetworkSender().send(roomLiveRequest, this);
            return;
        }
        WeakReference<LiveStartListener> errorListener = listener;
        if (errorListener == null) {
            return;
        }

        LiveStartListener startLive = errorListener.get();
        if (startLive != null) {
            String str = GlobalRuntime.getResources3().getString(R.string.app_no_network);
            startLive.sendErrorMessage(str);
        }
    }

    public void copyPhoto(String strUgcId, int showType, int openId, WeakReference<CopyPhotoListener> listener) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[89] & 1) > 0) {
            SwordProxyResult simpleInvoke = SwordProxy.proxyMoreArgs(new Object[]{strUgcId, Integer.valueOf(showType), Integer.valueOf(openId), listener}, this, 53513);
            if (simpleInvoke.isSupported) {
                return;
            }
        }
        if (NetworkUtil.isNetworkAvailable()) {
            PhotoCopyRequest request = new PhotoCopyRequest(strUgcId, showType, openId, listener);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else {
            // The offline branch calls listener.get() directly, so listener must be non-null
            // whenever the network is down.
            ErrorListener errorListener = listener.get();
            if (null != errorListener) {
                String str = GlobalRuntime.getResources3().getString(R.string.app_no_network);
                errorListener.sendErrorMessage(str);
            }
        }
    }

    public void getLoginInfo(String groupId, int type, String sdkappid, StringPairCallback ticketCallback, WeakReference<LiveLoginListener> loginListenerWeakReference) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[87] >> 6 & 1) > 0) {
            SwordProxyResult simpleInvoke = SwordProxy.proxyMoreArgs(new Object[]{groupId, Integer.valueOf(type), sdkappid, ticketCallback, loginListenerWeakReference}, this, 53503);
            if (simpleInvoke.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "getLoginInfo groupId:" + groupId + " rtcSdkType:" + type + " sdkAppId:" + sdkappid);
        if (NetworkUtil.isNetworkAvailable()) {
            // The constructor takes type and sdkappid before groupId. The request also carries
            // ticketCallback so that onReply's 801 branch can hand it back with the login info.
            LoginRequest loginRequest = new LoginRequest(type, sdkappid, groupId, ticketCallback, loginListenerWeakReference);
            KaraokeProvider.getNetworkSender().send(loginRequest, this);
        } else {
            // As in copyPhoto, the reference itself must be non-null when offline.
            ErrorListener errorListener = loginListenerWeakReference.get();
            if (null != errorListener) {
                String str = GlobalRuntime.getResources3().getString(R.string.app_no_network);
                errorListener.sendErrorMessage(str);
            }
        }
    }

    public void getRecUsers(int page_id, int num, int type, long uid, WeakReference<RecUsersListener> listener) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[90] >> 1 & 1) > 0) {
            SwordProxyResult simpleInvoke = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(page_id), Integer.valueOf(num), Integer.valueOf(type), Long.valueOf(uid), listener}, this, 53522);
            if (simpleInvoke.isSupported) {
                return;
            }
        }
        if (NetworkUtil.isNetworkAvailable()) {
            // onError and onReply look for this request under type 2412 and read its listener back
            // through getListener7.
            RecUserRequest request = new RecUserRequest(page_id, num, type, uid, listener);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else {
            // Same offline rule: listener must be non-null.
            ErrorListener errorListener = listener.get();
            if (errorListener != null) {
                String str = GlobalRuntime.getResources3().getString(R.string.app_no_network);
                errorListener.sendErrorMessage(str);
            }
        }
    }

}
