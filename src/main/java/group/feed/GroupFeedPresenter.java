/*
 * Presenter for a group detail page that fetches pages of group feeds and the group's details
 * through GroupOperations, turns feed responses into FeedData and pushes them to the injected list
 * view, refresh view and detail callback. The handlers use listView, refreshView and
 * detailCallback without null checks, so the setters must be called before loadFeeds or loadMore.
 * Shared flags coordinate the two requests: refreshing, loadingMore and loadingPage mark pending
 * work, and loading plus the refresh animation end only when the later of the feed and detail
 * requests finishes. passBack carries the paging cursor from each response into the next feed
 * request.
 */
package group.feed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.group.GroupOperations;
import com.tencent.karaoke.common.database.entity.feeds.FeedData;
import com.tencent.karaoke.common.database.entity.feeds.data.JceFeedData;
import com.tencent.karaoke.common.database.entity.feeds.data.cell.GiftRank;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellFlower;
import com.tencent.karaoke.module.fragment.FamilyFragment;
import com.tencent.karaoke.util.StringUtil;
import com.lordaren.base.util.ToastUtils;
import com.cynora.interface_.group.GroupOuterClass;
import com.cynora.interface_.group_feed.GroupFeedOuterClass;
import group.callback.GroupDetailCallback;
import group.callback.GroupFeedCallback;
import service.ServiceLocator;
import karaoke.player.KaraokePlayerController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ralroza.common.feed_render.FeedRender;

/**
 * 群详情页信息流
 */
public class GroupFeedPresenter {
    public FamilyFragment fragment;
    public FeedListView listView;
    public DetailCallback detailCallback;

    /**
     * Pages accumulate here. It is cleared only when a feed response arrives while refreshing is
     * still set, and removeFeed shrinks it.
     */
    public List<FeedData> feeds = new ArrayList<>();
    /**
     * Cursor taken from each feed response and sent with the next request. loadFeeds resets it to
     * empty so that request goes out without a cursor.
     */
    public String passBack = "";
    public boolean hasMore = false;                // 是否有更多
    /**
     * Updated only by refresh responses, and passed to updateFeeds as its showTopIcon argument.
     */
    public boolean hasRightSetTop = false;

    // 加载锁
    public boolean loadingMore = false;
    public boolean refreshing = false;
    public boolean loadingPage = false;
    /**
     * Set by loadFeeds. The feed handlers clear it only when loadingPage is false, and the detail
     * handlers clear it only when refreshing is false. Whichever request completes last is the one
     * that clears it.
     */
    public boolean loading = false;

    public RefreshView refreshView;

    /**
     * 刷新加载动画控件回调
     */
    public interface RefreshView {
        /**
         * 完成刷新
         */
        void finishRefresh(int delayed);

        /**
         * 完成加载更多
         */
        void finishLoadMore(int delayed);

        /**
         * 开关加载更多
         */
        void setLoadMoreEnabled(boolean enabled);
    }

    // 信息流拉取回调
    public FeedCallback feedCallback;


    /**
     * Feed信息流列表控件回调
     */
    public interface FeedListView {
        /**
         * 显示加载图标或页面
         */
        void showLoading();

        /**
         * 清空列表
         */
        void clearList();

        /**
         * 更新列表
         * @param feeds feed列表
         * @param refresh 是否是刷新
         */
        void updateFeeds(List<FeedData> feeds, boolean refresh, boolean showTopIcon);
    }

    /**
     * 群信息获取回调
     */
    public interface DetailCallback {
        /**
         * 群信息
         */
        void onGroupDetail(@Nullable GroupOuterClass.GetGroupDetailRsp info);
    }

    /**
     * 信息流拉取回调
     */
    public class FeedCallback implements GroupFeedCallback {
        /**
         * Fixed for each request. It decides whether completion clears refreshing and calls
         * finishRefresh, or clears loadingMore and calls finishLoadMore.
         */
        public final boolean refresh;

        public FeedCallback(boolean refresh) {
            this.refresh = refresh;
        }

        /**
         * Releases the lock for this request kind. The animation is ended here only if no detail
         * request is pending; otherwise the detail handler ends it. Returns false.
         */
        @Override
        public boolean onError(int result, @Nullable String msg) {
            if (refresh) {
                refreshing = false;
            } else {
                loadingMore = false;
            }

            if (!loadingPage) {
                loading = false;
                if (refresh) {
                    refreshView.finishRefresh(0);
                } else {
                    refreshView.finishLoadMore(0);
                }
                refreshView.setLoadMoreEnabled(hasMore);
            }

            if (!StringUtil.isEmpty(msg)) {
                ToastUtils.showShort(msg);
            }
            return false;
        }

