/*
 * Hosts the following, hot and game-center feed panels in a view pager and keeps a shared current
 * feed type in step with the page shown. It forwards show, hide, back-press and refresh calls to
 * the panel for that type. onCreateView restores saved child panels and then runs initFragment,
 * which calls initData before initView. The order matters because initView hands pagerAdapter to
 * the pager and calls setBalanceListener on each panel. Page selection goes onPageSelected to
 * switchPage, which updates panels, status-bar styling, sub-page reporting and red dots, while
 * visibility changes send paired exposure and browse reports.
 */
package com.tencent.karaoke.module.feeds.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.account.AccountFacade;

import app.feed.service.ToggleState;

import app.cardreport.BeaconCardShowAndPlayReport;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reportsdk.ReportCoreAPI;
import com.tencent.karaoke.module.config.abtest.AbTestUIHelper;
import com.tencent.karaoke.module.defaultPage.AbstractPageCategory;
import com.tencent.karaoke.module.feeds.ui.game_center.EvvivoGameCenterFragment;
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.commontitlebarcomponent_interface.data.TitleBarType;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.tencent.wesing.lib_common_ui.widget.viewpager.CustomViewPager;
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.extension.FragmentViewKt;
import com.lordaren.base.util.UrlCodec;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

import app.feed2.ChangeListener;
import app.feed2.FeedBaseConstants;
import app.feed2.FeedPagerAdapter;
import app.feed2.FeedTabListener;
import app.feed2.KtvPanelView;

import feedtab.LevelUpdateListener;
import feedtab.TabRefresher;

import app.monitor.api.FromPageManager;

import anonymous.interceptor.ViewCallbackDefaults;
import anonymous.interceptor.ViewClickCallback;

import java.util.ArrayList;
import java.util.List;

import app.login.LoginApi;

import loginstatus.LoginStatusListener;

import org.json.JSONException;

import app.pagecategory.FeedPageCategory;
import app.pagecategory.PageCategoryManager;

import app.report4.PageBrowseEvent;
import app.report4.PageExposureEvent;

import app.feed.FeedPublishHelper;

import reddot.RedDotManager;

import app.audio.GlobalRuntime;

import service.ServiceLocator;

import app.tabs.TitledFragment;

import app.theme.DarkThemeManager;

import app.titlebar2.TitleBarController2;
import app.titlebar2.TitleBarView;

/**
 * Receives pager callbacks itself (onPageSelected drives switchPage) and acts as its own
 * TabRefresher, so refresh requests arriving through getTabRefresher end up in refreshFeeds2.
 */
