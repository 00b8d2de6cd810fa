/*
 * Sends social-relation and profile requests for the current user through the shared network
 * sender, with this singleton as the callback for every reply and error. These cover follow and
 * unfollow, blacklist, follower, following and friend pages, photo and track deletion, VIP info,
 * music and playlist collections, reward status, relation checks and room rights. Replies come
 * back through onHandleReply and are routed by the integer request type that each sender method
 * sets. For the three paged lists, a reply stores the server cursor and an end-of-list flag in
 * instance fields, and the loadMore methods read them later, so a first-page call must come before
 * any loadMore call. List pages are also written to UserInfoDb, which serves as the offline
 * fallback when there is no network or a request fails.
 */
package app.social;

import DraroTra.HasRewardRsp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.FlavorAlienationPoint;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.business.CommonBusiness;
import com.tencent.karaoke.common.database.entity.user.PictureInfoCacheData;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.karaoke.common.reporter.CommonTechReport;
import com.tencent.karaoke.common.reporter.FirebaseReportManager;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.util.FlavorAlienationUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ToastUtils;
import com.cynora.interface_.vip.GetVIPInfoRsp;
import com.belrinor.singpal.R;

import app.account.AccountFacade;
import app.audio.GlobalRuntime;
import app.cache.FansRecord;
import app.cache.FollowRecord;
import app.cache.FriendRecord;
import app.db.UserInfoDb;
import app.ralroza.switches.NetworkUtil;
import base.ErrorListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cyrevik.DelPhotoRsp;

import veltedex.GetMusicCollectListRsp;
import veltedex.GetPlaylistCollectListRsp;
import veltedex.SetMusicCollectListRsp;
import veltedex.SetPlaylistCollectListRsp;

import renvolin.GetUserRoomInfoRsp;
import renvolin.RightRoomList;

import valnotix.GetSimilarUserListRsp;

import belrino.RelationUserInfo;
import belrino.WebappBatchFollowReq;
import belrino.WebappBatchFollowRsp;
import belrino.WebappCancelFollowReq;
import belrino.WebappGetFollowerListReq;
import belrino.WebappGetFollowerListRsp;
import belrino.WebappGetFollowingListReq;
import belrino.WebappGetFollowingListRsp;
import belrino.WebappGetFriendListReq;
import belrino.WebappGetFriendListRsp;
import belrino.WebappVerifyRelationRsp;

import lanlevik.QueryThirdPartyPaymentGuidanceIconReq;
import lanlevik.QueryThirdPartyPaymentGuidanceIconRsp;

/**
 * This class will handle request for:
 * 1. get following list
 * 2. get follower list
 */
public class UserInfoBusiness extends CommonBusiness {
    private static final String TAG = "UserInfoBusiness";

    /**
     * Volatile so that a thread reading a non-null value in the unlocked check of getInstance sees
     * a fully constructed object, which double-checked locking needs.
     */
    public static volatile UserInfoBusiness instance = null;


    /**
     * Lazily creates one shared instance. Every sender method passes this same object as the reply
     * callback, so all cursor and end flags below are shared by every caller.
     */
    public static UserInfoBusiness getInstance() {
        byte[] bArr = SwordSwitches.switches13;
        // If the switch bit is set and SwordProxy reports the call as supported, the proxy's
        // result is returned in place of the local singleton. The same guard pattern opens most
        // methods below: when the proxy takes the call, the method body never runs.
        if (bArr != null && ((bArr[296] >> 2) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 31171);
            if (proxyOneArg.isSupported) {
                return (UserInfoBusiness) proxyOneArg.result;
            }
        }
        if (instance == null) {
            synchronized (UserInfoBusiness.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building its own instance.
                if (instance == null) {
                    instance = new UserInfoBusiness();
                }
            }
        }
        return instance;
    }

    /**
     * Paging cursor for the following list, copied from strAttachInfo on each successful type 4
     * reply and sent back by loadMoreFollowings. It stays null until the first reply arrives. It
     * is not keyed by uid, so a loadMore continues whichever following list was fetched last.
     */
    public String followingAttachInfo = null;
    /**
     * Paging cursor for the follower list, set by type 5 replies and sent back by
     * loadMoreFollowers. It is shared by every caller in the same way as the following cursor.
     */
    public String followerAttachInfo = null;

    /**
     * Paging cursor for the friend list, set by type 6 replies and sent back by loadMoreFriends.
     */
    public String friendAttachInfo = null;

    /**
     * End-of-list flags, each set to the negation of bHasMore on every successful page reply of
     * its type. While a flag is true, the matching loadMore method answers with (null, true) and
     * sends nothing.
     */
    public boolean followerListEnded = false;
    public boolean followingListEnded = false;

    public boolean friendListEnded = false;

    public int followingPageCount = 0;
    public int followerPageCount = 0;