        /**
         * Runs on the UI thread. It checks the shared refreshing flag before this request's own
         * flag resets it, so old pages are dropped only for a refresh that is still marked
         * pending.
         */
        private void handleFeedsResponse(GroupFeedOuterClass.GetGroupFeedRsp response) {
            // 刷新的时候清空数据
            if (refreshing) {
                feeds.clear();
            }

            if (refresh) {
                refreshing = false;
            } else {
                loadingMore = false;
            }

            List<JceFeedData> jceFeedData = toJceFeedList(response.getFeedsList());
            List<FeedData> newFeeds = toFeedDataList(jceFeedData);

            feeds.addAll(newFeeds);
            passBack = response.getPassBack();
            hasMore = response.getHasMore();
            if (refresh) {
                hasRightSetTop = response.getHasRightSetTop();
            }

            // The view is emptied and then given only this page's items, together with the refresh
            // flag and the top-right flag.
            listView.clearList();
            listView.updateFeeds(newFeeds, refresh, hasRightSetTop);

            if (!loadingPage) {
                loading = false;
                if (refresh) {
                    refreshView.finishRefresh(0);
                } else {
                    refreshView.finishLoadMore(0);
                }
                refreshView.setLoadMoreEnabled(hasMore);
            }
        }

        @Override
        public void onSuccess(@NonNull GroupFeedOuterClass.GetGroupFeedRsp response) {
            // Handling is posted through runOnUiThread, so the changes to feeds, the flags and the
            // views happen on the UI thread.
            fragment.runOnUiThread(() -> {
                handleFeedsResponse(response);
            });
        }
    }

    // 群信息获取回调
    public final GroupDetailCallback detailListener = new GroupDetailCallback() {
        // Clears loadingPage. It ends the refresh animation only if the feed refresh has already
        // completed; otherwise the feed handler ends it later.
        @Override
        public void onSuccess(@NonNull GroupOuterClass.GetGroupDetailRsp info) {
            loadingPage = false;
            if (!refreshing) {
                loading = false;
                refreshView.finishRefresh(0);
                refreshView.setLoadMoreEnabled(hasMore);
            }

            detailCallback.onGroupDetail(info);
        }

        @Override
        public boolean onError(int result, @Nullable String msg) {
            loadingPage = false;

            if (!refreshing) {
                loading = false;
                refreshView.finishRefresh(0);
                refreshView.setLoadMoreEnabled(hasMore);
            }

            if (!StringUtil.isEmpty(msg)) {
                ToastUtils.showShort(msg);
            }

            // For result codes 19101, 19102 and 19104 the detail callback receives null. Any other
            // code only produces the toast above.
            switch (result) {
                // 获取群信息的时候
                case 19101:
                case 19102:
                case 19104:
                    detailCallback.onGroupDetail(null);
                    break;
            }

            return false;
        }
    };

    public GroupFeedPresenter(FamilyFragment fragment) {
        this.fragment = fragment;
    }

    public void setListView(FeedListView listView) {
        this.listView = listView;
    }

    public void setDetailCallback(DetailCallback detailCallback) {
        this.detailCallback = detailCallback;
    }

    public void setRefreshView(RefreshView refreshView) {
        this.refreshView = refreshView;
    }

    @NonNull
    public static List<JceFeedData> toJceFeedList(List<FeedRender.SingleFeed> feedFromLocal) {
        // Converts one to one, keeping the order, with a list presized to the input.
        List<JceFeedData> feedFromLocalJce = new ArrayList<>(feedFromLocal.size());
        for (FeedRender.SingleFeed feed : feedFromLocal) {
            feedFromLocalJce.add(JceFeedData.fromRenderFeed(feed));
        }
        return feedFromLocalJce;
    }

