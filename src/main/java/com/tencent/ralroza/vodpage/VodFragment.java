/*
 * Hosts a two-tab pager whose child fragments are either reused from the child FragmentManager by
 * their pager tag or created new, and passes this fragment's show, hide, refresh and tab-selection
 * events to them through pageListeners. onCreate fetches the title-bar controller that initViews
 * needs, and onCreateView then calls initViews, which builds the adapter, links the pager to the
 * title bar and selects the starting tab. Each tab change updates currentPosition, which
 * getPageType reads, tells the song-book page category which sub-page is showing, and sends a
 * report on the IO thread pool. Between onStart and onStop the fragment is on the event bus, and
 * PlayerCardEvent switches pager swiping on and off.
 */
package com.tencent.ralroza.vodpage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.login5.DismissListener;
import eventbus.dispatch.EventBusFacade;
import app.monitor.api.FromPageManager;
import app.login.LoginApi;
import app.pagecategory.PageCategoryManager;
import app.pagecategory.VodPageCategory;
import app.player.card.PlayerCardEvent;
import preload.PreloadView;
import service.ServiceLocator;
import app.tabs.TitledFragment;
import taskpool.TaskExecutor;
import app.theme.DarkThemeManager;
import app.titlebar2.TitleBarController2;
import app.titlebar2.TitleBarView;

import com.tencent.base.Global;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.business.JumpPageStrategy;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.module.defaultPage.AbstractPageCategory;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.commontitlebarcomponent_interface.data.TitleBarType;
import com.tencent.ralroza.lib_common_ui.widget.viewpager.NoScrollViewPager;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter;
import com.tencent.wesing.vodpage.container.fragment.VodDuetTabFragment;
import com.tencent.ralroza.vodpage.ui.adapter.ChartFragmentPagerAdapter;
import com.tencent.wesing.vodpage.VodSongBookTabFragment;
import com.lordaren.base.extension.FragmentViewKt;
import com.lordaren.base.util.UrlCodec;
import com.belrinor.singpal.R;

