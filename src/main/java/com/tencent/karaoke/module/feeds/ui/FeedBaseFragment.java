/*
 * Keeps a feed page's list of user works in step with events raised elsewhere in the app, such as
 * new comments, likes, gifts, flowers, cover or text edits and deletions. Broadcasts arrive in
 * feedReceiver, which looks up every matching FeedData with findFeedsById or findFeedInList,
 * changes the counters in place and then calls the onDataChanged hook so an extending page can
 * redraw. The fragment also measures the soft keyboard once, follows player events to mark the
 * playing song in the adapter, and reports page exposure and browse time as visibility changes.
 * Extending classes must assign rootLayout, refreshLayout and feedList before onViewCreated runs
 * here, because the receiver and keyboard listener are attached there. Most methods first check a
 * bit in SwordSwitches.switches12 and, when SwordProxy reports the call supported, skip their own
 * body or return the proxied result.
 */
package com.tencent.karaoke.module.feeds.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountFacade;
import comment.CommentActionListener;
import comment.CommentActionListenerDefaults;
import app.mail5.FragmentResultHandler;
import app.report.KaraokeConfig;
import feed3.FeedAdapter;
import app.feed.FeedPublishHelper;
import app.feed2.FeedBaseConstants;
import app.feed2.KtvPanelView;
import app.ui.click.GridColumns;
import page.PageCallback;
import pagecallback.PageCallbackDefaults;
import app.pagecategory.PageCategoryManager;
import pageindex.PageIndexService;
import karaoke.player.KaraokePlayerController;
import app.player.event.MediaPlayerListener;
import app.player.event.MusicPlayerListener;
import app.player.event.PlayerCallbackHelper;
import app.feed.service.ToggleState;
import app.report4.PageBrowseEvent;
import app.report4.PageExposureEvent;
import app.report4.ReportModel;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import user.page.UserPageView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.database.entity.feeds.FeedData;
import com.tencent.karaoke.common.database.entity.feeds.data.cell.GiftRank;
import com.tencent.karaoke.common.database.entity.feeds.data.cell.User;
import com.tencent.karaoke.common.media.bean.PlaySongInfo;
import com.tencent.karaoke.common.reportsdk.ReportCoreAPI;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.module.config.abtest.FirstBootHelper;
import com.tencent.karaoke.module.defaultPage.AbstractPageCategory;
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.wesing.lib_common_ui.widget.KSmartRefreshLayout;
import com.tencent.ralroza.lib_common_ui.widget.dialog.GuiderDialog;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.ScrollStateRecyclerView;
import com.tencent.ralroza.uiframework.comment.CommentPostBoxFragment;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.DisplayUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

/**
 * Abstract base for feed tabs: it owns the shared lists and update logic, while drawing the list
 * and filling the feed lists are left to extending classes, which see every change through
 * onDataChanged.
 */
