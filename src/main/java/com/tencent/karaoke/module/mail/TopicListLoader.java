/*
 * Loads a user's topic list page by page from the GetTopicList service and hands the converted
 * OpusInfoCacheData lists to an OpusListListener. When the network is down or a cached load is
 * requested, it falls back to the cached list for the uid. Paging state lives in the instance
 * fields: loading blocks overlapping requests, topicListPassBack carries the server cursor into
 * the next request, and hasMore stops further pages. A call with isHistory true resets that state
 * and starts again from the first page, and later calls with isHistory false continue from the
 * stored cursor.
 */
package com.tencent.karaoke.module.mail;

import androidx.lifecycle.LifecycleOwner;

import app.audio.GlobalRuntime;
import app.social.OpusListListener;
import app.ralroza.switches.NetworkUtil;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.module.network.core.NetClientHolder;
import com.cynora.interface_.ugc.BusinessInformation;
import com.cynora.interface_.ugc.GetTopicListReq;
import com.cynora.interface_.ugc.GetTopicListRsp;
import com.belrinor.singpal.R;

import service.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import net.ResponseCallback;

import opus.export.OpusExporter;

import taskpool.TaskExecutor;

import user.CurrentUserManager;

import ralroza.common.ugc.Business;
import ralroza.common.ugc.UgcTopicOuterClass;

public class TopicListLoader {
    private static final String TAG = "GetTopicListReqWrapper";

    public final long uid;
    public final LifecycleOwner owner;
    /**
     * Taken from the constructor's type argument, or 0 from the two-argument constructor; the
     * loading code shown does not read it.
     */
    public final long sourceType;

    /**
     * Holds the total from the last reply, or the cached list size on the cache path, and is
     * pushed to the current user's topic count after each reply.
     */
    public int totalNum = 0;
    /**
     * Null means the next request is sent without a cursor.
     */
    public Business.TopicListPassBack topicListPassBack = null;
    /**
     * While false, only an isHistory call gets past the guard in loadTopicList.
     */
    public boolean hasMore = true;
    /**
     * True only while a network request is in flight; the cache path never sets it.
     */
    public boolean loading = false;

    public TopicListLoader(LifecycleOwner owner, long UID) {
        this(owner, UID, 0);
    }

    public TopicListLoader(LifecycleOwner owner, long UID, int type) {
        this.owner = owner;
        this.uid = UID;
        this.sourceType = type;
    }

