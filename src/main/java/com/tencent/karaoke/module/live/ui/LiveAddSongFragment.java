/*
 * Runs the live-room song picker in one of two modes, chosen by the folder arguments'
 * isFlagClear(). Host mode builds a local-song tab, plus an own-works tab unless the flavor check
 * is true. The other mode builds one recommendation list and hides the tab bar. onCreate reads the
 * arguments and registers the room listener and the event bus; onCreateView and initView build the
 * pages and adapters; onViewCreated reports exposure and shows the first list. Paging goes through
 * loading(), which picks the request by mCurrentAdapter and guards it with a per-list loading
 * flag, while results come back on callbacks that post view work to the UI thread.
 */
package com.tencent.karaoke.module.live.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tencent.base.Global;
import com.lordaren.base.util.Arrays;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.FlavorAlienationPoint;
import com.tencent.karaoke.KaraokeContext;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.util.CallbackHub;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.listview.NestedRefreshableListView;
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView;
import com.tencent.ralroza.lib_common_ui.widget.tablayout.SecondNavigationTabLayout;
import com.tencent.ralroza.lib_common_ui.widget.viewpager.RtlViewPager;
import com.tencent.ralroza.searchservice_interface.model.EnterSearchData;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.vodservice_interface.model.VodSongModel;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.account.AccountFacade;
import album.api.AlbumPresenter;
import eventbus.dispatch.EventBusFacade;
import liveevent.DismissAfterRequestEvent;
import album.listener.OpusListCallback;
import app.recommend.cache.RecCacheCallback;
import report.LiveReportKeys;
import config2.RoomStateListener;
import config2.SongGift;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import app.view.callback.RecSongView;
import app.view.callback.SongListView;
import push.config.SongItemMapper;
import org.greenrobot.eventbus.Subscribe;
import util.throttle.Throttle;

import org.greenrobot.eventbus.ThreadMode;

import ralroza.common.song_station.Recommend;
import ralroza.common.song_station.Selected;
import ralroza.common.song_station.SongInfoOuterClass;