import pagecallback.DatingMessageCallback;
import pagecallback.PageCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class VodFragment extends KtvBaseFragment implements PageCallback, DismissListener, DatingMessageCallback, ViewPager.OnPageChangeListener {
    private static final String TAG = "VodFragment";
    /**
     * Assigned in onCreate; initViews uses it without a null check, so onCreate must have run
     * first.
     */
    public TitleBarController2 titleBarController;

    /**
     * Assigned in initViews during onCreateView, which Android runs before onStart registers this
     * fragment for PlayerCardEvent.
     */
    public NoScrollViewPager viewPager;
    public ChartFragmentPagerAdapter adapter;
    /**
     * Index i holds the listener for pager position i: createTabFragments adds the song-book tab
     * first (0) and the duet tab second (1), and onPageSelected relies on this order.
     */
    public final ArrayList<PageLifecycleListener> pageListeners = new ArrayList<>();
    /**
     * The last position passed to onPageSelected; until then it is 0.
     */
    public int currentPosition = 0;
    /**
     * Resolved once when the fragment is constructed. Index 0 and index 1 label the tabs that
     * createTabFragments builds in the same order.
     */
    public final String[] tabTitles = {
            Global.p().getString(R.string.click_song_platform),
            Global.p().getString(R.string.song_select_sing_duet),
    };

    /**
     * Implemented by both tab fragments so that the host can forward its own lifecycle and
     * selection changes to them.
     */
    public interface PageLifecycleListener {
        void onSelected();
        void onDeselected();
        void onShow();
        void onHide();
        void onRefresh();
    }

    @Override
    public void onDismiss() {
        byte[] switches14 = SwordSwitches.switches14;
        // As in every proxied method here, a set switch bit plus a supported proxy result replaces
        // the method body.
        if (switches14 != null && (switches14[292] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 33537);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Posts the refresh to the UI thread, so listeners get onRefresh there whatever thread
        // delivered the dismiss.
        runOnUiThread(() -> {
            onFragmentRefresh();
        });
    }

    /**
     * Tag under which the pager adapter stores the fragment of the given item.
     */
    public static String buildFragmentTag(int viewId, long id) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && ((switches14[295] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{viewId, id}, null, 33567);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // For example, view id 2131 and item id 1 give "android:switcher:2131:1".
        // createTabFragments looks up item ids 0 and 1.
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public DatingMessageCallback getFragmentCallback() {
        return this;
    }

    @Override
    public void onFragmentRefresh() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[0] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 33605);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "onFragmentRefresh: ");
        // Listeners are notified in registration order, song-book tab first.
        for (PageLifecycleListener listener : pageListeners) {
            listener.onRefresh();
        }
    }

    @Override
    public void onFragmentShow() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[1] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 33612);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "OnFragmentShow: ");
        for (PageLifecycleListener listener : pageListeners) {
            listener.onShow();
        }
        // Updates FromPageManager only after every child has been told it is shown.
        FromPageManager.INSTANCE.setCurrentPage(1499);
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public int getPageType() {
        // Maps the tab to a page type: position 0 gives 1, position 1 gives 14, and any other
        // value falls back to 1.
        if (currentPosition == 0) {
            return 1;
        } else if (currentPosition == 1) {
            return 14;
        }
        return 1;
    }

    @Override
    public boolean isFluencyMonitorEnable() {
        return true;
    }

    @Override
    public void onFragmentHide() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[2] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 33619);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "OnFragmentHide: ");
        for (PageLifecycleListener listener : pageListeners) {
            listener.onHide();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[4] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{requestCode, resultCode, data}, this, 33633);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressed() {
        // Never consumes the back press, so it goes on to whatever handles it next.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[283] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(savedInstanceState, this, 33472);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.onCreate(savedInstanceState);

        LogUtil.i(TAG, "onCreate: ");
        registerPageInfo("songBook_mainPage", "点歌台主页");
        // Must come before onCreateView, because initViews inflates the title bar through this
        // controller.
        titleBarController = getComponentFactory().getComponent(TitleBarController2.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[285] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 33485);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        LogUtil.d(TAG, "onCreateView");
        View view = ServiceLocator.getInstance().getService(PreloadView.class).inflateView(inflater, R.layout.vod_new_main_page, container, false, null);
        // Runs before the view is returned, so the pager, adapter and child fragments exist once
        // the view is attached.
        initViews(view);

        Modular.getAppService().onTabPageCreated(3);
        return view;
    }

    @Override
    public void onDestroyView() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[3] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 33625);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.onDestroyView();
        LogUtil.d(TAG, "onDestroyView");
        // Removes this fragment from LoginApi's login observers when its view is destroyed.
        ServiceLocator.getInstance().getService(LoginApi.class).unregisterLoginObserver(this);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[4] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{requestCode, resultCode, data}, this, 33636);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.onFragmentResult(requestCode, resultCode, data);
        // Logs every result at error level, whatever its resultCode.
        LogUtil.e(TAG, "onFragmentResult----requestCode = " + requestCode);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[298] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(state, this, 33588);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Runs on every scroll-state change, including a return to idle, and does nothing when no
        // song-book category is registered.
        AbstractPageCategory category = PageCategoryManager.INSTANCE.getSongbookCategory();
        if (category != null) {
            category.forceQuaraNiaTypeClick();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[296] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(position, this, 33574);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "onPageSelected " + position);

        // Position 1 selects "duet_tab"; every other position, including 0, selects
        // "songbook_tab".
        final String subPage = (position == 1) ? "duet_tab" : "songbook_tab";
        VodPageCategory category = PageCategoryManager.INSTANCE.getSongbookCategory();
        if (category != null) {
            category.selectSubPage(subPage);

            // Position 0 reports 247512004 and any other position 247980999, so for the two real
            // tabs this matches subPage.
            final int reportSubPageId = (position == 0) ? 247512004 : 247980999;
            // The card count is read on the calling thread, so the background task reports the
            // value from the moment the tab was selected.
            final int showCardCount = ServiceLocator.getInstance().getService(UgcPreviewPresenter.class).getCardCount();
            // showSubPage runs on an IO thread. The category and both ints are captured when the
            // task is submitted.
            KaraokeProvider.getIoThreadPool().submit(token -> showSubPage(reportSubPageId, showCardCount, category, token));
        }

        // Updated even when no category is registered, so getPageType always follows the visible
        // tab.
        currentPosition = position;
        // The listener loop is skipped while adapter is null, that is, before initViews has built
        // it.
        if (adapter != null) {
            final List<PageLifecycleListener> listeners = pageListeners;
            for (int i = 0; i < listeners.size(); i++) {
                final PageLifecycleListener listener = listeners.get(i);
                // Exactly one listener gets onSelected and the others get onDeselected; a position
                // with no matching listener deselects them all.
                if (i == position) {
                    listener.onSelected();
                } else {
                    listener.onDeselected();
                }
            }
        }

        Modular.getAppService().onTabPageShown();
    }

    /**
     * Builds the report bundle for the selected sub-page and hands it to the category; it returns
     * null only to fit the task pool's value-returning signature.
     */
    private Object showSubPage(int reportSubPageId, int showCardCount, VodPageCategory category, TaskExecutor.Token token) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[5] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{reportSubPageId, showCardCount, category, token}, this, 33645);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("reserves", reportSubPageId);
        // Sends the card count plus one, so 3 cards are reported as 4.
        bundle.putInt("int1", showCardCount + 1);

        Bundle argsBundle = getArguments();
        if (argsBundle != null) {
            // The routing URL arrives encoded and is decoded before it is stored as "str9".
            String encodeStr = argsBundle.getString("_router_url_encode");
            String campaign = argsBundle.getString("campaign");
            String decodeStr = UrlCodec.decode(encodeStr);
            bundle.putString("str9", decodeStr);
            bundle.putString("str10", campaign);

            // Removing both keys after use means only the first sub-page report after these
            // arguments arrive carries them; later reports omit str9 and str10.
            argsBundle.remove("_router_url_encode");
            argsBundle.remove("campaign");
        }
        category.doShowSubPage(bundle);
        return null;
    }

    @Override
    public void onPause() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[299] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 33597);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "onPause:" + this);
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPlayerCardEvent(PlayerCardEvent event) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[291] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(event, this, 33531);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "PlayerCardEvent:" + event.show);
        // Runs on the thread that posted the event. show true allows swiping and show false locks
        // it, which is the state initViews starts the pager in.
        viewPager.setNoScroll(!event.show);
    }

    @Override
    public void onResume() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[288] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 33512);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.onResume();
        LogUtil.i("initStatusBarColor", "VodFragment onResume isHidden " + isHidden());

        // Status bar and tab-shown work only happen while the fragment is visible; a hidden
        // fragment still runs super.onResume.
        if (!isHidden()) {
            // Colours the status bar with the container background and passes whether dark theme
            // is off.
            FragmentViewKt.initFragmentStatusBar(this, getResources().getColor(R.color.background_color_container_bg1), !DarkThemeManager.INSTANCE.isDarkThemeEnabled());

            Modular.getAppService().onTabPageShown();
        }
    }

    @Override
    public void onStart() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[286] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 33494);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.onStart();
        // Registration lasts until onStop, so PlayerCardEvent reaches this fragment only while it
        // is started.
        EventBusFacade.register(this);
    }

    @Override
    public void onStop() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[288] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 33507);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.onStop();
        EventBusFacade.unregister(this);
    }

    /**
     * Returns the tabs in pager order and rebuilds pageListeners in the same order, so each
     * listener's index matches its pager position.
     */
    public final List<TitledFragment<Fragment>> createTabFragments(FragmentManager fragmentManager, int viewPagerId) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[294] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{fragmentManager, viewPagerId}, this, 33558);
            if (proxyResult.isSupported) {
                return (List<TitledFragment<Fragment>>) proxyResult.result;
            }
        }
        List<TitledFragment<Fragment>> fragments = new ArrayList<>();
        // Clearing first keeps the list at two entries when the view is built again for the same
        // fragment.
        pageListeners.clear();

        // After recreation the child FragmentManager may still hold the old tab under the
        // adapter's tag. Reusing it avoids a second instance at position 0; the cast assumes that
        // tag only ever holds this type.
        VodSongBookTabFragment songBookFragment = (VodSongBookTabFragment) fragmentManager
                .findFragmentByTag(buildFragmentTag(viewPagerId, 0));
        if (songBookFragment == null) {
            songBookFragment = new VodSongBookTabFragment();
        }
        pageListeners.add(songBookFragment);
        fragments.add(new TitledFragment<>(songBookFragment, tabTitles[0]));

        // Same lookup for position 1; a fragment found there is reused, otherwise a new duet tab
        // is made.
        VodDuetTabFragment duetFragment = (VodDuetTabFragment) fragmentManager
                .findFragmentByTag(buildFragmentTag(viewPagerId, 1));
        if (duetFragment == null) {
            duetFragment = new VodDuetTabFragment();
        }
        pageListeners.add(duetFragment);
        fragments.add(new TitledFragment<>(duetFragment, tabTitles[1]));
        return fragments;
    }

    public final void initViews(View view) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[293] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(view, this, 33545);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Registers this fragment with LoginApi as its login callback.
        ServiceLocator.getInstance().getService(LoginApi.class).setLoginCallback(this);
        KaraokeProvider.getReporter().vodReporter.onVodPageCreated();

        // The title bar must be inflated into the vod_title container before getTitleBarView can
        // return it below.
        titleBarController.inflateTitleBar(view.findViewById(R.id.vod_title), TitleBarType.Vod_TitleBar);
        TitleBarView titleBarView = titleBarController.getTitleBarView(TitleBarType.Vod_TitleBar);
        titleBarView.setParentFragment(this);
        viewPager = view.findViewById(R.id.vod_view_pager);

        FragmentManager fragmentManager = getChildFragmentManager();
        // Tab fragments are created with the pager's id so that their lookup tags match the ones
        // the adapter uses.
        adapter = new ChartFragmentPagerAdapter(fragmentManager, createTabFragments(fragmentManager, viewPager.getId()));
        viewPager.setAdapter(adapter);
        // Swiping starts locked and is changed only by PlayerCardEvent.
        viewPager.setNoScroll(true);
        titleBarView.setViewPager(viewPager);
        // The listener is added before setCurrentItem below, so a change of item reaches
        // onPageSelected at that point.
        viewPager.addOnPageChangeListener(this);

        // The value is used directly as the pager index: 0 is the song-book tab and 1 the duet
        // tab.
        int duetTabState = JumpPageStrategy.INSTANCE.getDuetTabState();
        // Recorded so that the check below can tell whether setCurrentItem actually moved the
        // pager.
        int previousItem = viewPager.getCurrentItem();
        viewPager.setCurrentItem(duetTabState);

        VodPageCategory categoryIface = PageCategoryManager.INSTANCE.getSongbookCategory();
        if (categoryIface != null) {
            // When setCurrentItem moved the pager, onPageSelected has already run before this
            // reload; otherwise the direct call below runs after it.
            categoryIface.reloadCustomLogic();
        }

        // Called directly only when the item did not change, because setCurrentItem does not notify
        // listeners when the item is already current, for example state 0 on a fresh pager. This
        // applies reporting and listener selection for the initial tab.
        if (viewPager.getCurrentItem() == previousItem) {
            onPageSelected(duetTabState);
        }
    }
}
