/*
 * Shows a refreshable list of recommended songs and reflects download events on its rows.
 * onViewCreated builds the views, asks a RecCacheCallback service for a first page and registers a
 * weakly held DownloadListener with SongDownloadManager, and onDestroy unregisters it.
 * Pull-to-refresh and load-more both go through loadSongs. Results arrive in showRecSongs, which
 * posts updateSongList to the UI thread to fill the shared songList and the adapter, which is
 * created on first use. Each download callback also posts a handler that passes a progress value
 * and a numeric state to adapter.updateDownloadState. Most methods first test a bit in
 * SwordSwitches.switches15 and return early when SwordProxy reports the call as supported.
 */
package com.tencent.ralroza.vodpage.container.fragment;

import static android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import app.lyric.language.ChorusSongInfo;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.wesing.vodpage.container.activity.VodRecSongListActivity;
import com.tencent.ralroza.vodpage.ui.adapter.SongListAdapter2;
import com.tencent.ralroza.vodservice_interface.model.VodSongModel;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.task3.DownloadListener;

import app.recommend.cache.RecCacheCallback;

import app.view.callback.RecSongView;

import karaoke.songdownload.SongDownloadManager;

import service.ServiceLocator;

import push.config.SongItemMapper;

import ralroza.common.song_station.Recommend;
import ralroza.common.song_station.SongInfoOuterClass;

import app.ralroza.switches.NetworkUtil;

/**
 * Implements three interfaces: refresh listener of its own list view, the RecSongView handed to
 * the recommendation service, and the SongListListener given to its adapter.
 */