    /**
     * 把Jce feed 数据转换成FeedData
     */
    @NonNull
    public final List<FeedData> toFeedDataList(List<JceFeedData> jceFeedData) {
        List<FeedData> newList = new ArrayList<>();
        // A null input gives an empty list, never null.
        if (jceFeedData == null) return newList;

        FeedData anchor = null;
        int index = 0;
        for (JceFeedData jceFeed : jceFeedData) {
            FeedData feed = new FeedData(jceFeed);

            if (feed.isType(2304)) {
                // Feeds of type 2304 are dropped and do not advance index.
                continue;
            }

            // Applies only when the whole input holds exactly one item and that item is of type
            // 4096.
            if (jceFeedData.size() == 1 && feed.isType(4096)) {
                feed.setFeedState(4352);
            }

            // 送花排行：把未上榜的礼物记录单独排序后放到末尾
            CellFlower flowerItem = feed.flower;
            if (null != flowerItem && flowerItem.num > 0 && flowerItem.giftWealth > 0) {
                List<GiftRank> giftRanks = feed.getGiftRanks();

                List<GiftRank> rankList = new ArrayList<>();
                // Walks backwards so that remove(i) never shifts entries not yet visited. Entries
                // with starNum 0 are moved out; entries with a nonzero starNum and flowerNum > 0
                // stay and also add a new GiftRank built from their user and flowerNum. Example:
                // [A(star 3, flower 2), B(star 0)] becomes [A], then the sorted rankList holding B
                // and the new entry for A is appended.
                for (int i = giftRanks.size() - 1; i >= 0; i--) {
                    if (giftRanks.get(i).starNum == 0) {
                        // Inserting at index 0 restores the original relative order, since the
                        // walk runs backwards.
                        rankList.add(0, giftRanks.get(i));
                        giftRanks.remove(i);
                    } else if (giftRanks.get(i).flowerNum > 0) {
                        rankList.add(0, new GiftRank(0, giftRanks.get(i).user, giftRanks.get(i).flowerNum));
                    }
                }
                // Uses GiftRank's natural ordering. The list from getGiftRanks is modified in
                // place.
                Collections.sort(rankList);
                giftRanks.addAll(rankList);
            }

            if (feed.isType(2048)) {
                if (null != feed.live && anchor == null && !feed.live.isShow && index < 2) {
                    anchor = feed;
                }
            }

            // Because of short-circuiting, the player service is queried only for type-256 feeds
            // that have a song. displayMode becomes 4 only if that song is cached and the player
            // is playing.
            if (feed.isType(256) && feed.song != null
                    && ServiceLocator.getInstance().getService(KaraokePlayerController.class).isSongCached(feed.song.songId)
                    && ServiceLocator.getInstance().getService(KaraokePlayerController.class).isPlaying()) {
                feed.displayMode = 4;
            }

            newList.add(feed);
            index++;
        }

        return newList;
    }

    /**
     * 获取群信息和群动态
     */
    public void loadFeeds(long groupId, int refer, boolean refresh) {
        // The feed request is always sent with refresh=true. The refresh parameter only controls
        // whether group details are also fetched. With false, two requests run, and loadingPage
        // keeps the feed handler from ending the animation early.
        listView.showLoading();
        refreshing = true;
        loading = true;
        // Must be reset before requestFeeds, because requestFeeds reads passBack.
        passBack = "";
        requestFeeds(groupId, refer, true);
        if (!refresh) {
            loadingPage = true;
            requestGroupDetail(refer);
        }
    }

    /**
     * 加载信息流
     */
    public final void requestFeeds(long groupId, int refer, boolean refresh) {
        // Each request gets a new callback and replaces the field. Earlier callbacks that complete
        // still update the shared state.
        feedCallback = new FeedCallback(refresh);
        GroupOperations.INSTANCE.loadGroupPage(feedCallback, groupId, refer, refresh, passBack);
    }

    public List<FeedData> getFeeds() {
        return feeds;
    }

    /**
     * 加载详情
     */
    public final void requestGroupDetail(int refer) {
        GroupOperations.INSTANCE.requestGroupInfo(detailListener, refer);
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * 加载更多
     */
    public void loadMore(long groupId, int refer) {
        // When hasMore is false, no request is sent. The view gets an empty non-refresh update,
        // and the load-more animation stops at once.
        if (hasMore) {
            loadingMore = true;
            requestFeeds(groupId, refer, false);
        } else {
            listView.updateFeeds(new ArrayList<>(), false, hasRightSetTop);
            refreshView.finishLoadMore(0);
            refreshView.setLoadMoreEnabled(hasMore);
        }
    }

    /**
     * 移除指定位置item
     */
    public void removeFeed(int position) {
        // Out-of-range positions are ignored. Only the presenter's list changes; the view is not
        // notified here.
        if (position >=0 && position < feeds.size()) {
            feeds.remove(position);
        }
    }
}
