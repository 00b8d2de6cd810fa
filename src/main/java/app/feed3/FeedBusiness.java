/*
 * Sends feed, personal-feed and like requests through the shared network sender, and turns
 * replies, including rank-portal replies, into callbacks on weakly held listeners. One
 * process-wide instance, made lazily by getInstance, is passed as the listener for each request it
 * sends. onReply routes each reply by request class, and onError forwards failure messages to the
 * request's error listener. Feed replies are converted to JceFeedData, and fresh feed loads are
 * also written to the feed database. Every method with a body first asks the SwordProxy hook,
 * which may supply the result and skip the rest.
 */
package app.feed3;

import BRIVERO.UgcUpdateGiveLikeRsp;

import app.audio.GlobalRuntime;
import app.db.FeedDbService;
import app.ralroza.switches.NetworkUtil;
import app.ranking2.FeedResultCallback;
import app.ranking2.RankingListener;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.database.entity.feeds.data.JceFeedData;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.karaoke.module.card.RecommendUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import base.ErrorListener;

import galridex.GetActivityPortalRsp;

import selritix.BriefRankListInfo;
import selritix.RankListPortalInfo;

import torlevex.GPS;
import torlevex.GetFeedsReq;
import torlevex.GetFeedsRsp;
import torlevex.SingleFeed;

public class FeedBusiness implements RequestListener2 {
    /**
     * Volatile so the double-checked locking in getInstance never lets another thread see a partly
     * built object.
     */
    public static volatile FeedBusiness instance;
    /**
     * Counts fresh feed loads and is raised by loadFeeds whenever no refresh time and no pass-back
     * data are given; nothing here resets it.
     */
    public int refreshCount = 0;

    /**
     * Callback for rank-portal replies; onRankPortalReply ignores the boolean it returns, and as
     * an ErrorListener it can also receive onError messages.
     */
    public interface RankPortalListener extends ErrorListener {
        boolean onRankListInfo(RankListPortalInfo rankListPortalInfo);
    }

    /**
     * Creates the instance at most once. The unlocked check skips the lock once the instance
     * exists, and the second check inside the lock stops two threads that both saw null from each
     * creating one.
     */
    public static FeedBusiness getInstance() {
        byte[] bArr = SwordSwitches.switches22;
        // When this switch bit is set and the proxy reports the call supported, the proxy's result
        // is returned and the body below is skipped; the other methods follow the same pattern.
        if (bArr != null && ((bArr[153] >> 0) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 51625);
            if (proxyOneArg.isSupported) {
                return (FeedBusiness) proxyOneArg.result;
            }
        }
        if (instance == null) {
            synchronized (FeedBusiness.class) {
                if (instance == null) {
                    instance = new FeedBusiness();
                }
            }
        }
        return instance;
    }

    /**
     * Maps each SingleFeed to a JceFeedData in the same order, into a list sized up front; a null
     * list throws NullPointerException at size(), which is why the callers check vecFeedsData
     * first.
     */
    public static List<JceFeedData> convertFeeds(ArrayList<SingleFeed> arrayList) {
        byte[] bArr = SwordSwitches.switches22;
        if (bArr != null && ((bArr[155] >> 6) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(arrayList, null, 51647);
            if (proxyOneArg.isSupported) {
                return (List) proxyOneArg.result;
            }
        }
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator<SingleFeed> it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(JceFeedData.fromSingleFeed(it.next()));
        }
        return arrayList2;
    }

