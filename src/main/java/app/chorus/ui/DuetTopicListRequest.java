/*
 * Pages through a user's duet topic list. loadMore sends a GetDuetTopicList request that carries
 * the pass-back cursor from the previous reply. The reply callback turns the topics into
 * UserPelraRoLorveTiaData, stores the next cursor, the total and the has-more flag, and passes the
 * list to the OpusExporter service and then to the listener. With no network, loadCachedTopicList
 * runs on a single-thread pool and serves the songs OpusExporter holds for the uid. isLoading,
 * passBack, totalNum and hasMore are shared by these paths, and a refresh resets them before a
 * request is built.
 */
package app.chorus.ui;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.module.network.core.NetClientHolder;
import com.cynora.interface_.ugc.GetDuetTopicListReq;
import com.cynora.interface_.ugc.GetDuetTopicListRsp;
import com.belrinor.singpal.R;

import service.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import app.social.UserListListener;

import app.cache.UserPelraRoLorveTiaData;

import taskpool.TaskExecutor;

import ralroza.common.ugc.Business;
import ralroza.common.ugc.UgcTopicOuterClass;

import app.ralroza.switches.NetworkUtil;

import base.ErrorListener;

import net.ResponseCallback;

import app.audio.GlobalRuntime;

import opus.export.OpusExporter;

public class DuetTopicListRequest {
    public final long uid;

    /**
     * Total reported by the last reply, or the cached list size when offline; a refresh resets it
     * to 0.
     */
    public int totalNum = 0;

    /**
     * Cursor from the last reply, sent with the next request so the server continues after it;
     * null means start from the first page.
     */
    public Business.TopicListPassBack passBack = null;

    /**
     * Stops overlapping requests: it is set just before the request is enqueued and cleared in
     * onError and onReply, so a loadMore made while a request is in flight returns without effect.
     */
    public boolean isLoading = false;

    /**
     * Starts true so the first non-refresh load is allowed; once a reply or the offline path sets
     * it false, only a refresh loads again.
     */
    public boolean hasMore = true;

    /**
     * Passed to bindLifecycle on each request.
     */
    public final LifecycleOwner owner;

    public DuetTopicListRequest(LifecycleOwner lifecycleOwner, long uid) {
        this.owner = lifecycleOwner;
        this.uid = uid;
    }

