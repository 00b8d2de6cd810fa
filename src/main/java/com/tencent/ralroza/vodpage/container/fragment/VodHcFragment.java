/*
 * Shows lists of duets either as a two-page pager (a follow list and a recommended list) or as a
 * single follow-only page, chosen by a flag read from AbTestUIHelper when the fragment is
 * constructed. onCreateView inflates the layout, picks the starting tab and builds the views, then
 * initData asks VodPageBusiness for both lists, passing a weak reference to this fragment as the
 * callback. Results come back through the FollowingDuetCallback and RecHcCallback methods, which
 * move to the UI thread and update adapters, progress bars and StateController views. The
 * currentTab string is shared state that routes refresh, load-more and page-id reporting to one
 * tab. Every method first checks a bit in SwordSwitches and, when it is set and SwordProxy reports
 * the call as supported, returns early, or returns the proxy's result when the method has one.
 */
package com.tencent.ralroza.vodpage.container.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.telnenor.FollowingDuetCallback;
import app.telnenor.RecHcCallback;

import app.account.AccountFacade;
import ugc.comment.UgcCommentPresenter;
import app.playback.callback.DividerDecoration;
import displayutil.DisplayUtil;
import service.ServiceLocator;
import app.ralroza.switches.NetworkUtil;
import karaoke.player.KaraokePlayerController;
import app.recording.bridge.RecordService2;
import app.monitor.api.FromPageManager;
import app.audio.GlobalRuntime;
import state2.StateController;
import vod.page.VodPageBusiness;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.constants.RalroZaConstants;
import com.tencent.karaoke.module.config.abtest.AbTestUIHelper;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.billboard.container.BillboardSingleFragment;
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.KRecyclerView;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnLoadMoreListener;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnRefreshListener;
import com.tencent.ralroza.lib_common_ui.widget.tablayout.SecondNavigationTabLayout;
import com.tencent.ralroza.lib_common_ui.widget.viewpager.RtlViewPager;
import com.tencent.ralroza.uiframework.container.KtvBaseActivity;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.wesing.vodpage.container.activity.VodHcActivity;
import com.tencent.ralroza.vodpage.ui.adapter.BaseVodMenuAdapter;
import com.tencent.ralroza.vodpage.ui.adapter.FollowAdapter;
import com.tencent.ralroza.vodpage.ui.adapter.VodHomeDuetAdapter;
import com.tencent.wesing.vodpage.ui.adapter.VodReporter;
import com.tencent.ralroza.vodpage.ui.adapter.VodSongAdapter;
import com.tencent.ralroza.vodservice_interface.model.RecHcCacheData;
import com.tencent.ralroza.vodservice_interface.model.SemiDuetSongItem;
import com.tencent.ralroza.vodservice_interface.model.VodSongModel;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import braneno.SongInfo;