    /**
     * Sends a type 9 blacklist request for uid on behalf of currentUid, and the outcome reaches
     * the listener through reply case 9. Without network nothing is sent and the listener is not
     * called.
     */
    public void addBlack(WeakReference<AddBlackListener> addBlackListenerWeak, long uid, long currentUid) {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr != null && ((bArr[10] >> 2) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{addBlackListenerWeak, Long.valueOf(uid), Long.valueOf(currentUid)}, UserInfoBusiness.this, 31283).isSupported) {
            return;
        }
        if (NetworkUtil.isNetworkAvailable()) {
            Request request = new AddBlackRequest(addBlackListenerWeak, uid, currentUid);
            request.setRequestType(9);
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
        }
    }

    /**
     * Single-user follow that keeps the blacklist red-dot flag false. The guard is written
     * inverted here: the delegate runs when the switch is off, or when the proxy does not take the
     * call.
     */
    public void batchFollowUser(WeakReference<BatchFollowListener> batchFollowListenerWeak, long currentUid, long otherUid) {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr == null || ((bArr[8] >> 6) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{batchFollowListenerWeak, Long.valueOf(currentUid), Long.valueOf(otherUid)}, UserInfoBusiness.this, 31271).isSupported) {
            batchFollowUser(batchFollowListenerWeak, currentUid, otherUid, false);
        }
    }

    /**
     * Follows one user with a type 7 request, which reply case 7 handles. After a send, and unless
     * this flavor point is alienated, it records a follow interaction and a user action at once.
     * That reporting happens at send time, before the server confirms anything. Offline, a live
     * listener receives the no-network string.
     */
    public void batchFollowUser(WeakReference<BatchFollowListener> batchFollowListenerWeak, long currentUid, long otherUid, boolean isBlackNoticeRedDot) {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr != null && ((bArr[9] >> 0) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{batchFollowListenerWeak, Long.valueOf(currentUid), Long.valueOf(otherUid), Boolean.valueOf(isBlackNoticeRedDot)}, UserInfoBusiness.this, 31273).isSupported) {
            return;
        }
        if (NetworkUtil.isNetworkAvailable()) {
            // A one-element list whose first entry becomes the followee uid that reply case 7
            // reads back with get(0).
            ArrayList<Long> followList = new ArrayList<>();
            followList.add(otherUid);
            Request request = new BatchFollowRequest(batchFollowListenerWeak, currentUid, followList, isBlackNoticeRedDot);
            request.setRequestType(7);
            KaraokeProvider.getNetworkSender().sendRequest(request, this);

            // 上报关注事件
            if (!FlavorAlienationUtil.isAlienated(FlavorAlienationPoint.ROOM_USER_INFO_FOLLOW_APPSFLYER)) {
                // Runs right after sendRequest returns, so a follow the server later rejects is
                // still reported here. Only the reply path sends the per-result follow reports.
                reportFollowInteraction();
                Modular.getAppService().reportUserAction(1, 4, 6);
            }
        } else {
            // The weak reference may be null or already cleared; either way the offline error is
            // dropped.
            if (batchFollowListenerWeak != null) {
                BatchFollowListener iBatchFollowListener = batchFollowListenerWeak.get();
                if (iBatchFollowListener != null) {
                    iBatchFollowListener.sendErrorMessage(GlobalRuntime.getResources().getString(R.string.app_no_network));
                }
            }

        }
    }

    /**
     * Multi-user follow sharing request type 7 but skipping the interaction reporting that the
     * single-user path does. userIds must be non-empty, because reply case 7 reads element 0. That
     * case looks up only the first uid's result, so with userIds [10, 20] the outcome for 10 is
     * passed to the listener along with the whole list.
     */
    public void batchFollowUsers(WeakReference<BatchFollowListener> batchFollowListenerWeak, long currentUid, ArrayList<Long> userIds) {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr == null || ((bArr[9] >> 6) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{batchFollowListenerWeak, Long.valueOf(currentUid), userIds}, UserInfoBusiness.this, 31279).isSupported) {
            if (NetworkUtil.isNetworkAvailable()) {
                Request request = new BatchFollowRequest(batchFollowListenerWeak, currentUid, userIds, false);
                request.setRequestType(7);
                KaraokeProvider.getNetworkSender().sendRequest(request, this);
            } else {
                if (batchFollowListenerWeak != null) {
                    BatchFollowListener iBatchFollowListener = batchFollowListenerWeak.get();
                    if (iBatchFollowListener != null) {
                        iBatchFollowListener.sendErrorMessage(GlobalRuntime.getResources().getString(R.string.app_no_network));
                    }
                }
            }
        }
    }

    /**
     * Sends a type 8 unfollow of otherUid and passes topId through to the request. On success,
     * reply case 8 broadcasts the removal; offline, a live listener receives the no-network
     * string.
     */
    public void cancelFollowUser(WeakReference<CancelFollowListener> cancelFollowListenerWeak, long currentUid, long otherUid, long topId) {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr != null && ((bArr[9] >> 7) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{cancelFollowListenerWeak, Long.valueOf(currentUid), Long.valueOf(otherUid), Long.valueOf(topId)}, UserInfoBusiness.this, 31280).isSupported) {
            return;
        }
        if (NetworkUtil.isNetworkAvailable()) {
            Request request = new CancelFollowRequest(cancelFollowListenerWeak, currentUid, otherUid, topId);
            request.setRequestType(8);
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
        } else {
            if (cancelFollowListenerWeak != null) {
                CancelFollowListener cancelFollowListener = cancelFollowListenerWeak.get();
                if (cancelFollowListener != null) {
                    cancelFollowListener.sendErrorMessage(GlobalRuntime.getResources().getString(R.string.app_no_network));
                }
            }

        }
    }

    /**
     * Deletes photos by URL: each record's pictureUrl goes into the type 10 request in list order.
     * picList must be non-null whenever the network is up, because it is iterated there. Offline,
     * nothing is sent and no callback fires.
     */
    public void deletePhotos(WeakReference<DeletePhotoListener> listenerWeakReference, List<PictureInfoCacheData> picList) {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr == null || ((bArr[10] >> 4) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{listenerWeakReference, picList}, UserInfoBusiness.this, 31285).isSupported) {
            if (NetworkUtil.isNetworkAvailable()) {
                ArrayList<String> list = new ArrayList<String>();
                for (PictureInfoCacheData info : picList) {
                    list.add(info.pictureUrl);
                }
                Request request = new DeletePhotoRequest(listenerWeakReference, list);
                request.setRequestType(10);
                KaraokeProvider.getNetworkSender().sendRequest(request, this);
            }
        }
    }

    /**
     * Sends a DeleteUserTrackRequest for shareId. The weak reference is unwrapped before the
     * network check, so listenerWeak must never be null, though its referent may be. Offline, the
     * user sees a toast whether or not a listener is still alive.
     */
    public void deleteUserTrack(String shareId, WeakReference<NoOpListener> listenerWeak) {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr == null || ((bArr[14] >> 1) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{shareId, listenerWeak}, UserInfoBusiness.this, 31314).isSupported) {
            NoOpListener deleteUserTrackListener = listenerWeak.get();
            // Offline, the listener's error and the toast both fire, then the method returns
            // without building a request.
            if (!NetworkUtil.isNetworkAvailable()) {
                if (deleteUserTrackListener != null) {
                    deleteUserTrackListener.sendErrorMessage(GlobalRuntime.getResources().getString(R.string.app_no_network));
                }
                com.lordaren.base.util.ToastUtils.showShortRes(R.string.app_no_network);
                return;
            }
            Request request = new DeleteUserTrackRequest(shareId, listenerWeak);
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
        }
    }

    /**
     * Reports the flag from the last follower page reply; it stays false until a reply reports
     * that no more pages remain.
     */
    public boolean isFollowerListEnded() {
        return followerListEnded;
    }

    /**
     * Fetches the first follower page for uid t with no cursor, so a successful type 5 reply
     * replaces the cached fans of that uid instead of appending. Offline, the cached FansRecord
     * list is delivered synchronously with loadMore false, and the weak reference itself must be
     * non-null.
     */
    public void getFollowerList(WeakReference<FollowerListListener> followerListListenerWeak,
                                long t) {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr == null || ((bArr[7] >> 1) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{followerListListenerWeak, Long.valueOf(t)}, UserInfoBusiness.this, 31258).isSupported) {
            if (NetworkUtil.isNetworkAvailable()) {
                // The null passback marks this as a refresh: reply case 5 checks TextUtils.isEmpty
                // on it, and an empty value picks replaceFansInfo.
                Request request = new GetFollowerListRequest(followerListListenerWeak, t, null);
                request.setRequestType(5);

                KaraokeProvider.getNetworkSender().sendRequest(request, this);
                // The fans API tech report fires only for requests actually sent, not for offline
                // cache reads.
                CommonTechReport.USER_FANS.reportAll();//网络API上报
            } else {
                FollowerListListener followerListListener = followerListListenerWeak.get();
                if (followerListListener != null) {
                    List<FansRecord> cacheRecords = UserInfoDb.getInstance().getFansInfo(t);
                    followerListListener.onFollowerList(cacheRecords, false);
                }
            }
        }

    }

    public boolean isFollowingListEnded() {
        return followingListEnded;
    }

    /**
     * Following-list counterpart of getFollowerList, using request type 4 and FollowRecord data. A
     * null cursor means refresh, and offline the cached records for uid t go to the listener with
     * loadMore false.
     */
    public void getFollowingList(WeakReference<FollowingListListener> followingListListenerWeak,
                                 long t) {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr == null || ((bArr[6] >> 1) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{followingListListenerWeak, Long.valueOf(t)}, UserInfoBusiness.this, 31250).isSupported) {
            if (NetworkUtil.isNetworkAvailable()) {
                Request request = new GetFollowingListRequest(followingListListenerWeak, t, null);
                request.setRequestType(4);
                KaraokeProvider.getNetworkSender().sendRequest(request, this);
            } else {
                FollowingListListener followingListListener = followingListListenerWeak.get();
                if (followingListListener != null) {
                    List<FollowRecord> cacheRecords = UserInfoDb.getInstance().getFollowInfo(t);
                    followingListListener.onFollowingList(cacheRecords, false);
                }
            }
        }

    }

    /**
     * Friend-list counterpart using request type 6. orderByTime is carried in the request. The
     * offline cache answer reports a total of 0 because no server count is known.
     */
    public void getFriendList(WeakReference<FriendListListener> friendListListenerWeak,
                              long t, boolean orderByTime) {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr == null || ((bArr[8] >> 0) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{friendListListenerWeak, Long.valueOf(t), Boolean.valueOf(orderByTime)}, UserInfoBusiness.this, 31265).isSupported) {
            if (NetworkUtil.isNetworkAvailable()) {
                Request request = new GetFriendListRequest(friendListListenerWeak, t, null, orderByTime);
                request.setRequestType(6);
                KaraokeProvider.getNetworkSender().sendRequest(request, this);
            } else {
                FriendListListener friendListListener = friendListListenerWeak.get();
                if (friendListListener != null) {
                    List<FriendRecord> cacheRecords = UserInfoDb.getInstance().getFriendInfo(t);
                    friendListListener.onFriendList(cacheRecords, false, 0);
                }
            }
        }

    }

    /**
     * Sends a type 19 reward status request for uid, and reply case 19 returns the flower and
     * download values. Offline, nothing is sent and the listener hears nothing.
     */
    public void getRewardStatus(WeakReference<RewardStatusListener> listenerWeakReference, long uid) {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr == null || ((bArr[11] >> 0) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{listenerWeakReference, Long.valueOf(uid)}, UserInfoBusiness.this, 31289).isSupported) {
            if (NetworkUtil.isNetworkAvailable()) {
                Request request = new RewardStatusRequest(listenerWeakReference, uid);
                request.setRequestType(19);
                KaraokeProvider.getNetworkSender().sendRequest(request, this);

            }
        }
    }

    /**
     * Sends a type 26 room-rights request with topMask and i forwarded unchanged. Offline, the
     * network error tip goes to the listener, unwrapped null-safely by getMemberPartyListener.
     */
    public void getMemberPartyList(WeakReference<RoomRightListener> roomWeak, long uid, long topMask, int i) {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr != null && ((bArr[5] >> 1) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{roomWeak, Long.valueOf(uid), Long.valueOf(topMask), Integer.valueOf(i)}, UserInfoBusiness.this, 31242).isSupported) {
            return;
        }
        if (NetworkUtil.isNetworkAvailable()) {
            LogUtil.d(TAG, "getMemberPartyList -> start request");
            Request request = new UserRoomInfoRequest(roomWeak, topMask, i, uid);
            request.setRequestType(26);
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
        } else {
            LogUtil.d(TAG, "getMemberPartyList -> no network");
            // Null both when the weak reference is null and when its referent has been collected;
            // either way the offline message is skipped.
            ErrorListener errorListener = getMemberPartyListener(roomWeak);
            if (errorListener == null) return;
            errorListener.sendErrorMessage(GlobalRuntime.getResources().getString(R.string.network_error_tips));
        }
    }

    /**
     * Null-safe unwrap used by the offline path of getMemberPartyList: a null reference gives null
     * instead of throwing.
     */
    public final RoomRightListener getMemberPartyListener(WeakReference<RoomRightListener> roomRightListener) {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr != null && ((bArr[5] >> 4) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(roomRightListener, this, 31245);
            if (proxyOneArg.isSupported) {
                return (RoomRightListener) proxyOneArg.result;
            }
        }
        if (roomRightListener == null) return null;
        return roomRightListener.get();
    }

    /**
     * 处理网络请求错误
     */
    @Override
    public boolean onHandleError(Request request, int errCode, String errMsg) {
        // Error path for requests sent with this callback; onHandleReply may also reach it through
        // onError. List types 4, 5 and 6 fall back to cached records for the uid in the request
        // body. Type 28 tells its VIP listener directly. Then every type goes on to the request's
        // generic ErrorListener. The method returns true only when a live ErrorListener received a
        // message.
        byte[] bArr = SwordSwitches.switches14;
        if (bArr != null && ((bArr[4] >> 3) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{request, Integer.valueOf(errCode), errMsg}, UserInfoBusiness.this, 31236);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        // request must be non-null: the log line and the switch both read its type before any
        // check.
        LogUtil.e(TAG, "request error, the error code is:" + errCode + "and error message is:" + errMsg + ", request type: " + request.getRequestType());
        switch (request.getRequestType()) {
            // The cache lookup uses lUid from the original request body, so a failed refresh shows
            // the last stored fans of the same user, reported as a refresh (loadMore false).
            case 5: {
                GetFollowerListRequest followerRequest = (GetFollowerListRequest) request;
                FollowerListListener followerListListener = followerRequest.callback.get();
                if (followerListListener != null) {
                    WebappGetFollowerListReq fReq = (WebappGetFollowerListReq) followerRequest.req;
                    List<FansRecord> cacheRecords = UserInfoDb.getInstance().getFansInfo(fReq.lUid);
                    followerListListener.onFollowerList(cacheRecords, false);
                }

                break;
            }

            case 4: {
                GetFollowingListRequest followingRequest = (GetFollowingListRequest) request;
                FollowingListListener followingListListener = followingRequest.callback.get();
                if (followingListListener != null) {
                    WebappGetFollowingListReq fReq = (WebappGetFollowingListReq) followingRequest.req;
                    List<FollowRecord> cacheRecords = UserInfoDb.getInstance().getFollowInfo(fReq.lUid);
                    followingListListener.onFollowingList(cacheRecords, false);
                }

                break;
            }

            case 6: {
                GetFriendListRequest friendListRequest = (GetFriendListRequest) request;
                FriendListListener friendListListener = friendListRequest.callback.get();
                if (friendListListener != null) {
                    WebappGetFriendListReq friendListReq = (WebappGetFriendListReq) friendListRequest.req;
                    List<FriendRecord> cacheRecords = UserInfoDb.getInstance().getFriendInfo(friendListReq.lUid);
                    friendListListener.onFriendList(cacheRecords, false, 0);
                }

                break;
            }

            // The VIP listener receives the raw code and message here. Because the switch then
            // exits, the generic ErrorListener below may also be told.
            case 28: {
                GetVipInfoRequest getVipInfoRequest = (GetVipInfoRequest) request;
                VipInfoListener listener = getVipInfoRequest.getListener();
                if (listener != null) {
                    listener.onError(request, errCode, errMsg);
                }
                break;
            }

            default:
        }

        // Runs after the type-specific step for every request type, so list requests can trigger
        // both a cache callback and an error message.
        WeakReference<ErrorListener> errorListenerWeakReference = request.getErrorListener();

        if (errorListenerWeakReference == null) return false;

        ErrorListener errorListener = errorListenerWeakReference.get();

        if (errorListener == null) return false;
        // Quick-follow failures always show the fixed follow-failed string instead of errMsg.
        // Reply case 18 already passes that string, so the user sees the same text either way.
        if (request instanceof QuickFollowRequest) {
            errorListener.sendErrorMessage(GlobalRuntime.getResources().getString(R.string.user_follow_fail));
        } else {
            errorListener.sendErrorMessage(errMsg);
        }
        return true;
    }

    /**
     * Routes a successful transport reply by request type. It returns false at once for a null
     * request or response, and for any type it does not handle. Types 17, 19, 20, 25, 26 and 28
     * leave through break and reach the final return false even after notifying a listener. The
     * other handled types return true, except where a branch returns false itself (a null follow
     * list in case 7, a missing or mistyped request, listener or body in cases 26 and 28).
     */
    @Override
    public boolean onHandleReply(Request request, Response response) {
        byte[] bArr = SwordSwitches.switches13;
        if (bArr != null && ((bArr[297] >> 2) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{request, response}, UserInfoBusiness.this, 31179);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        if (request != null && response != null) {
            switch (request.getRequestType()) {
                // Handles a follower page in three ways. A body with a user list is converted,
                // cached and delivered. A null body goes to onError. A body without a list gives
                // the listener (null, false). For example, with passback "p1" and bHasMore false,
                // the records are appended through saveFansInfo and followerListEnded becomes
                // true; with a null passback, replaceFansInfo swaps the cache for lUid instead.
                case 5: {
                    WebappGetFollowerListRsp followerListRsp = (WebappGetFollowerListRsp) response.getBusiRsp();
                    GetFollowerListRequest followerRequest = (GetFollowerListRequest) request;
                    if (followerListRsp != null && followerListRsp.vctUserList != null) {
                        // The cursor is stored before the records are processed, so the next
                        // loadMoreFollowers asks for the page after this one.
                        followerAttachInfo = followerListRsp.strAttachInfo;
                        List<FansRecord> cacheRecords = new ArrayList<FansRecord>();
                        for (RelationUserInfo item : followerListRsp.vctUserList) {
                            // Each record is tagged with the list owner's lUid from the response,
                            // which the replace step below also uses as its key.
                            cacheRecords.add(FansRecord.fromUserInfo(item, followerListRsp.lUid));
                        }
                        followerListEnded = !followerListRsp.bHasMore;
                        boolean loadMore = !TextUtils.isEmpty(followerRequest.passback);
                        if (loadMore) {
                            //加载更多
                            UserInfoDb.getInstance().saveFansInfo(cacheRecords);
                        } else {//刷新
                            UserInfoDb.getInstance().replaceFansInfo(cacheRecords,
                                    followerListRsp.lUid);
                        }
                        FollowerListListener followerListListener = followerRequest.callback.get();
                        if (followerListListener != null) {
                            followerListListener.onFollowerList(cacheRecords, loadMore);
                        }
                    } else if (followerListRsp == null) {
                        // Reached only when the body is missing. The result code and message come
                        // from the transport response.
                        onError(request, response.getResultCode(), response.getResultMsg());
                    } else {
                        FollowerListListener followerListListener = followerRequest.callback.get();
                        if (followerListListener != null) {
                            followerListListener.onFollowerList(null, false);
                        }
                    }
                    return true;
                }

                // Following-page counterpart of case 5: it updates followingAttachInfo and
                // followingListEnded, then appends to or replaces the follow cache depending on
                // whether the request carried a passback.
                case 4: {
                    WebappGetFollowingListRsp followingListRsp = (WebappGetFollowingListRsp) response.getBusiRsp();
                    GetFollowingListRequest followingRequest = (GetFollowingListRequest) request;
                    if (followingListRsp != null && followingListRsp.vctUserList != null) {
                        followingAttachInfo = followingListRsp.strAttachInfo;
                        List<FollowRecord> cacheRecords = new ArrayList<FollowRecord>();
                        for (RelationUserInfo item : followingListRsp.vctUserList) {
                            cacheRecords.add(FollowRecord.fromUserInfo(item, followingListRsp.lUid));
                        }

                        followingListEnded = !followingListRsp.bHasMore;
                        boolean loadMore = !TextUtils.isEmpty(followingRequest.passback);
                        if (loadMore) {
                            //加载更多
                            UserInfoDb.getInstance().saveFollowInfo(cacheRecords);
                        } else {//刷新
                            UserInfoDb.getInstance().replaceFollowInfo(cacheRecords,
                                    followingListRsp.lUid);
                        }


                        FollowingListListener followingListListener = followingRequest.callback.get();
                        if (followingListListener != null) {
                            followingListListener.onFollowingList(cacheRecords, loadMore);
                        }

                    } else if (followingListRsp == null) {
                        onError(request, response.getResultCode(), response.getResultMsg());
                    } else {
                        FollowingListListener followingListListener = followingRequest.callback.get();
                        if (followingListListener != null) {
                            followingListListener.onFollowingList(null, false);
                        }
                    }
                    return true;
                }
                // Friend-page counterpart. It also passes the server's iTotal to the listener,
                // while the paths without a list pass 0.
                case 6: {
                    WebappGetFriendListRsp friendListRsp = (WebappGetFriendListRsp) response.getBusiRsp();
                    GetFriendListRequest friendListRequest = (GetFriendListRequest) request;
                    if (friendListRsp != null && friendListRsp.vctUserList != null) {
                        friendAttachInfo = friendListRsp.strAttachInfo;
                        List<FriendRecord> cacheRecords = new ArrayList<FriendRecord>();
                        for (RelationUserInfo item : friendListRsp.vctUserList) {
                            cacheRecords.add(FriendRecord.fromUserInfo(item, friendListRsp.lUid));
                        }
                        friendListEnded = !friendListRsp.bHasMore;
                        boolean loadMore = !TextUtils.isEmpty(friendListRequest.passback);
                        UserInfoDb userInfoDb = UserInfoDb.getInstance();
                        if (loadMore) {
                            //加载更多
                            userInfoDb.saveFriendInfo(cacheRecords);
                        } else {//刷新
                            userInfoDb.replaceFriendInfo(cacheRecords, friendListRsp.lUid);
                        }


                        FriendListListener friendListListener = friendListRequest.callback.get();
                        if (friendListListener != null) {
                            friendListListener.onFriendList(cacheRecords, loadMore, friendListRsp.iTotal);
                        }

                    } else if (friendListRsp == null) {
                        onError(request, response.getResultCode(), response.getResultMsg());
                    } else {
                        FriendListListener friendListListener = friendListRequest.callback.get();
                        if (friendListListener != null) {
                            friendListListener.onFriendList(null, false, 0);
                        }
                    }
                    return true;
                }
                // Follow reply. The followee is the first uid in the request. A nonzero transport
                // code with a live listener reports failure and stops. Otherwise the per-uid
                // result map decides: 0 is success, 1 means a private user, 2 means a blacklist
                // block. Other values cause no listener callback but are still reported. A missing
                // body or map is treated as failure.
                case 7: {// 批量关注
                    WebappBatchFollowRsp batchFollowRsp = (WebappBatchFollowRsp) response.getBusiRsp();
                    BatchFollowRequest batchFollowRequest = (BatchFollowRequest) request;
                    BatchFollowListener iBatchFollowListener = batchFollowRequest.callback.get();
                    WebappBatchFollowReq batchFollowReq = (WebappBatchFollowReq) batchFollowRequest.req;
                    if (batchFollowReq.vctFollowList == null) {
                        LogUtil.e(TAG, "onReply(), TYPE_BATCH_FOLLOW, req.vctFollowList == null");
                        // Leaves without any listener callback; this branch returns false even
                        // though the reply was for this handler.
                        return false;
                    }
                    long followeeUid = batchFollowReq.vctFollowList.get(0);
                    //NetError
                    if (response.getResultCode() != 0 && iBatchFollowListener != null) {
                        // Reached only with a nonzero transport code and a live listener. If the
                        // listener is gone, a nonzero code falls through to the map lookup below
                        // instead.
                        iBatchFollowListener.setBatchFollowResult(batchFollowReq.vctFollowList, false, response.getResultMsg());
                        onError(request, response.getResultCode(), response.getResultMsg());
                        return true;
                    }
                    Integer followResult = null;
                    //BusiError
                    if (batchFollowRsp != null && batchFollowRsp.mapFollowResult != null) {
                        // The map is keyed by followee uid. For a request of [42] with a map of
                        // {42: 2}, followResult is 2 and the blacklist message is chosen; a uid
                        // missing from the map gives null, and nothing is reported.
                        followResult = batchFollowRsp.mapFollowResult.get(followeeUid);
                        if (iBatchFollowListener != null && followResult != null) {
                            switch (followResult) {
                                case 0:
                                    if (batchFollowReq.vctFollowList != null) {
                                        // The success toast appears only when the request is not
                                        // flagged by isFollow().
                                        if (!batchFollowRequest.isFollow()) {
                                            ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.user_follow_success));
                                        }
                                        iBatchFollowListener.setBatchFollowResult(batchFollowReq.vctFollowList, true, response.getResultMsg());
                                    }
                                    // The follow red dot is cleared only while the party service
                                    // reports the user is not in a room.
                                    if (!Modular.getPartyService().isInRoom()) {
                                        Modular.getAppService().updateRedDot("follow", false);
                                    }

                                    // 更新我关注的人。
                                    Intent intent = new Intent("Follow_action_add_follow");
                                    // Restricting the broadcast to this app's package keeps the
                                    // follow-added event inside the app's own receivers.
                                    intent.setPackage(GlobalRuntime.getPackageName());
                                    intent.putExtra("Follow_action_uid", followeeUid);
                                    KaraokeProvider.getContext().sendBroadcast(intent);
                                    break;

                                case 1:
                                    iBatchFollowListener.setBatchFollowResult(batchFollowReq.vctFollowList, false, response.getResultMsg());
                                    // Code 0 with a localized reason makes the error listener show
                                    // this explanation instead of the server's message.
                                    onError(request, 0, GlobalRuntime.getResources().getString(R.string.private_cannot_follow));
                                    break;

                                case 2:
                                    iBatchFollowListener.setBatchFollowResult(batchFollowReq.vctFollowList, false, response.getResultMsg());
                                    onError(request, 0, GlobalRuntime.getResources().getString(R.string.in_black_follow_fail));
                                    break;
                            }
                        }

                        if (followResult != null) {
                            // Reporting needs only a non-null result, whether or not a listener is
                            // alive, and counts success only for result 0.
                            KaraokeProvider.getReporter().reportFollowResult(followResult == 0, AccountFacade.instance.getLastLoginTime(), followeeUid);
                            KaraokeProvider.getReporter().opusReporter.reportFollowAction(0, AccountFacade.instance.getLastLoginTime(), followeeUid);
                        }

                        return true;
                    }
                    //BusiError
                    onError(request, response.getResultCode(), response.getResultMsg());
                    // Reached when the body or its result map is missing. A live listener gets a
                    // toast of the server message and a failure result after the error has gone
                    // through onError.
                    if (iBatchFollowListener != null) {
                        ToastUtils.showShort(response.getResultMsg());
                        iBatchFollowListener.setBatchFollowResult(batchFollowReq.vctFollowList, false, response.getResultMsg());
                    }

                    return true;
                }

                // Unfollow reply decided only by the transport result code. The uid is read from
                // the request body, since the response body is never parsed here. On success,
                // listeners hear of it before the removal broadcast and the follow action report.
                case 8: {// 取关
                    CancelFollowRequest cancelFollowRequest = (CancelFollowRequest) request;
                    WebappCancelFollowReq cancelFollowReq = (WebappCancelFollowReq) request.req;
                    CancelFollowListener cancelFollowListener = cancelFollowRequest.callback.get();
                    //NetSuccess
                    if (response.getResultCode() == 0) {
                        if (cancelFollowListener != null) {
                            cancelFollowListener.setCancelFollowResult(cancelFollowReq.lFollowedUid, true);
                        }

                        // 更新我关注的人。
                        Intent intent = new Intent("Follow_action_remove_follow");
                        intent.setPackage(GlobalRuntime.getPackageName());
                        intent.putExtra("Follow_action_uid", cancelFollowReq.lFollowedUid);
                        KaraokeProvider.getContext().sendBroadcast(intent);

                        KaraokeProvider.getReporter().opusReporter.reportFollowAction(1, AccountFacade.instance.getLastLoginTime(), cancelFollowReq.lFollowedUid);
                    } else {//NetError
                        // onError runs before the listener callback, so any error message is shown
                        // before the follow state is restored.
                        onError(request, response.getResultCode(), response.getResultMsg());
                        if (cancelFollowListener != null) {
                            cancelFollowListener.setCancelFollowResult(cancelFollowReq.lFollowedUid, false);
                        }
                    }
                    return true;
                }
                // Blacklist reply decided only by the result code. On failure the error goes
                // through onError, then the listener receives false with the server message.
                case 9: {

                    AddBlackRequest addBlackRequest = (AddBlackRequest) request;

                    AddBlackListener addBlackListener = addBlackRequest.callback.get();

                    if (response.getResultCode() == 0) {
                        if (addBlackListener != null) {
                            addBlackListener.onAddBlackResult(true, response.getResultMsg());
                        }

                    } else {
                        onError(request, response.getResultCode(), response.getResultMsg());
                        if (addBlackListener != null) {
                            addBlackListener.onAddBlackResult(false, response.getResultMsg());
                        }
                    }
                    return true;
                }

                // Photo-deletion reply with three outcomes. Result 0 is full success. A nonzero
                // result with a non-empty vUrl is partial failure: if two URLs were sent and one
                // remains, vUrl holds that one. Anything else, including a missing body, goes
                // through onError and gives the listener (false, null).
                case 10: {
                    DelPhotoRsp delPhotoRsp = (DelPhotoRsp) response.getBusiRsp();
                    DeletePhotoRequest deletePhotoRequest = (DeletePhotoRequest) request;
                    DeletePhotoListener deletePhotoListener = deletePhotoRequest.callback.get();

                    if (delPhotoRsp != null && delPhotoRsp.result == 0) {
                        // 删除成功了
                        if (deletePhotoListener != null) {
                            deletePhotoListener.onDeletePhotoResult(true, null);
                        }
                    } else {
                        // 部分失败时返回未删除的图片地址
                        if (delPhotoRsp != null && delPhotoRsp.result != 0 && delPhotoRsp.vUrl != null && !delPhotoRsp.vUrl.isEmpty()) {
                            if (deletePhotoListener != null) {
                                deletePhotoListener.onDeletePhotoResult(false, delPhotoRsp.vUrl);
                            }
                        } else {
                            onError(request, response.getResultCode(), response.getResultMsg());
                            if (deletePhotoListener != null) {
                                deletePhotoListener.onDeletePhotoResult(false, null);
                            }
                        }
                    }

                    return true;
                }

                // Room-rights reply. A missing or collected listener returns false with no
                // callback at all. Only the list stored under key 32768 is passed on, and a null
                // map or missing key delivers the room text with a null list.
                case 26: {

                    if (!(request instanceof UserRoomInfoRequest)) return false;

                    WeakReference<RoomRightListener> roomRequest = ((UserRoomInfoRequest) request).callback;
                    RoomRightListener listener =
                            roomRequest == null ? null : roomRequest.get();
                    if (listener == null) {
                        return false;
                    }

                    // NetError
                    if (response.getBusiRsp() == null) {
                        // A missing or mistyped body is reported as an error message of null
                        // instead of server text.
                        listener.sendErrorMessage(null);
                        return false;
                    }
                    if (!(response.getBusiRsp() instanceof GetUserRoomInfoRsp)) {
                        listener.sendErrorMessage(null);
                        return false;
                    }

                    GetUserRoomInfoRsp rsp = (GetUserRoomInfoRsp) response.getBusiRsp();
                    Map<Long, RightRoomList> map = rsp.mapMask2RightRoomList;
                    Long mask = new Long(32768L);
                    if (map == null || map.containsKey(mask) == false) {
                        listener.onRoomRightList(rsp.strRoomText, null);
                    } else {
                        listener.onRoomRightList(rsp.strRoomText, map.get(mask));
                    }
                    break;
                }

                // VIP reply parsed through response.parse. The listener was set directly on the
                // request, not through a weak reference, so it stays reachable until the request
                // is dropped. A body that fails to parse gives onSuccess with an empty uid and
                // null data.
                case 28:
                    if (!(request instanceof GetVipInfoRequest)) {
                        return false;
                    }
                    GetVipInfoRequest vipInfoRequest = (GetVipInfoRequest) request;
                    VipInfoListener vipInfoListener = vipInfoRequest.getListener();

                    if (vipInfoListener == null) {
                        return false;
                    }

                    GetVIPInfoRsp getVipInfoRsp = response.parse(GetVIPInfoRsp.class);
                    if (getVipInfoRsp == null) {
                        vipInfoListener.onSuccess("", null);
                        return false;
                    }
                    LogUtil.i(TAG, "vip info uid: " + request.getUid() + " " + getVipInfoRsp.getVipInfo().getIsVip() + getVipInfoRsp.getVipInfo().getSubscription().getBeginTs() + getVipInfoRsp.getVipInfo().getSubscription().getEndTs());
                    // The uid passed back is the one the request carries, which getVipInfo
                    // supplied when it built the request.
                    vipInfoListener.onSuccess(request.getUid(), getVipInfoRsp);
                    break;

                // Similar-user reply. The result code is not checked; only the presence of a body
                // decides between the list and an error message with the server text.
                case 17:

                    GetSimilarUserListRsp getSimilarUserListRsp = (GetSimilarUserListRsp) response.getBusiRsp();

                    SimilarUserRequest similarUserRequest = (SimilarUserRequest) request;

                    SimilarUserListListener liveHistoryListener = similarUserRequest.callback.get();

                    if (liveHistoryListener != null) {
                        if (getSimilarUserListRsp != null) {
                            liveHistoryListener.onSimilarUserList(getSimilarUserListRsp);
                        } else {
                            liveHistoryListener.sendErrorMessage(response.getResultMsg());
                        }
                    } else {
                        LogUtil.e(TAG, "onReply(), TYPE_GET_RECOMMNED_SIMILAR_USER, liveHistoryListener == null");
                    }
                    break;

                // Guidance-icon reply. A missing body still gives the listener a callback, with a
                // null icon item.
                case 25:
                    QueryThirdPartyPaymentGuidanceIconRsp getGuidanceIconRsp = (QueryThirdPartyPaymentGuidanceIconRsp) response.getBusiRsp();
                    QueryGuidanceIconRequest getGuidanceIconRequest = (QueryGuidanceIconRequest) request;
                    GuidanceIconListener iconListener = getGuidanceIconRequest.callback.get();
                    if (iconListener != null) {
                        if (getGuidanceIconRsp != null) {
                            iconListener.onGuidanceIcon(getGuidanceIconRsp.stGuidanceIconItem);
                        } else {
                            iconListener.onGuidanceIcon(null);
                        }
                    } else {
                        LogUtil.e(TAG, "onReply(), TYPE_GET_RECOMMNED_SIMILAR_USER, liveHistoryListener == null");
                    }
                    break;

                // Relation-check reply. The server flag is narrowed to short before delivery, and
                // nothing is called when the body is missing or the listener is gone.
                case 20:
                    WebappVerifyRelationRsp verifyRelation = (WebappVerifyRelationRsp) response.getBusiRsp();
                    VerifyRelationRequest verifyRelationRequest = (VerifyRelationRequest) request;
                    VerifyRelationListener listener1 = verifyRelationRequest.callback.get();
                    if (listener1 != null && verifyRelation != null) {
                        listener1.onVerifyRelation((short) verifyRelation.flag);
                    }

                    break;

                // Music collection list. A missing body or any nonzero code goes through onError
                // and the listener is not told here; on success a live listener gets the whole
                // response.
                case 21:
                    GetMusicCollectListRsp musicCollectList = (GetMusicCollectListRsp) response.getBusiRsp();

                    MusicCollectListRequest musicCollectListRequest = (MusicCollectListRequest) request;

                    MusicCollectListListener listener = musicCollectListRequest.callback.get();

                    if (musicCollectList == null || response.getResultCode() != 0) {
                        onError(request, response.getResultCode(), response.getResultMsg());
                    } else if (listener != null) {
                        listener.onMusicCollectList(musicCollectList);
                    }

                    return true;

                // Setting the music collection follows the same rule: failure goes to onError, and
                // success goes to a live listener with the full response.
                case 22:
                    SetMusicCollectListRsp setmusicCollectList = (SetMusicCollectListRsp) response.getBusiRsp();

                    SetMusicCollectRequest setMusicCollectRequest = (SetMusicCollectRequest) request;

                    SetMusicCollectListener setListener = setMusicCollectRequest.callback.get();

                    if (setmusicCollectList == null || response.getResultCode() != 0) {
                        onError(request, response.getResultCode(), response.getResultMsg());
                    } else if (setListener != null) {
                        setListener.onSetMusicCollectList(setmusicCollectList);
                    }

                    return true;


                // Playlist collection list, with the same split between onError and a live
                // listener as the music cases.
                case 23:
                    GetPlaylistCollectListRsp playlistCollectList = (GetPlaylistCollectListRsp) response.getBusiRsp();

                    GetPlaylistCollectRequest getPlaylistCollectRequest = (GetPlaylistCollectRequest) request;

                    PlaylistCollectListListener playlistListener = getPlaylistCollectRequest.callback.get();

                    if (playlistCollectList == null || response.getResultCode() != 0) {
                        onError(request, response.getResultCode(), response.getResultMsg());
                    } else if (playlistListener != null) {
                        playlistListener.onPlaylistCollectList(playlistCollectList);
                    }

                    return true;


                // Setting the playlist collection, with the same split between onError and a live
                // listener.
                case 24:
                    SetPlaylistCollectListRsp setPlaylistList = (SetPlaylistCollectListRsp) response.getBusiRsp();

                    SetPlaylistCollectRequest setPlaylistCollectRequest = (SetPlaylistCollectRequest) request;

                    SetPlaylistCollectListener setPlaylistListener = setPlaylistCollectRequest.callback.get();

                    if (setPlaylistList == null || response.getResultCode() != 0) {
                        onError(request, response.getResultCode(), response.getResultMsg());
                    } else if (setPlaylistListener != null) {
                        setPlaylistListener.onSetPlaylistCollectList(setPlaylistList);
                    }

                    return true;
                
                // Quick-follow reply. On failure, onError gets the fixed follow-failed string
                // while the listener gets the server message. On success, the follow red dot is
                // cleared only if a listener is alive, because the early return skips it
                // otherwise, and this case does not check whether the user is in a room.
                case 18:
                    QuickFollowRequest followRequest = (QuickFollowRequest) request;
                    QuickFollowListener followListener = followRequest.callback.get();
                    if (response.getResultCode() != 0) {
                        onError(request, response.getResultCode(), GlobalRuntime.getResources().getString(R.string.user_follow_fail));
                        if (followListener != null) {
                            followListener.onQuickFollowResult(false, response.getResultMsg());
                        }
                    } else {
                        if (followListener == null) {
                            return true;
                        }

                        // 更新首页我关注的角标。
                        Modular.getAppService().updateRedDot("follow", false);

                        followListener.onQuickFollowResult(true, response.getResultMsg());
                    }
                    return true;

                // Reward status reply: a live listener receives the flower and download fields,
                // and a missing body causes no callback at all.
                case 19:
                    HasRewardRsp hasRewardRsp = (HasRewardRsp) response.getBusiRsp();

                    RewardStatusRequest getFlowerAndDownloadRequest = (RewardStatusRequest) request;

                    RewardStatusListener iGetFlowerAndDownloadListener = getFlowerAndDownloadRequest.callback.get();

                    if (iGetFlowerAndDownloadListener != null) {
                        if (hasRewardRsp != null) {
                            iGetFlowerAndDownloadListener.onRewardStatus(hasRewardRsp.bFlowers, hasRewardRsp.bDownloadNums);
                        }
                    } else {
                        LogUtil.e(TAG, "onReply(), TYPE_CAN_GET_FLOWER_DOWNLOAD, iGetFlowerAndDownloadListener == null");
                    }
                    break;
                default:
                    break;
            }
        }
        // Reached for a null request or response, for unhandled types, and for every case that
        // ends with break.
        return false;
    }

    /**
     * 上报关注行为
     */
    public void reportFollowInteraction() {
        // Tracks ws_follow first and ws_interaction afterwards, with time_stamp added to the
        // shared map between the two calls. It then records the numbered fcm_follow event with no
        // parameters and an fcm_interaction bundle carrying its own timestamp. The two
        // currentTimeMillis reads happen at separate moments.
        byte[] bArr = SwordSwitches.switches14;
        if (bArr != null && ((bArr[9] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 31277).isSupported) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        KaraokeProvider.getReportInfo().trackNumberedEvent("ws_follow", param);
        param.put("time_stamp", System.currentTimeMillis());
        KaraokeProvider.getReportInfo().trackEvent("ws_interaction", param);

        FirebaseReportManager.INSTANCE.trackNumberedEvent("fcm_follow", null);
        Bundle bundle = new Bundle();
        bundle.putLong("fcm_time_stamp", System.currentTimeMillis());
        FirebaseReportManager.INSTANCE.trackEvent("fcm_interaction", bundle);
    }

    /**
     * Quick follow of uid through a type 18 request, with processSource forwarded unchanged.
     * Offline, a live listener is told the follow failed instead of being given the no-network
     * string used by the batch path.
     */
    public void followUser(WeakReference<QuickFollowListener> iOperateListenerWeakReference, long uid, int processSource) {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr == null || ((bArr[10] >> 0) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{iOperateListenerWeakReference, Long.valueOf(uid), Integer.valueOf(processSource)}, UserInfoBusiness.this, 31281).isSupported) {
            if (NetworkUtil.isNetworkAvailable()) {
                Request request = new QuickFollowRequest(iOperateListenerWeakReference, uid, processSource);
                request.setRequestType(18);
                KaraokeProvider.getNetworkSender().sendRequest(request, this);
            } else {
                if (iOperateListenerWeakReference != null) {
                    QuickFollowListener iOperateListener = iOperateListenerWeakReference.get();
                    if (iOperateListener != null) {
                        iOperateListener.sendErrorMessage(GlobalRuntime.getResources().getString(R.string.user_follow_fail));
                    }
                }
            }
        }

    }

    /**
     * Sends the prepared guidance icon req wrapped with its listener. Offline, it returns silently
     * and the listener is never called.
     */
    public void getPaymentGuidanceIcon(WeakReference<GuidanceIconListener> listener, QueryThirdPartyPaymentGuidanceIconReq req) {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr == null || ((bArr[13] >> 7) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{listener, req}, UserInfoBusiness.this, 31312).isSupported) {
            if (!NetworkUtil.isNetworkAvailable()) {
                return;
            }

            Request request = new QueryGuidanceIconRequest(listener, req);
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
        }
    }

    /**
     * Requests the playlist collection for uid as type 23, handled by the matching reply case.
     * Offline, a live listener receives the no-network string.
     */
    public void getPlaylistCollection(WeakReference<PlaylistCollectListListener> iGetFlowerAndDownloadListenerWeak, long uid) {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr == null || ((bArr[12] >> 7) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{iGetFlowerAndDownloadListenerWeak, Long.valueOf(uid)}, UserInfoBusiness.this, 31304).isSupported) {
            LogUtil.i(TAG, "getPlaylistCollection");
            if (NetworkUtil.isNetworkAvailable()) {
                Request request = new GetPlaylistCollectRequest(iGetFlowerAndDownloadListenerWeak, uid);
                request.setRequestType(23);
                KaraokeProvider.getNetworkSender().sendRequest(request, this);
            } else {
                if (iGetFlowerAndDownloadListenerWeak != null) {
                    PlaylistCollectListListener iGetFlowerAndDownload = iGetFlowerAndDownloadListenerWeak.get();
                    if (iGetFlowerAndDownload != null) {
                        iGetFlowerAndDownload.sendErrorMessage(GlobalRuntime.getResources().getString(R.string.app_no_network));
                    }
                }
            }
        }

    }

    /**
     * Loads the next follower page using the cursor stored by the last type 5 reply, and the reply
     * appends to the fans cache. When offline or at the end of the list, the listener at once gets
     * (null, true), meaning there is nothing more to add. For example, after a page with bHasMore
     * false, followerListEnded is true and this call sends nothing.
     */
    public void loadMoreFollowers(WeakReference<FollowerListListener> listenerWeakReference, long uid) {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr == null || ((bArr[7] >> 5) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{listenerWeakReference, Long.valueOf(uid)}, UserInfoBusiness.this, 31262).isSupported) {
            if (!NetworkUtil.isNetworkAvailable() || followerListEnded) {
                FollowerListListener followerListListener = listenerWeakReference.get();
                if (followerListListener != null) {
                    followerListListener.onFollowerList(null, true);
                }

            } else {
                Request request = new GetFollowerListRequest(listenerWeakReference, uid, followerAttachInfo);
                request.setRequestType(5);
                KaraokeProvider.getNetworkSender().sendRequest(request, this);
                CommonTechReport.USER_FANS.reportAll();//网络API上报
            }
        }

    }

    /**
     * Fetches VIP info for p as a type 28 request. The listener is held strongly, not weakly.
     * Offline, it answers onSuccess with p and null data instead of an error, so callers must
     * treat null data as unavailable.
     */
    public void getVipInfo(VipInfoListener vipInfoListener, String p, Boolean disableCache) {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr == null || ((bArr[14] >> 0) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{vipInfoListener, p, disableCache}, UserInfoBusiness.this, 31313).isSupported) {
            if (!NetworkUtil.isNetworkAvailable()) {
                if (vipInfoListener != null) {
                    vipInfoListener.onSuccess(p, null);
                }

            } else {
                GetVipInfoRequest getVipInfoRequest = new GetVipInfoRequest(p);
                getVipInfoRequest.setDisableCache(disableCache);
                getVipInfoRequest.setRequestType(28);
                getVipInfoRequest.setListener(vipInfoListener);
                KaraokeProvider.getNetworkSender().sendRequest(getVipInfoRequest, this);
            }
        }

    }

    /**
     * Following-list counterpart of loadMoreFollowers: it sends followingAttachInfo as the cursor,
     * or gives (null, true) when offline or at the end of the list.
     */
    public void loadMoreFollowings(WeakReference<FollowingListListener> listenerWeakReference, long uid) {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr == null || ((bArr[6] >> 6) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{listenerWeakReference, Long.valueOf(uid)}, UserInfoBusiness.this, 31255).isSupported) {
            if (!NetworkUtil.isNetworkAvailable() || followingListEnded) {
                FollowingListListener followingListListener = listenerWeakReference.get();
                if (followingListListener != null) {
                    followingListListener.onFollowingList(null, true);
                }

            } else {
                Request request = new GetFollowingListRequest(listenerWeakReference, uid, followingAttachInfo);
                request.setRequestType(4);
                KaraokeProvider.getNetworkSender().sendRequest(request, this);
            }
        }

    }

    /**
     * Friend-list counterpart: it sends friendAttachInfo and orderByTime. When offline or at the
     * end of the list, the listener gets (null, true, 0).
     */
    public void loadMoreFriends(WeakReference<FriendListListener> listenerWeakReference, long uid, boolean orderByTime) {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr == null || ((bArr[8] >> 3) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{listenerWeakReference, Long.valueOf(uid), Boolean.valueOf(orderByTime)}, UserInfoBusiness.this, 31268).isSupported) {
            if (!NetworkUtil.isNetworkAvailable() || friendListEnded) {
                FriendListListener friendListListener = listenerWeakReference.get();
                if (friendListListener != null) {
                    friendListListener.onFriendList(null, true, 0);
                }

            } else {
                Request request = new GetFriendListRequest(listenerWeakReference, uid, friendAttachInfo, orderByTime);
                request.setRequestType(6);
                KaraokeProvider.getNetworkSender().sendRequest(request, this);
            }
        }

    }

    /**
     * Sends a type 20 check of the relation between uid and otherUid, and reply case 20 delivers
     * the flag. Offline, nothing is sent and no callback fires.
     */
    public void verifyRelation(WeakReference<VerifyRelationListener> weakReference, long uid, long otherUid) {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr == null || ((bArr[11] >> 6) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{weakReference, Long.valueOf(uid), Long.valueOf(otherUid)}, UserInfoBusiness.this, 31295).isSupported) {
            if (NetworkUtil.isNetworkAvailable()) {
                LogUtil.d(TAG, "verifyRelation -> uid = " + uid + ", targetUid = " + otherUid);
                Request request = new VerifyRelationRequest(weakReference, uid, otherUid);
                request.setRequestType(20);
                KaraokeProvider.getNetworkSender().sendRequest(request, this);
            }
        }

    }

}