public class VodRecSongListFragment extends VodCommonSongFragment implements RefreshableListView.IRefreshListener,
        RecSongView, SongListAdapter2.SongListListener {
    private static final String TAG = "VodRecSongListFragment";
    /**
     * Argument key read once and then removed in initViews.
     */
    private static final String KEY_ROUTER_URL_ENCODE = "_router_url_encode";
    private static final String CAMPAIGN = "campaign";
    /**
     * Assigned in initViews. loadSongs, showRefreshCompleted and updateSongList use it without a
     * null check, so they rely on initViews having run first.
     */
    public RefreshableListView listView;
    /**
     * Attached to listView as its empty view only when the adapter is first created.
     */
    public View emptyView;
    /**
     * Reset to null on refresh and not otherwise read or set here.
     */
    public byte[] pageKey = null;
    /**
     * Counts load-more requests since the last refresh: loading increments it and refreshing sets
     * it back to 0. It is not sent with the request.
     */
    public int pageIndex = 0;
    /**
     * Number of songs asked for in each loadSongs request.
     */
    public int pageSize = 20;
    /**
     * Created on first delivery in showRecSongs and then reused. The same instance is handed to
     * the adapter on every update.
     */
    public List<VodSongModel> songList;
    /**
     * Null until the first updateSongList. The download handlers skip their update while it is
     * null, because the listener is registered in onViewCreated before any songs have arrived.
     */
    public SongListAdapter2 adapter;
    /**
     * Each callback logs the event and posts its handler with runOnUiThread, so the adapter is
     * only touched on the UI thread. Callbacks carrying the guard return without logging or
     * posting when the switch bit is set and the proxy reports the call as supported.
     */
    public DownloadListener progressListener = new DownloadListener() {

        @Override
        public void onError(final String downloadKey) {
            if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[9] >> 1) & 1) > 0)
                    && SwordProxy.proxyOneArg(downloadKey, this, 33674).isSupported) {
                return;
            }

            LogUtil.d(TAG, "mProgressListener -> onError() called with: downloadKey = [" + downloadKey + "]");
            VodRecSongListFragment.this.runOnUiThread(() -> handleError(downloadKey));
        }

        @Override
        public void onDelete(final String downloadKey) {
            if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[12] >> 2) & 1) > 0)
                    && SwordProxy.proxyOneArg(downloadKey, this, 33699).isSupported) {
                return;
            }

            LogUtil.d(TAG, "mProgressListener -> onDeleteItem() called with: downloadKey = [" + downloadKey + "]");
            VodRecSongListFragment.this.runOnUiThread(() -> handleDeleteItem(downloadKey));
        }

        @Override
        public void onCancel(final String downloadKey) {
            LogUtil.d(TAG, "mProgressListener -> onCancel() called with: downloadKey = [" + downloadKey + "]");
            // A cancelled download leaves the list like a deleted one (state 5).
            VodRecSongListFragment.this.runOnUiThread(() -> handleDeleteItem(downloadKey));
        }

        @Override
        public void onStart(final String downloadKey) {
            if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[5] >> 6) & 1) > 0)
                    && SwordProxy.proxyOneArg(downloadKey, this, 33647).isSupported) {
                return;
            }

            LogUtil.d(TAG, "mProgressListener -> onStartDownLoad() called with: downloadKey = [" + downloadKey + "]");
            VodRecSongListFragment.this.runOnUiThread(() -> handleStartDownload(downloadKey));
        }

        @Override
        public void onPause(final String downloadKey) {
            if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[5] >> 0) & 1) > 0)
                    && SwordProxy.proxyOneArg(downloadKey, this, 33641).isSupported) {
                return;
            }

            LogUtil.d(TAG, "mProgressListener -> onPause() called with: downloadKey = [" + downloadKey + "]");
            VodRecSongListFragment.this.runOnUiThread(() -> handlePause(downloadKey));
        }

        @Override
        public void onResume(final String downloadKey) {
            if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[4] >> 1) & 1) > 0)
                    && SwordProxy.proxyOneArg(downloadKey, this, 33634).isSupported) {
                return;
            }

            LogUtil.d(TAG, "mProgressListener -> onRestart() called with: downloadKey = [" + downloadKey + "]");
            VodRecSongListFragment.this.runOnUiThread(() -> handleRestart(downloadKey));
        }

        @Override
        public void onComplete(final String downloadKey, final String[] obbligatoPath,
                               final ChorusSongInfo extra) {
            if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[7] >> 5) & 1) > 0)
                    && SwordProxy.proxyMoreArgs(new Object[]{downloadKey, obbligatoPath, extra}, this, 33662).isSupported) {
                return;
            }

            LogUtil.d(TAG, "mProgressListener -> onDownloadFinish() called with: downloadKey = ["
                    + downloadKey + "], obbligatoPath = [" + Arrays.toString(obbligatoPath) + "], extra = ["
                    + extra + "]");
            VodRecSongListFragment.this.runOnUiThread(() -> handleDownloadFinish(downloadKey));
        }

        @Override
        public void onRename(final String originKey, final String newKey) {
            if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[11] >> 1) & 1) > 0)
                    && SwordProxy.proxyMoreArgs(new Object[]{originKey, newKey}, this, 33690).isSupported) {
                return;
            }

            LogUtil.d(TAG, "mProgressListener -> onAddItemFail() called");
            VodRecSongListFragment.this.runOnUiThread(() -> handleAddItemFail(originKey));
        }

        @Override
        public void onAddItemSuccess(final String originKey) {
            if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[10] >> 2) & 1) > 0)
                    && SwordProxy.proxyOneArg(originKey, this, 33683).isSupported) {
                return;
            }

            LogUtil.d(TAG, "mProgressListener -> onAddItemSuccess() called");
            VodRecSongListFragment.this.runOnUiThread(() -> handleAddItemSuccess(originKey));
        }

        @Override
        public void onProgress(final String downloadKey, final float percent) {
            if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[6] >> 4) & 1) > 0)
                    && SwordProxy.proxyMoreArgs(new Object[]{downloadKey, percent}, this, 33653).isSupported) {
                return;
            }

            LogUtil.d(TAG, "mProgressListener -> onProgress() called with: downloadKey = ["
                    + downloadKey + "], percent = [" + percent + "]");
            VodRecSongListFragment.this.runOnUiThread(() -> handleProgress(downloadKey));
        }

        // Sends state 0 with zero progress, the same values handleAddItemSuccess sends.
        private void handleRestart(@NonNull String downloadKey) {
            if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[22] >> 1) & 1) > 0)
                    && SwordProxy.proxyOneArg(downloadKey, this, 33778).isSupported) {
                return;
            }

            if (adapter != null) {
                adapter.updateDownloadState(downloadKey, 0.0F, 0);
            }
        }

        // The only handler that sends a progress of 1.0F, paired with state 3.
        private void handleDownloadFinish(@NonNull String downloadKey) {
            if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[17] >> 0) & 1) > 0)
                    && SwordProxy.proxyOneArg(downloadKey, this, 33737).isSupported) {
                return;
            }

            if (adapter != null) {
                adapter.updateDownloadState(downloadKey, 1.0F, 3);
            }
        }

        private void handleProgress(@NonNull String downloadKey) {
            if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[18] >> 1) & 1) > 0)
                    && SwordProxy.proxyOneArg(downloadKey, this, 33746).isSupported) {
                return;
            }

            if (adapter != null) {
                adapter.updateDownloadState(downloadKey, 0.0F, 1);
            }
        }

        // State 6 is sent only for download errors.
        private void handleError(@NonNull String downloadKey) {
            if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[15] >> 6) & 1) > 0)
                    && SwordProxy.proxyOneArg(downloadKey, this, 33727).isSupported) {
                return;
            }

            if (adapter != null) {
                adapter.updateDownloadState(downloadKey, 0.0F, 6);
            }
        }

        private void handleStartDownload(String downloadKey) {
            if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[19] >> 4) & 1) > 0)
                    && SwordProxy.proxyOneArg(downloadKey, this, 33757).isSupported) {
                return;
            }

            if (adapter != null) {
                adapter.updateDownloadState(downloadKey, 0.0F, 1);
            }
        }

        private void handlePause(String downloadKey) {
            if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[20] >> 4) & 1) > 0)
                    && SwordProxy.proxyOneArg(downloadKey, this, 33765).isSupported) {
                return;
            }

            if (adapter != null) {
                adapter.updateDownloadState(downloadKey, 0.0F, 2);
            }
        }

        // State 5 is shared by add failure, rename, delete and cancel.
        private void handleAddItemFail(@NonNull String downloadKey) {
            if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[15] >> 0) & 1) > 0)
                    && SwordProxy.proxyOneArg(downloadKey, this, 33721).isSupported) {
                return;
            }

            if (adapter != null) {
                adapter.updateDownloadState(downloadKey, 0.0F, 5);
            }
        }

        private void handleDeleteItem(@NonNull String downloadKey) {
            if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[13] >> 3) & 1) > 0)
                    && SwordProxy.proxyOneArg(downloadKey, this, 33708).isSupported) {
                return;
            }

            if (adapter != null) {
                adapter.updateDownloadState(downloadKey, 0.0F, 5);
            }
        }

        private void handleAddItemSuccess(@NonNull String downloadKey) {
            if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[15] >> 3) & 1) > 0)
                    && SwordProxy.proxyOneArg(downloadKey, this, 33724).isSupported) {
                return;
            }

            if (adapter != null) {
                adapter.updateDownloadState(downloadKey, 0.0F, 0);
            }
        }
    };
    /**
     * The download manager gets only this weak reference. The strong progressListener field keeps
     * the listener reachable as long as the fragment is, so it is not collected while registered.
     */
    public WeakReference<DownloadListener> progressListenerRef = new WeakReference<>(progressListener);

    // Registers the activity that hosts this fragment.
    static {
        KtvBaseFragment.bindActivity(VodRecSongListFragment.class, VodRecSongListActivity.class);
    }

    @Override
    public void sendErrorMessage(@Nullable String message) {
        if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[18] >> 4) & 1) > 0)
                && SwordProxy.proxyOneArg(message, this, 33749).isSupported) {
            return;
        }

        runOnUiThread(() -> showErrorToast(message));
    }

    @UiThread
    private void showErrorToast(@Nullable String message) {
        if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[23] >> 6) & 1) > 0)
                && SwordProxy.proxyOneArg(message, this, 33791).isSupported) {
            return;
        }

        // Ends the refreshing state so a failed request does not leave the list waiting on a
        // refresh.
        if (listView != null) {
            listView.completeRefreshed();
        }
        ToastUtils.showShort(message);
    }

    @Override
    public int getFromPage() {
        return 18;
    }

    public final void initViews(View view) {
        if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[11] >> 2) & 1) > 0)
                && SwordProxy.proxyOneArg(view, this, 33691).isSupported) {
            return;
        }

        setNavigateVisible(false);
        // A back click on the title bar goes through onBackClicked to onBackPressed.
        CommonTitleBar titleBar = (CommonTitleBar) view.findViewById(R.id.rec_song_title_bar);
        titleBar.setLeftTextAndShowIcon(R.string.recommend_song);
        titleBar.setOnBackLayoutClickListener(this::onBackClicked);
        listView = (RefreshableListView) view.findViewById(R.id.common_list);
        listView.setRefreshListener(this);
        emptyView = view.findViewById(R.id.common_list_empty_view);

        // Both keys are read once and removed from the arguments, so later reads of the same
        // Bundle see neither. With no arguments, both values stay empty strings. A Bundle lacking
        // a key yields null from getString, and that null is reported as is.
        Bundle bundle = getArguments();
        String encode = "";
        String campaign = "";
        if (bundle != null) {
            encode = bundle.getString(KEY_ROUTER_URL_ENCODE);
            campaign = bundle.getString(CAMPAIGN);
            bundle.remove(KEY_ROUTER_URL_ENCODE);
            bundle.remove(CAMPAIGN);
        }

        KaraokeProvider.getReporter().vodReporter.reportPageEnter(encode, campaign);
    }

    private void onBackClicked(View clickedView) {
        if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[28] >> 3) & 1) > 0)
                && SwordProxy.proxyOneArg(clickedView, this, 33828).isSupported) {
            return;
        }

        onBackPressed();
    }

    /**
     * Requests one page of pageSize songs from the RecCacheCallback service and passes this
     * fragment, weakly held, as the RecSongView. slideType is UP for the first load and for
     * loading, and DOWN for refreshing.
     */
    public final void loadSongs(final Recommend.SlideType slideType) {
        if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[13] >> 6) & 1) > 0)
                && SwordProxy.proxyOneArg(slideType, this, 33711).isSupported) {
            return;
        }

        // Auto-load is enabled only if the network is available at the moment of the call.
        listView.setAutoLoadEnable(NetworkUtil.isNetworkAvailable());
        RecCacheCallback callback = ServiceLocator.getInstance().getService(RecCacheCallback.class);
        callback.onSlideRecommend(new WeakReference<>(this),
                Recommend.RecSongFromPage.REC_SONG_FROM_PAGE_REC_DETAIL,
                slideType, pageSize);
    }

    @Override
    public void loading() {
        if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[15] >> 5) & 1) > 0)
                && SwordProxy.proxyOneArg(null, this, 33726).isSupported) {
            return;
        }

        pageIndex++;
        loadSongs(Recommend.SlideType.SLIDE_TYPE_UP);
    }

    @Override
    public void refreshing() {
        if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[15] >> 1) & 1) > 0)
                && SwordProxy.proxyOneArg(null, this, 33722).isSupported) {
            return;
        }

        LogUtil.i(TAG, "refreshing");
        pageIndex = 0;
        pageKey = null;
        runOnUiThread(this::showRefreshCompleted);
        loadSongs(Recommend.SlideType.SLIDE_TYPE_DOWN);
    }

    @UiThread
    private void showRefreshCompleted() {
        if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[27] >> 3) & 1) > 0)
                && SwordProxy.proxyOneArg(null, this, 33820).isSupported) {
            return;
        }

        listView.setLoadingLock(false, getString(R.string.refresh_compeleted));
    }

    @Override
    public synchronized void showRecSongs(List<SongInfoOuterClass.SongInfo> mSongList, boolean isRefresh,
                                          Recommend.RecSongFromPage from) {
        if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[16] >> 2) & 1) > 0)
                && SwordProxy.proxyMoreArgs(new Object[]{mSongList, isRefresh, from}, this, 33731).isSupported) {
            return;
        }

        LogUtil.d(TAG, "setLikeSongListData(), ");
        if (songList == null) {
            songList = new ArrayList<>();
        }
        runOnUiThread(() -> updateSongList(isRefresh, mSongList));
    }

    @UiThread
    private void updateSongList(boolean isRefresh, List<SongInfoOuterClass.SongInfo> mSongList) {
        if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[25] >> 1) & 1) > 0)
                && SwordProxy.proxyMoreArgs(new Object[]{isRefresh, mSongList}, this, 33802).isSupported) {
            return;
        }

        // A refresh replaces the rows and anything else appends. With 20 rows shown, a refresh of
        // 20 songs leaves 20 rows and a load-more of 20 leaves 40.
        if (isRefresh) {
            songList.clear();
        }

        if (mSongList != null && mSongList.size() > 0) {
            for (SongInfoOuterClass.SongInfo songInfo : mSongList) {
                try {
                    // A song whose mapping throws OutOfMemoryError is dropped, and the loop goes
                    // on with the next one.
                    VodSongModel song = SongItemMapper.INSTANCE.fromOuterSongInfo(songInfo);
                    songList.add(song);
                } catch (OutOfMemoryError ignored) {
                    // ignored
                }
            }
        }

        // The first delivery builds the adapter, attaches it to the list and sets the empty view.
        // Later deliveries only pass songList to it again.
        if (adapter == null) {
            adapter = new SongListAdapter2(new WeakReference<>(this), this);
            adapter.setSongs(songList);
            listView.setAdapter(adapter);
            listView.setEmptyView(emptyView);
        } else {
            adapter.setSongs(songList);
        }
        // After every delivery, even a null or empty one, the list is notified, unlocked for
        // further loading and taken out of its refreshing state.
        adapter.notifyDataSetChanged();
        listView.setLoadingLock(false);
        listView.completeRefreshed();
    }

    @Override
    public void onSongsRemoved() {
        if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[21] >> 2) & 1) > 0)
                && SwordProxy.proxyOneArg(null, this, 33771).isSupported) {
            return;
        }

        if (listView != null) {
            listView.post(this::scrollAfterRefresh);
        }
    }

    private void scrollAfterRefresh() {
        if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[22] >> 6) & 1) > 0)
                && SwordProxy.proxyOneArg(null, this, 33783).isSupported) {
            return;
        }

        listView.completeRefreshed();
        // Reports an idle scroll state to the list itself, as if a scroll had just ended.
        listView.onScrollStateChanged(listView, SCROLL_STATE_IDLE);
    }

    @Override
    public String createLogTag() {
        return TAG;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[6] >> 1) & 1) > 0)
                && SwordProxy.proxyOneArg(savedInstanceState, this, 33650).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        LogUtil.i(TAG, "onCreate: ");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (SwordSwitches.switches15 != null && ((SwordSwitches.switches15[7] >> 2) & 1) > 0) {
            // When proxied, the view carried in the proxy result is returned instead of the
            // inflated layout.
            SwordProxyResult result = SwordProxy.proxyMoreArgs(
                    new Object[]{inflater, container, savedInstanceState}, this, 33659);
            if (result.isSupported) {
                return (View) result.result;
            }
        }

        // Inflated with a null parent, so the root view is not attached to container here and the
        // root's layout_ attributes are not applied against it.
        return inflater.inflate(R.layout.vod_rec_song_layout, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[8] >> 5) & 1) > 0)
                && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 33670).isSupported) {
            return;
        }

        super.onViewCreated(view, savedInstanceState);
        // initViews must run before loadSongs, because loadSongs uses listView. The download
        // listener is registered only after the first request is sent.
        initViews(view);
        loadSongs(Recommend.SlideType.SLIDE_TYPE_UP);
        ServiceLocator.getInstance().getService(SongDownloadManager.class).addOwner(progressListenerRef);
    }

    @Override
    public void onDestroy() {
        if ((SwordSwitches.switches15 != null && ((SwordSwitches.switches15[10] >> 4) & 1) > 0)
                && SwordProxy.proxyOneArg(null, this, 33685).isSupported) {
            return;
        }

        super.onDestroy();
        SongDownloadManager downloadManager = ServiceLocator.getInstance().getService(SongDownloadManager.class);
        // Unregisters with the same progressListenerRef instance that onViewCreated registered.
        downloadManager.removeOwner(progressListenerRef);
    }
}