import ralroza.common.song_station.Duet;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class VodHcFragment extends KtvBaseFragment implements View.OnClickListener, FollowingDuetCallback, RecHcCallback, OnRefreshListener, OnLoadMoreListener, BaseVodMenuAdapter.MenuActionListener {
    static {
        // Passes this class and VodHcActivity to KtvBaseFragment.bindActivity once, when the class
        // is first loaded.
        KtvBaseFragment.bindActivity(VodHcFragment.class, VodHcActivity.class);
    }

    private final static String TAG = "VodHcFragment";

    /**
     * Tab keys compared with equals() throughout; the "tab" argument in onCreateView must hold one
     * of these two strings, or selectCurrentTab selects no page.
     */
    private final static String COMP_TAB_FOLLOW = "follow";
    private final static String COMP_TAB_RECOMMEND = "recommend";

    public RtlViewPager hcViewPager;

    public KRecyclerView recommendList, followList;
    public SecondNavigationTabLayout tabLayout;

    public View rootView;

    public VodSongAdapter recommendAdapter;
    public FollowAdapter followAdapter;

    /**
     * Current follow list. setFriendHcData replaces this reference with a new merged list and
     * hands that list to the adapter through updateData. Its size is also the offset sent when
     * loading the next page.
     */
    public List<RecHcCacheData> followItems = new ArrayList<>();
    /**
     * Cursor returned with the last follow response; null before the first response. loading()
     * asks for a next page only while it is non-null, and refreshing() always sends null to
     * restart from the top.
     */
    public Duet.FollowingDuetsPassback followingPassback = null;

    public String currentTab = COMP_TAB_FOLLOW;
    public View dividerLine;
    public ProgressBar recommendProgressBar, followProgressBar;

    public StateController recommendStateView, followStateView;

    /**
     * Holds the page views by reference; VodHcPagerAdapter keeps the same list object, so it is
     * cleared and refilled before each adapter is built.
     */
    public List<View> tabViews = new ArrayList<>();

    /**
     * UgcIds already shown in the follow list, used to drop duplicates across pages; it is cleared
     * only when an offset-0 response arrives.
     */
    public HashSet<String> followUgcIds = new HashSet<>(100);

    /**
     * Stays true until the first non-empty follow response, which may then switch to the recommend
     * tab; single-tab mode clears it at once so that switch never happens.
     */
    public boolean firstLoad = true;

    /**
     * When true, recommendList, recommendAdapter, recommendProgressBar and recommendStateView are
     * never created, which is why every recommend path checks this flag first.
     */
    public final boolean singleTabMode = AbTestUIHelper.INSTANCE.isHechangzhuyeTestEnabled();

    /**
     * One-time exposure flags, so each tab-shown report fires at most once per fragment instance.
     */
    public boolean followExposureReported = false;
    public boolean recommendExposureReported = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches15 = SwordSwitches.switches15;
        // When the proxy handles the call, super.onCreate is skipped entirely.
        if (switches15 != null && (switches15[11] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 33694).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[6] >> 7 & 1) > 0) {
            // The proxy can supply the whole view; its result is returned instead of the inflated
            // layout.
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 33656);
            if (proxy.isSupported) {
                return (View) proxy.result;
            }
        }
        LogUtil.d(TAG, "VodFragment onCreateView");

        // Inflated with no parent, so no layout params come from the container. rootView must be
        // set before the init methods, which look up every child view through it.
        rootView = inflater.inflate(R.layout.vod_hc_fragment, null);

        // A verified account always opens on the follow tab and ignores the "tab" argument;
        // otherwise the argument is used, defaulting to follow when absent.
        if (AccountFacade.instance.isVerified()) {
            currentTab = COMP_TAB_FOLLOW;
        } else {
            final Bundle args = getArguments();
            if (args != null) {
                currentTab = args.getString("tab", COMP_TAB_FOLLOW);
            }
        }

        // Single-tab mode overrides any requested tab, because only the follow page exists.
        if (singleTabMode) {
            currentTab = COMP_TAB_FOLLOW;
            firstLoad = false;

            initFollowOnlyView(inflater);
        } else {
            initTabViews(inflater);
        }

        // Must run after the views are built, since it touches followList and the progress bars.
        initData();

        KaraokeProvider.getReporter().pageReporter.startTimerOnce();

        return rootView;
    }

    /**
     * Maps currentTab to pager index 0 (follow) or 1 (recommend) and runs that tab's hook
     * directly. In two-tab mode the page listener also calls the hook when the page actually
     * changes; both calls set the same tab, and the exposure flags keep the one-time reports
     * single.
     */
    public final void selectCurrentTab() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[19] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33753).isSupported) {
            return;
        }
        if(currentTab.equals(COMP_TAB_FOLLOW)) {
            hcViewPager.setCurrentItem(0);
            onFollowTabSelected();
        } else if(currentTab.equals(COMP_TAB_RECOMMEND)) {
            hcViewPager.setCurrentItem(1);
            onRecommendTabSelected();
        }
    }

    /**
     * Callback from the song list; a null song is ignored, otherwise it goes to handleKgeClick
     * with isPlaying false.
     */
    @Override
    public void onNewDuetRequested(VodSongModel curSong, int position, int downloadType) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[29] >> 1 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{curSong, position, downloadType}, this, 33834).isSupported) {
            return;
        }
        if (curSong == null) return;
        handleKgeClick(curSong, position, downloadType, false);
    }

    /**
     * Only curSong and position reach the recording path; downloadType and isPlaying are accepted
     * but not used by this body.
     */
    public void handleKgeClick(VodSongModel curSong, int position, int downloadType, boolean isPlaying) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[24] >> 6 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{curSong, position, downloadType, isPlaying}, this, 33799).isSupported) {
            return;
        }
        if (curSong == null) return;
        enterDuetRecord(curSong, position);
    }

    /**
     * Opens BillboardSingleFragment for this song with is_all_data false, passing the song's
     * priviNixMid as kge_mid and its name as song_name.
     */
    @Override
    public void onOtherDuetRequested(VodSongModel curSong, int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[28] >> 5 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{curSong, position}, this, 33830).isSupported) {
            return;
        }
        if (curSong == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_all_data", false);
        bundle.putString("kge_mid", curSong.priviNixMid);
        bundle.putString("song_name", curSong.songName);
        startFragment(BillboardSingleFragment.class, bundle);
    }

    /**
     * Starts recording through startRecordWithSongInfo, which fills the record request field by
     * field instead of converting to SongInfo.
     */
    @Override
    public void onShareRequested(VodSongModel curSong, int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[25] >> 6 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{curSong, position}, this, 33807).isSupported) {
            return;
        }
        if (curSong == null) return;
        startRecordWithSongInfo(curSong, position);
    }

    /**
     * Builds the RecordService2 request from individual VodSongModel fields. extraDesc must hold a
     * decimal number, because Long.parseLong throws NumberFormatException for null or non-numeric
     * text. The from-page value matches the one used in enterDuetRecord.
     */
    public final void startRecordWithSongInfo(VodSongModel curSong, int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[27] >> 2 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{curSong, position}, this, 33819).isSupported) {
            return;
        }
        LogUtil.d(TAG, "setClickKGeBtn -> mid = " + VodSongModel.toSongInfo(curSong).strPriviNixMid);
        ServiceLocator.getInstance().getService(RecordService2.class).enterRecord()
                .setSong(curSong.priviNixMid, curSong.sourceTag, curSong.songName, curSong.singerName)
                .setUgcMask(curSong.lastPlayTime)
                .setUgcMaskExt(curSong.ugcMaskExt)
                .setDuetType(curSong.duetType)
                .setOwnerUid(Long.parseLong(curSong.extraDesc))
                .setCoverUrl(curSong.coverUrl)
                .setFromPage(5607)
                .start();
    }

    /**
     * Converts the model to a SongInfo once and passes that whole object to the record builder.
     */
    public final void enterDuetRecord(VodSongModel curSong, int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[44] >> 3 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{curSong, position}, this, 33956).isSupported) {
            return;
        }
        SongInfo songInfo = VodSongModel.toSongInfo(curSong);
        LogUtil.d(TAG, "setClickKGeBtn -> mid = " + songInfo.strPriviNixMid);
        ServiceLocator.getInstance().getService(RecordService2.class).enterRecord().setSongInfo(songInfo).setFromPage(5607).start();
    }

    @Override
    public void onDownloadRequested(VodSongModel curSong, int position, int downloadType) {

    }

    /**
     * Opens the comment presenter's more-menu for the song's sourceTag, then starts playback
     * through KaraokePlayerController, using the value 50 both in the play info and as the quality
     * argument. getContext() is cast to KtvBaseActivity, so the host activity must be one.
     */
    @Override
    public void updateDownloadState(VodSongModel curSong, int position, int downloadType, boolean isPlaying) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[30] >> 0 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{curSong, position, downloadType, isPlaying}, this, 33841).isSupported) {
            return;
        }
        if (curSong == null) return;
        ServiceLocator.getInstance().getService(UgcCommentPresenter.class).showMoreMenu((KtvBaseActivity) getContext(), curSong.sourceTag, "", 60);
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).playSongWithQuality(VodHomeDuetAdapter.createPlaySongInfo(curSong, 50), curSong.sourceTag,
                50);                    // 歌曲播放
    }

    @Override
    public void onListEmptied(int componentId) {

    }

    @Override
    public void onItemRemoved(int componentId, int position) {

    }

    @Override
    public void sendErrorMessage(String errMsg) {

    }

    /**
     * Must run after the lists exist, since each StateController wraps one. Only the recommend
     * controller gets the empty config carrying the no_any_together_song text; the follow
     * controller keeps its defaults. In single-tab mode no recommend controller is made.
     */
    public final void initStateViews() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[19] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33758).isSupported) {
            return;
        }
        StateController.StateConfig emptyConfig =  StateController.createEmptyConfig();
        emptyConfig.emptyText = R.string.no_any_together_song;
        followStateView = new StateController(followList, 0, VodHcFragment.this::retryFollow);
        if (!singleTabMode) {
            recommendStateView = new StateController(recommendList, 0, VodHcFragment.this::retryRecommend).withPayload(emptyConfig);
        }
    }

    /**
     * Retry from the follow state view. refreshing() chooses the list from currentTab, so the
     * request is for whichever tab is current.
     */
    private void retryFollow() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[51] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34015).isSupported) {
            return;
        }
        refreshing();
    }

    /**
     * Retry from the recommend state view; like retryFollow, the list to refresh is decided by
     * currentTab.
     */
    private void retryRecommend() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[51] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34013).isSupported) {
            return;
        }
        refreshing();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 初始化视图
     */
    public final void initFollowOnlyView(LayoutInflater inflater) {
        // Builds a pager with one follow page and no page-change listener, and hides the tab
        // layout and divider.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[17] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(inflater, this, 33740).isSupported) {
            return;
        }
        setNavigateVisible(false);

        final CommonTitleBar mTitleBar = (CommonTitleBar) rootView.findViewById(R.id.title_bar);
        mTitleBar.setLeftTextAndShowIcon(R.string.follow);
        // Back goes through onFollowTitleBack so that method's proxy guard also applies to it.
        mTitleBar.setOnBackLayoutClickListener(v -> onFollowTitleBack(v));

        hcViewPager = (RtlViewPager) rootView.findViewById(R.id.hc_view_pager);

        tabViews.clear();
        View followTab = inflater.inflate(R.layout.vod_hc_tab_layout, null);
        tabViews.add(followTab);
        VodHcPagerAdapter vodHcPagerAdapter = new VodHcPagerAdapter(tabViews);
        hcViewPager.setAdapter(vodHcPagerAdapter);
        // Runs before followList is looked up; it only moves the pager and updates reporting
        // state, so it does not need the list.
        selectCurrentTab();

        // 关注数据
        followList = (KRecyclerView) followTab.findViewById(R.id.vod_hc_list);
        DividerDecoration dec = new DividerDecoration(getContext());
        followList.addItemDecoration(dec);
        followProgressBar = (ProgressBar) followTab.findViewById(R.id.progress_bar);
        if (followProgressBar != null) {
            try {
                // Any exception while reading the colour or tinting the drawable is printed and
                // the default tint is kept.
                followProgressBar.getIndeterminateDrawable().setColorFilter(GlobalRuntime.getResources3().getColor(R.color.color_ff2337), PorterDuff.Mode.SRC_IN);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 设置适配器
        followAdapter = new FollowAdapter(getActivity(), followItems);
        // The adapter starts with the same followItems list object; later results reach it through
        // updateData because setFriendHcData swaps the reference.
        followList.setLayoutManager(new CommonLinearLayoutManager(getActivity()));
        followList.setAdapter(followAdapter);

        tabLayout = (SecondNavigationTabLayout) rootView.findViewById(R.id.tab_layout);
        tabLayout.setVisibility(View.GONE);

        dividerLine = rootView.findViewById(R.id.dividerLineView);
        dividerLine.setVisibility(View.GONE);
        followList.setOnRefreshListener(this);
        followList.setOnLoadMoreListener(this);

        // Pull-to-refresh stays off until the first response or error re-enables it; load-more is
        // on from the start.
        followList.setRefreshEnabled(false);
        followList.setLoadMoreEnabled(true);

        // Called last because the state controllers need followList to exist.
        initStateViews();
    }

    private void onFollowTitleBack(View v) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[52] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 34020).isSupported) {
            return;
        }
        onBackPressed();
    }

    /**
     * 初始化视图
     */
    public final void initTabViews(LayoutInflater inflater) {
        byte[] switches15 = SwordSwitches.switches15;
        // Builds the two-page pager, a follow page at index 0 and a recommend page at index 1,
        // with a tab layout above it.
        if (switches15 != null && (switches15[14] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(inflater, this, 33717).isSupported) {
            return;
        }
        setNavigateVisible(false);

        CommonTitleBar mTitleBar = (CommonTitleBar) rootView.findViewById(R.id.title_bar);
        mTitleBar.setLeftTextAndShowIcon(R.string.duet_invite);
        mTitleBar.setOnBackLayoutClickListener(v -> onDuetTitleBack(v));

        hcViewPager = (RtlViewPager) rootView.findViewById(R.id.hc_view_pager);

        tabViews.clear();

        // 双Tab布局
        View friendTab = inflater.inflate(R.layout.vod_hc_tab_layout, null);
        // Page order must match the indices in selectCurrentTab and onPageSelected and the order
        // of the titles list below.
        tabViews.add(friendTab);
        View recommendTab = inflater.inflate(R.layout.vod_hc_tab_layout, null);
        tabViews.add(recommendTab);
        VodHcPagerAdapter vodHcPagerAdapter = new VodHcPagerAdapter(tabViews);
        hcViewPager.setAdapter(vodHcPagerAdapter);
        // Any page index other than 0 counts as the recommend tab.
        hcViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                byte[] switches14 = SwordSwitches.switches14;
                if (switches14 != null && (switches14[297] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(position, this, 33581).isSupported) {
                    return;
                }
                if (position == 0) {
                    onFollowTabSelected();
                } else {
                    onRecommendTabSelected();
                }
            }
        });

        // Called after the listener is attached, so a real page change also reaches
        // onPageSelected.
        selectCurrentTab();

        // 关注对战
        followList = (KRecyclerView) friendTab.findViewById(R.id.vod_hc_list);
        DividerDecoration dec = new DividerDecoration(getContext());
        followList.addItemDecoration(dec);
        recommendList = (KRecyclerView) recommendTab.findViewById(R.id.vod_hc_list);

        followProgressBar = (ProgressBar) friendTab.findViewById(R.id.progress_bar);
        if (followProgressBar != null) {
            try {
                followProgressBar.getIndeterminateDrawable().setColorFilter(GlobalRuntime.getResources3().getColor(R.color.color_ff2337), PorterDuff.Mode.SRC_IN);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        recommendProgressBar = (ProgressBar) recommendTab.findViewById(R.id.progress_bar);
        if (recommendProgressBar != null) {
            try {
                recommendProgressBar.getIndeterminateDrawable().setColorFilter(GlobalRuntime.getResources3().getColor(R.color.color_ff2337), PorterDuff.Mode.SRC_IN);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 设置适配器
        followAdapter = new FollowAdapter(getActivity(), followItems);
        followList.setLayoutManager(new CommonLinearLayoutManager(getActivity()));
        followList.setAdapter(followAdapter);

        // The adapter receives a weak reference to this fragment, the fixed values 6 and -1, and
        // an 8dp value converted to pixels; what they control is decided inside VodSongAdapter.
        recommendAdapter = new VodSongAdapter(new WeakReference<>(this), 6, getActivity(), DisplayUtil.INSTANCE.dipToPx(8.0F), -1);
        recommendAdapter.setFragment(this);
        recommendList.setLayoutManager(new CommonLinearLayoutManager(getActivity()));
        recommendList.addItemDecoration(recommendAdapter.createItemDecoration());
        recommendList.setAdapter(recommendAdapter);

        tabLayout = (SecondNavigationTabLayout) rootView.findViewById(R.id.tab_layout);
        // Titles are set after linking to the pager, in page order: follow, then may_interest.
        tabLayout.setupWithViewPager(hcViewPager);
        List<String> titles = Arrays.asList(GlobalRuntime.getResources3().getString(R.string.follow), GlobalRuntime.getResources3().getString(R.string.may_interest));
        tabLayout.setTitles(titles);

        dividerLine = rootView.findViewById(R.id.dividerLineView);
        // The BOUNDS outline provider lets the elevation shadow follow the tab layout's rectangle;
        // the divider stays hidden.
        tabLayout.setElevation(RalroZaConstants.titleBarElevation);
        tabLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        dividerLine.setVisibility(View.GONE);
        recommendList.setOnRefreshListener(this);
        recommendList.setOnLoadMoreListener(this);
        followList.setOnRefreshListener(this);
        followList.setOnLoadMoreListener(this);

        // Both lists start with refresh off and load-more on; the result and error handlers
        // re-enable refresh.
        recommendList.setRefreshEnabled(false);
        recommendList.setLoadMoreEnabled(true);
        followList.setRefreshEnabled(false);
        followList.setLoadMoreEnabled(true);

        initStateViews();
    }

    private void onDuetTitleBack(View v) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[53] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 34027).isSupported) {
            return;
        }
        onBackPressed();
    }

    public final void initData() {
        // Loads the first data for both tabs. The follow request sends the current passback (null
        // on first load), offset 0, and a flag that is true while followItems is empty. The
        // recommend request asks for 20 items as a refresh and is skipped in single-tab mode.
        // showProgressBar for the recommend key does nothing in single-tab mode.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[21] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33776).isSupported) {
            return;
        }
        LogUtil.i(TAG, "initData");

        followList.setRefreshEnabled(false);
        if (!singleTabMode) {
            recommendList.setRefreshEnabled(false);
        }

        showProgressBar(COMP_TAB_FOLLOW);
        showProgressBar(COMP_TAB_RECOMMEND);
        VodPageBusiness.instance.requestFollowingDuets(new WeakReference<>(this), followingPassback, 0, followItems.size() == 0);
        if (!singleTabMode) {
            VodPageBusiness.instance.requestRecommendDuets(new WeakReference<>(this), 20, true, null);
        }
    }

    /**
     * Pull-to-refresh callback shared by both lists; currentTab decides which list reloads.
     */
    @Override
    public void onRefresh() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[38] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33905).isSupported) {
            return;
        }
        refreshing();
    }

    /**
     * Load-more callback shared by both lists; currentTab decides which list pages.
     */
    @Override
    public void onLoadMore() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[38] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33908).isSupported) {
            return;
        }
        loading();
    }

    public void refreshing() {
        // Online, it disables pull-to-refresh on the current tab's list and requests the first
        // page again: follow with a null passback and offset 0, or recommend with 20 items as a
        // refresh. Offline, it stops that list's refreshing indicator and shows the no-network
        // toast without sending a request.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[31] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33849).isSupported) {
            return;
        }
        if (NetworkUtil.isNetworkAvailable()) {
            if (currentTab.equals(COMP_TAB_FOLLOW)) {
                followList.setRefreshEnabled(false);
                VodPageBusiness.instance.requestFollowingDuets(new WeakReference<>(VodHcFragment.this), null, 0, followItems.size() == 0);
            } else if (!singleTabMode) {
                recommendList.setRefreshEnabled(false);
                VodPageBusiness.instance.requestRecommendDuets(new WeakReference<>(VodHcFragment.this), 20, true, null);
            }
        } else {
            if (currentTab.equals(COMP_TAB_FOLLOW)) {
                followList.setRefreshing(false);
            } else if (!singleTabMode) {
                recommendList.setRefreshing(false);
            }
            ToastUtils.showShortRes(R.string.no_network);
        }
    }

    public void loading() {
        // For follow, the next page is requested only when a passback exists and the list is
        // non-empty; the offset is the current size, for example 30 loaded items give offset 30,
        // so the empty-list flag is always false here. For recommend, 20 more items are requested
        // as a non-refresh. Offline, the matching load-more indicator is stopped under the same
        // follow condition and a toast is shown.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[32] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33857).isSupported) {
            return;
        }
        LogUtil.d(TAG, "loading ");
        if (NetworkUtil.isNetworkAvailable()) {
            if (currentTab.equals(COMP_TAB_FOLLOW)) {
                if (followingPassback != null && followItems.size() > 0) {
                    VodPageBusiness.instance.requestFollowingDuets(new WeakReference<>(this), followingPassback, followItems.size(), followItems.size() == 0);
                }
            } else if (!singleTabMode) {
                VodPageBusiness.instance.requestRecommendDuets(new WeakReference<>(VodHcFragment.this), 20, false, null);
            }
        } else {
            if (currentTab.equals(COMP_TAB_FOLLOW)) {
                if (followingPassback != null && followItems.size() > 0) {
                    followList.setLoadingMore(false);
                }
            } else if (!singleTabMode) {
                recommendList.setLoadingMore(false);
            }
            ToastUtils.showShortRes(R.string.no_network);
        }
    }

    /**
     * 设置接口返回数据
     */
    private void setRecommendHcData(boolean isRefresh, List<SemiDuetSongItem> songList) {
        // Runs on the UI thread from onRecHcLoaded. A refresh replaces the adapter data and
        // anything else appends. Both list indicators are stopped and refresh and loading are
        // unlocked after every response. The shown state depends only on this response: an empty
        // page, even an appended one, calls showEmptyState.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[46] >> 4 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{isRefresh, songList}, this, 33973).isSupported) {
            return;
        }
        hideProgressBar(COMP_TAB_RECOMMEND);
        recommendList.setRefreshing(false);
        recommendList.setLoadingMore(false);
        if (isRefresh) {
            recommendAdapter.updateData(songList);
        } else {
            recommendAdapter.appendItems(songList);
        }
        recommendAdapter.notifyDataSetChanged();
        recommendList.setRefreshEnabled(true);
        recommendList.setLoadingLock(false);
        if (songList.size() > 0) {
            showContentState(COMP_TAB_RECOMMEND);
        } else {
            showEmptyState(COMP_TAB_RECOMMEND);
        }
    }

    private void setFriendHcData(Duet.FollowingDuetsPassback passback, List<RecHcCacheData> songList, int offset, boolean hasMore) {
        // Runs on the UI thread from onFollowingDuetsLoaded and merges one follow page into the
        // list. The progress bar, indicators and followingPassback are updated before any early
        // return, so even a dropped page stores the latest cursor.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[49] >> 4 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{passback, songList, offset, hasMore}, this, 33997).isSupported) {
            return;
        }
        hideProgressBar(COMP_TAB_FOLLOW);
        followList.setRefreshing(false);
        followList.setLoadingMore(false);
        followingPassback = passback;
        LogUtil.d(TAG, "setFriendHcData " + songList.size());
        List<RecHcCacheData> followData = followItems;

        //  offset为0时重新加载，否则忽略已加载过的分页
        if (offset == 0) {
            // An offset-0 response is a reload: earlier items and the seen-id set are discarded.
            followData.clear();
            followUgcIds.clear();

        } else if (followData.size() > offset) {
            return;
        }

        //  不能重复显示同一个ugcid
        for (int i = songList.size() - 1; i >= 0; i--) {
            RecHcCacheData songInfo = songList.get(i);

            if (!followUgcIds.contains(songInfo.UgcId)) {
                followUgcIds.add(songInfo.UgcId);
            } else {
                songList.remove(i);
            }
        }

        // Earlier items are put in front of the new page, and that response list becomes
        // followItems and the adapter's data.
        songList.addAll(0, followData);

        followData = songList;
        followItems = followData;
        followAdapter.updateData(followData);
        followAdapter.notifyDataSetChanged();

        if (offset == 0) {
            followList.setRefreshEnabled(true);

            //  如果没有关注数据，跳转到发现页面
            if (followData.isEmpty()) {
                // An empty first page moves the pager to index 1 with animation.
                hcViewPager.setCurrentItem(1, true);
            }
        }

        //  没有更多数据时锁定加载
        if (!hasMore && followingPassback == null) {
            followList.setLoadingLock(true);
        } else {
            followList.setLoadingLock(false);
        }

        //  如果列表大于0，显示正常的内容
        if(followData.size() > 0) {
            showContentState(COMP_TAB_FOLLOW);

            //  首次加载时关注数据较少则切换到推荐页
            if (firstLoad) {
                firstLoad = false;

                if (followData.size() <= 5) {
                    currentTab = COMP_TAB_RECOMMEND;
                    selectCurrentTab();
                }
            }
        } else {
            showEmptyState(COMP_TAB_FOLLOW);
        }
    }

    /**
     * Sets the current page id, marks recommend as current, reports a page show through
     * VodReporter on every selection, and sends the tab-shown exposure only the first time.
     */
    public final void onRecommendTabSelected() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[13] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33710).isSupported) {
            return;
        }

        FromPageManager.instance.setCurrentPage(3599);
        currentTab = COMP_TAB_RECOMMEND;
        VodReporter.INSTANCE.reportPageShow();
        if (!recommendExposureReported) {
            recommendExposureReported = true;
            KaraokeProvider.getReporter().pageReporter.onRecommendTabShown();
        }
    }

    /**
     * 设置接口返回错误信息
     */
    private void handleRecommendHcError(String errors) {
        // Runs on the UI thread. Refresh and loading are unlocked so the user can retry. When the
        // adapter already holds songs the error is only a toast; otherwise the error state view is
        // shown.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[45] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(errors, this, 33964).isSupported) {
            return;
        }
        hideProgressBar(COMP_TAB_RECOMMEND);
        recommendList.setRefreshing(false);
        recommendList.setLoadingMore(false);
        recommendList.setRefreshEnabled(true);
        recommendList.setLoadingLock(false);
        if (recommendAdapter.getSongList() != null && !recommendAdapter.getSongList().isEmpty()) {
            ToastUtils.showShort(errors);
        } else {
            showErrorState(COMP_TAB_RECOMMEND);
        }
    }

    /**
     * Sets the current page id and marks follow as current; the tab-shown exposure is sent only
     * the first time, and no VodReporter page show is sent for this tab.
     */
    public final void onFollowTabSelected() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[12] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33701).isSupported) {
            return;
        }

        FromPageManager.instance.setCurrentPage(3501);
        currentTab = COMP_TAB_FOLLOW;

        if (!followExposureReported) {
            followExposureReported = true;
            KaraokeProvider.getReporter().pageReporter.onFollowTabShown();
        }
    }

    /**
     * 设置接口返回错误信息
     */
    private void handleFriendHcError(String errors) {
        // Same recovery as the recommend error: indicators stopped, refresh and loading unlocked,
        // a toast when old items exist, and the error state view when the list is empty or null.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[48] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(errors, this, 33986).isSupported) {
            return;
        }
        hideProgressBar(COMP_TAB_FOLLOW);
        followList.setRefreshing(false);
        followList.setLoadingMore(false);
        followList.setRefreshEnabled(true);
        followList.setLoadingLock(false);

        //  如果已经有了老的关注数据，只toast显示错误提示
        if (followItems == null || followItems.isEmpty()) {
            showErrorState(COMP_TAB_FOLLOW);
        } else {
            ToastUtils.showShort(errors);
        }
    }

    /**
     * The message is logged and then moved to the UI thread. In single-tab mode the error is
     * ignored because the recommend views do not exist.
     */
    @Override
    public void onRecHcError(int errcode, String errmsg) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[37] >> 1 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{errcode, errmsg}, this, 33898).isSupported) {
            return;
        }
        LogUtil.w(TAG, "setRecommendHcError ,code:" + errcode + " ,errmsg:" + errmsg);
        if (singleTabMode) {
            return;
        }
        runOnUiThread(() -> handleRecommendHcError(errmsg));
    }

    /**
     * Ignored in single-tab mode. A null list becomes empty. An empty cached result is dropped so
     * it cannot show the empty state before the network result arrives. The list is copied into a
     * final local for the lambda.
     */
    @Override
    public void onRecHcLoaded(List<SemiDuetSongItem> songList, boolean isCache, boolean isRefresh) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[35] >> 4 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{songList, isCache, isRefresh}, this, 33885).isSupported) {
            return;
        }
        if (singleTabMode) {
            return;
        }

        if (songList == null) {
            songList = new ArrayList<>();
        }
        if (isCache && songList.isEmpty()) {
            return;
        }
        final List<SemiDuetSongItem> finalList = songList;
        runOnUiThread(() -> setRecommendHcData(isRefresh, finalList));
    }

    /**
     * Logs the error and handles it on the UI thread.
     */
    @Override
    public void onFollowingDuetsError(int errcode, String errmsg) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[34] >> 4 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{errcode, errmsg}, this, 33877).isSupported) {
            return;
        }
        LogUtil.w(TAG, "setFriendHcError ,code:" + errcode + " ,errmsg:" + errmsg);
        runOnUiThread(() -> handleFriendHcError(errmsg));
    }

    /**
     * A null list becomes empty. An empty page that still reports more data is dropped without
     * touching the UI; other pages are merged on the UI thread.
     */
    @Override
    public void onFollowingDuetsLoaded(List<RecHcCacheData> list, Duet.FollowingDuetsPassback passback, int offset, boolean hasMore) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[33] >> 2 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{list, passback, offset, hasMore}, this, 33867).isSupported) {
            return;
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        if (hasMore && list.isEmpty()) {
            return;
        }

        final List<RecHcCacheData> finalList = list;
        runOnUiThread(() -> setFriendHcData(passback, finalList, offset, hasMore));
    }

    /**
     * The follow key shows the follow bar; any other key means recommend, which is shown only in
     * two-tab mode. hideProgressBar below follows the same rule.
     */
    public final void showProgressBar(String componentId) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[39] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(componentId, this, 33916).isSupported) {
            return;
        }
        if (componentId.equals(COMP_TAB_FOLLOW)) {
            followProgressBar.setVisibility(View.VISIBLE);
        } else if(!singleTabMode) {
            recommendProgressBar.setVisibility(View.VISIBLE);
        }
    }

    public final void hideProgressBar(String componentId) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[40] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(componentId, this, 33923).isSupported) {
            return;
        }
        if (componentId.equals(COMP_TAB_FOLLOW)) {
            followProgressBar.setVisibility(View.GONE);
        } else if(!singleTabMode) {
            recommendProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The three state helpers map onto StateController calls: error is resume(), empty is pause(),
     * content is cancel(). Each uses the same key rule as the progress-bar helpers.
     */
    public final void showErrorState(String componentId) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[43] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(componentId, this, 33949).isSupported) {
            return;
        }
        if (componentId.equals(COMP_TAB_FOLLOW)) {
            followStateView.resume();
        } else if(!singleTabMode) {
            recommendStateView.resume();
        }
    }

    public final void showEmptyState(String componentId) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[42] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(componentId, this, 33941).isSupported) {
            return;
        }
        if (componentId.equals(COMP_TAB_FOLLOW)) {
            followStateView.pause();
        } else if(!singleTabMode) {
            recommendStateView.pause();
        }
    }

    public final void showContentState(String componentId) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[41] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(componentId, this, 33933).isSupported) {
            return;
        }
        if (componentId.equals(COMP_TAB_FOLLOW)) {
            followStateView.cancel();
        } else if(!singleTabMode) {
            recommendStateView.cancel();
        }
    }

    /**
     * Each time the fragment resumes, the current page id is set again, keyed by currentTab, using
     * the same values as the tab-selected hooks.
     */
    @Override
    public void onResume() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[8] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33669).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onResume");
        super.onResume();

        switch (currentTab) {
            case COMP_TAB_FOLLOW:
                FromPageManager.instance.setCurrentPage(3501);
                break;
            case COMP_TAB_RECOMMEND:
                FromPageManager.instance.setCurrentPage(3599);
                break;
        }
    }

    @Override
    public void onPause() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[10] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33682).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onPause");
        super.onPause();
    }

    @Override
    public void onDestroy() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[11] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33689).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onDestroy");
        super.onDestroy();
    }

    /**
     * Removes a deleted work from the follow list. The receiver reads the ugc id from the
     * Detail_action_ugcid extra and ignores empty ids.
     */
    public BroadcastReceiver deleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[299] >> 5 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{context, intent}, this, 33598).isSupported) {
                return;
            }
            String ugcId = intent.getStringExtra("Detail_action_ugcid");
            LogUtil.d(TAG, "mDeleteReceiver " + ugcId);
            if (StringUtils.isEmpty(ugcId)) return;
                // Only the first matching item is removed, after which the adapter is refreshed on
                // the UI thread. The id stays in followUgcIds, so the same ugc in a later page is
                // still filtered until an offset-0 reload clears the set.
                for (int i = 0; i < followItems.size(); i++) {
                    if (ugcId.equals(followItems.get(i).UgcId)) {
                        followItems.remove(i);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches14 = SwordSwitches.switches14;
                                if (switches14 != null && (switches14[298] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33586).isSupported) {
                                    return;
                                }
                                followAdapter.updateData(followItems);
                                followAdapter.notifyDataSetChanged();
                            }
                        });
                        return;
                    }
                }
        }
    };


    /**
     *  关注对战、发现 顶部Tab适配器
     */
    public class VodHcPagerAdapter extends PagerAdapter {
        /**
         * The same list object as the fragment's tabViews, holding one page or two.
         */
        public List<View> views;

        public VodHcPagerAdapter(List<View> tabViews) {
            views = tabViews;
        }

        /**
         * A page view is added only when it has no parent, since ViewGroup.addView throws for a
         * child that already has one. The view itself is returned as the page key.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[2] >> 6 & 1) > 0) {
                SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{container, position}, this, 33623);
                if (proxy.isSupported) {
                    return proxy.result;
                }
            }
            View child = views.get(position);
            if (child.getParent() == null) {
                container.addView(child);
            }
            return child;
        }

        /**
         * Removes the page view at this position from the pager.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[1] >> 5 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{container, position, object}, this, 33614).isSupported) {
                return;
            }
            container.removeView(views.get(position));
        }

        /**
         * The page count is the number of tab views: 1 in single-tab mode, 2 otherwise.
         */
        @Override
        public int getCount() {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[299] >> 6 & 1) > 0) {
                SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 33599);
                if (proxy.isSupported) {
                    return (Integer) proxy.result;
                }
            }
            return views.size();
        }

        /**
         * The key returned by instantiateItem is the view itself, so identity comparison matches a
         * page to its view.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
