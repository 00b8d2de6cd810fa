package app.feed2;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.karaoke.common.database.entity.feeds.FeedData;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;

import java.util.List;

/**
 * The screen that holds a feed list, as its feed controllers see it: the list's data, its page
 * and tab, and the actions they ask of it.
 */
public interface FeedListHost {
    KtvBaseFragment getFragment();

    Activity getActivity();

    /** The page number that reports give this list. */
    int getFromPage();

    /** The feed tab (8, 64, 128, ...) the list shows. */
    int getTabType();

    /** The kind of list the feeds sit in; a list is the kind of its tab. */
    default int getContainerType() {
        return getTabType();
    }

    void selectTab(int tabType);

    void postOnUi(Runnable runnable);

    void openPage(PageRoute page, Bundle bundle);

    void setTitle(String title);

    int getFeedCount();

    FeedData getFeedAt(int position);

    List<FeedData> getFeedList3();

    /** Up to count feeds from start on; either may be null for the whole list. */
    List<FeedData> getFeedRange(Integer start, Integer count);

    int getCurrentPosition();

    void scrollToPosition(int position);

    void addFeed(FeedData feed);

    void clearFeeds();

    void notifyDataChanged();

    void refreshFeeds();

    boolean isRefreshing();

    void onRefreshComplete();

    boolean hasMoreData();

    /** Whether a further page may be asked for now; by default whenever more data exists. */
    default boolean canLoadMore() {
        return hasMoreData();
    }

    void showLoading2();

    void hideLoading();
}
