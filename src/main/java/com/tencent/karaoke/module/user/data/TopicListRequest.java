/*
 * Loads a user's topic list page by page and hands each result to an OpusListListener. Data comes
 * from the GetTopicList service, or from the opus cache when the network is down or only local
 * data is asked for. loadTopicList is the entry point: it blocks overlapping or exhausted loads
 * and sends the passBack token from the previous reply. Each reply updates totalNum, passBack and
 * hasMore, which the next call reads. The loading flag is set before the request and cleared in
 * both callbacks, so a call made while a request is in flight is ignored.
 */
package com.tencent.karaoke.module.user.data;

import androidx.lifecycle.LifecycleOwner;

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

import com.tencent.base.Global;

import java.util.ArrayList;
import java.util.List;

import net.ResponseCallback;

import app.ralroza.switches.NetworkUtil;

import opus.export.OpusExporter;

import service.ServiceLocator;

import app.social.OpusListListener;

import taskpool.TaskExecutor;

import user.CurrentUserManager;

import ralroza.common.ugc.Business;
import ralroza.common.ugc.UgcTopicOuterClass;

public class TopicListRequest {
    public final LifecycleOwner owner;
    public final long uid;
    /**
     * Set from the constructor argument. The two-argument constructor passes 0.
     */
    public final long mode;

    /**
     * The total count from the last reply, or the cached list's size. It is reset to 0 on refresh.
     */
    public int totalNum = 0;

    /**
     * Paging token from the last reply, sent back to fetch the next page. When it is null, the
     * first page is requested.
     */
    public Business.TopicListPassBack passBack = null;
    /**
     * Becomes false when a reply says there are no more pages or after the cache was used. After
     * that, only a refresh loads again.
     */
    public boolean hasMore = true;
    /**
     * True only while a network request is outstanding. The cache path never sets it.
     */
    public boolean loading = false;

    public TopicListRequest(LifecycleOwner owner, long uid) {
        this(owner, uid, 0);
    }

    public TopicListRequest(LifecycleOwner owner, long uid, int mode) {
        this.owner = owner;
        this.uid = uid;
        this.mode = mode;

    }