    /**
     * Starts a feed load for filter mask j2 from refresh time j3 with the given pass-back data. It
     * returns without sending if the callback has already been collected, and without network the
     * callback gets the no-network string instead.
     */
    public void loadFeeds(WeakReference<FeedResultCallback> weakReference, long j2, long j3, byte[] bArr, Map<String, byte[]> map, GPS gPS, String str, ArrayList<String> arrayList, int i2) {
        byte[] bArr2 = SwordSwitches.switches22;
        if (bArr2 != null && ((bArr2[156] >> 0) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{weakReference, Long.valueOf(j2), Long.valueOf(j3), bArr, map, gPS, str, arrayList, Integer.valueOf(i2)}, this, 51649).isSupported) {
                return;
            }
        }
        FeedResultCallback feedResultCallback = weakReference.get();
        if (feedResultCallback == null) {
            return;
        }
        // Refresh time 0 with no pass-back bytes or map marks a fresh load; anything else
        // continues a list, so FeedsRequest receives loadMore = !z. Example: j3 = 0, bArr = null,
        // map = null gives z true, refreshCount rises by one, and the request is not load-more.
        boolean z = j3 == 0 && bArr == null && map == null;
        if (z) {
            this.refreshCount++;
        }
        if (gPS != null) {
            LogUtil.d("FeedBusiness", "getFeeds -> lon = " + gPS.fLon + ", lat = " + gPS.fLat);
        }
        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getNetworkSender().send(new FeedsRequest(weakReference, j2, j3, bArr, map, !z, gPS, str, arrayList, i2), this);
        } else {
            feedResultCallback.sendErrorMessage(GlobalRuntime.getResources().getString(R.string.app_no_network));
        }
    }

    /**
     * Arguments go to PersonalFeedRequest unchanged. The callback is only looked up when there is
     * no network, so the request is sent even if the callback is already gone; onFeedsReply then
     * drops the reply.
     */
    public void loadUserPageFeeds(WeakReference<FeedResultCallback> weakReference, long j2, byte b2, long j3, GPS gPS, byte b3, int i2, long j4, byte[] bArr, Map<String, byte[]> map) {
        byte[] bArr2 = SwordSwitches.switches22;
        if (bArr2 != null && ((bArr2[156] >> 1) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{weakReference, Long.valueOf(j2), Byte.valueOf(b2), Long.valueOf(j3), gPS, Byte.valueOf(b3), Integer.valueOf(i2), Long.valueOf(j4), bArr, map}, this, 51650).isSupported) {
                return;
            }
        }
        LogUtil.d("FeedBusiness", "getUserPageFeeds -> lUid = " + j2 + ", cRefreshType = " + ((int) b2) + ", uRefreshTime = " + j3 + ", cForce = " + ((int) b3));
        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getNetworkSender().send(new PersonalFeedRequest(weakReference, j2, b2, j3, gPS, b3, i2, j4, bArr, map), this);
            return;
        }
        FeedResultCallback feedResultCallback = weakReference.get();
        if (feedResultCallback != null) {
            feedResultCallback.sendErrorMessage(GlobalRuntime.getResources().getString(R.string.app_no_network));
        }
    }

    /**
     * Takes the bytes and rank name stored under key 1, reads the bytes into a RankListPortalInfo,
     * and stamps that name on every brief rank entry before handing the result to the listener. A
     * null response, portal map or key-1 bytes ends the call without notifying anyone.
     */
    public final void onRankPortalReply(Request request, Response response) {
        String str;
        byte[] bArr = SwordSwitches.switches22;
        if (bArr != null && ((bArr[155] >> 5) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 51646).isSupported) {
                return;
            }
        }
        RankPortalListener rankPortalListener = ((RankPortalRequest) request).listener.get();
        GetActivityPortalRsp getActivityPortalRsp = (GetActivityPortalRsp) response.getBusiRsp();
        if (getActivityPortalRsp == null) {
            return;
        }
        Map<Integer, byte[]> map = getActivityPortalRsp.mapPortalInfo;
        if (map == null) {
            return;
        }
        byte[] bArr2 = map.get(1);
        Map<Integer, String> map2 = getActivityPortalRsp.mapStrRankName;
        // With no name map the name is empty; with a map that lacks key 1 it is null, and that
        // null is written to every entry.
        if (map2 != null) {
            str = map2.get(1);
        } else {
            str = "";
        }
        if (bArr2 == null) {
            return;
        }
        RankListPortalInfo rankListPortalInfo = new RankListPortalInfo();
        rankListPortalInfo.readFrom(new o7.c_2(bArr2));
        Map<Integer, BriefRankListInfo> map3 = rankListPortalInfo.mapRankListPortalInfo;
        if (map3 != null) {
            for (Map.Entry<Integer, BriefRankListInfo> entry : map3.entrySet()) {
                entry.getValue().strRankName = str;
            }
        }
        if (rankPortalListener != null) {
            rankPortalListener.onRankListInfo(rankListPortalInfo);
        }
    }

    /**
     * Converts personal-feed replies and always reports them with type 0 and load-more true; a
     * missing response or feed list sends the pull-failure string instead.
     */
    public final void onFeedsReply(Request request, Response response) {
        byte[] bArr = SwordSwitches.switches22;
        if (bArr != null && ((bArr[155] >> 3) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 51644).isSupported) {
                return;
            }
        }
        PersonalFeedRequest personalFeedRequest = (PersonalFeedRequest) request;
        FeedResultCallback feedResultCallback = personalFeedRequest.listener.get();
        GetFeedsReq getFeedsReq = (GetFeedsReq) personalFeedRequest.req;
        if (feedResultCallback == null) {
            return;
        }
        GetFeedsRsp getFeedsRsp = (GetFeedsRsp) response.getBusiRsp();
        if (getFeedsRsp != null && getFeedsRsp.vecFeedsData != null) {
            feedResultCallback.getFeedBack(convertFeeds(getFeedsRsp.vecFeedsData), 0L, getFeedsRsp, true);
        } else {
            feedResultCallback.sendErrorMessage(GlobalRuntime.getResources().getString(R.string.pull_data_fail));
        }
    }

    /**
     * Passes the reply's return code and new like count to the ranking listener if it is still
     * alive; a null response produces no callback.
     */
    public final void onLikeReply(Request request, Response response) {
        byte[] bArr = SwordSwitches.switches22;
        if (bArr != null && ((bArr[155] >> 0) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 51641).isSupported) {
                return;
            }
        }
        UgcUpdateGiveLikeRsp ugcUpdateGiveLikeRsp = (UgcUpdateGiveLikeRsp) response.getBusiRsp();
        if (ugcUpdateGiveLikeRsp != null) {
            UpdateGiveLikeRequest updateGiveLikeRequest = (UpdateGiveLikeRequest) request;
            WeakReference<RankingListener> weakReference = updateGiveLikeRequest.listener;
            if (weakReference != null && weakReference.get() != null) {
                weakReference.get().onRankingUpdated(ugcUpdateGiveLikeRsp.iRet, ugcUpdateGiveLikeRsp.uLikeNum);
            }
        }
    }

    /**
     * z becomes option type 1 when true and 2 when false in UpdateGiveLikeRequest; without network
     * nothing is sent and the listener hears nothing.
     */
    public void updateGiveLike(WeakReference<RankingListener> weakReference, String str, boolean z) {
        byte[] bArr = SwordSwitches.switches22;
        if (bArr != null && ((bArr[156] >> 2) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{weakReference, str, Boolean.valueOf(z)}, this, 51651).isSupported) {
                return;
            }
        }
        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getNetworkSender().send(new UpdateGiveLikeRequest(weakReference, str, z), this);
        }
    }

    /**
     * Logs the failure and passes the message to the error listener the request was built with. It
     * returns true only when that listener still exists and received the message. onReply also
     * calls it for feed replies with a non-zero result code.
     */
    @Override
    public boolean onError(Request request, int i2, String str) {
        byte[] bArr = SwordSwitches.switches22;
        if (bArr != null && ((bArr[155] >> 7) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{request, Integer.valueOf(i2), str}, this, 51648);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        LogUtil.e("FeedBusiness", "request error, the error code is:" + i2 + "and error message is:" + str);
        WeakReference<ErrorListener> errorListener = request.getErrorListener();
        if (errorListener != null) {
            ErrorListener errorListener2 = errorListener.get();
            if (errorListener2 != null) {
                errorListener2.sendErrorMessage(str);
                return true;
            }
        }
        return false;
    }

    /**
     * Only FeedsRequest replies are handled inline, and they return true only when the callback
     * was given a result. RankPortalRequest, PersonalFeedRequest and UpdateGiveLikeRequest go to
     * their handlers and, like any other request class, return false.
     */
    @Override
    public boolean onReply(Request request, Response response) {
        byte[] bArr = SwordSwitches.switches22;
        if (bArr != null && ((bArr[153] >> 5) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 51630);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        if (request instanceof FeedsRequest) {
            FeedsRequest feedsRequest = (FeedsRequest) request;
            long j2 = feedsRequest.filterMask;
            FeedResultCallback feedResultCallback = feedsRequest.listener.get();
            // A collected callback ends handling with false, and nothing is cached.
            if (feedResultCallback == null) {
                LogUtil.e("FeedBusiness", "onReply -> listener is null!");
                return false;
            } else if (response.getResultCode() != 0) {
                LogUtil.e("FeedBusiness", "onReply -> response.getResultCode = " + response.getResultCode());
                onError(request, response.getResultCode(), response.getResultMsg());
                return false;
            } else {
                GetFeedsRsp getFeedsRsp = (GetFeedsRsp) response.getBusiRsp();
                // the feed type is the filter mask without bit 0x10
                long j3 = j2 & -17;
                LogUtil.e("FeedBusiness", "onReply -> type = " + j3);
                List<JceFeedData> feedList;
                boolean loadMore;
                // Type 0 means the mask had no bit besides 0x10. Example: 0x10 & -17 = 0, so the
                // callback gets a null list, type 0 and load-more false, and nothing is stored;
                // 0x18 gives type 8 and goes on to the branches below.
                if (j3 == 0) {
                    j3 = 0;
                    feedList = null;
                    loadMore = false;
                } else if (getFeedsRsp == null || getFeedsRsp.vecFeedsData == null) {
                    LogUtil.e("FeedBusiness", "onReply -> feedRsp = null or vecFeedsData = null");
                    feedResultCallback.sendErrorMessage(GlobalRuntime.getResources().getString(R.string.pull_data_fail));
                    return false;
                } else {
                    LogUtil.e("FeedBusiness", "onReply -> vecFeedsDataSize =" + getFeedsRsp.vecFeedsData.size());
                    List<JceFeedData> convertFeeds = convertFeeds(getFeedsRsp.vecFeedsData);
                    LogUtil.e("FeedBusiness", "onReply -> listFeedData =" + convertFeeds.size());
                    // Only a fresh load, and only while the test fixed-content card is off,
                    // touches the database. It deletes that category's stored feeds and then saves
                    // this response under the same type; load-more pages are never written.
                    if (!feedsRequest.isLoadMore() && !RecommendUtil.INSTANCE.showTestFixedContentCard()) {
                        FeedDbService.getInstance().deleteFeedsByCategory(j3);
                        FeedDbService.getInstance().saveFeeds(getFeedsRsp.vecFeedsData, j3);
                    }
                    feedList = convertFeeds;
                    loadMore = feedsRequest.isLoadMore();
                }
                // Load-more is read from the request, so a fresh load reports false here.
                feedResultCallback.getFeedBack(feedList, j3, getFeedsRsp, loadMore);
                return true;
            }
        } else if (request instanceof RankPortalRequest) {
            onRankPortalReply(request, response);
        } else if (request instanceof PersonalFeedRequest) {
            onFeedsReply(request, response);
        } else if (request instanceof UpdateGiveLikeRequest) {
            onLikeReply(request, response);
        }
        return false;
    }
}