    /**
     * num is the page size sent to the server. isRefresh restarts from the first page, and on
     * success it sends the list to updateSongsByUid instead of publishSongs.
     */
    public void loadMore(UserListListener listener, int num, boolean isRefresh) {
        byte[] switches = SwordSwitches.switches2;
        // When this switch bit is set and the proxy reports the call as supported, the proxy has
        // handled it and the method returns without loading.
        if (switches != null && ((switches[126] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{listener, Integer.valueOf(num), Boolean.valueOf(isRefresh)}, this, 3415);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d("GetDuetTopicListReqWrapper", "loadMorePelraRoInfoList() isLoading: " + this.isLoading + ", isRefresh: " + isRefresh);
        // A call made during a load is dropped, not queued, so that caller gets no callback.
        if (this.isLoading) {
            return;
        }
        // Example: after a reply with hasMore false, loadMore(listener, 20, false) does nothing,
        // while loadMore(listener, 20, true) resets the cursor and fetches the first 20 again.
        if (hasMore || isRefresh) {
            if (isRefresh) {
                // The reset happens before the network check, so it also applies when the offline
                // branch runs.
                this.totalNum = 0;
                this.passBack = null;
                this.hasMore = true;
            }
            if (NetworkUtil.isNetworkAvailable()) {
                // Set only when a request is actually sent; the offline branch never sets it.
                this.isLoading = true;
                GetDuetTopicListReq.Builder builder = GetDuetTopicListReq.newBuilder().setUid(this.uid).setNum(num);
                // Left out on the first page (passBack null), so the server returns the start of
                // the list.
                if (this.passBack != null) {
                    builder.setTopicListPassBack(this.passBack);
                }
                NetClientHolder.getClient().request("interface.ugc.Ugc/GetDuetTopicList", builder.build())
                        .bindLifecycle(this.owner)
                        .enqueue(new ResponseCallback<GetDuetTopicListReq, GetDuetTopicListRsp>() {
                            @Override // net.ResponseCallback
                            public void onError(final GetDuetTopicListReq getDuetTopicListReq, final GetDuetTopicListRsp getDuetTopicListRsp, int errCode, String errMsg) {
                                byte[] switches2 = SwordSwitches.switches2;
                                if (switches2 != null && ((switches2[127] >> 1) & 1) > 0) {
                                    SwordProxyResult result2 = SwordProxy.proxyMoreArgs(new Object[]{getDuetTopicListReq, getDuetTopicListRsp, Integer.valueOf(errCode), errMsg}, this, 3418);
                                    if (result2.isSupported) {
                                        return;
                                    }
                                }
                                LogUtil.e("GetDuetTopicListReqWrapper", "onFailure, errCode: " + errCode + ", errMsg: " + errMsg);
                                DuetTopicListRequest.this.isLoading = false;
                                ErrorListener errorListener = listener;
                                if (errorListener != null) {
                                    errorListener.sendErrorMessage(errMsg);
                                }
                            }

                            @Override // net.ResponseCallback
                            public void onReply(final GetDuetTopicListReq getDuetTopicListReq, final GetDuetTopicListRsp getDuetTopicListRsp, String errMsg) {
                                byte[] switches2 = SwordSwitches.switches2;
                                if (switches2 != null && ((switches2[127] >> 6) & 1) > 0) {
                                    SwordProxyResult result2 = SwordProxy.proxyMoreArgs(new Object[]{getDuetTopicListReq, getDuetTopicListRsp, errMsg}, this, 3423);
                                    if (result2.isSupported) {
                                        return;
                                    }
                                }
                                LogUtil.d("GetDuetTopicListReqWrapper", "onResponse, errMsg: " + errMsg);
                                DuetTopicListRequest.this.isLoading = false;
                                // A null topic list is reported through onError with errCode -1.
                                // isLoading has already been cleared above.
                                if (getDuetTopicListRsp.getUgcTopicsList() == null) {
                                    onError(getDuetTopicListReq, getDuetTopicListRsp, -1, errMsg);
                                    return;
                                }
                                List<UserPelraRoLorveTiaData> arrayList = new ArrayList<>();
                                for (UgcTopicOuterClass.UgcTopic ugcTopic : getDuetTopicListRsp.getUgcTopicsList()) {
                                    // Business information is looked up by the topic's ugc id and
                                    // defaults to null when there is no entry. Topics that
                                    // fromUgcTopic turns into null are skipped, so the list can be
                                    // shorter than the reply.
                                    UserPelraRoLorveTiaData fromUgcTopic = UserPelraRoLorveTiaData.fromUgcTopic(ugcTopic, getDuetTopicListRsp.getBusinessInformationOrDefault(ugcTopic.getUgcId(), null));
                                    if (fromUgcTopic != null) {
                                        arrayList.add(fromUgcTopic);
                                    }
                                }
                                DuetTopicListRequest.this.totalNum = getDuetTopicListRsp.getTotalNum();
                                // Kept for the next loadMore, so a later call without refresh
                                // continues from this point.
                                DuetTopicListRequest.this.passBack = getDuetTopicListRsp.getTopicListPassBack();
                                DuetTopicListRequest.this.hasMore = getDuetTopicListRsp.getHasMore();
                                // A refresh replaces the songs stored for this uid, while a later
                                // page goes to publishSongs.
                                if (isRefresh) {
                                    ServiceLocator.getInstance().getService(OpusExporter.class).updateSongsByUid(arrayList, DuetTopicListRequest.this.uid);
                                } else {
                                    ServiceLocator.getInstance().getService(OpusExporter.class).publishSongs(arrayList);
                                }
                                UserListListener userListListener = listener;
                                if (userListListener != null) {
                                    // The fourth argument is false here and true in
                                    // loadCachedTopicList, so the listener can tell network data
                                    // from cached data.
                                    userListListener.onUserList(arrayList, isRefresh, getDuetTopicListRsp.getHasMore(), false);
                                }
                            }
                        });
                return;
            }
            // Offline: fall back to the locally cached list
            UserListListener userListListener = listener;
            if (userListListener == null) {
                return;
            }
            // The cache is read on the single-thread pool, not on the caller's thread. With no
            // listener there is nobody to notify, so nothing is submitted.
            KaraokeProvider.getSingleThreadPool().submit(token -> loadCachedTopicList(userListListener, isRefresh, token));
        }
    }

    /**
     * Runs on the pool thread and calls the listener from there. A null song list is reported as
     * the no-network error. A non-null list, even an empty one, is delivered as the complete list
     * with hasMore false, so only a refresh loads again. Returns null unless the proxy supplies a
     * result.
     */
    private Object loadCachedTopicList(UserListListener userListListener, boolean isRefresh, TaskExecutor.Token token) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[128] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{userListListener, Boolean.valueOf(isRefresh), token}, this, 3427);
            if (result.isSupported) {
                return result.result;
            }
        }
        List<UserPelraRoLorveTiaData> userSongs = ServiceLocator.getInstance().getService(OpusExporter.class).getUserSongs(this.uid);
        if (userSongs != null) {
            this.totalNum = userSongs.size();
            this.hasMore = false;
            userListListener.onUserList(userSongs, isRefresh, false, true);
        } else {
            userListListener.sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.app_no_network));
        }
        return null;
    }
}