    /**
     * Runs as a submitted pool task. A cached list, even an empty one, is delivered as one
     * complete page: totalNum becomes its size and hasMore becomes false. A null list sends the
     * no-network message instead. The return value is null unless the proxy supplies a result.
     */
    private Object loadFromCache(final OpusListListener listener,
                                 final boolean refresh,
                                 TaskExecutor.Token taskToken) {

        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[35] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{listener, refresh, taskToken}, this, 2681);
            if (result.isSupported) {
                return result.result;
            }
        }

        List<OpusInfoCacheData> cacheDataList = ServiceLocator.getInstance().getService(OpusExporter.class).getCachedOpusByUid(uid);
        if (cacheDataList != null) {
            totalNum = cacheDataList.size();
            hasMore = false;

            // The last argument is true here and false on the network path.
            listener.onOpusList(cacheDataList, refresh, false, true);
        } else {
            listener.sendErrorMessage(Global.getResources().getString(R.string.app_no_network));
        }

        return null;
    }

    public void loadTopicList(final OpusListListener listener,
                              final int pageNum,
                              final boolean onlyLocalList,
                              final boolean refresh) {

        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[33] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{listener, Integer.valueOf(pageNum), Boolean.valueOf(onlyLocalList), Boolean.valueOf(refresh)}, this, 2670).isSupported) {
            return;
        }
        LogUtil.d("GetTopicListReqWrapper", "getOpusInfoList() isLoading: " + loading + ", hasMore: " + hasMore + ", isRefresh: " + refresh);

        // Example: after a reply with hasMore false, a non-refresh call returns here. A refresh
        // call passes and resets the paging state below.
        if (loading || (!hasMore && !refresh)) {
            return;
        }
        if (refresh) {
            hasMore = true;
            totalNum = 0;
            passBack = null;
        }

        // The network is used only when it is available and onlyLocalList is false. Every other
        // case falls through to the cache path.
        if (NetworkUtil.isNetworkAvailable() && !onlyLocalList) {
            // Set before enqueueing, so a second call during the request is dropped by the guard
            // above.
            loading = true;

            GetTopicListReq.Builder builder = GetTopicListReq.newBuilder()
                    .setUid(uid)
                    .setNum(pageNum);

            // Without passBack the server returns the first page. A refresh relies on this after
            // clearing the token.
            if (passBack != null) {
                builder.setTopicListPassBack(passBack);
            }

            NetClientHolder.getClient()
                    .newRequest("interface.ugc.Ugc/GetTopicList",
                            builder.build()
                    )
                    .bindLifecycle(owner)
                    .enqueue(new ResponseCallback<GetTopicListReq, GetTopicListRsp>() {

                        @Override
                        public void onError(GetTopicListReq request, GetTopicListRsp response, int code, String msg) {
                            byte[] switches2 = SwordSwitches.switches2;
                            if (switches2 != null && (switches2[31] >> 0 & 1) > 0
                                    && SwordProxy.proxyMoreArgs(new Object[]{request, response, code, msg}, this, 2649).isSupported) {
                                return;
                            }

                            LogUtil.e("GetTopicListReqWrapper", "onFailure, errCode: " + code + ", errMsg: " + msg);

                            // Cleared so the next loadTopicList call is not blocked. hasMore and
                            // passBack keep their old values, so a retry asks for the same page.
                            loading = false;

                            if (listener != null) {
                                listener.sendErrorMessage(msg);
                            }
                        }

                        @Override
                        public void onReply(GetTopicListReq request, GetTopicListRsp response, String msg) {
                            byte[] switches2 = SwordSwitches.switches2;
                            if (switches2 != null && (switches2[31] >> 2 & 1) > 0
                                    && SwordProxy.proxyMoreArgs(new Object[]{request, response, msg}, this, 2651).isSupported) {
                                return;
                            }

                            LogUtil.d("GetTopicListReqWrapper", "onResponse, errMsg: " + msg);
                            loading = false;

                            // A null list is handled as a failure with code -1, so the listener
                            // gets the error message.
                            List<UgcTopicOuterClass.UgcTopic> topicList = response.getUgcTopicsList();
                            if (topicList == null) {
                                onError(request, response, -1, msg);
                                return;
                            }

                            List<OpusInfoCacheData> cacheDataList = new ArrayList<>();
                            for (UgcTopicOuterClass.UgcTopic topic : response.getUgcTopicsList()) {
                                // Business information is looked up by the topic's ugc id and is
                                // null when the reply has none for it. Topics for which
                                // createFromTopic returns null are dropped, so the delivered list
                                // can be shorter than the reply.
                                BusinessInformation info = response.getBusinessInformationOrDefault(topic.getUgcId(),
                                        null);

                                OpusInfoCacheData data = OpusInfoCacheData.Companion.createFromTopic(topic, info);
                                if (data != null) {
                                    cacheDataList.add(data);
                                }
                            }

                            // These three fields drive the next call. passBack selects the
                            // following page, and hasMore false stops non-refresh loads.
                            totalNum = response.getTotalNum();
                            passBack = response.getTopicListPassBack();
                            hasMore = response.getHasMore();

                            // Pushes this reply's total into the current user's opus count.
                            CurrentUserManager.INSTANCE.getCurrentUser().updateOpusCount(totalNum);

                            // save cache
                            if (pageNum == 15) {
                                // Reached only when pageNum is 15. A refresh replaces the cached
                                // list for uid, while other pages go to saveCachedOpus.
                                if (refresh) {
                                    ServiceLocator.getInstance().getService(OpusExporter.class).updateCachedOpusByUid(cacheDataList, uid);
                                } else {
                                    ServiceLocator.getInstance().getService(OpusExporter.class).saveCachedOpus(cacheDataList);
                                }
                            }

                            if (listener != null) {
                                listener.onOpusList(cacheDataList, refresh, hasMore, false);
                            }
                        }
                    });
        } else if (listener == null) {
            // With no listener there is nobody to receive cached data, so the cache read is
            // skipped.
            return;
        } else {
            // The cache read runs as a task on the single-thread pool, so the listener is called
            // from that task rather than from this call.
            KaraokeProvider.getSingleThreadPool()
                    .submit(
                            taskToken -> loadFromCache(listener, refresh, taskToken)
                    );
        }
    }
}