public class LiveAddSongFragment extends KtvBaseFragment implements View.OnClickListener, RefreshableListView.IRefreshListener, AddClickListener,
        RecSongView, LiveBottomSheetDialog.BackPressListener {

    static {
        // Hosted by LiveSongFolderActivity: startFragment of this class opens it there.
        KtvBaseFragment.bindActivity(LiveAddSongFragment.class, LiveSongFolderActivity.class);
    }
    private static final String TAG = "LiveAddSongFragment";

    /**
     * Message code for the delayed progress-bar show that onAddClicked posts; the room listener's
     * setMuted and onReset remove it again.
     */
    private static final int WHAT_LOADING_CHANGE = 1000;

    public static final String FROM_TAG = "FROM_TAG";
    public static int DEFAULT_FROM_TAG = 1;
    /**
     * initArgs overwrites this with the FROM_TAG argument, which Bundle.getInt yields as 0 when
     * the key is absent. Only the value 0 lets showSongFolderIfNeeded open the folder screen.
     */
    private int mFrom = DEFAULT_FROM_TAG;
    /**
     * Bundle key for the LiveSongFolderArgs parcelable. Its isFlagClear() selects host mode or the
     * recommendation list, and showSongFolderIfNeeded reuses the key for the folder screen's
     * arguments.
     */
    public static final String ARG_FOLDER = "LiveSongFolderArgs";

    private ViewGroup mRootView;

    // Main Views
    private CommonTitleBar mTitleBar;
    private ViewGroup mSearchLayout;
    private TextView mSearchTextView;
    private ProgressBar mProgressBar;

    // obb and opus list views
    private NestedRefreshableListView mObbListView;
    private NestedRefreshableListView mOpusListView;
    /**
     * Built only when the clear flag is false, so it is null in host mode; mObbListView and
     * mOpusListView are null in the other mode.
     */
    private NestedRefreshableListView mNormalListView = null;

    // obb and opus empty views
    private ViewGroup mObbEmptyView;
    private TextView mObbEmptyText;
    private ViewGroup mOpusEmptyView;
    private TextView mOpusEmptyText;

    private RtlViewPager mViewPager;
    private SecondNavigationTabLayout mTabLayout;

    private LiveAddSongMyObbAdapter mObbAdapter;
    private MyOpusAdapter mOpusAdapter;
    /**
     * Recommendation adapter, built only outside host mode; mObbAdapter and mOpusAdapter are built
     * only in host mode, so the mode decides which of the three are null.
     */
    private LiveAddSongMyObbAdapter mRecAdapter;

    /**
     * Points at the visible list's adapter. loading(), refreshing(), stopLoadingAndShowEmpty() and
     * the pager's idle handler branch on it by reference comparison; only showObb, showOpus and
     * showRec assign it.
     */
    private ListAdapter mCurrentAdapter;
    private LiveSongFolderArgs mFolderArgs;
    /**
     * Filled in initView before LiveAddSongPagerAdapter is created with this same list, so page
     * order here is the pager's page order.
     */
    private List<View> mPageViews = new ArrayList<>();   // pager views

    // data for listview, common
    private volatile boolean mIsLoadingObb;    // whether loading the obb list data
    private volatile boolean mIsLoadingOpus;   // whether loading the opus list data
    /**
     * Per-list in-flight flags: each is set just before a request goes out and cleared in the
     * matching success or error callback, so repeated load-more or refresh triggers are dropped
     * while a request is pending.
     */
    private volatile boolean mIsLoadingRec;
    /**
     * Set from the offset passed to showSongs and sent as the start of the next local-song page
     * request; it starts at 0.
     */
    private volatile int mObbOffset;           // obb list offset

    private volatile int mListTotal = Integer.MAX_VALUE;

    // data for listview, obb
    private volatile boolean mObbNeedLoad = true;    // whether the obb list data need load

    // data for listview, opus
    private volatile int mOpusOffset;           // opus list offset
    /**
     * Integer.MAX_VALUE means no count has been reported yet; onCountChanged replaces it, and
     * showOpus requests data only while the sentinel remains.
     */
    private volatile int mOpusNextOffset = Integer.MAX_VALUE;        // offset returned for update opus list

    private volatile int mMaxOffset = Integer.MAX_VALUE;

    /**
     * Integer.MAX_VALUE marks that no recommendation load has begun: the first loading() resets it
     * to 0 and slides down, later calls slide up. appendRecSongs adds each page's size, so a first
     * page of 10 songs leaves 10.
     */
    private volatile int mRecOffset = Integer.MAX_VALUE;

    /**
     * Weak handle to the search dialog opened from the search bar, so onEventDismissAfterRequest
     * can dismiss it without keeping the dialog reachable.
     */
    private WeakReference<DialogFragment> dialogRef = null;

    /**
     * Search-bar taps open the search dialog only when tryAcquire on this throttle returns true.
     */
    private Throttle clickThrottle = new Throttle(800L); // throttle for clicks on the search layout

    /**
     * Bound to the main looper, so the progress bar is touched on the UI thread whichever thread
     * sends the message.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Most methods in this class begin with this gate: when the switch array exists, the
            // tested bit is set and the proxy reports the call as supported, the method returns at
            // once, or returns the proxy's result, and skips its own body.
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[139] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 17917).isSupported) {
                return;
            }
            switch (msg.what) {
                /*
                 * 点击加入按钮后，弹起progressbar，在消息中修改progressbar的显示状态
                 */
                case WHAT_LOADING_CHANGE:
                    // The message runs 300 ms after the add tap, so the fragment may be gone by
                    // then; the check keeps the dead view untouched.
                    if (isAlive()) {
                        LogUtil.i(TAG, "mHandler -> show progress bar");
                        mProgressBar.setVisibility(View.VISIBLE);
                    } else {
                        LogUtil.w(TAG, "mHandler -> fragment is not alive");
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Accumulates the local-song models of every page; each non-empty page is appended here, and
     * the adapter then receives a fresh copy of the whole list.
     */
    private List<VodSongModel> mSongList = new ArrayList<>();

    /**
     * Receives own-works pages. Offsets are written straight to the volatile fields on the calling
     * thread, while every view change is posted through runOnUiThread.
     */
    private final OpusListCallback mGetOpusInfoListener = new OpusListCallback() {
        @Override
        public void sendErrorMessage(String errMsg) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[144] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(errMsg, this, 17959).isSupported) {
                return;
            }
            LogUtil.w(TAG, "mGetOpusInfoListener -> sendErrorMessage, errMsg: " + errMsg);
            // showFirstNonEmpty chooses between the server message and the generic opus-load
            // failure string, so a toast appears even when errMsg is blank.
            ToastUtils.showFirstNonEmpty(errMsg, GlobalRuntime.getResources3().getString(R.string.judge_load_opus_failed));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    byte[] switches8 = SwordSwitches.switches8;
                    if (switches8 != null && (switches8[140] >> 1 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 17922).isSupported) {
                        return;
                    }
                    // Clearing the flag lets the next load-more send a fresh request after a
                    // failure; without it the opus list would never load again.
                    mIsLoadingOpus = false;
                    mOpusListView.completeRefreshed();
                    stopLoadingAndShowEmpty();
                }
            });
        }

        @Override
        public void onOpusListLoaded(List<OpusInfoCacheData> refreshList, boolean isAddOpus, boolean isAllOpus) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[142] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{refreshList, Boolean.valueOf(isAddOpus), Boolean.valueOf(isAllOpus)}, this, 17939).isSupported) {
                return;
            }
            LogUtil.i(TAG, "setOpusInfoData");
            if (null != refreshList) {
                // The offset moves on the callback thread before the posted UI work clears
                // mIsLoadingOpus, so any request allowed after that starts past this page.
                mOpusOffset += refreshList.size();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    byte[] switches8 = SwordSwitches.switches8;
                    if (switches8 != null && (switches8[140] >> 3 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 17924).isSupported) {
                        return;
                    }
                    if (null != refreshList && !refreshList.isEmpty()) {
                        mOpusAdapter.appendData(refreshList);
                    }

                    // The load-more lock is applied only while the opus tab is current. The
                    // loading flag is cleared even if the user switched tabs mid-request.
                    if (mCurrentAdapter == mOpusAdapter) {
                        // A false isAllOpus locks further load-more on the list with the
                        // refresh-completed text, and only while the opus tab is current.
                        if (!isAllOpus) {
                            mOpusListView.setLoadingLock(true,
                                    GlobalRuntime.getResources3().getString(R.string.refresh_compeleted));
                        }
                    }
                    // The flag clears on the UI thread after appendData, so a new request can
                    // begin only once this page is already in the adapter.
                    setLoadingOpusFinish();
                    mOpusAdapter.notifyDataSetChanged();
                    mOpusListView.completeRefreshed();
                    stopLoadingAndShowEmpty();
                }
            });
        }

        @Override
        public void onCountChanged(int dataCount) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[143] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(dataCount, this, 17948).isSupported) {
                return;
            }
            // Any reported count, 0 included, replaces the Integer.MAX_VALUE sentinel, which stops
            // showOpus from requesting again on later switches to that tab.
            mOpusNextOffset = dataCount;
        }

        // A helper of this listener rather than a callback override; only the UI runnable of
        // onOpusListLoaded calls it.
        public void setLoadingOpusFinish() {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[144] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 17954).isSupported) {
                return;
            }
            LogUtil.d(TAG, "mGetOpusInfoListener -> setLoadingOpusFinish");
            mIsLoadingOpus = false;
        }
    };
    /**
     * Receives local-song pages requested by loading(); as with the opus listener, the offsets and
     * flags change on the calling thread and the adapter changes on the UI thread.
     */
    private SongListView mDoneListFromCLoudListener = new SongListView() {
        @Override
        public void showLoading() {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[146] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 17971).isSupported) {
                return;
            }
            // Despite its name, this callback ends the loading state: it clears the flag, applies
            // the empty view when the list has no rows and completes the list refresh.
            LogUtil.d(TAG, "noMoreData");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    byte[] switches8 = SwordSwitches.switches8;
                    if (switches8 != null && (switches8[141] >> 0 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 17929).isSupported) {
                        return;
                    }
                    mIsLoadingObb = false;
                    stopLoadingAndShowEmpty();
                    mObbListView.completeRefreshed();
                }
            });
        }

        @Override
        public void showSongs(List<SongInfoOuterClass.SongInfo> songList, boolean isAddSong, int offset) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[145] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{songList, Boolean.valueOf(isAddSong), Integer.valueOf(offset)}, this, 17964).isSupported) {
                return;
            }
            LogUtil.i(TAG, "mDoneListFromCLoudListener -> setDoneListInfoData hasMore = " + isAddSong);
            // Unlike the opus path, the flag clears on the calling thread as soon as the page
            // arrives, before the adapter is updated.
            mIsLoadingObb = false;
            if (songList != null && songList.size() > 0) {
                mObbNeedLoad = false;
            }
            // Stores the offset given by the callback as the next request's start; a value of 0
            // also locks load-more below.
            mObbOffset = offset;
            // Mapping happens before the UI post, and a null songList yields an empty batch
            // instead of failing.
            final ArrayList<VodSongModel> songs = new ArrayList<>();
            if (null != songList) {
                for (SongInfoOuterClass.SongInfo songInfo : songList) {
                    songs.add(SongItemMapper.INSTANCE.fromOuterSongInfo(songInfo));
                }
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    byte[] switches8 = SwordSwitches.switches8;
                    if (switches8 != null && (switches8[140] >> 4 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 17925).isSupported) {
                        return;
                    }
                    for (VodSongModel songModel : songs) {
                        mSongList.add(songModel);
                    }

                    // An empty batch leaves the adapter untouched; otherwise the copy keeps the
                    // adapter's list separate from mSongList, which later pages keep growing.
                    if (!songs.isEmpty()) {
                        List<VodSongModel> list = new ArrayList<>();
                        list.addAll(mSongList);
                        mObbAdapter.setSongs(list);
                    }

                    // A returned offset of 0 locks load-more with the refresh-completed text, so
                    // the bottom of the list stops triggering loading().
                    if (offset == 0) {
                        mObbListView.setLoadingLock(true,
                                GlobalRuntime.getResources3().getString(R.string.refresh_compeleted));
                    }
                    mObbListView.completeRefreshed();
                    stopLoadingAndShowEmpty();
                }
            });
        }

        // Single-item updates are ignored on this screen.
        @Override
        public void showSongAt(int pos, VodSongModel songModel) {
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[146] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(errMsg, this, 17976).isSupported) {
                return;
            }
            LogUtil.w(TAG, "mDoneListFromCLoudListener -> sendErrorMessage, errMsg: " + errMsg);
            ToastUtils.showShort(errMsg);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    byte[] switches8 = SwordSwitches.switches8;
                    if (switches8 != null && (switches8[140] >> 6 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 17927).isSupported) {
                        return;
                    }
                    // Same clean-up as the success path, so a failed page still lets the next
                    // load-more retry and still applies the empty view.
                    mIsLoadingObb = false;
                    stopLoadingAndShowEmpty();
                    mObbListView.completeRefreshed();
                }
            });
        }
    };

    /**
     * Room callbacks from the live service; each posts to the UI thread to hide the progress bar
     * and redraw the current mode's adapters.
     */
    private RoomStateListener roomListener = new RoomStateListener() {
        @Override
        public void setMuted(boolean isMuted) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[143] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(Boolean.valueOf(isMuted), this, 17945).isSupported) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    byte[] switches8 = SwordSwitches.switches8;
                    if (switches8 != null && (switches8[142] >> 7 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 17944).isSupported) {
                        return;
                    }
                    // Cancels the pending delayed show from onAddClicked: if this arrives within
                    // 300 ms of the add tap the bar never appears, otherwise it is hidden here.
                    mHandler.removeMessages(WHAT_LOADING_CHANGE);
                    mProgressBar.setVisibility(View.GONE);
                    // Host mode owns the obb and opus adapters and the other mode only the
                    // recommendation adapter, so the same flag that built them picks which to
                    // notify.
                    if (mFolderArgs.isFlagClear()) {
                        mObbAdapter.notifyDataSetChanged();
                        mOpusAdapter.notifyDataSetChanged();
                    } else {
                        mRecAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public boolean consumeGift(SongGift giftMsg) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[144] >> 3 & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(giftMsg, this, 17956);
                if (proxyOneArg.isSupported) {
                    return ((Boolean) proxyOneArg.result).booleanValue();
                }
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    byte[] switches8 = SwordSwitches.switches8;
                    if (switches8 != null && (switches8[142] >> 6 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 17943).isSupported) {
                        return;
                    }
                    if (mFolderArgs.isFlagClear()) {
                        mObbAdapter.notifyDataSetChanged();
                        mOpusAdapter.notifyDataSetChanged();
                    } else {
                        mRecAdapter.notifyDataSetChanged();
                    }
                }
            });
            // Returns false for every message once the adapter refresh is scheduled.
            return false;
        }

        @Override
        public void onReset() {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[143] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 17952).isSupported) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    byte[] switches8 = SwordSwitches.switches8;
                    if (switches8 != null && (switches8[142] >> 0 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 17937).isSupported) {
                        return;
                    }
                    // Only the progress bar is reset here; unlike setMuted, no adapter is redrawn.
                    mHandler.removeMessages(WHAT_LOADING_CHANGE);
                    mProgressBar.setVisibility(View.GONE);
                }
            });
        }
    };
    /**
     * Asks the recommendation cache for songs for the room page, in the given slide direction and
     * with the fixed argument 10. The fragment is passed weakly as RecSongView, and results return
     * through showRecSongs or sendErrorMessage.
     */
    public final void requestRecSongs(Recommend.SlideType slideType) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[193] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(slideType, this, 18348).isSupported) {
            return;
        }
        // mRecAdapter is null in host mode, where there is no recommendation list to fill.
        if (mRecAdapter == null) {
            return;
        }
        ServiceLocator.get().getService(RecCacheCallback.class).onSlideRecommend(new WeakReference<>(this), Recommend.RecSongFromPage.REC_SONG_FROM_PAGE_ROOM, slideType, 10);
    }

    /**
     * The live service is handed only this WeakReference, while the roomListener field keeps the
     * strong reference for the fragment's lifetime.
     */
    private WeakReference<RoomStateListener> roomListenerRef = new WeakReference<RoomStateListener>(roomListener);

    /**
     * Set by the dismiss event and consumed once by showSongFolderIfNeeded, which then adds
     * delay.tag to the folder screen's bundle.
     */
    private boolean mPendingTag = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[180] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 18241).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setNavigateVisible(false);
        // Must run before onCreateView, because initView and onViewCreated both read mFolderArgs.
        initArgs();
        Modular.getLiveService().addRoomListener(roomListenerRef);
        EventBusFacade.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[181] >> 5 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 18254);
            if (proxyMoreArgs.isSupported) {
                return (View) proxyMoreArgs.result;
            }
        }
        LogUtil.i(TAG, "onCreateView");
        // mRootView must be assigned before initView, which looks up every child view through it.
        mRootView = (ViewGroup) inflater.inflate(R.layout.live_add_song_fragment, null);
        initView(inflater);
        return mRootView;
    }

    /**
     * 初始化参数
     */
    public final void initArgs() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[180] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18247).isSupported) {
            return;
        }
        LogUtil.i(TAG, "initArgs");
        Activity activity = getActivity();
        // With no host activity there is nothing to show, so the fragment closes itself.
        if (activity == null) {
            LogUtil.e(TAG, "act is null");
            finish();
            return;
        }

        Bundle bundle = getArguments();
        // Missing arguments are a hard error: a toast and finish instead of a screen with
        // defaults.
        if (bundle == null) {
            LogUtil.e(TAG, "bundle is null");
            ToastUtils.showShortRes(R.string.params_error);
            finish();
            return;
        }
        mFrom = bundle.getInt(FROM_TAG);

        mFolderArgs = bundle.getParcelable(ARG_FOLDER);

        // A missing parcelable only warns; LiveSongFolderArgs(0) is substituted, so initView and
        // later steps always find mFolderArgs set.
        if (mFolderArgs == null) {
            ToastUtils.showShortRes(R.string.params_error);
            mFolderArgs = new LiveSongFolderArgs(0);
        }
    }

    /**
     * 初始化View
     *
     * @param inflater 加载XML文件
     */
    public final void initView(LayoutInflater inflater) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[182] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(inflater, this, 18260).isSupported) {
            return;
        }
        LogUtil.i(TAG, "initView");

        mTitleBar = mRootView.findViewById(R.id.live_add_song_title_bar);
        // The title string is chosen by mode: the host picks songs, the other mode requests the
        // host to sing.
        mTitleBar.setLeftTextAndShowIcon(mFolderArgs.isFlagClear() ? R.string.host_select_songs_string : R.string.request_host_to_sing);
        mTitleBar.setDividerVisible(false);
        mTitleBar.setOnBackLayoutClickListener(new CommonTitleBar.OnBackLayoutClickListener() {
            @Override
            public void onClick(View view) {
                byte[] switches8 = SwordSwitches.switches8;
                if (switches8 != null && (switches8[143] >> 6 & 1) > 0
                        && SwordProxy.proxyOneArg(view, this, 17951).isSupported) {
                    return;
                }
                Fragment fragment = getParentFragment();
                // Dismisses the hosting dialog only when interceptBackPress did not already move
                // to the folder screen; that path dismisses the parent itself.
                if (fragment != null && fragment instanceof DialogFragment && !interceptBackPress()) {
                    ((DialogFragment) fragment).dismiss();
                }
            }
        });
        mSearchLayout = mRootView.findViewById(R.id.live_add_song_search_layout);
        mSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                byte[] switches8 = SwordSwitches.switches8;
                if (switches8 != null && (switches8[146] >> 1 & 1) > 0
                        && SwordProxy.proxyOneArg(v, this, 17970).isSupported) {
                    return;
                }
                if (clickThrottle.tryAcquire()) {
                    EnterSearchData enterSearchData = new EnterSearchData();
                    // Search entry settings are passed on as they stand; onFragmentResult reacts
                    // only to request code 2.
                    enterSearchData.requestType = 2;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("SearchEnteringData", enterSearchData);
                    bundle.putString("SEARCH_HINT", Global.getContext().getString(R.string.search_song_another));
                    // Tells the search screen whether the picks are the host's own, using the same
                    // flag that chose the mode here.
                    bundle.putBoolean("SEARCH_FORSELF", mFolderArgs.isFlagClear());
                    if (getActivity() != null) {
                        DialogFragment dialogFragment = LiveBottomFragment.showFragment(getActivity().getSupportFragmentManager(),
                                (Class<? extends KtvBaseFragment>) Modular.getAppService().getSearchFragmentClass(), bundle);
                        // Kept so that a DismissAfterRequestEvent can close this search dialog
                        // along with the picker.
                        dialogRef = new WeakReference<>(dialogFragment);
                    }
                }
            }
        });
        mSearchTextView = mRootView.findViewById(R.id.live_add_song_search_tv);
        mProgressBar = mRootView.findViewById(R.id.live_add_song_listview_adding_progress);
        mProgressBar.setVisibility(View.GONE);

        if (mFolderArgs.isFlagClear()) {
            //创建obb数据 page
            View obbLayout = inflater.inflate(R.layout.live_add_song_child_layout, null);
            mObbListView = obbLayout.findViewById(R.id.live_add_song_list_view);
            mObbListView.setRefreshListener(this);
            // Host lists lock pull-to-refresh; refreshing() would do nothing for them anyway,
            // since it acts only when the recommendation adapter is current.
            mObbListView.setRefreshLock(true);
            mObbEmptyView = obbLayout.findViewById(R.id.live_add_song_listview_empty_view);
            mObbEmptyText = obbLayout.findViewById(R.id.empty_view_text);
            mObbEmptyView.setVisibility(View.GONE);

            //创建我的作品数据 page
            View opusLayout = inflater.inflate(R.layout.live_add_song_child_layout, null);
            mOpusListView = opusLayout.findViewById(R.id.live_add_song_list_view);
            mOpusListView.setRefreshListener(this);
            mOpusListView.setRefreshLock(true);
            mOpusEmptyView = opusLayout.findViewById(R.id.live_add_song_listview_empty_view);
            mOpusEmptyText = opusLayout.findViewById(R.id.empty_view_text);
            mOpusEmptyView.setVisibility(View.GONE);

            //创建作品数据适配器
            mOpusAdapter = new MyOpusAdapter(inflater);
            mOpusListView.setAdapter(mOpusAdapter);
            mOpusAdapter.setAddClickListener(this);

            //创建数据适配器
            List<VodSongModel> songInfos = new ArrayList<>();
            // Both host adapters start empty; the obb one is filled by showSongs through setSongs
            // with a copy of mSongList.
            mObbAdapter = new LiveAddSongMyObbAdapter(songInfos, getActivity(), null, "listtype_done", true);
            mObbAdapter.setSongs(songInfos);
            mObbListView.setAdapter(mObbAdapter);
            mObbAdapter.setAddClickListener(this);

            mTabLayout = mRootView.findViewById(R.id.live_add_song_ItemHeader);

            List<String> list;
            // When the flavor check is true only the local-song tab is titled, and the matching
            // branch below adds only one page.
            if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_LIVE_ADD_SONG)) {
                list =
                        Arrays.asList(
                                new String[] {GlobalRuntime.getResources3().getString(R.string.local_song_tip)});
            } else {
                list =
                        Arrays.asList(
                                new String[] {
                                        GlobalRuntime.getResources3().getString(R.string.local_song_tip),
                                        GlobalRuntime.getResources3().getString(R.string.opus_list_title)
                                });
            }
            mTabLayout.setTitles(list);

            mTabLayout.addOnTabSelectedListener(
                    new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            byte[] switches8 = SwordSwitches.switches8;
                            if (switches8 != null && (switches8[146] >> 0 & 1) > 0
                                    && SwordProxy.proxyOneArg(tab, this, 17969).isSupported) {
                                return;
                            }
                            int position = tab.getPosition();
                            // Tab positions follow the order of mPageViews: 0 is local songs, 1 is
                            // own works, and each reports its own tab code before switching lists.
                            switch (position) {
                                case 0:
                                    KaraokeContext
                                            .getReportManager()
                                            .liveReporter
                                            .report(LiveReportKeys.AddSong.TAB_CLICK, 1);
                                    showObb();
                                    break;
                                case 1:
                                    KaraokeContext
                                            .getReportManager()
                                            .liveReporter
                                            .report(LiveReportKeys.AddSong.TAB_CLICK, 2);
                                    showOpus();
                                    break;
                                default:
                            }
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {}

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {}
                    });

            //听分页
            mPageViews.clear();
            // The local-song page must come first so that it lines up with the first tab title.
            mPageViews.add(obbLayout);


            // The opus list is built even when it is left out of the pager, because showObb and
            // the scroll listener still touch mOpusListView in host mode.
            if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_LIVE_ADD_SONG)) {
                mPageViews.add(opusLayout);
            }
        } else {
            View recLayout = inflater.inflate(R.layout.live_add_song_child_layout, null);
            mNormalListView = recLayout.findViewById(R.id.live_add_song_list_view);
            mNormalListView.setRefreshListener(this);


            List<VodSongModel> songInfos = new ArrayList<>();
            mRecAdapter = new LiveAddSongMyObbAdapter(songInfos, getActivity(), null, "listtype_done", false);
            mRecAdapter.setSongs(songInfos);
            mNormalListView.setAdapter(mRecAdapter);
            mRecAdapter.setAddClickListener(this);

            mPageViews.clear();
            mPageViews.add(recLayout);
            mTabLayout = mRootView.findViewById(R.id.live_add_song_ItemHeader);
            // The single recommendation page has no tabs to show.
            mTabLayout.setVisibility(View.GONE);
        }

        // 加入分页适配器
        mViewPager = mRootView.findViewById(R.id.view_pager);
        LiveAddSongPagerAdapter addSongPagerAdapter = new LiveAddSongPagerAdapter(mPageViews);
        mViewPager.setAdapter(addSongPagerAdapter);

        if (mFolderArgs.isFlagClear()) {
            // Links the tabs to the pages, so swiping selects a tab and the tab listener calls
            // showObb or showOpus.
            mTabLayout.setupWithViewPager(mViewPager);

            mViewPager.addOnPageChangeListener(
                    new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                        @Override
                        public void onPageSelected(int position) {}

                        @Override
                        public void onPageScrollStateChanged(int state) {
                            byte[] switches8 = SwordSwitches.switches8;
                            if (switches8 != null && (switches8[147] >> 3 & 1) > 0
                                    && SwordProxy.proxyOneArg(state, this, 17980).isSupported) {
                                return;
                            }
                            // While dragging both lists are made visible so the incoming page has
                            // content; once idle, the list that is not current is hidden again.
                            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                                // 滑动时处理，比较耗时的逻辑放在idle时处理

                                if (mObbListView != null && mOpusListView != null) {
                                    mObbListView.setVisibility(View.VISIBLE);
                                    mOpusListView.setVisibility(View.VISIBLE);
                                }
                            } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                                // 停止滑动时处理
                                if (mCurrentAdapter == mObbAdapter) {
                                    if (mOpusListView == null) return;
                                    mOpusListView.setVisibility(View.GONE);
                                } else if (mCurrentAdapter == mOpusAdapter) {
                                    if (mObbListView == null) return;
                                    mObbListView.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
        }
        mRootView.findViewById(R.id.search_layout);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[184] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 18277).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        // Reports host or audience exposure, then shows the mode's first list, which starts its
        // first request.
        if (mFolderArgs.isFlagClear()) {
            KaraokeContext
                    .getReportManager()
                    .liveReporter
                    .report(LiveReportKeys.AddSong.HOST_EXPOSURE);
            showObb();
        } else {
            KaraokeContext
                    .getReportManager()
                    .liveReporter
                    .report(LiveReportKeys.AddSong.AUDIENCE_EXPOSURE);
            showRec();
        }
    }

    @Override
    public void onAddClicked() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[195] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18364).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onAddClick");
        if (isAlive()) {
            // The 300 ms delay means a quick room callback can cancel the show, so the bar does
            // not flash for a short add.
            Message msg = Message.obtain();
            msg.what = WHAT_LOADING_CHANGE;
            mHandler.sendMessageDelayed(msg, 300);
        } else {
            LogUtil.w(TAG, "mHandler -> fragment is not alive");
        }
    }

    @Override
    public void sendErrorMessage(final String errMsg) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[196] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(errMsg, this, 18373).isSupported) {
            return;
        }
        // Clearing the flag lets the next refresh or load-more retry; the list's refresh state is
        // left as it is.
        mIsLoadingRec = false;
        ToastUtils.showShort(errMsg);
    }

    @Override
    public void refreshing() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[191] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18335).isSupported) {
            return;
        }
        LogUtil.i(TAG, "refreshing");
        // Only the recommendation list refreshes; resetting the offset to 0 makes appendRecSongs
        // replace the list instead of extending it.
        if (mCurrentAdapter == mRecAdapter) {
            if (mIsLoadingRec) {
                LogUtil.d(TAG, "mIsLoadingRec is true. return");
                return;
            }
            mRecOffset = 0;
            mIsLoadingRec = true;
            requestRecSongs(Recommend.SlideType.SLIDE_TYPE_DOWN);
        }
    }

    @Override
    public void loading() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[192] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18341).isSupported) {
            return;
        }
        LogUtil.i(TAG, "loading");
        // The request is chosen by which adapter is current, and each branch leaves its loading
        // flag set until the matching callback clears it.
        if (mCurrentAdapter == mOpusAdapter) { //我的作品列表
            if (!mIsLoadingOpus) {
                mIsLoadingOpus = true;
                LogUtil.d(TAG, "loading, request opus list");
                // Sends the account's last login time and mOpusOffset, with the listener held
                // weakly.
                ServiceLocator.get().getService(AlbumPresenter.class).updateFollowCount(new WeakReference<>(mGetOpusInfoListener), AccountFacade.instance.getLastLoginTime(), mOpusOffset);
            } else {
                LogUtil.d(TAG, "mIsLoadingOpus is true. return");
            }
        } else if (mCurrentAdapter == mObbAdapter) { //听列表
            if (!mIsLoadingObb) {
                LogUtil.d(TAG, "loading, request obb list");
                mIsLoadingObb = true;
                // Requests a page of 20 from mObbOffset for the shown selection type, with the
                // listener held weakly.
                ServiceLocator.get().getService(RecCacheCallback.class).onRecPageLoaded(new WeakReference<SongListView>(mDoneListFromCLoudListener), mObbOffset, 20, Selected.SelectedType.SELECTED_TYPE_SHOW.getNumber());
            } else {
                LogUtil.d(TAG, "mIsLoadingObb is true. return");
            }
        } else if (mCurrentAdapter == mRecAdapter) {
            if (mIsLoadingRec) {
                LogUtil.d(TAG, "mIsLoadingRec is true. return");
            } else {
                mIsLoadingRec = true;
                Recommend.SlideType slideType;
                // The Integer.MAX_VALUE sentinel marks a first load, which starts from 0 sliding
                // down; every later load-more slides up from the current offset.
                if (mRecOffset == Integer.MAX_VALUE) {
                    mRecOffset = 0;
                    slideType = Recommend.SlideType.SLIDE_TYPE_DOWN;
                } else {
                    slideType = Recommend.SlideType.SLIDE_TYPE_UP;
                }
                requestRecSongs(slideType);
            }
        }
    }

    public final boolean showSongFolderIfNeeded() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[188] >> 1 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 18306);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        // Opens the folder screen only inside a room and when mFrom is 0; any other mFrom value
        // returns false and leaves back handling to the caller.
        if (LiveContext.getLiveController().getRoomInfo() != null && mFrom == 0) {
            Bundle bundle = new Bundle();
            // The folder screen receives the opposite of this screen's flag: host mode (true)
            // passes 0, the other mode passes 1.
            LiveSongFolderArgs args = new LiveSongFolderArgs(!mFolderArgs.isFlagClear() ? 1 : 0);
            bundle.putParcelable(ARG_FOLDER, args);
            bundle.putInt("default.tag", 1);
            if (mPendingTag) {
                mPendingTag = false;
                bundle.putInt("delay.tag", 1);
            }
            // After opening the folder screen, the hosting dialog is dismissed, so the folder
            // screen takes this screen's place.
            LiveBottomFragment.showFragment(getActivity().getSupportFragmentManager(), LiveSongFolderFragment.class, bundle);
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null && parentFragment instanceof DialogFragment) {
                ((DialogFragment) parentFragment).dismiss();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onBackPressed() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[186] >> 4 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 18293);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        boolean showSongFolder = showSongFolderIfNeeded();
        LogUtil.i(TAG, "onBackPressed mFrom = " + mFrom + "isHandleLiveAddSong = " + showSongFolder);
        // Back is reported as handled when the folder screen opened or when the base class handled
        // it; false only when both declined.
        if (!showSongFolder && !super.onBackPressed()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean interceptBackPress() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[187] >> 2 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 18299);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        boolean showSongFolder = showSongFolderIfNeeded();
        LogUtil.i(TAG, "onBackPress mFrom = " + mFrom + "isHandleLiveAddSong = " + showSongFolder);
        // Used by the title bar's back button and the dismiss event; a true result means the
        // parent dialog was already dismissed.
        return showSongFolder;
    }

    @Override
    public void onClick(View v) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[188] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(v, this, 18311).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onClick");
    }

    @Override
    public void onDestroy() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[185] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18287).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onDestroy");
        super.onDestroy();
        // Matches the registration in onCreate, so events stop reaching this fragment once it is
        // destroyed.
        EventBusFacade.unregister(this);
    }

    @Override
    public void onResume() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[185] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18282).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onResume");
        super.onResume();
    }

    @Override
    public void onPause() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[185] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18283).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onPause");
        super.onPause();
    }

    @Override
    public void onStop() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[186] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18289).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onStop");
        super.onStop();
    }

    @Override
    public void onStart() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[186] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18292).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onStart");
        super.onStart();
    }

    @MainThread
    public void stopLoadingAndShowEmpty() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[193] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18352).isSupported) {
            return;
        }
        LogUtil.i(TAG, "stopLoadingAndShowEmtpy");
        // mCurrentAdapter must already be set by showObb, showOpus or showRec. Only the two host
        // lists have empty views; an empty recommendation list is left as it is.
        if (mCurrentAdapter.isEmpty()) {
            if (mCurrentAdapter == mObbAdapter) {
                mObbListView.setVisibility(View.GONE);
                mObbEmptyView.setVisibility(View.VISIBLE);
            } else if (mCurrentAdapter == mOpusAdapter) {
                mOpusListView.setVisibility(View.GONE);
                mOpusEmptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    // 展示最新收到的数据
    private void appendRecSongs(List<SongInfoOuterClass.SongInfo> songList) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[197] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(songList, this, 18377).isSupported) {
            return;
        }
        // songList is non-null here, because showRecSongs returns early on null before posting
        // this.
        final ArrayList<VodSongModel> songs = new ArrayList<>();
        for (SongInfoOuterClass.SongInfo songInfo : songList) {
            songs.add(SongItemMapper.INSTANCE.fromOuterSongInfo(songInfo));
        }
        //刷新列表
        if (mRecOffset == 0) {
            mRecAdapter.setSongs(songs);
        } else {
            mRecAdapter.updateLocalSongInfo(songs);
        }

        mIsLoadingRec = false;

        // With pages of 10, the offset reads 10 after the first page and 20 after the second, and
        // loading() keeps sliding up from there.
        mRecOffset += songs.size();

        mNormalListView.completeRefreshed();
    }

    @Override
    public void showRecSongs(List<SongInfoOuterClass.SongInfo> songList, boolean hasMore, Recommend.RecSongFromPage recSongFromPage) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[196] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songList, Boolean.valueOf(hasMore), recSongFromPage}, this, 18369).isSupported) {
            return;
        }
        // A null list only clears the flag, so a later request can retry.
        if (songList == null) {
            mIsLoadingRec = false;
            return;
        }
        runOnUiThread(() -> appendRecSongs(songList));
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[194] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, 18359).isSupported) {
            return;
        }
        super.onFragmentResult(requestCode, resultCode, data);
        LogUtil.i(TAG, "requestCode: " + requestCode + ", resultCode: " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from search with request code 2 goes through onBackPressed, which
        // may open the folder screen or let the base class close this one.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                LogUtil.i(TAG, "return from SearchBaseActivity, result is ok");
                onBackPressed();
            } else {
                LogUtil.i(TAG, "return from SearchBaseActivity, result is other");
            }
        }
    }

    public final void showObb() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[190] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18323).isSupported) {
            return;
        }
        LogUtil.i(TAG, "showObb");
        // Host mode only: it reads both host lists and the obb empty view, which are null in the
        // other mode.
        mObbListView.setVisibility(View.VISIBLE);
        mObbEmptyView.setVisibility(View.GONE);
        // Nested scrolling is enabled only on the visible list, so the sheet scrolls with the list
        // the user sees.
        mObbListView.setNestedScrollingEnabledIf50(true);
        mOpusListView.setNestedScrollingEnabledIf50(false);
        mOpusListView.setVisibility(View.GONE);
        mCurrentAdapter = mObbAdapter;
        // The first visit, and any visit before a non-empty page has arrived, requests data; later
        // visits only show the empty view when the adapter has no rows.
        if (mObbNeedLoad) {
            // 拉取数据
            loading();
        } else {
            if (mObbAdapter.isEmpty()) {
                mObbEmptyView.setVisibility(View.VISIBLE);
                mObbListView.setVisibility(View.GONE);
            }
        }
    }

    public final void showRec() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[191] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18329).isSupported) {
            return;
        }
        mCurrentAdapter = mRecAdapter;
        mNormalListView.setVisibility(View.VISIBLE);
        // Integer.MAX_VALUE means nothing has been requested yet; otherwise an empty adapter hides
        // the list.
        if (mRecOffset == Integer.MAX_VALUE) {
            // 拉取数据
            loading();
        } else {
            if (mRecAdapter.isEmpty()) {
                mNormalListView.setVisibility(View.GONE);
            }
        }
    }

    public final void showOpus() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[189] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18315).isSupported) {
            return;
        }
        LogUtil.i(TAG, "showOpus");
        mOpusListView.setVisibility(View.VISIBLE);
        mOpusEmptyView.setVisibility(View.GONE);
        mOpusListView.setNestedScrollingEnabledIf50(true);
        mObbListView.setNestedScrollingEnabledIf50(false);
        mObbListView.setVisibility(View.GONE);
        mCurrentAdapter = mOpusAdapter;
        // The sentinel remains until onCountChanged reports, so the works list is fetched on the
        // first visit and then reused.
        if (mOpusNextOffset == Integer.MAX_VALUE) {
            // 拉取数据
            loading();
        } else {
            if (mOpusAdapter.isEmpty()) {
                mOpusEmptyView.setVisibility(View.VISIBLE);
                mOpusListView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 各分页视图的adapter
     */
    private class LiveAddSongPagerAdapter extends PagerAdapter {
        /**
         * The same list instance as mPageViews, so its size and order define the pages.
         */
        private List<View> views;

        LiveAddSongPagerAdapter(List<View> mList_views) {
            views = mList_views;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[147] >> 4 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{container, Integer.valueOf(position), object}, this, 17981).isSupported) {
                return;
            }
            // Removes only the view at this position; the view stays in the list and can be added
            // again by instantiateItem.
            container.removeView(views.get(position));
        }

        @Override
        public int getCount() {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[146] >> 5 & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 17974);
                if (proxyOneArg.isSupported) {
                    return ((Integer) proxyOneArg.result).intValue();
                }
            }
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity is enough here.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[148] >> 2 & 1) > 0) {
                SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{container, Integer.valueOf(position)}, this, 17987);
                if (proxyMoreArgs.isSupported) {
                    return proxyMoreArgs.result;
                }
            }
            View view = views.get(position);
            // Adds the view only when it has no parent, so re-instantiating a page that is still
            // attached does not add the same child twice.
            if (view.getParent() == null) {
                container.addView(view);
            }
            return view;
        }
    }

    /**
     * Runs on the main thread, so it can dismiss dialogs and change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDismissAfterRequest(DismissAfterRequestEvent event) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[187] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(event, this, 18301).isSupported) {
            return;
        }
        // Set before interceptBackPress runs, so that if the folder screen opens its bundle
        // carries delay.tag.
        mPendingTag = true;
        Fragment fragment = getParentFragment();
        if (fragment instanceof DialogFragment) {
            // Closes the search dialog opened from this screen, if it is still alive, and drops
            // the reference.
            if (dialogRef != null && dialogRef.get() != null) {
                dialogRef.get().dismiss();
                dialogRef = null;
            }
            // interceptBackPress may open the folder screen and dismiss the parent itself; only
            // when it returns false is the parent dismissed here.
            if (!interceptBackPress()) {
                ((DialogFragment) fragment).dismiss();
            }
        }
    }
}