public abstract class FeedBaseFragment
        extends KtvBaseFragment
        implements KtvPanelView, CommentActionListener, PageCallback {

    private static final String TAG = "FeedBaseFragment";

    /**
     * Guide dialog shown by showGuiderDialog and dismissed by hideGuider; it may stay null, and
     * both methods then leave it alone.
     */
    public GuiderDialog guiderDialog = null;

    public Boolean enabled = true;

    /**
     * Read from the "FeedFragment.feedType" argument in onCreate; delete broadcasts act only when
     * it is 64, and findFeedsById checks it against FeedBaseConstants.getCurrentType before using
     * the shared publish list.
     */
    public int feedType;
    public View rootLayout;
    public KSmartRefreshLayout refreshLayout;
    public ScrollStateRecyclerView feedList;
    public FeedAdapter feedAdapter;
    public QuadeLioView quadeLio;
    public View tipView;
    /** The dimmed background behind the comment input; a tap on it closes the input. */
    public View mInputBg;
    public RelativeLayout commentLayout;
    public CommentPostBoxFragment commentPostBox;
    public Activity activity;
    /**
     * Combined list of feeds on this page; removeFeed takes a deleted feed out of here as well as
     * out of the list it was found in, so the two stay consistent.
     */
    public List<FeedData> allFeeds = new ArrayList<>();
    /**
     * Three more feed lists searched after the shared publish list; each lookup returns at most
     * one feed from each of them.
     */
    public List<FeedData> extraFeedsA = new ArrayList<>();
    public List<FeedData> extraFeedsB = new ArrayList<>();
    public List<FeedData> extraFeedsC = new ArrayList<>();
    /**
     * Raised by setCurrentTab for tab 64, tab 128 or any other tab; this class only sets them and
     * never clears one.
     */
    public boolean hasType64 = false, hasType128 = false, hasOtherType = false;

    /**
     * Zero means the keyboard has not been measured yet; keyboardListener sets it once and
     * getScrollOffset hands it out.
     */
    public int keyboardHeight = 0;

    /**
     * Set on view creation and on showing the guide dialog, cleared by hideGuider.
     */
    public boolean isShowing = false;

    /** When the page was last exposed; reportPageBrowse measures the browse time from it. */
    public long mEnterTime;

    /**
     * Loaded from resources when the fragment object is built, so the resource lookup must work
     * before onCreate.
     */
    public final String noNetworkTip = GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.app_no_network);

    /**
     * Set through setBalanceListener and may be null, in which case enableRefresh and
     * disableRefresh do nothing.
     */
    public ToggleState refreshHelper;
    /**
     * Returns FeedBaseConstants.getCurrentType() unless the switch bit is set and SwordProxy
     * supports the call, in which case the proxy's result is cast to int and returned instead.
     */
    public static int getCurrentType() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[133] >> 7) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, null, 27472);
            if (swordProxyResult.isSupported) {
                return ((int) swordProxyResult.result);
            }
        }
        return FeedBaseConstants.getCurrentType();
    }

    public String cachedUgcId = null;
    /** The hot tab's song id from the "FeedFragment.Hot.Songid" argument, sent with the next request only. */
    public String mHotSongId = null;
    /**
     * Starts at the default index from PageIndexService, fetched when the fragment is constructed;
     * setPageIndex replaces it.
     */
    public int mPageIndex = (int) ServiceLocator.getInstance().getService(PageIndexService.class).getDefaultPageIndex();
    /**
     * Receives the local broadcasts registered in registerReceiver2; every action carries its data
     * in a bundle under "FeedIntent_bundle_key", with the work's id under "FeedIntent_ugc_id".
     */
    public BroadcastReceiver feedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] switches = SwordSwitches.switches12;
            if (switches != null && ((switches[119] >> 6) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{context, intent}, this, 27359).isSupported)
                return;
            String action = intent.getAction();
            LogUtil.d(TAG, "action " + action);
            // A broadcast without the bundle is logged and ignored, because none of the actions
            // can find its feed without the id inside it.
            Bundle bundle = intent.getBundleExtra("FeedIntent_bundle_key");
            if (bundle == null) {
                LogUtil.d(TAG, "bundle null");
                return;
            }
            // The id may be null; findFeedInList then matches nothing, so each update ends without
            // touching a feed or calling onDataChanged.
            final String ugcid = bundle.getString("FeedIntent_ugc_id");
            if ("FeedIntent_action_action_add_comment".equals(action)) {
                addComment(ugcid);
            } else if ("FeedIntent_action_update_like".equals(action)) {
                boolean isLike = bundle.getBoolean("FeedIntent_update_like");
                updateLike(ugcid, isLike);
            } else if ("FeedIntent_action_action_gift".equals(action)) {
                long cnt = bundle.getLong("FeedIntent_gift_cnt");
                addGift(ugcid, cnt);
            } else if ("FeedIntent_action_action_flower".equals(action)) {
                long cnt = bundle.getLong("FeedIntent_gift_cnt");
                addFlower(ugcid, cnt);
            } else if ("FeedIntent_action_action_cover".equals(action)) {
                String coverUrl = bundle.getString("FeedIntent_cover_url");
                updateCover(ugcid, coverUrl);
            } else if ("FeedIntent_action_modify_content".equals(action)) {
                String content = bundle.getString("FeedIntent_ugc_content");
                updateContent(ugcid, content);
            }
            // Handled apart from the chain above: "FeedIntent_action_garletec" stops here, and a
            // delete removes the feed only on a page whose feedType is 64, so other pages keep
            // showing it.
            if ("FeedIntent_action_garletec".equals(action)) {
                return;
            } else if ("FeedIntent_action_delete_ugc".equals(action)) {
                if (feedType == 64) {
                    removeFeed(ugcid);
                }
            }
        }
    };

    /**
     * Subscribes feedReceiver to the eight actions it handles and then calls
     * registerPlayerListener; onViewCreated calls it and unregisterReceiver2, run from onDestroy,
     * undoes both steps.
     */
    public final void registerReceiver2() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[142] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27544).isSupported)
            return;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("FeedIntent_action_action_gift");
        intentFilter.addAction("FeedIntent_action_action_flower");
        intentFilter.addAction("FeedIntent_action_action_add_comment");
        intentFilter.addAction("FeedIntent_action_action_cover");
        intentFilter.addAction("FeedIntent_action_garletec");
        intentFilter.addAction("FeedIntent_action_modify_content");
        intentFilter.addAction("FeedIntent_action_delete_ugc");
        intentFilter.addAction("FeedIntent_action_update_like");
        // Uses the app's local broadcast manager, so only senders within this process reach the
        // receiver.
        KaraokeProvider.getLocalBroadcastManager().registerReceiver(feedReceiver, intentFilter);

        registerPlayerListener();
    }

    /**
     * Counterpart of registerReceiver2, called from onDestroy before the base class tears the
     * fragment down.
     */
    private void unregisterReceiver2() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[144] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27554).isSupported) return;
        KaraokeProvider.getLocalBroadcastManager().unregisterReceiver(feedReceiver);
        unregisterPlayerListener();
    }

    /**
     * Runs on every layout pass of the root view but does real work only until the keyboard height
     * has been measured once; then it calls onKeyboardShown.
     */
    public ViewTreeObserver.OnGlobalLayoutListener keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            final int KEYBOARD_MIN_HEIGHT = 150;
            byte[] switches = SwordSwitches.switches12;
            if (switches != null && ((switches[119] >> 2) & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 27355).isSupported) {
                return;
            }
            // The offset is measured only once, the first time the keyboard shows
            if (keyboardHeight != 0) return;
            // Uses the window's root view so its height covers the whole window, while the visible
            // frame shrinks when the keyboard covers part of it.
            View rootView = rootLayout.getRootView();
            Rect r = new Rect();
            // If the visible frame cannot be read, keyboardHeight stays 0 and the next layout pass
            // tries again.
            try {
                rootView.getWindowVisibleDisplayFrame(r);
            } catch (Exception e) {
                LogUtil.d(TAG, "getWindowVisibleDisplayFrame Exception");
                return;
            }
            // Height of the window part hidden below the visible frame; with a root 2000 px tall
            // and a visible bottom of 1200, the difference is 800.
            int heightDiff = rootView.getHeight() - r.bottom;

            // Gaps of 150 px or less are not counted as a keyboard, so small insets do not trigger
            // the measurement.
            if (heightDiff > KEYBOARD_MIN_HEIGHT) {
                // The stored value is the visible bottom less 100 dp; at density 3 and bottom 1200
                // it is 1200 - 300 = 900.
                keyboardHeight = r.bottom - (int) (DisplayUtils.getDisplayDensity() * 100);
                onKeyboardShown();
            }
        }
    };


    public List<FeedData> getAllFeeds() {
        return allFeeds;
    }

    public int getFeedType() {
        return feedType;
    }

    /**
     * Returns the measured keyboard offset, which stays 0 until keyboardListener has seen the
     * keyboard.
     */
    public int getScrollOffset() {
        return keyboardHeight;
    }

    public RecyclerView getFeedList2() {
        return feedList;
    }

    /**
     * Turns the refresh helper off with setActive(false); enableRefresh, reached through
     * onCommentHide, calls setMuted(false) on the same helper.
     */
    public void disableRefresh() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[146] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27574).isSupported) return;
        if (refreshHelper != null) {
            refreshHelper.setActive(false);
        }
    }

    @Override
    public int getSourceType() {
        return PageCallbackDefaults.getSourceType(this);
    }

    @Override
    public PageCallback getCallback() {
        return this;
    }

    /**
     * Clears isShowing even when there is no dialog or it is already hidden.
     */
    public void hideGuider() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[137] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27499).isSupported) return;
        isShowing = false;
        if (guiderDialog != null && guiderDialog.isShowing()) {
            guiderDialog.dismiss();
        }
    }

    /** The counterpart of hideGuider: shows the guide dialog this page holds, if any and not yet shown. */
    public void showGuiderDialog() {
        if (guiderDialog != null && !guiderDialog.isShowing()) {
            guiderDialog.show();
            isShowing = true;
        }
    }

    /**
     * Pulls the list to refresh and jumps to the top; a null feedList is only logged, while
     * refreshLayout is used without a null check.
     */
    @Override
    public void refreshFeeds2() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[132] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27457).isSupported) return;
        LogUtil.d(TAG, "onFragmentRefresh");
        if (feedList == null) {
            LogUtil.i(TAG, "mFeedList is null while onFragmentRefresh() called");
            return;
        }
        // Starts a refresh only when the layout is idle, so a call during a running refresh or
        // load does nothing.
        if (refreshLayout.getState() == RefreshState.None) {
            refreshLayout.autoRefresh();
            feedList.scrollToPosition(0);
        }
    }

    /**
     * On showing, the base class is told first and then exposure is reported, which also stamps
     * mEnterTime; on hiding, browse time is reported before the base class is told, so the report
     * measures the span since that stamp.
     */
    @Override
    public void onVisibilityChanged(final boolean visible) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[138] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(Boolean.valueOf(visible), this, 27510).isSupported) return;
        if (visible) {
            super.onVisibilityChanged(true);
            reportPageExposure();
        } else {
            reportPageBrowse();
            super.onVisibilityChanged(false);
        }
    }

    /**
     * Records which kinds of tab this page has been set to; any value other than 64 or 128 counts
     * as other.
     */
    @Override
    public void setCurrentTab(int tab) {
        switch (tab) {
            case 64:
                hasType64 = true;
                break;
            case 128:
                hasType128 = true;
                break;
            default:
                hasOtherType = true;
        }
    }

    /**
     * Deletes the work from the shared publish list and each extra list, and from allFeeds
     * whenever it was found; only the first match in each list goes, and onDataChanged runs even
     * when nothing matched.
     */
    public void removeFeed(final String ugcId) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[155] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(ugcId, this, 27648).isSupported) return;
        // The publish list belongs to the FeedPublishHelper singleton, so removing from it changes
        // the list every user of that helper sees.
        FeedData feed = findFeedInList(ugcId, FeedPublishHelper.getInstance().getFeeds());
        if (feed != null) {
            FeedPublishHelper.getInstance().getFeeds().remove(feed);
            allFeeds.remove(feed);
        }
        feed = findFeedInList(ugcId, extraFeedsA);
        if (feed != null) {
            extraFeedsA.remove(feed);
            allFeeds.remove(feed);
        }
        feed = findFeedInList(ugcId, extraFeedsB);
        if (feed != null) {
            extraFeedsB.remove(feed);
            allFeeds.remove(feed);
        }
        feed = findFeedInList(ugcId, extraFeedsC);
        if (feed != null) {
            extraFeedsC.remove(feed);
            allFeeds.remove(feed);
        }
        onDataChanged();
    }

    /**
     * Adds one to the comment count of every feed findFeedsById returns for the id; the hook runs
     * only when at least one feed matched.
     */
    public void addComment(final String ugcId) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[152] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(ugcId, this, 27620).isSupported) return;
        List<FeedData> feeds = findFeedsById(ugcId);
        if (feeds != null && !feeds.isEmpty()) {
            for (int i = 0; i < feeds.size(); ++i) feeds.get(i).comment.num += 1;
            onDataChanged();
        }
    }

    /**
     * Moves the like count up or down by one and sets the liked flag on each match, skipping feeds
     * without like data; with like true, 10 becomes 11.
     */
    public void updateLike(String ugcid, boolean like) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[154] >> 1) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ugcid, like}, this, 27634).isSupported) return;
        List<FeedData> feeds = findFeedsById(ugcid);
        if (feeds != null && !feeds.isEmpty()) {
            for (int i = 0; i < feeds.size(); ++i) {
                if (feeds.get(i).giveLike != null) {
                    feeds.get(i).giveLike.likeNum += (like ? 1 : -1);
                    feeds.get(i).giveLike.hasGiveLike = like;
                }
            }
            onDataChanged();
        }
    }

    /**
     * Adds cnt to each matching feed's gift wealth and to the current user's star entry in its
     * gift ranking, creating that entry if missing, then moves the entry up to keep the ranking
     * ordered by stars.
     */
    public void addGift(final String ugcId, long cnt) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[157] >> 2) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ugcId, cnt}, this, 27659).isSupported) return;
        List<FeedData> feeds = findFeedsById(ugcId);
        if (feeds != null && !feeds.isEmpty()) {
            for (int i = 0; i < feeds.size(); ++i) {
                FeedData feed = feeds.get(i);
                if (feed != null) {
                    // The value every ranking entry's user.uin is compared with, and the id stored
                    // in a newly created entry.
                    long loginUid = AccountFacade.instance.getLastLoginTime();
                    feed.flower.giftWealth += cnt;
                    List<GiftRank> giftRanks = feed.getGiftRanks();
                    boolean find = false;
                    int j = 0;
                    int iSize = giftRanks.size();
                    // Looks only for the user's entry that already has stars; an entry of theirs
                    // with flowers only is passed over here.
                    for (; j < iSize; j++) {
                        GiftRank giftRank = giftRanks.get(j);
                        if (giftRank != null
                                && giftRank.user.uin == loginUid
                                && giftRank.starNum > 0) {
                            find = true;
                            giftRank.starNum += cnt;
                            break;
                        }
                    }
                    // No star entry found: a new one with cnt stars and no flowers goes at the
                    // end, and j points at it for the move below.
                    if (!find) {
                        j = giftRanks.size();
                        giftRanks.add(new GiftRank((int) cnt,
                                new User(loginUid, ServiceLocator.getInstance().getService(UserPageView.class).getUserIdString()),
                                0));
                    }
                    // Move the current user's entry up while its gift count is not lower
                    while (j > 0 && giftRanks.get(j).starNum >= giftRanks.get(j - 1).starNum) {
                        // For stars [10, 5, 3] with the user at index 2 adding 3, the entry
                        // becomes 6; it swaps past 5 to index 1 and stops below 10.
                        Collections.swap(giftRanks, j - 1, j);
                        j--;
                    }
                }
            }
            onDataChanged();
        }
    }

    /**
     * Adds cnt to each matching feed's flower count and to the current user's flower-only entry in
     * its ranking, creating one if missing, then moves it up among flower-only entries and trims
     * the ranking.
     */
    public void addFlower(final String ugcId, long cnt) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[159] >> 2) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ugcId, cnt}, this, 27675).isSupported) return;
        List<FeedData> feeds = findFeedsById(ugcId);
        if (feeds != null && !feeds.isEmpty()) {
            for (int i = 0; i < feeds.size(); ++i) {
                FeedData feed = feeds.get(i);
                if (feed != null) {
                    long loginUid = AccountFacade.instance.getLastLoginTime();
                    feed.flower.num += cnt;
                    List<GiftRank> giftRanks = feed.getGiftRanks();
                    boolean find = false;
                    int j = 0;
                    int iSize = giftRanks.size();
                    // Matches only the user's entry with no stars, so flowers are counted apart
                    // from any star entry the same user has.
                    for (; j < iSize; j++) {
                        GiftRank giftRank = giftRanks.get(j);
                        if (giftRank != null
                                && giftRank.user.uin == loginUid
                                && giftRank.starNum == 0) {
                            find = true;
                            giftRank.flowerNum += cnt;
                            break;
                        }
                    }
                    // No flower-only entry found: a new one with cnt flowers goes at the end, and
                    // j points at it.
                    if (!find) {
                        j = giftRanks.size();
                        giftRanks.add(new GiftRank(0,
                                new User(loginUid, ServiceLocator.getInstance().getService(UserPageView.class).getUserIdString()),
                                (int) cnt));
                    }

                    // Move up only among flower-only entries
                    while (j > 0 && giftRanks.get(j - 1).starNum == 0 && giftRanks.get(j).flowerNum >= giftRanks.get(j - 1).flowerNum) {
                        Collections.swap(giftRanks, j - 1, j);
                        j--;
                    }

                    // The limit is the grid's column count, less one when the first entry has
                    // stars; entries at and past index count - 1 are removed below, starting just
                    // above the user's entry.
                    int count = GridColumns.columnCount - (giftRanks.get(0).starNum > 0 ? 1 : 0);
                    j--;
                    while (j >= count - 1) {
                        giftRanks.remove(j);
                        j--;
                    }
                }
            }
            onDataChanged();
        }
    }

    /**
     * Sets the cover of each matching feed and, from the same URL, the large cover returned by
     * FragmentResultHandler.getLargeCoverUrl.
     */
    public void updateCover(final String ugcId, String cover) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[161] >> 0) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ugcId, cover}, this, 27689).isSupported) return;
        List<FeedData> feeds = findFeedsById(ugcId);
        if (feeds != null && !feeds.isEmpty()) {
            for (int i = 0; i < feeds.size(); ++i) {
                feeds.get(i).setSongCover(cover);
                feeds.get(i).setSongLargeCover(ServiceLocator.getInstance().getService(FragmentResultHandler.class)
                        .getLargeCoverUrl(cover));
            }
            onDataChanged();
        }
    }

    /**
     * Replaces the song description of each matching feed with the new text.
     */
    public void updateContent(final String ugcId, String content) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[161] >> 7) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ugcId, content}, this, 27696).isSupported) return;
        List<FeedData> feeds = findFeedsById(ugcId);
        if (feeds != null && !feeds.isEmpty()) {
            for (int i = 0; i < feeds.size(); ++i) {
                feeds.get(i).song.desc = content;
            }
            onDataChanged();
        }
    }

    /**
     * Empty hook that ends every change path in this class; overriding classes redraw the list
     * here.
     */
    public void onDataChanged() {
    }

    @Override
    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Uses the activity given through attachActivity and, if none was given, falls back to
     * getActivity() and keeps that result for later calls.
     */
    public Activity getHostActivity() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[133] >> 0) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 27465);
            if (swordProxyResult.isSupported) {
                return (Activity) swordProxyResult.result;
            }
        }
        if (activity == null) {
            activity = getActivity();
        }
        return activity;
    }

    @Override
    public KtvBaseFragment getFragment() {
        return this;
    }

    @Override
    public void hidePanel() {
        isShowing = true;
    }

    @Override
    public void refreshPanel() {
    }

    @Override
    public void resetPanel() {
    }

    /** The feed page's panel is the gift panel bound through bindQuadeLio. */
    @Override
    public boolean isPanelShowing() {
        return quadeLio != null && quadeLio.isShowing();
    }

    /**
     * Returns true when this page has taken care of the back press.
     */
    @Override
    public boolean onBackPressed() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[165] >> 2) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 27723);
            if (swordProxyResult.isSupported) {
                return (boolean) swordProxyResult.result;
            }
        }
        // An open comment box is closed first and takes the back press, so the panel check below
        // is not reached.
        if (commentLayout != null && commentLayout.getVisibility() == View.VISIBLE && commentPostBox != null) {
            commentPostBox.closePostBar();
            return true;
        }
        // Otherwise the answer is whether the gift panel is showing; the panel itself is not
        // closed here.
        if (quadeLio != null) return quadeLio.isShowing();
        return false;
    }

    @Override
    public void bindQuadeLio(QuadeLioView quadeLio) {
        this.quadeLio = quadeLio;
    }

    /**
     * Stores the helper used by enableRefresh and disableRefresh; null is allowed and makes both
     * do nothing.
     */
    @Override
    public void setBalanceListener(@Nullable ToggleState mBalanceListener) {
        refreshHelper = mBalanceListener;
    }

    /**
     * Resets the list's scroll state and closes the guide dialog when the tab is hidden.
     */
    @Override
    public void onHideFragment() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[134] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27475).isSupported) return;
        LogUtil.d(TAG, "OnFragmentHide");
        if (feedList != null) {
            feedList.resetScrollState();
        }
        hideGuider();
    }

    /**
     * Apart from logging, its only step is setting the app service's tab index to 1.
     */
    @Override
    public void onShowFragment() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[135] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27485).isSupported) return;
        LogUtil.d(TAG, "OnFragmentShow");
        Modular.getAppService().setTabIndex(1);
    }

    /**
     * Empty hook that keyboardListener calls once, right after keyboardHeight is first set.
     */
    public void onKeyboardShown() {
    }

    /**
     * Hides the comment area but keeps its layout space with INVISIBLE, then turns refreshing back
     * on.
     */
    @Override
    public void onCommentHide() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[151] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27612).isSupported) return;
        LogUtil.d(TAG, "onCommentHide");
        if (commentLayout != null) {
            commentLayout.setVisibility(View.INVISIBLE);
        }
        enableRefresh();
    }

    public void enableRefresh() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[145] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27567).isSupported) return;
        if (refreshHelper != null) {
            refreshHelper.setMuted(false);
        }
    }


    /**
     * Requires an arguments bundle; without one getArguments() is null and the read throws, and a
     * bundle lacking the key gives feedType 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[131] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 27451).isSupported)
            return;
        super.onCreate(savedInstanceState);
        feedType = getArguments().getInt("FeedFragment.feedType");
    }

    @Override
    public void onStart() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[130] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27444).isSupported)
            return;
        super.onStart();
    }

    @Override
    public void onStop() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[130] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27448).isSupported)
            return;
        super.onStop();
    }

    /**
     * Unsubscribes the broadcast receiver and player listeners before the base class finishes
     * destruction.
     */
    @Override
    public void onDestroy() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[141] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27534).isSupported)
            return;
        unregisterReceiver2();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[140] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27528).isSupported)
            return;
        super.onResume();
    }

    /**
     * rootLayout must already be assigned when this runs, as the keyboard listener is attached to
     * its view tree observer here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[139] >> 7) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 27520).isSupported)
            return;
        super.onViewCreated(view, savedInstanceState);
        registerReceiver2();
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
        isShowing = true;
    }

    /**
     * Sends a "tabPage_pageBrowse" event whose browse time is the span since mEnterTime, adding
     * the feed category's display strategy when a category exists.
     */
    public final void reportPageBrowse() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[128] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27431).isSupported)
            return;
        PageBrowseEvent report = new PageBrowseEvent();
        // elapsedRealtime is monotonic, so changes to the wall clock do not skew the measured
        // time.
        report.setBrowseTime(SystemClock.elapsedRealtime() - mEnterTime);
        report.setPageId(getPageId());
        report.setPageName(getPageName());
        report.setEventId("tabPage_pageBrowse");
        try {
            AbstractPageCategory category = PageCategoryManager.INSTANCE.getFeedCategory();
            if (category != null) {
                report.getDataJson().put("show_strategy", category.getCurrentQuaraNiaType().getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ReportCoreAPI.INSTANCE.report(report);
    }

    /**
     * Sends a "tabPage_pageExposure" event and restarts the browse timer; it adds the display
     * strategy and, when available, attribution and first-boot fields.
     */
    public final void reportPageExposure() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[126] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27416).isSupported)
            return;
        // Stamped before anything can fail, so a later browse report always measures from this
        // exposure.
        mEnterTime = SystemClock.elapsedRealtime();
        ReportModel report = new PageExposureEvent();
        report.setPageId(getPageId());
        report.setPageName(getPageName());
        report.setEventId("tabPage_pageExposure");
        try {
            AbstractPageCategory category = PageCategoryManager.INSTANCE.getFeedCategory();
            if (category != null) {
                report.getDataJson().put("show_strategy", category.getCurrentQuaraNiaType().getValue());
            }
            // Any error while reading or adding the attribution fields is printed, and the event
            // is still sent with the fields added so far.
            try {
                long firstGetAppsFlyerTime = Modular.getTrackService().getFirstAppsFlyerTime();
                boolean hasGetAppsFlyer = false;
                // First launch and source are added only when the first attribution time is
                // positive; hasGetAppsFlyer records which case applied.
                if (firstGetAppsFlyerTime > 0) {
                    hasGetAppsFlyer = true;
                    boolean isFirstLaunch = Modular.getTrackService().isFirstLaunch();
                    String appsFlyerSource = Modular.getTrackService().getAppsFlyerSource();
                    report.getDataJson().put("isFirstLaunch", isFirstLaunch);
                    report.getDataJson().put("appsFlyerSource", appsFlyerSource);
                }
                report.getDataJson().put("hasGetAppsFlyer", hasGetAppsFlyer);
                report.getDataJson().put("currentAppsFlyerSource", KaraokeConfig.getInstance().getMediaSource());
                report.getDataJson().put("isFirstBootFlag", FirstBootHelper.INSTANCE.isFirstBoot());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ReportCoreAPI.INSTANCE.report(report);
    }

    @Override
    public void setDefaultVisible(boolean isVisible) {
        CommentActionListenerDefaults.setDefaultVisible(this, isVisible);
    }

    public void setPageIndex(int pageIndex) {
        mPageIndex = pageIndex;
    }

    /**
     * Player event listener handed to the controller through videoListenerRef; errors and decode
     * failures reset the adapter's playing mark, and prepare and rebuffer events are forwarded to
     * PlayerCallbackHelper.
     */
    public MediaPlayerListener videoListener = new MediaPlayerListener() {
        @Override
        public void onBufferingUpdateListener(int i, int i1) {
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onErrorListener(int i, int i2, String s) {
            byte[] switches = SwordSwitches.switches12;
            if (switches != null && ((switches[122] >> 0) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{i, i2, s}, this, 27377).isSupported)
                return;
            // The adapter update is posted to the UI thread, as the player may call back on
            // another thread.
            runOnUiThread(this::c);
        }

        private void c() {
            byte[] switches = SwordSwitches.switches12;
            if (switches != null && ((switches[124] >> 5) & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 27398).isSupported)
                return;
            // An error passes 0 to onSongPlaying, the same call decode failures make below.
            if (feedAdapter != null) feedAdapter.onSongPlaying(0);
        }

        @Override
        public void onOccurDecodeFailOr404() {
            byte[] switches = SwordSwitches.switches12;
            if (switches != null && ((switches[122] >> 3) & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 27380).isSupported)
                return;
            runOnUiThread(this::d);
        }

        private void d() {
            byte[] switches = SwordSwitches.switches12;
            if (switches != null && ((switches[124] >> 2) & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 27395).isSupported)
                return;
            if (feedAdapter != null) feedAdapter.onSongPlaying(0);
        }

        @Override
        public void onPreparedListener(int i) {
        }

        // Only this overload, with URL and duration, is forwarded; the single-argument one does
        // nothing.
        @Override
        public void onPreparedListener(String url, int duration) {
            PlayerCallbackHelper.notifyPrepared(this, url, duration);
        }

        @Override
        public void onProgressListener(int i, int i1) {
        }

        @Override
        public void onReBufferEnd() {
            PlayerCallbackHelper.notifyRebufferEnd(this);
        }

        @Override
        public void onReBufferStart() {
            PlayerCallbackHelper.notifyRebufferStart(this);
        }

        @Override
        public void onRenderedFirstFrame() {
        }

        @Override
        public void onSeekCompleteListener(int i) {
        }

        @Override
        public void onVideoSizeChanged(int i, int i1) {
        }
    };

    /**
     * UI listener handed to the controller through musicListenerRef; each callback moves the
     * adapter update onto the UI thread.
     */
    public MusicPlayerListener musicListener = new MusicPlayerListener() {
        @Override
        public void onMusicPause(final int position) {
            byte[] switches = SwordSwitches.switches12;
            if (switches != null && ((switches[121] >> 3) & 1) > 0
                    && SwordProxy.proxyOneArg(position, this, 27372).isSupported) return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    byte[] switches = SwordSwitches.switches12;
                    if (switches != null && ((switches[120] >> 2) & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 27363).isSupported)
                        return;
                    // RecyclerView throws if its adapter is changed during a layout pass, so while
                    // layout is being computed the update is skipped and not retried.
                    if (feedList != null && !feedList.isComputingLayout() && feedAdapter != null) {
                        feedAdapter.onSongPlaying(position);
                    }
                }
            });
        }

        @Override
        public void onMusicPlay(final int position) {
            byte[] switches = SwordSwitches.switches12;
            if (switches != null && ((switches[120] >> 6) & 1) > 0
                    && SwordProxy.proxyOneArg(position, this, 27367).isSupported) return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    byte[] switches = SwordSwitches.switches12;
                    if (switches != null && ((switches[119] >> 7) & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 27360).isSupported)
                        return;
                    if (feedList != null && !feedList.isComputingLayout() && feedAdapter != null) {
                        feedAdapter.onSongPaused(position);
                    }
                }
            });
        }

        @Override
        public void onMusicStop(final int position, final boolean isStopped) {
            byte[] switches = SwordSwitches.switches12;
            if (switches != null && ((switches[121] >> 6) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{position, isStopped}, this, 27375).isSupported)
                return;
            // The current song is read on the callback thread and captured, so the posted task
            // marks the song that was current when the stop arrived.
            final PlaySongInfo curSongInfo = ServiceLocator.getInstance().getService(KaraokePlayerController.class)
                    .getCurrentSong();
            // Without a list or a current song there is nothing to mark, so no task is posted.
            if (feedList == null || curSongInfo == null) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    byte[] switches = SwordSwitches.switches12;
                    if (switches != null && ((switches[120] >> 3) & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 27364).isSupported)
                        return;
                    if (!feedList.isComputingLayout() && feedAdapter != null) {
                        feedAdapter.markSongPlaying(position, isStopped, curSongInfo.playSongId);
                    }
                }
            });
        }

        @Override
        public void onMusicPreparing(int i) {
        }
    };

    /**
     * The controller receives only these weak references, while the listener fields keep the
     * listeners alive for as long as the fragment exists.
     */
    public WeakReference<MediaPlayerListener> videoListenerRef = new WeakReference<>(videoListener);
    public WeakReference<MusicPlayerListener> musicListenerRef = new WeakReference<>(musicListener);

    /**
     * Called from registerReceiver2; it passes the same WeakReference objects that
     * unregisterPlayerListener passes, so the controller sees identical reference instances in
     * both calls.
     */
    public final void registerPlayerListener() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[165] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27727).isSupported)
            return;
        LogUtil.i(TAG, "regisPlayertListener player");
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).removePlayerEventListener(videoListenerRef);
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).removeUiListener(musicListenerRef);
    }

    /**
     * Called from unregisterReceiver2 during onDestroy, with the same reference objects as
     * registerPlayerListener.
     */
    public final void unregisterPlayerListener() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[165] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27728).isSupported)
            return;
        LogUtil.i(TAG, "unregistPlayerListener player");
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).addUiListener(musicListenerRef);
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).addPlayerEventListener(videoListenerRef);
    }

    /**
     * Collects the feeds for a work id from the shared publish list and the three extra lists; the
     * result is never null and holds at most four feeds, one per list.
     */
    public ArrayList<FeedData> findFeedsById(final String ugcId) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[162] >> 6) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(ugcId, this, 27703);
            if (swordProxyResult.isSupported) {
                return (ArrayList<FeedData>) swordProxyResult.result;
            }
        }
        ArrayList<FeedData> result = new ArrayList<>();
        FeedData feed = findFeedInList(ugcId, FeedPublishHelper.getInstance().getFeeds());
        // A match in the shared publish list counts only when this page's feedType equals the
        // current type from FeedBaseConstants.
        if (feed != null && feedType == FeedBaseConstants.getCurrentType()) {
            result.add(feed);
        }
        feed = findFeedInList(ugcId, extraFeedsA);
        if (feed != null) {
            result.add(feed);
        }
        feed = findFeedInList(ugcId, extraFeedsB);
        if (feed != null) {
            result.add(feed);
        }
        feed = findFeedInList(ugcId, extraFeedsC);
        if (feed != null) {
            result.add(feed);
        }
        return result;
    }

    /**
     * Linear search that skips null feeds and feeds without common data.
     */
    public final FeedData findFeedInList(final String ugcId, final List<FeedData> feeds) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[163] >> 3) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{ugcId, feeds}, this, 27708);
            if (swordProxyResult.isSupported) {
                return (FeedData) swordProxyResult.result;
            }
        }
        // An empty or null id, a null list or an empty list all give null, so callers never search
        // with a missing id.
        if (TextUtils.isEmpty(ugcId) || feeds == null || feeds.size() < 1) {
            return null;
        }
        for (int i = 0; i < feeds.size(); ++i) {
            final FeedData feed = feeds.get(i);
            // Returns the first match only. A feed matches on its common feedId, or, for an album
            // feed (type 1792), also on the album's id.
            if (feed != null && feed.common != null
                    && (ugcId.equals(feed.common.feedId)
                    || (feed.isType(1792)
                    && ugcId.equals(feed.album.albumId)))) {
                return feed;
            }
        }
        return null;
    }
}