public class FeedContainerFragment extends KtvBaseFragment
        implements ViewPager.OnPageChangeListener, LevelUpdateListener, TabRefresher, FeedTabListener, ChangeListener {
    /**
     * Handed to the follow and hot panels when initData creates them, so their lists can share
     * recycled item views; the game panel is never given this pool.
     */
    public RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    /**
     * Written by adjustTabByFeedType from the "FeedFragment.feedType" argument; getSourceType uses
     * a local of the same name and does not read this field.
     */
    public int feedType;
    /** When the page was last exposed; reportPageBrowse measures the dwell time from it. */
    public long mEnterTime;

    /**
     * Log tag for the lifecycle and paging messages below.
     */
    private static final String FTAG = "FeedContainerFragment";

    /**
     * Fetched in onCreate; initView dereferences it, so onCreate has to have run before the view
     * is built, which the fragment lifecycle provides.
     */
    public TitleBarController2 titleBarComponent;
    /**
     * Taken from the inflated title bar in initView; switchPage calls setDarkMode on it under the
     * hot-tab UI test, so that path needs initView to have run first.
     */
    public TitleBarView tabController;
    /**
     * Null until initView; selectTab checks for null, but adjustTabByFeedType calls it without a
     * check.
     */
    public CustomViewPager viewPager;
    /**
     * Layout holding the pager; initView gives it a 42.5dp top margin when the hot-tab UI test is
     * off.
     */
    public View containerLayout;
    /**
     * Rebuilt on every initData call over the child fragment manager, with pages in the order
     * follow, hot, game.
     */
    public FeedPagerAdapter pagerAdapter;
    /**
     * Shared view bound into the panels; setQuadeLio can replace it at any time and rebinds every
     * panel already in fragments.
     */
    public QuadeLioView quadeLio;
    public View rootView;
    /**
     * The three panels are restored from saved state in onCreateView when possible; otherwise
     * initData creates them, so any left null here are filled in.
     */
    public KtvPanelView followFragment;
    public KtvPanelView hotFragment;
    public KtvPanelView gameFragment;
    /**
     * Assigned in initView; setDividerVisible and onTabChanged use it without a null check, so
     * they must not run before the view exists.
     */
    public View dividerLineView;
    /**
     * Registered with LoginApi in initView and unregistered in onDestroyView, which bounds its
     * life to the fragment's view.
     */
    public LoginStatusListener loginStatusListener;
    /**
     * Kept so initView can hand it to panels created after setListener was called; it may still be
     * null at that point.
     */
    public ToggleState listener;
    /**
     * Null until initData, so setQuadeLio and setListener called earlier only store their
     * argument; once built, the index order 0 follow, 1 hot, 2 game matches tabTitles and the
     * pager positions.
     */
    public List<KtvPanelView> fragments;
    /**
     * Login prompt shown to guest accounts; every visibility helper checks it for null because it
     * is only found in initView.
     */
    public View anonymousLoginLayout;
    public AppAutoButton anonymousLoginButton;

    /**
     * Resolved from GlobalRuntime resources when the instance is constructed, and read by index
     * alongside fragments, so its three entries must stay in the same order as the panels.
     */
    public final String[] tabTitles = new String[]{
            GlobalRuntime.getResources().getString(R.string.user_following_text),
            GlobalRuntime.getResources().getString(R.string.hot),
            GlobalRuntime.getResources().getString(R.string.game)
    };

    /**
     * Wraps the given bundle as arguments; adjustTabByFeedType later reads "FeedFragment.feedType"
     * from it, so callers should set arguments here.
     */
    public static FeedContainerFragment newInstance(Bundle bundle) {
        // When this switch bit is set and SwordProxy reports the call as supported, the proxy
        // result replaces the whole method; otherwise the normal body runs. Most methods below
        // open with the same guard, each with its own bit and id.
        byte[] bArr = SwordSwitches.switches12;
        if (bArr != null && ((bArr[124] >> 0) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(bundle, null, 27393);
            if (proxyOneArg.isSupported) {
                return (FeedContainerFragment) proxyOneArg.result;
            }
        }
        FeedContainerFragment feedContainerFragment = new FeedContainerFragment();
        feedContainerFragment.setArguments(bundle);
        return feedContainerFragment;
    }

    /**
     * Reselecting the current tab brings the divider back, undoing the hide done by onTabScrolled.
     */
    @Override
    public void onTabReselected() {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[137] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 27504).isSupported) {
            setDividerVisible(true);
        }
    }

    /**
     * Maps page 0, 1 and 2 to feed types 64, 128 and 8. Each branch refreshes the other two panels
     * and hides the selected one's panel. An unknown position leaves reserves at -1, so no
     * sub-page report is sent, but the divider update and red-dot flush still run.
     */
    public final void switchPage(int position) {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[150] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(position), this, 27601).isSupported) {
            Bundle extras = new Bundle();
            // Read before the branches and reported as int1 = cardCount + 1, so 4 preview cards
            // are reported as 5.
            int cardCount = ServiceLocator.getInstance().getService(UgcPreviewPresenter.class).getCardCount();
            int reserves = -1;
            if (position == 0) {
                FeedBaseConstants.setCurrentType(64);

                // The publish helper's callback is enabled only while the following tab is shown;
                // the other two branches switch it off.
                FeedPublishHelper.getInstance().setCallbackEnabled(true);

                // The panel belonging to the newly selected tab is hidden, while the other two
                // panels get refreshPanel.
                if (hotFragment != null) {
                    hotFragment.refreshPanel();
                }
                if (gameFragment != null) {
                    gameFragment.refreshPanel();
                }
                if (followFragment != null) {
                    followFragment.hidePanel();
                }
                reserves = 247200002;
                // Under the hot-tab UI test, the following tab uses a light title bar and the
                // container background color for the status bar, and rechecks whether the guest
                // login entry should show.
                if (AbTestUIHelper.INSTANCE.isHottabUiEnabled()) {
                    tabController.setDarkMode(false);
                    LogUtil.i("initStatusBarColor", "onSwitchPage position == 0");
                    FragmentViewKt.initFragmentStatusBar(this, getResources().getColor(R.color.background_color_container_bg1),
                            !DarkThemeManager.INSTANCE.isDarkThemeEnabled());
                    // Passing false falls through to updateLoginEntryVisibility, so the entry
                    // reappears for guests when leaving the hot tab.
                    updateAnonymousLoginVisibility(false);
                }
            } else if (position == 1) {
                FeedBaseConstants.setCurrentType(128);

                FeedPublishHelper.getInstance().setCallbackEnabled(false);

                if (followFragment != null) {
                    followFragment.refreshPanel();
                }
                if (gameFragment != null) {
                    gameFragment.refreshPanel();
                }
                if (hotFragment != null) {
                    hotFragment.hidePanel();
                }
                reserves = 247200003;
                if (AbTestUIHelper.INSTANCE.isHottabUiEnabled()) {
                    // On the hot tab the title bar goes dark, the status bar becomes transparent,
                    // and the login entry is hidden.
                    tabController.setDarkMode(true);
                    LogUtil.i("initStatusBarColor", "onSwitchPage position == 1");
                    FragmentViewKt.initFragmentStatusBar(this, Color.TRANSPARENT,
                            !DarkThemeManager.INSTANCE.isDarkThemeEnabled());
                    updateAnonymousLoginVisibility(true);
                }
            } else if (position == 2) {
                // Position 2 writes type 8, which refreshFeeds2, onShowFragment, onHideFragment
                // and onBackPressed treat as the game tab.
                FeedPublishHelper.getInstance().setCallbackEnabled(false);
                FeedBaseConstants.setCurrentType(8);

                if (followFragment != null) {
                    followFragment.refreshPanel();
                }
                if (hotFragment != null) {
                    hotFragment.refreshPanel();
                }
                if (gameFragment != null) {
                    gameFragment.hidePanel();
                }
                reserves = 247200005;
                if (AbTestUIHelper.INSTANCE.isHottabUiEnabled()) {
                    tabController.setDarkMode(false);
                    LogUtil.i("initStatusBarColor", "onSwitchPage position == 2");
                    FragmentViewKt.initFragmentStatusBar(this, getResources().getColor(R.color.background_color_container_bg1),
                            !DarkThemeManager.INSTANCE.isDarkThemeEnabled());
                    updateAnonymousLoginVisibility(false);
                }

            }

            // The sub-page report goes out only when a feed category exists and the position
            // matched one of the three tabs.
            FeedPageCategory category = PageCategoryManager.INSTANCE.getFeedCategory();
            if (category != null && reserves != -1) {
                extras.putInt("reserves", reserves);
                // Example: switching to the hot tab with 2 cards sends reserves 247200003 and int1
                // 3.
                extras.putInt("int1", cardCount + 1);

                Bundle arg = getArguments();
                if (arg != null) {
                    String url = arg.getString("_router_url_encode");
                    String campaign = arg.getString("campaign");
                    extras.putString("str9", UrlCodec.urlEncode(url));
                    extras.putString("str10", campaign);

                    // The routing URL and campaign are removed after the first report, so later
                    // tab switches read null for str9 and str10. forceQuaraNiaTypeClick still
                    // runs whenever the arguments bundle exists, whether or not those keys were
                    // present.
                    arg.remove("_router_url_encode");
                    arg.remove("campaign");
                    category.forceQuaraNiaTypeClick();
                }
                // Sent even when the arguments bundle is null; in that case extras carries only
                // reserves and int1.
                category.doShowSubPage(extras);
            }
            // Runs after the panels were refreshed or hidden, because it reads isPanelShowing on
            // the selected panel.
            updateDividerForPage(position);
            // 切换 TAB 后单独刷新红点
            ServiceLocator.getInstance().getService(RedDotManager.class).flush();
        }
    }

    /**
     * Picks the panel for the position (0 follow, 1 hot, 2 game) and shows the divider only while
     * that panel is not showing; other positions leave the divider as it is.
     */
    public final void updateDividerForPage(int position) {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[153] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(position), this, 27625).isSupported) {
            KtvPanelView target = null;
            if (position != 0) {
                if (position == 1) {
                    target = hotFragment;
                } else if (position == 2) {
                    target = gameFragment;
                }
            } else {
                target = followFragment;
            }

            if (target != null) {
                setDividerVisible(!target.isPanelShowing());
            }
        }
    }

    /**
     * Pairs with reportPageExposure: dwell time is elapsedRealtime minus mEnterTime. For example,
     * exposure at 10000 ms and hiding at 25000 ms reports 15000 ms.
     */
    public final void reportPageBrowse() {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[127] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 27422).isSupported) {
            PageBrowseEvent event = new PageBrowseEvent();
            event.setBrowseTime(SystemClock.elapsedRealtime() - mEnterTime);
            event.setPageId(getPageId());
            event.setPageName(getPageName());
            event.setEventId("mainPage_pageBrowse");

            try {
                AbstractPageCategory category = PageCategoryManager.INSTANCE.getFeedCategory();
                if (category != null) {
                    // Adds the current QuaraNia type as show_strategy; a JSONException is printed
                    // and the event is still reported without that field.
                    event.getDataJson().put("show_strategy", category.getCurrentQuaraNiaType().getValue());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            ReportCoreAPI.INSTANCE.report(event);
        }
    }

    /**
     * Stamps mEnterTime before building the event, so the next reportPageBrowse measures from this
     * exposure.
     */
    public final void reportPageExposure() {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[126] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 27415).isSupported) {
            mEnterTime = SystemClock.elapsedRealtime();

            PageExposureEvent event = new PageExposureEvent();
            // Exposure events carry a duration of -1; the dwell time goes out in the browse event
            // instead.
            event.setDurTime(-1L);
            event.setEventId("mainPage_pageExposure");
            event.setPageId(getPageId());
            event.setPageName(getPageName());

            try {
                AbstractPageCategory category = PageCategoryManager.INSTANCE.getFeedCategory();
                if (category != null) {
                    event.getDataJson().put("show_strategy", category.getCurrentQuaraNiaType().getValue());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            ReportCoreAPI.INSTANCE.report(event);
        }
    }

    /**
     * Scrolling the tab strip hides the divider until a reselect or page update shows it again.
     */
    @Override
    public void onTabScrolled() {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[138] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 27511).isSupported) {
            setDividerVisible(false);
        }
    }

    /**
     * Does nothing before initView has created the pager; otherwise it moves the pager, which
     * fires onPageSelected and switchPage when the page changes.
     */
    public void selectTab(int which) {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[146] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(which), this, 27575).isSupported) {
            if (viewPager != null) {
                viewPager.setCurrentItem(which);
            }
        }
    }

    /**
     * With the dark theme on, the divider is always invisible whatever is passed; otherwise the
     * argument decides between VISIBLE and INVISIBLE, so the divider still keeps its layout space.
     */
    public void setDividerVisible(boolean visible) {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[139] >> 4) & 1) <= 0 || !SwordProxy.proxyOneArg(Boolean.valueOf(visible), this, 27517).isSupported) {
            if (DarkThemeManager.INSTANCE.isDarkThemeEnabled()) {
                dividerLineView.setVisibility(View.INVISIBLE);
            } else {
                dividerLineView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * On the hot tab the login entry is forced GONE whatever the account state; on other tabs the
     * guest check decides.
     */
    public final void updateAnonymousLoginVisibility(boolean isHotTabForeground) {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[145] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(Boolean.valueOf(isHotTabForeground), this, 27564).isSupported) {
            if (isHotTabForeground) {
                if (this.anonymousLoginLayout != null && this.anonymousLoginLayout.getVisibility() == View.VISIBLE) {
                    this.anonymousLoginLayout.setVisibility(View.GONE);
                }
                return;
            }
            updateLoginEntryVisibility();
        }
    }

    /**
     * Guests see the login entry and signed-in users do not; before initView has found the layout,
     * nothing happens.
     */
    public final void updateLoginEntryVisibility() {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[144] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 27559).isSupported) {
            if (AccountFacade.INSTANCE.isGuest()) {
                if (this.anonymousLoginLayout == null) {
                    return;
                }
                this.anonymousLoginLayout.setVisibility(View.VISIBLE);
                return;
            }

            if (this.anonymousLoginLayout == null) {
                return;
            }
            this.anonymousLoginLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns this fragment, so tab refreshes are routed to refreshFeeds2.
     */
    @Override
    public TabRefresher getTabRefresher() {
        return this;
    }

    /**
     * Updates the login entry first, then refreshes only the panel for the current type and resets
     * the other two panels' current tab to their own types (64 follow, 128 hot, 8 game). A type of
     * 256 matches no branch, so only the login entry is updated.
     */
    @Override
    public void refreshFeeds2() {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[154] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 27635).isSupported) {
            // The entry counts as hidden-by-hot-tab only when type is 128 and the hot-tab UI test
            // is on; otherwise the guest check runs.
            updateAnonymousLoginVisibility(FeedBaseFragment.getCurrentType() == 128 && AbTestUIHelper.INSTANCE.isHottabUiEnabled());
            if (FeedBaseFragment.getCurrentType() == 64) {
                if (followFragment != null) {
                    followFragment.refreshFeeds2();
                }
                if (hotFragment != null) {
                    hotFragment.setCurrentTab(128);
                }
                if (gameFragment != null) {
                    gameFragment.setCurrentTab(8);
                }
            } else if (FeedBaseFragment.getCurrentType() == 128) {
                if (hotFragment != null) {
                    hotFragment.refreshFeeds2();
                }
                if (followFragment != null) {
                    followFragment.setCurrentTab(64);
                }
                if (gameFragment != null) {
                    gameFragment.setCurrentTab(8);
                }
            } else if (FeedBaseFragment.getCurrentType() == 8) {
                if (gameFragment != null) {
                    gameFragment.refreshFeeds2();
                }
                if (followFragment != null) {
                    followFragment.setCurrentTab(64);
                }
                if (hotFragment != null) {
                    hotFragment.setCurrentTab(128);
                }
            }
        }
    }

    /**
     * Moves the divider down 42.5dp, the same offset initView gives the container; the divider's
     * layout params must be FrameLayout.LayoutParams or the cast throws.
     */
    @Override
    public void onTabChanged() {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[140] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 27524).isSupported) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dividerLineView.getLayoutParams();
            layoutParams.setMargins(0, DisplayUtil.INSTANCE.dipToPx(42.5f), 0, 0);
            dividerLineView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Only the panel for the current type is shown: it is attached to this fragment's activity
     * first, then told it is shown, then its panel is hidden.
     */
    @Override
    public void onShowFragment() {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[155] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 27646).isSupported) {
            if (FeedBaseFragment.getCurrentType() == 64) {
                if (followFragment != null) {
                    followFragment.attachActivity(getActivity());
                    followFragment.onShowFragment();
                    followFragment.hidePanel();
                }
            } else if (FeedBaseFragment.getCurrentType() == 128) {
                if (hotFragment != null) {
                    hotFragment.attachActivity(getActivity());
                    hotFragment.onShowFragment();
                    hotFragment.hidePanel();
                }
            } else if (FeedBaseFragment.getCurrentType() == 8) {
                if (gameFragment != null) {
                    gameFragment.attachActivity(getActivity());
                    gameFragment.onShowFragment();
                    gameFragment.hidePanel();
                }
            }
            LogUtil.i(FTAG, "onFragmentShow");
        }
    }

    /**
     * Converts the current feed type to a source code: 64 gives 5, 128 gives 6, 8 and 256 give 20,
     * and anything else gives -1.
     */
    @Override
    public int getSourceType() {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr != null && ((bArr[149] >> 1) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 27594);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        int feedType = FeedBaseFragment.getCurrentType();
        if (feedType == 8) {
            return 20;
        }
        if (feedType != 64) {
            // Example: type 128 fails the 64 test and takes the middle branch, giving 6; type 32
            // matches nothing and gives -1.
            return feedType != 128 ? feedType != 256 ? -1 : 20 : 6;
        }
        return 5;
    }

    /**
     * Reuses panels restored in onCreateView and creates only the missing ones. It always rebuilds
     * fragments and the adapter, and it registers page info, binds QuadeLio and sets the presenter
     * again on each call.
     */
    public final void initData() {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[133] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 27468).isSupported) {
            // A fresh list on each call, so panels from an earlier view are not added twice.
            fragments = new ArrayList<KtvPanelView>();

            // Only newly created follow panels get the shared view pool; a restored panel keeps
            // whatever pool it had.
            if (followFragment == null) {
                followFragment = FeedFragment.newInstance(64);
                followFragment.setRecycledViewPool(recycledViewPool);
            }

            ((KtvBaseFragment) followFragment).registerPageInfo("follow_tabPage", "关注tab页");
            followFragment.bindQuadeLio(quadeLio);
            followFragment.setPresenter(this);

            if (hotFragment == null) {
                // The hot panel's class is chosen by the hot-tab UI test only when it is created;
                // a restored hot panel keeps its original class.
                if (AbTestUIHelper.INSTANCE.isHottabUiEnabled()) {
                    hotFragment = FeedRecommendFragment.newInstance(128);
                } else {
                    hotFragment = FeedFragment.newInstance(128);
                }
                hotFragment.setRecycledViewPool(recycledViewPool);
            }
            ((KtvBaseFragment) hotFragment).registerPageInfo("popular_tabPage", "热门tab页");
            hotFragment.bindQuadeLio(quadeLio);
            hotFragment.setPresenter(this);

            // The game tab gets no gift panel, no presenter and no shared view pool here. Only
            // bindQuadeLio and setListener reach it, through fragments.
            if (gameFragment == null) {
                gameFragment = EvvivoGameCenterFragment.Companion.getInstance();
            }
            ((KtvBaseFragment) gameFragment).registerPageInfo("game_center_tabPage", "游戏中心tab页");

            // The insertion order fixes the pager positions and title indexes used by switchPage
            // and updateDividerForPage.
            fragments.add(followFragment);
            fragments.add(hotFragment);
            fragments.add(gameFragment);

            ArrayList<TitledFragment<Fragment>> titledFragments = new ArrayList<>();

            // Pairs each panel's fragment with the title at the same index; there are always three
            // panels, which matches the three titles.
            for (int i = 0, len = fragments.size(); i < len; i++) {
                KtvBaseFragment f = fragments.get(i).getFragment();
                titledFragments.add(new TitledFragment<>(f, tabTitles[i]));
            }

            // The child fragment manager owns the pages, which is also where onSaveViewState
            // stores them and onCreateView restores them.
            pagerAdapter = new FeedPagerAdapter(getChildFragmentManager(), titledFragments);

            FromPageManager.INSTANCE.setCurrentPage(1099);
        }
    }

    /**
     * Needs initData to have run first: it binds pagerAdapter to the pager and calls
     * setBalanceListener on all three panels, which would be null otherwise.
     */
    public final void initView() {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[134] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 27480).isSupported) {
            // init title bar
            titleBarComponent.inflateTitleBar((ViewStub) rootView.findViewById(R.id.feed_top_banner), TitleBarType.Feed_TitleBar);
            // The tab controller exists only after inflateTitleBar has filled the stub, so these
            // two calls must stay in this order.
            tabController = titleBarComponent.getTitleBarView(TitleBarType.Feed_TitleBar);

            viewPager = rootView.findViewById(R.id.mFeedViewPager);

            containerLayout = rootView.findViewById(R.id.containerLayout);

            // Without the hot-tab UI test, content starts 42.5dp lower so it sits below the title
            // bar; with the test on, the pager runs under it.
            if (!AbTestUIHelper.INSTANCE.isHottabUiEnabled()) {
                ViewGroup.MarginLayoutParams containerParams = (ConstraintLayout.LayoutParams) containerLayout.getLayoutParams();
                containerParams.topMargin = DisplayUtil.INSTANCE.dipToPx(42.5f);
                containerLayout.setLayoutParams(containerParams);
            }

            // The login button's clicks go through loginClickListener, the LoginApi-built listener
            // defined further down.
            anonymousLoginLayout = rootView.findViewById(R.id.feed_anonymous_login);
            anonymousLoginButton = anonymousLoginLayout.findViewById(R.id.anonymous_login);
            anonymousLoginButton.setOnClickListener(loginClickListener);

            // A limit of 3 is at least the page count minus one, so all three tab pages stay alive
            // while switching.
            viewPager.setOffscreenPageLimit(3);
            viewPager.addOnPageChangeListener(this);
            viewPager.setAdapter(pagerAdapter);

            // Links the title bar's tabs to the pager so tab taps and swipes stay in sync.
            tabController.setViewPager(viewPager);
            tabController.setParentFragment(this);

            // Passes the listener stored by setListener, which may still be null if setListener
            // has not been called.
            followFragment.setBalanceListener(listener);
            hotFragment.setBalanceListener(listener);
            gameFragment.setBalanceListener(listener);

            // Looked up here, so divider helpers are only usable after this point.
            dividerLineView = rootView.findViewById(R.id.dividerLineView);

            // 给SnackBar指定一个承载布局
            View topContainer = rootView.findViewById(R.id.snackLocationLayout);
            // Tags the layout so snack bars can find their host by this tag.
            topContainer.setTag("SNACK_LOCATION_LAYOUT_TAG");

            // Any login state change reruns refreshFeeds2, which also updates the guest login
            // entry.
            loginStatusListener = new LoginStatusListener() {
                @Override
                public void onLoginStatusChange() {
                    LogUtil.d(FTAG, "iLoginStatusChange");
                    FeedContainerFragment.this.refreshFeeds2();
                }
            };

            // Sets the starting login entry state before any tab logic runs.
            updateLoginEntryVisibility();

            // Registered here and removed in onDestroyView, so each view instance registers once.
            ServiceLocator.getInstance().getService(LoginApi.class).registerLoginObserver(loginStatusListener);

            // Chooses the starting tab. adjustTabByFeedType returns 0, 1, 2 or -1, and only 1 and
            // 2 call switchPage directly. A result of 0 or -1 falls to the category's sub-page id.
            // For example, feedType 128 gives tab 1 and switchPage(1), while feedType 64 gives 0
            // and lets the category decide.
            int tab = adjustTabByFeedType();
            if (tab > 0) {
                switchPage(tab);
            } else {
                AbstractPageCategory abstractPageCategory = PageCategoryManager.INSTANCE.getFeedCategory();
                if (abstractPageCategory != null) {
                    // Moving the pager to the page it already shows does not fire onPageSelected,
                    // so the following tab calls switchPage itself; moving to hot or game fires
                    // onPageSelected, which calls switchPage.
                    if ("following_tab".equals(abstractPageCategory.getShowSubPageId())) {
                        tab = 0;
                        viewPager.setCurrentItem(tab);
                        switchPage(tab);
                    } else if ("hot_tab".equals(abstractPageCategory.getShowSubPageId())) {
                        tab = 1;
                        viewPager.setCurrentItem(tab);
                    } else if ("game_tab".equals(abstractPageCategory.getShowSubPageId())) {
                        tab = 2;
                        viewPager.setCurrentItem(tab);
                    }
                }
            }
            // Records the starting tab, which stays -1 when neither the arguments nor the category
            // picked one.
            BeaconCardShowAndPlayReport.INSTANCE.setFirstTab(tab);
            // 切换 TAB 后单独刷新红点
            ServiceLocator.getInstance().getService(RedDotManager.class).flush();
        }
    }

    /**
     * Level updates are accepted but ignored.
     */
    @Override
    public void onLevelUpdate(int level) {

    }

    /**
     * Only the panel for the current type is told it is hidden; a type matching none of the three
     * branches only logs.
     */
    @Override
    public void onHideFragment() {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[155] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 27641).isSupported) {
            if (FeedBaseFragment.getCurrentType() == 64) {
                if (followFragment != null) {
                    followFragment.onHideFragment();
                }
            } else if (FeedBaseFragment.getCurrentType() == 128) {
                if (hotFragment != null) {
                    hotFragment.onHideFragment();
                }
            } else if (FeedBaseFragment.getCurrentType() == 8) {
                if (gameFragment != null) {
                    gameFragment.onHideFragment();
                }
            }
            LogUtil.i(FTAG, "onFragmentHide");
        }
    }

    /**
     * Stores the view and, once initData has built fragments, rebinds it into every panel,
     * including the game panel that initData never binds directly.
     */
    public void setQuadeLio(QuadeLioView quadeLio) {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[132] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(quadeLio, this, 27458).isSupported) {
            this.quadeLio = quadeLio;
            if (fragments != null) {
                for (KtvPanelView fragment : fragments) {
                    fragment.bindQuadeLio(quadeLio);
                }
            }
        }
    }

    /**
     * Same pattern as setQuadeLio: stored for initView and pushed to each existing panel.
     */
    public void setListener(ToggleState listener) {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[136] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(listener, this, 27495).isSupported) {
            this.listener = listener;
            if (fragments != null) {
                for (KtvPanelView fragment : fragments) {
                    fragment.setBalanceListener(listener);
                }
            }
        }
    }

    /**
     * Index changes from the tab controller move the pager, which then goes through
     * onPageSelected.
     */
    @Override
    public void onIndexChanged(int index) {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[147] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(index), this, 27580).isSupported) {
            selectTab(index);
        }
    }

    /**
     * Only the super call runs, behind the usual guard.
     */
    @Override
    public void onAttach(Context context) {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[141] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(context, this, 27529).isSupported) {
            super.onAttach(context);
        }
    }

    /**
     * Delegates back handling to the current panel's fragment; with no current panel, or an
     * unrecognized type, it returns false so the caller handles the press.
     */
    @Override
    public boolean onBackPressed() {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr != null && ((bArr[148] >> 0) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 27585);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        // Reads the type from FeedBaseFragment, like the other dispatch methods.
        if (FeedBaseFragment.getCurrentType() == 64) {
            if (followFragment != null) {
                return followFragment.getFragment().onBackPressed();
            }
        } else if (FeedBaseFragment.getCurrentType() == 128) {
            if (hotFragment != null) {
                return hotFragment.getFragment().onBackPressed();
            }
        } else if (FeedBaseFragment.getCurrentType() == 8) {
            if (gameFragment != null) {
                return gameFragment.getFragment().onBackPressed();
            }
        }
        return false;
    }

    /**
     * Registers this page's info and fetches the title bar controller; onCreateView relies on both
     * having run.
     */
    @Override
    public void onCreate(Bundle bundle) {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[124] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(bundle, this, 27396).isSupported) {
            super.onCreate(bundle);

            // register Page info
            registerPageInfo("browse_mainPage", "动态主页");

            titleBarComponent = getComponentFactory().getComponent(TitleBarController2.class);
        }
    }

    /**
     * Inflates the layout, restores any saved panels, then builds panels, adapter and views in one
     * pass.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr != null && ((bArr[129] >> 4) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 27437);
            if (proxyMoreArgs.isSupported) {
                return (View) proxyMoreArgs.result;
            }
        }
        rootView = inflater.inflate(R.layout.fragment_feed_content, container, false);

        // Keys match those written in onSaveViewState; a key that was not saved yields null, and
        // initData then creates that panel.
        if (savedInstanceState != null) {
            followFragment = (KtvPanelView) getChildFragmentManager().getFragment(savedInstanceState, "follow");
            hotFragment = (KtvPanelView) getChildFragmentManager().getFragment(savedInstanceState, "hot");
            gameFragment = (KtvPanelView) getChildFragmentManager().getFragment(savedInstanceState, "game");
        }

        // Runs on every view creation, so panels and adapter are rebound to the new view.
        initFragment();

        return rootView;
    }

    @Override
    public void onDestroy() {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[156] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 27656).isSupported) {
            super.onDestroy();
        }
    }

    /**
     * Unregisters the login observer before the view is torn down, matching the registration in
     * initView.
     */
    @Override
    public void onDestroyView() {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[156] >> 4) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 27653).isSupported) {
            ServiceLocator.getInstance().getService(LoginApi.class).unregisterLoginObserver(loginStatusListener);
            super.onDestroyView();
        }
    }

    @Override
    public void onDetach() {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[157] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 27662).isSupported) {
            super.onDetach();
        }
    }

    /**
     * Every scroll state change calls forceQuaraNiaTypeClick on the feed category whenever one
     * exists.
     */
    @Override
    public void onPageScrollStateChanged(int arg0) {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[153] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(arg0), this, 27631).isSupported) {
            LogUtil.d(FTAG, "Feed-onPageScrollStateChanged:" + arg0);

            AbstractPageCategory category = PageCategoryManager.INSTANCE.getFeedCategory();
            if (category != null) {
                category.forceQuaraNiaTypeClick();
            }
        }
    }

    /**
     * Intermediate scroll offsets are not used.
     */
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * Page selection by swipe, tab tap or setCurrentItem goes through switchPage.
     */
    @Override
    public void onPageSelected(int arg0) {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[152] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(arg0), this, 27622).isSupported) {
            switchPage(arg0);
        }
    }

    @Override
    public void onPause() {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[143] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 27550).isSupported) {
            super.onPause();
        }
    }

    /**
     * Reapplies the start tab from the arguments on every resume. "FeedFragment.feedType" is never
     * removed, so each resume moves the pager back to that tab.
     */
    @Override
    public void onResume() {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[142] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 27543).isSupported) {
            super.onResume();

            adjustTabByFeedType();
        }
    }

    /**
     * Saves only the panels whose fragments are currently added, under the keys onCreateView reads
     * back; all three panel fields must be non-null here.
     */
    @Override
    public void onSaveViewState(Bundle savedInstanceState) {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[131] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(savedInstanceState, this, 27450).isSupported) {
            super.onSaveViewState(savedInstanceState);
            if (followFragment.getFragment().isAdded()) {
                getChildFragmentManager().putFragment(savedInstanceState, "follow", followFragment.getFragment());
            }
            if (hotFragment.getFragment().isAdded()) {
                getChildFragmentManager().putFragment(savedInstanceState, "hot", hotFragment.getFragment());
            }
            if (gameFragment.getFragment().isAdded()) {
                getChildFragmentManager().putFragment(savedInstanceState, "game", gameFragment.getFragment());
            }
        }
    }

    @Override
    public void onStart() {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[125] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 27403).isSupported) {
            super.onStart();
        }
    }

    @Override
    public void onStop() {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[125] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 27406).isSupported) {
            super.onStop();
        }
    }

    /**
     * When shown, the base class is notified before exposure is reported; when hidden, the browse
     * report is sent before the base class call.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[129] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(Boolean.valueOf(visible), this, 27433).isSupported) {
            if (visible) {
                super.onVisibilityChanged(true);
                reportPageExposure();//页面可见进行页面曝光上报
            } else {
                reportPageBrowse();//页面不可见上报页面停留时长
                super.onVisibilityChanged(false);
            }
        }
    }

    /**
     * 结果返回int，如果为-1则无特殊指定，0是跳转FollowTab，1是跳转到HotTab，2是跳转到GameTab
     */
    public final int adjustTabByFeedType() {
        // Needs non-null arguments and an existing pager. It sets the shared type, the publish
        // callback and the pager page for 64, 128 or 256, and returns -1 for any other value
        // without touching state.
        byte[] bArr = SwordSwitches.switches12;
        if (bArr != null && ((bArr[132] >> 4) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 27461);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        int position = -1;
        // The int lookup gives 0 when the key is absent, which matches no branch and leads to -1.
        feedType = getArguments().getInt("FeedFragment.feedType");

        LogUtil.d(FTAG, "adjustTab : " + feedType);
        if (feedType == 64) {
            position = 0;
            FeedBaseConstants.setCurrentType(64);

            FeedPublishHelper.getInstance().setCallbackEnabled(true);

            viewPager.setCurrentItem(position);
        } else if (feedType == 128) {
            position = 1;
            FeedBaseConstants.setCurrentType(128);

            viewPager.setCurrentItem(position);

            FeedPublishHelper.getInstance().setCallbackEnabled(false);

            // A non-empty song id is copied into the hot panel's own arguments and then removed
            // here, so later resumes do not copy it again; the hot fragment must have an arguments
            // bundle.
            String songid = getArguments().getString("FeedFragment.Hot.Songid", null);
            if (!(songid == null || songid.isEmpty())) {
                hotFragment.getFragment().getArguments().putString("FeedFragment.Hot.Songid", songid);
                getArguments().remove("FeedFragment.Hot.Songid");
            }

            // The ugc id is forwarded and removed the same way; null or empty values are left in
            // place and not copied.
            String ugcid = getArguments().getString("ugc_id", null);
            if (!(ugcid == null || ugcid.isEmpty())) {
                hotFragment.getFragment().getArguments().putString("ugc_id", ugcid);
                getArguments().remove("ugc_id");
            }

        } else if (feedType == 256) {
            // Type 256 selects page 2; switchPage then writes type 8 when onPageSelected fires for
            // that page.
            position = 2;
            FeedBaseConstants.setCurrentType(256);
            FeedPublishHelper.getInstance().setCallbackEnabled(false);

            viewPager.setCurrentItem(position);
        }

        return position;
    }


    // region 匿名登录相关

    public final View.OnClickListener loginClickListener =
            ServiceLocator.getInstance().getService(LoginApi.class)
                    .createHardClickListener(new ViewClickCallback() {
                        // The click callback is built at field initialization, so LoginApi must be
                        // available from ServiceLocator when the fragment is constructed. Most of
                        // its methods pass through to ViewCallbackDefaults.
                        @Override
                        public void dismissDialog() {
                            ViewCallbackDefaults.dismissDialog(this);
                        }

                        @Override
                        public int getDefaultDialogType() {
                            return ViewCallbackDefaults.getDefaultDialogType(this);
                        }

                        @Override
                        public int getDefaultInterceptorEvent() {
                            return ViewCallbackDefaults.getDefaultInterceptorEvent(this);
                        }

                        @Override
                        public int getDefaultInterceptorType() {
                            return ViewCallbackDefaults.getDefaultInterceptorType(this);
                        }

                        @Override
                        public int getDialogType() {
                            return ViewCallbackDefaults.getDialogType(this);
                        }

                        @Override
                        public int getInterceptorEvent(View view) {
                            return ViewCallbackDefaults.getInterceptorEvent(this, view);
                        }

                        @Override
                        public int getInterceptorType(View view) {
                            // Returns the same fixed interceptor type for every view.
                            return 1130;
                        }

                        @Override
                        public void handleAfterLogin() {
                            ViewCallbackDefaults.handleAfterLogin(this);
                        }

                        // The anonymous-user path goes to onAnonymousLoginClick, behind its own
                        // guard.
                        @Override
                        public void handleAnonymous(View view) {
                            byte[] bArr = SwordSwitches.switches12;
                            if (bArr == null || ((bArr[121] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(view, this, 27374).isSupported) {
                                FeedContainerFragment.this.onAnonymousLoginClick(view);
                            }
                        }

                        @Override
                        public boolean ignore(View view) {
                            return ViewCallbackDefaults.ignore(this, view);
                        }

                        @Override
                        public void onClick(View view) {
                            ViewCallbackDefaults.onClick(this, view);
                        }
                    });

    /**
     * An anonymous login click just reruns refreshFeeds2, which refreshes the current panel and
     * rechecks the login entry.
     */
    public void onAnonymousLoginClick(View view) {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[141] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(view, this, 27536).isSupported) {
            refreshFeeds2();
        }
    }

    // endregion

    public final void initFragment() {
        // Creating panels and the adapter before views is required, because initView dereferences
        // both.
        byte[] bArr = SwordSwitches.switches12;
        if (bArr == null || ((bArr[131] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 27455).isSupported) {
            initData();
            initView();
        }
    }
}