    // Serves the locally cached opus list when offline or when a cached load is requested
    private Object loadCachedOpusList(OpusListListener listener, boolean isHistory, TaskExecutor.Token token) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[8] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[] {listener, Boolean.valueOf(isHistory),
                    token}, this, 26467);
            if (result.isSupported) {
                return result.result;
            }
        }

        List<OpusInfoCacheData> cachedOpus = ServiceLocator.getInstance().getService(OpusExporter.class)
                .getCachedOpusByUid(uid);
        // A null cache gives the no-network message, but an empty non-null list still counts as a
        // result with totalNum 0.
        if (cachedOpus != null) {
            totalNum = cachedOpus.size();
            // The cached list is delivered whole, so paging ends and a later non-history call
            // returns at the guard.
            hasMore = false;
            listener.onOpusList(cachedOpus, isHistory, false, true);
        } else {
            listener.sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.app_no_network));
        }
        // The returned null only satisfies the task submitted to the single thread pool.
        return null;
    }

    public void loadTopicList(final OpusListListener listener, final int num, boolean fromCache, final boolean isHistory) {

        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[4] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[] {listener, Integer.valueOf(num), Boolean.valueOf(fromCache),
                Boolean.valueOf(isHistory)}, this, 26435).isSupported) {
            return;
        }

        LogUtil.d(TAG, "getOpusInfoList() isLoading: " + loading + ", hasMore: " + hasMore + ", isRefresh: " + isHistory);

        // Example: after a reply with hasMore false, loadTopicList(l, 15, false, false) returns
        // here, while loadTopicList(l, 15, false, true) resets and loads again.
        if (loading || (!hasMore && !isHistory)) {
            return;
        }

        // This runs before the network check, so a refresh resets the cursor even when the cache
        // ends up serving it.
        if (isHistory) {
            hasMore = true;
            totalNum = 0;
            topicListPassBack = null;
        }

        if (!NetworkUtil.isNetworkAvailable() || fromCache) {

            // Without a listener the cached list has nowhere to go, so no task is submitted,
            // though a refresh has already reset the paging fields.
            if (listener == null) {
                return;
            }

            KaraokeProvider.getSingleThreadPool().submit(token2 -> loadCachedOpusList(listener, isHistory, token2));
            return;
        }

        // Both onError and onReply clear this, so a call made before the reply returns at the
        // guard.
        loading = true;
        GetTopicListReq.Builder builder = GetTopicListReq.newBuilder().setUid(uid).setNum(num);
        if (topicListPassBack != null) {
            builder.setTopicListPassBack(topicListPassBack);
        }

        NetClientHolder.getClient().sendRequest("interface.ugc.Ugc/GetTopicList", builder.build())
                .bindLifecycle(owner).enqueue(new ResponseCallback<GetTopicListReq, GetTopicListRsp>() {
            @Override
            public void onError(
                    GetTopicListReq getTopicListReq,
                    GetTopicListRsp getTopicListRsp,
                    int i10,
                    String errMsg
            ) {
                byte[] switches121 = SwordSwitches.switches12;
                if (switches121 != null && (switches121[4] >> 4 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[] {getTopicListReq, getTopicListRsp,
                        Integer.valueOf(i10), errMsg}, this, 26437).isSupported) {
                    return;
                }

                LogUtil.e(TAG, "onFailure, errCode: " + i10 + ", errMsg: " + errMsg);
                // Clearing loading while leaving the cursor and hasMore unchanged lets the next
                // call retry the same page.
                loading = false;

                if (listener != null) {
                    listener.sendErrorMessage(errMsg);
                }
            }

            @Override
            public void onReply(
                    GetTopicListReq getTopicListReq,
                    GetTopicListRsp resp,
                    String errMsg
            ) {

                byte[] switches121 = SwordSwitches.switches12;
                if (switches121 != null && (switches121[6] >> 4 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{getTopicListReq, resp, errMsg}, this,
                        26453).isSupported) {
                    return;
                }

                LogUtil.d(TAG, "onResponse, errMsg: " + errMsg);
                loading = false;

                if (resp.getUgcTopicsList() == null) {
                    // A null topic list is reported through onError with code -1, which also logs
                    // it and tells the listener.
                    onError(getTopicListReq, resp, -1, errMsg);
                    return;
                }

                List<OpusInfoCacheData> list = new ArrayList<>();
                for (UgcTopicOuterClass.UgcTopic topic: resp.getUgcTopicsList()) {
                    // Topics that fromUgcTopic turns into null are dropped, so the list can be
                    // shorter than the reply's topics.
                    BusinessInformation business = resp.getBusinessInformationOrDefault(topic.getUgcId(), null);
                    OpusInfoCacheData activityData = OpusInfoCacheData.Companion.fromUgcTopic(topic, business);
                    if (activityData != null) {
                        list.add(activityData);
                    }
                }

                // The paging state is updated before the listener runs, so a load started from
                // onOpusList continues after this page.
                totalNum = resp.getTotalNum();
                topicListPassBack = resp.getTopicListPassBack();
                hasMore = resp.getHasMore();
                CurrentUserManager.INSTANCE.getCurrentUser().updateTopicCount(totalNum);

                // Only requests for exactly 15 items touch the cache: a refresh goes to
                // updateCachedOpusByUid with the uid, and a later page goes to saveCachedOpus.
                // With num 20 nothing is cached.
                if (num == 15) {
                    if (isHistory) {
                        ServiceLocator.getInstance().getService(OpusExporter.class).updateCachedOpusByUid(list, uid);
                    } else {
                        ServiceLocator.getInstance().getService(OpusExporter.class).saveCachedOpus(list);
                    }
                }

                if (listener != null) {
                    // Unlike the cache path, this passes the server's hasMore and false as the
                    // last flag.
                    listener.onOpusList(list, isHistory, hasMore, false);
                }
            }
        });
    }
}
