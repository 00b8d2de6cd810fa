/*
 * Shows one paged song list in a fragment, and the list_type argument picks the source: singer,
 * hot, style, theme or category, activity, or the user's sung-song history. onCreateView reads the
 * arguments and builds the header, footer and list views. initFragmentView then wires the adapter
 * and sends the first request through sendListRequest. Service replies come back on the callback
 * interfaces, are mapped to VodSongModel items, and are handed to runOnUiThread, where mMainList,
 * currentIndex and the list's loading lock are updated. For singer lists, sendRequest moves to a
 * second paged source kept in VocalCutData once the main pages run out. Almost every method first
 * tests a runtime switch bit; when it is set and SwordProxy reports the call as supported, the
 * method returns at once, with the proxy's result if it has a return value.
 */
package com.tencent.wesing.vodpage.container.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.fragment.app.FragmentActivity;

import displayutil.DisplayUtil;
import app.songdownload.DownloadDialogApi;
import downloadlistener.SongDownloadListener;
import downloadrequest.DownloadRequest;
import com.tencent.wesing.libapi.download.DownloadResultInfo;
import app.chorus3.SongDownloadCacheData;
import app.exposure3.ExposureManager;
import observer.ExposureObserver;
import app.exposure4.ExposureConfig;
import app.jump.MainJumpUtil;
import push.config.SongInfoMapper;
import push.config.SongItemMapper;
import app.ralroza.switches.NetworkUtil;
import util.number.NumberFormatUtils;
import app.recording.bridge.RecordEntry;
import app.recording.bridge.RecordService2;
import router.Router;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import app.mail5.FragmentResultHandler;
import app.telnenor.CategorySongsCallback;
import app.telnenor.HitedTelneNor;
import app.telnenor.SongInfoListCallback;
import app.telnenor.SongListCallback;
import app.telnenor.SongPageCallback;
import app.telnenor.ThemeSongsCallback;
import karaoke.songdownload.SongDownloadManager;
import songfilter.SongFilter;
import app.recommend.cache.RecCacheCallback;
import app.view.callback.SongListView;
import app.view.callback.SongView;
import state2.StateController;
import taskpool.TaskExecutor;
import taskpool.ThreadPools;
import url.URLUtil;
import vod.page.VodPageBusiness;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.constants.RalroZaConstants;
import com.tencent.karaoke.util.CopyrightVerifyPrefs;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.billboard.container.BillboardSingleFragment;
import com.tencent.ralroza.billboard.container.ChorusDetialFragment;
import com.tencent.ralroza.billboard.container.StarChorusDetailFragment;
import com.tencent.ralroza.lib_common_ui.utils.ColorBlend;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.wesing.lib_common_ui.widget.gradientview.GradientBackView;
import com.tencent.wesing.lib_common_ui.widget.gradientview.GradientSearchView;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageViewWithMask;
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView;
import com.tencent.wesing.lib_common_ui.widget.scrollview.ScrollableHelper;
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.wesing.vodpage.container.activity.CommonListActivity;
import com.tencent.ralroza.vodpage.ui.CategoryDetailHeader;
import com.tencent.ralroza.vodpage.ui.adapter.SongListAdapter;
import com.tencent.ralroza.vodservice_interface.model.VodSongModel;
import com.lordaren.base.extension.FragmentViewKt;
import com.lordaren.base.util.ScreenUtil;
import com.lordaren.base.util.StatusBarUtil;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import competition.GetHitedSongInfoRsp;
import competition.HitedSongInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import braneno.SongInfo;
import braneno.SongInfoList;
import braneno.ThemeInfo;

import ralroza.common.song_station.Category;
import ralroza.common.song_station.Selected;
import ralroza.common.song_station.SongInfoOuterClass;

public class CommonListFragment extends KtvBaseFragment implements HitedTelneNor, SongView, SongListCallback,
        SongPageCallback, ThemeSongsCallback, SongListAdapter.OnItemButtonClickListener,
        RefreshableListView.IRefreshListener, ScrollableHelper.ScrollableView, SongListView,
        View.OnClickListener, SongListAdapter.OnItemExposureListener, CategorySongsCallback {
    private static final String ACTIVITY_TAG = "CommonListFragment";
    public TextView mTvThemeSingCount;
    public Button backButton;
    /**
     * Read from the style_list_item_id argument and sent with the start-singing report when
     * from_fragment equals the style list key.
     */
    public int mStyleListItemId;
    /**
     * Theme id from the "tid" argument. It drives requestThemeDetail and is sent in theme reports
     * and in each exposure parameter array.
     */
    public int mThemeTid;
    public int mCategoryId;//分类ID
    public int mParentTid; // 二级分类id
    public int mActId;//活动的ID，如果不是活动，则为0
    public CommonTitleBar titleBar;
    public RelativeLayout mTopBarLayout;
    public GradientBackView mTopBarBack;
    public GradientSearchView mSearchView;
    public TextView titleTextView;
    public View mSearchDividerLine;
    public View mDividerLine;
    public View mRoot;
    public View mHeadView;
    public LinearLayout mListFooter;
    public View mScrollableView;
    public RefreshableListView mListView;
    public DownloadDialogApi componentService;
    public CornerAsyncImageViewWithMask mCommonFooterCover;
    public TextView mTvThemeName;
    public TextView mTvThemeSongCount;
    /**
     * Volatile because showSongs and onHitedSongLoaded write it from response callbacks that hand
     * their UI work to runOnUiThread, while sendListRequest reads it. It only guards the
     * sung-history branch against a second request in flight.
     */
    public volatile boolean mLoading = false;
    /**
     * Comes from the my_page argument. getFromPageId turns it into 501 when it is 1 and 502
     * otherwise for the sung-history list, and it is also passed to the adapter.
     */
    public int mMyPage = 0;
    public boolean mActionBarWhiteColor = false;
    /**
     * One of the listtype_* strings from the arguments. getParams turns a missing value into "",
     * so later equals calls on it are made on a non-null string.
     */
    public String mListType = "";//列表类型
    public String mFromFragment = null;
    public boolean mListTypeChangeStyle = false;
    public String mSingerMid = null;
    /**
     * From the theme_page argument, default true. When false, theme and category replies are
     * treated as one complete page instead of being paged by nextIndex.
     */
    public boolean mThemePage = true;
    public String mActName = null;//活动名称
    public String mActPicUrl = null;
    /**
     * Backing list handed to the adapter's constructor. The methods that clear or add to it are
     * all reached through runOnUiThread.
     */
    public List<VodSongModel> mMainList = new ArrayList<>();
    /**
     * Every exposure id registered in addExposureItem is kept here, so that removeExposureItem can
     * unregister the whole batch in one call.
     */
    public final List<String> mExposureIdList = new ArrayList<>();
    /**
     * Set from the hasMore flag of the last sung-history reply. When it is false,
     * sendDoneListRequest locks loading instead of asking for another page.
     */
    public boolean mDoneHasMore = true;
    /**
     * Offset for the next page. Its meaning depends on the list: the sung history adds 20 per
     * non-empty page, activity lists take rsp.iNext, and the other lists take the nextIndex the
     * reply carries. A value of 0 means the next reply replaces the list instead of appending.
     */
    public int currentIndex = 0;
    /**
     * Default page size of 20. sendListRequest raises it to 50 for the hot list.
     */
    public int pageSize = 20;
    /**
     * True once the main source has no more pages. From then on sendRequest either moves to the
     * vocal-cut pages (singer lists) or only shows the completed state.
     */
    public boolean mAllDataLoaded = false;
    public SongListAdapter mAdapter = null;
    /**
     * Kept while the delete confirmation is showing. Both dialog buttons clear it after
     * dismissing.
     */
    public Dialog mDlgForDeleteConfirmation = null;
    /**
     * Paging state of the second, vocal-cut source that only singer lists use. initFragmentView
     * creates it before the adapter, because initAdapter reads its song list.
     */
    public VocalCutData vocalCutData = null;
    /**
     * Tracks whether the navigation title is shown on theme pages without the gradient bar, so
     * setNavigateVisible is called only when the header crosses the back button.
     */
    public boolean titleShown = false;
    public boolean mBTopBarLoadingFinished = false;
    public boolean mActionBarGradientColor = false;
    public String searchId = "";  // 搜索 从哪次搜索过来的查询号

    /**
     * requestVocalCutList passes this callback inside a WeakReference. Holding it in a final field
     * keeps it reachable for as long as the fragment lives.
     */
    public final SongInfoListCallback songInfoCallback = new SongInfoListCallback() {
        @Override
        public void onSongInfoListLoaded(SongInfoList songInfoList, long timeStamp, String searchId) {
            // Runtime switch check repeated across the class: when the given bit of the switch
            // byte is set and SwordProxy says it supports the call, the body is skipped.
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[289] >> 5 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{songInfoList, timeStamp, searchId}, this, 33518).isSupported) {
                return;
            }
            // Forwards the vocal-cut reply, with its paging timestamp, to handleVocalCutResponse
            // on the fragment.
            handleVocalCutResponse(songInfoList, timeStamp, searchId);
        }

        @Override
        public void sendErrorMessage(String s) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[290] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(s, this, 33524).isSupported) {
                return;
            }
            handleVocalCutError(s);
        }
    };

    /**
     * Download state observer. It is registered with SongDownloadManager through
     * downloadProgressListenerRef in initFragmentView and onResume, and removed in onDestroy. Each
     * callback logs, then hands the adapter update to runOnUiThread.
     */
    public final SongDownloadListener downloadProgressListener = new SongDownloadListener() {
        // The update helpers below only run inside runOnUiThread lambdas from the callbacks. Each
        // one sets a row's download state in the adapter by key, with a progress fraction and a
        // state code.
        private void updateAddFail(String downloadKey) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[298] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33591).isSupported) {
                return;
            }
            // An add failure and a deletion (updateDeleted) both report state code 5 with zero
            // progress.
            mAdapter.updateDownloadState(downloadKey, 0.0F, 5);
        }

        private void updateAddSuccess(String downloadKey) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[299] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33595).isSupported) {
                return;
            }
            mAdapter.updateDownloadState(downloadKey, 0.0F, 0);
        }

        private void updateDeleted(String downloadKey) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[297] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33583).isSupported) {
                return;
            }
            mAdapter.updateDownloadState(downloadKey, 0.0F, 5);
        }

        private void updateFinished(String downloadKey) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[0] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33607).isSupported) {
                return;
            }
            // A finished download is the only update that passes a progress of 1.0.
            mAdapter.updateDownloadState(downloadKey, 1.0F, 3);
        }

        private void updateError(String downloadKey) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[0] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33604).isSupported) {
                return;
            }
            mAdapter.updateDownloadState(downloadKey, 0.0F, 6);
        }

        private void updateProgress(String downloadKey) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[1] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33613).isSupported) {
                return;
            }
            // Progress and start both send state code 1 with progress 0. The float that onProgress
            // receives is not forwarded.
            mAdapter.updateDownloadState(downloadKey, 0.0F, 1);
        }

        private void updateStarted(String downloadKey) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[1] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33616).isSupported) {
                return;
            }
            mAdapter.updateDownloadState(downloadKey, 0.0F, 1);
        }

        @Override
        public void onDownloadFinish(String downloadKey, String[] paths, DownloadResultInfo resultInfo) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[293] >> 1 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{downloadKey, paths, resultInfo}, this, 33546).isSupported) {
                return;
            }
            LogUtil.d(ACTIVITY_TAG, "mProgressListener -> onDownloadFinish() called with: downloadKey = " + downloadKey);
            CommonListFragment.this.runOnUiThread(() -> updateFinished(downloadKey));
        }

        @Override
        public void onAddItemSuccess(String downloadKey) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[295] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33562).isSupported) {
                return;
            }
            LogUtil.d(ACTIVITY_TAG, "mProgressListener -> onAddItemSuccess() called");
            CommonListFragment.this.runOnUiThread(() -> updateAddSuccess(downloadKey));
        }

        // Pauses and cancellations (onDownloadCanceled below) have empty bodies, so the row keeps
        // whatever state it had last.
        @Override
        public void onDownloadPaused(String downloadKey) {}

        @Override
        public void onStartDownLoad(String downloadKey) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[291] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33532).isSupported) {
                return;
            }
            LogUtil.d(ACTIVITY_TAG,
                    "mProgressListener -> onStartDownLoad() called with: downloadKey = [" + downloadKey + "]");
            CommonListFragment.this.runOnUiThread(() -> updateStarted(downloadKey));
        }

        @Override
        public void onAddItemFail(String downloadKey, String errorMsg) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[295] >> 5 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{downloadKey, errorMsg}, this, 33566).isSupported) {
                return;
            }
            LogUtil.d(ACTIVITY_TAG, "mProgressListener -> onAddItemFail() called");
            CommonListFragment.this.runOnUiThread(() -> updateAddFail(downloadKey));
        }

        @Override
        public void onError(String strId) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[294] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(strId, this, 33553).isSupported) {
                return;
            }
            LogUtil.d(ACTIVITY_TAG, "mProgressListener -> onError() called with: strId = [" + strId + "]");
            CommonListFragment.this.runOnUiThread(() -> updateError(strId));
        }

        @Override
        public void onProgress(String downloadKey, float progress) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[292] >> 1 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{downloadKey, progress}, this, 33538).isSupported) {
                return;
            }
            CommonListFragment.this.runOnUiThread(() -> updateProgress(downloadKey));
        }

        @Override
        public void onDeleteItem(String downloadKey) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[297] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33578).isSupported) {
                return;
            }
            LogUtil.d(ACTIVITY_TAG,
                    "mProgressListener -> onDeleteItem() called with: downloadKey = [" + downloadKey + "]");
            CommonListFragment.this.runOnUiThread(() -> updateDeleted(downloadKey));
        }

        @Override
        public void onDownloadCanceled(String downloadKey) {}
    };
    /**
     * The manager receives only this weak reference. The strong downloadProgressListener field
     * keeps the listener alive while the fragment exists.
     */
    public final WeakReference<SongDownloadListener> downloadProgressListenerRef = new WeakReference<>(downloadProgressListener);
    /**
     * Exposure callback that ExposureManager calls with the parameter array built in
     * addExposureItem. It is held strongly here so the weak reference passed to reportExposure
     * stays valid.
     */
    public final ExposureObserver exposureCallback = params -> handleExposureReport(params);
    public final WeakReference<ExposureObserver> exposureCallbackRef = new WeakReference<>(exposureCallback);

    static {
        // Runs once when the class loads and ties this fragment class to CommonListActivity, so
        // that startFragment calls for CommonListFragment have an activity to open in.
        KtvBaseFragment.bindActivity(CommonListFragment.class, CommonListActivity.class);
    }

    /**
     * Paging state and songs of the secondary vocal-cut source of singer lists: the next offset,
     * the server timestamp sent back with each request, and whether more pages exist. The fragment
     * resets it on refresh and fills it from handleVocalCutSongs.
     */
    public class VocalCutData {
        public int nextIndex = 0;
        public long timestamp = 0L;
        public boolean hasMore = true;
        public List<VodSongModel> songs = new ArrayList<>();

        public final int getNextIndex() {
            return nextIndex;
        }

        /**
         * Counts the songs loaded so far. handleVocalCutSongs uses it to decide whether the server
         * total has been reached. A null list counts as 0.
         */
        public final int getSongCount() {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[292] >> 5 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 33542);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
            }
            List<VodSongModel> list = this.songs;
            if (list == null) {
                return 0;
            }
            return list.size();
        }

        public final List<VodSongModel> getSongList() {
            return songs;
        }

        public final long getTimestamp() {
            return timestamp;
        }

        /**
         * Puts the paging back to offset 0, timestamp 0 and hasMore true. An existing list is
         * cleared in place rather than replaced, so anything holding the list object from
         * getSongList keeps the same instance.
         */
        public void reset() {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[293] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 33547).isSupported) {
                return;
            }
            this.nextIndex = 0;
            this.timestamp = 0L;
            this.hasMore = true;
            if (this.songs == null) {
                this.songs = new ArrayList<>();
            } else {
                this.songs.clear();
            }
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        /**
         * Merges one vocal-cut page: it stores the new offset and timestamp, appends the songs and
         * notifies the fragment's adapter. It must run where adapter changes are allowed;
         * handleVocalCutSongs calls it from inside runOnUiThread.
         */
        public void updateSongInfoUIs(long timeStamp, List<VodSongModel> songInfoUIs, int nextIndex) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[294] >> 6 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{timeStamp, songInfoUIs, nextIndex}, this, 33559).isSupported) {
                return;
            }
            // An empty or null page changes nothing, not even nextIndex or timestamp.
            if (songInfoUIs == null || songInfoUIs.size() < 1) {
                LogUtil.e(ACTIVITY_TAG, "updateSongInfoUIs() >>> songInfoUIs IS NULL OR EMPTY!");
                return;
            }
            LogUtil.d(ACTIVITY_TAG, "updateSongInfoUIs() >>> "
                    + "timeStamp:" + timeStamp
                    + " SIZE:" + songInfoUIs.size()
                    + " nextIndex:" + nextIndex);

            // A non-positive timestamp from the server is stored as 0, so the next request sends 0
            // instead of a negative value.
            if (timeStamp <= 0) {
                LogUtil.w(ACTIVITY_TAG, "updateSongInfoUIs() >>> timeStamp IS LESS THAN 1:" + timeStamp);
                this.timestamp = 0L;
            } else {
                this.timestamp = timeStamp;
            }
            this.nextIndex = nextIndex;
            // With no list yet, the incoming list object itself becomes the store. Otherwise the
            // songs are appended.
            if (this.songs == null) {
                this.songs = songInfoUIs;
            } else {
                this.songs.addAll(songInfoUIs);
            }
            CommonListFragment.this.mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Click handler for a related-theme tile in the theme footer. It opens another
     * CommonListFragment as a plain theme-detail list for the tapped theme.
     */
    public class ThemeItemClickListener implements View.OnClickListener {
        public final int themeTid;
        public final String themeTitle;
        public final String themeImgUrl;

        public ThemeItemClickListener(int tid, String title, String imgUrl) {
            themeTid = tid;
            themeTitle = title;
            themeImgUrl = imgUrl;
        }

        @Override
        public void onClick(View v) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[290] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(v, this, 33522).isSupported) {
                return;
            }
            // Only tid, title and image are passed. The new page therefore gets no
            // theme_sing_count and keeps the default mThemePage of true.
            Bundle bundle = new Bundle();

            bundle.putString("list_type", "listtype_themedetail");
            bundle.putInt("tid", themeTid);
            bundle.putString("title", themeTitle);
            bundle.putString("theme_img_url", themeImgUrl);
            CommonListFragment.this.startFragment(CommonListFragment.class, bundle);
        }
    }

    /**
     * Maps the list type to the page id used in reports, record entries, share parcels and
     * download requests. Examples: both theme types give 8, and "listtype_done" with mMyPage 1
     * gives 501. Hot, style and any unknown type fall through to 1.
     */
    public final int getFromPageId() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[77] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 34219);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }

        switch (this.mListType) {
            case "listtype_themedetail_new":
            case "listtype_themedetail":
                return 8;
            case "listtype_singerdetail":
                return 7;
            case "listtype_active":
                return 13;
            case "listtype_done":
                return this.mMyPage == 1 ? 501 : 502;
            default:
                return 1;
        }
    }

    /**
     * Copies the fragment arguments into fields. It must run before any view is built, because
     * onCreateView picks the header layout from mListType.
     */
    public final void getParams() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[21] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33773).isSupported) {
            return;
        }
        LogUtil.i(ACTIVITY_TAG, "getParams");
        Bundle arguments = this.getArguments();
        // Without arguments the page cannot know what to list, so it shows a toast and finishes.
        // The fields keep their defaults, with mListType still "".
        if (arguments == null) {
            ToastUtils.showShortRes(R.string.take_params);
            this.finish();
        } else {
            String str = arguments.getString("list_type");
            this.mListType = str == null ? "" : str;
            this.mFromFragment = arguments.getString("from_fragment");
            this.mStyleListItemId = arguments.getInt("style_list_item_id");
            this.mListTypeChangeStyle = arguments.getBoolean("list_type_change_style", false);
            this.mActionBarWhiteColor = arguments.getBoolean("action_bar_white_color", false);
            this.mActionBarGradientColor = arguments.getBoolean("action_bar_gradient_color", false);
            this.searchId = arguments.getString("source_search_id", "");
            this.mMyPage = arguments.getInt("my_page", 0);
            // Theme pages draw their own header with back and search buttons, so the base
            // navigation bar is hidden.
            if (this.mListType.equals("listtype_themedetail") || this.mListType.equals("listtype_themedetail_new")) {
                this.setNavigateVisible(false);
            }

            LogUtil.i(ACTIVITY_TAG, "getParams mListType = " + this.mListType + ", mFromFragment = " + this.mFromFragment);
        }
    }

    /**
     * Finishes setup after the views exist: it registers the download listener, creates
     * VocalCutData and the adapter, wires loading and clicks, and sends the first list request.
     * onCreateView calls it last, because it needs mListView and mRoot.
     */
    public final void initFragmentView(LayoutInflater inflater) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[25] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(inflater, this, 33808).isSupported) {
            return;
        }
        LogUtil.i(ACTIVITY_TAG, "init");
        if (this.mListType == null) {
            ToastUtils.showShortRes(R.string.take_params);
            this.finish();
        } else {
            //添加下载监听器，以接收不同状态的回调
            ServiceLocator.getInstance().getService(SongDownloadManager.class).addOwner(this.downloadProgressListenerRef);
            // Must be created before initAdapter, which reads vocalCutData.getSongList().
            this.vocalCutData = new VocalCutData();
            WeakReference<SongListAdapter.OnItemButtonClickListener> buttonListenerRef = new WeakReference<>(this);
            WeakReference<SongListAdapter.OnItemExposureListener> exposureListenerRef = new WeakReference<>(this);
            // Empty-state settings for the loading helper. Only the sung-history list fills them
            // in, with a tip text and a sing button.
            StateController.StateConfig stateConfig = StateController.createEmptyConfig();
            this.mScrollableView = this.mListView;
            // The sung history gets a retry handler and long-press deletion. Every other type gets
            // load-more and the exposure listener.
            if ("listtype_done".equals(this.mListType)) {
                stateConfig.emptyText = R.string.song_history_empty_tip;
                stateConfig.buttonText = R.string.sing_btn_text;
                stateConfig.showButton = true;
                // The same empty layout is inflated as both an extra header and an extra footer of
                // the history list.
                this.mListView.addHeaderView(inflater.inflate(R.layout.common_list_empty_layout, null));
                this.mListView.addFooterView(inflater.inflate(R.layout.common_list_empty_layout, null));
                // The state callback makes either the list or the root view the scrollable view,
                // depending on the load state.
                this.initLoad(this.mListView, 1, stateConfig, () -> this.onLoadRetry(),
                        (state) -> this.updateScrollableView(state));
                this.initAdapterWithLongClick(buttonListenerRef);
            } else {
                // For non-history lists, the loading helper's callback asks for the next page
                // through onLoadMoreRequest.
                this.initLoad(this.mListView, 1, () -> this.onLoadMoreRequest(), (state) -> this.resetScrollableView(state));
                this.initAdapter(buttonListenerRef, exposureListenerRef);
            }

            // The loading indicator shows before the first request leaves. The reply handlers call
            // stopLoading or lock the list when data arrives.
            this.startLoading();
            this.setItemClickListener();
            this.sendListRequest();
        }
    }

    /**
     * Creates the adapter over mMainList plus the vocal-cut song list, with weak button and
     * exposure listeners. It does nothing if an adapter already exists, so repeated setup keeps
     * the first one.
     */
    public final void initAdapter(WeakReference<SongListAdapter.OnItemButtonClickListener> buttonListenerRef,
                                  WeakReference<SongListAdapter.OnItemExposureListener> exposureListenerRef) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[25] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{buttonListenerRef, exposureListenerRef}, this, 33801).isSupported) {
            return;
        }
        if (this.mAdapter == null) {
            this.mAdapter = new SongListAdapter(this.mMainList, this.vocalCutData.getSongList(), this.getActivity(),
                    buttonListenerRef, exposureListenerRef, this.mListType, this.mListTypeChangeStyle, this.mMyPage);
            this.mListView.setAdapter(this.mAdapter);
        }
    }

    /**
     * Adapter for the sung-history list: it has no vocal-cut list and no exposure listener, and
     * long-press deletion is added. The long-click listener is set even if the adapter already
     * existed.
     */
    public final void initAdapterWithLongClick(WeakReference<SongListAdapter.OnItemButtonClickListener> buttonListenerRef) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[24] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(buttonListenerRef, this, 33794).isSupported) {
            return;
        }
        if (this.mAdapter == null) {
            LogUtil.i(ACTIVITY_TAG, " init mAdapter");
            this.mAdapter = new SongListAdapter(this.mMainList, null, this.getActivity(), buttonListenerRef,
                    this.mListType, this.mListTypeChangeStyle, this.mMyPage);
            this.mListView.setAdapter(this.mAdapter);
        }

        this.mListView.setOnItemLongClickListener((parent, view, position, id) -> onSongItemLongClick(parent, view, position, id));
    }

    /**
     * Sends the request for the current page of whichever source mListType names, and sets the
     * title from the arguments. It is used for the first load, for refresh (with currentIndex
     * reset to 0) and from sendRequest while mAllDataLoaded is false. The replies come back on the
     * callback interfaces.
     */
    @MainThread
    public void sendListRequest() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[28] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33831).isSupported) {
            return;
        }
        LogUtil.i(ACTIVITY_TAG, "sendListRequest");
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Singer lists also log a show report, and the title goes to the white title bar when
            // that mode is active.
            if ("listtype_singerdetail".equals(this.mListType)) {
                this.mSingerMid = arguments.getString("singer_mid");
                String singerName = arguments.getString("singer_name");
                KaraokeProvider.getReporter().rfBusinessSingleton.reportSingerDetailShow(mSingerMid, searchId);
                if (this.mActionBarWhiteColor) {
                    this.titleBar.setTitle(singerName);
                } else {
                    this.setTitle(singerName);
                }
                this.requestSingerDetail(this.mSingerMid, this.currentIndex, this.pageSize);
            } else if ("listtype_hotlist".equals(this.mListType)) {
                this.setTitle(R.string.hot_rank);
                this.pageSize = 50;
                this.requestHotList(this.currentIndex, 50, 1, 0);
            } else if ("listtype_styledetail".equals(this.mListType)) {
                String styleName = arguments.getString("style_name");
                int styleId = arguments.getInt("style_id");
                this.setTitle(styleName);
                this.requestStyleDetail(styleId, this.currentIndex, this.pageSize);
            } else if (!"listtype_themedetail".equals(this.mListType) && !"listtype_themedetail_new".equals(this.mListType)) {
                if ("listtype_done".equals(this.mListType)) {
                    this.setTitle(R.string.local_song_tip);
                    // Skips the request while an earlier sung-history page is still loading, so
                    // two pages never overlap.
                    if (this.mLoading) {
                        LogUtil.w(ACTIVITY_TAG, "isloading");
                    } else {
                        this.sendDoneListRequest();
                    }
                } else if ("listtype_active".equals(this.mListType)) {
                    // The activity name and picture are kept for the click bundles and for the
                    // record entry in startPriviNix.
                    this.mActName = arguments.getString("act_name");
                    this.mActId = arguments.getInt("act_id");
                    this.mActPicUrl = arguments.getString("actPic");
                    if (TextUtils.isEmpty(this.mActName)) {
                        if (this.mActionBarWhiteColor) {
                            this.titleBar.setTitle(R.string.activity);
                        } else {
                            this.setTitle(R.string.activity);
                        }
                    } else if (this.mActionBarWhiteColor) {
                        this.titleBar.setTitle(this.mActName);
                    } else {
                        this.setTitle(this.mActName);
                    }

                    // The activity id from the arguments selects which song list requestHitedSongs
                    // fetches.
                    this.requestActivityDetail(this.mActId, this.currentIndex, this.pageSize);
                }
            } else {
                // The theme or category header is filled from the arguments before the reply
                // arrives. applyCategoryConfig or showThemeFooter later overwrite the name and
                // song count.
                String title = arguments.getString("title");
                this.mCategoryId = arguments.getInt("category_id");
                this.mThemeTid = arguments.getInt("tid");
                this.mParentTid = arguments.getInt("parentTid");
                this.mThemePage = arguments.getBoolean("theme_page", true);
                this.setTitle(title);
                this.setThemeImage(arguments.getString("theme_img_url"));
                this.mTvThemeName.setText(title);
                if (titleTextView != null) {
                    titleTextView.setText(title);
                }
                // The theme_sing_count argument is put, as it comes, into the person_sing string
                // resource.
                this.mTvThemeSingCount.setText(GlobalRuntime.getResources().getString(R.string.person_sing,
                        arguments.getString("theme_sing_count")));
                this.requestThemeDetail(this.mThemeTid, this.currentIndex, this.pageSize);
                // The show report is sent only when a parent theme id was given, that is, when it
                // is not 0.
                if (this.mParentTid != 0) {
                    KaraokeProvider.getReporter().rfBusinessSingleton.reportThemeDetailShow(mParentTid, mThemeTid, searchId);
                }
            }
        }
    }

    /**
     * Asks for the next 20 sung songs from the current offset and marks mLoading. The reply comes
     * back in showSongs. Once mDoneHasMore is false, it only locks loading.
     */
    public void sendDoneListRequest() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[39] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33917).isSupported) {
            return;
        }
        LogUtil.i(ACTIVITY_TAG, "sendDoneListRequest");
        if (!this.mDoneHasMore) {
            this.mListView.setLoadingLock(true, this.getString(R.string.refresh_compeleted));
        } else {
            LogUtil.i(ACTIVITY_TAG, "sendDoneListRequest mMainListCurIndex = " + this.currentIndex);
            this.mLoading = true;
            // The page size of 20 here matches the step of 20 that applyDoneListData adds to
            // currentIndex for each non-empty page.
            ServiceLocator.getInstance().getService(RecCacheCallback.class)
                    .requestDoneList(new WeakReference<>(this), this.currentIndex, 20,
                            Selected.SelectedType.SELECTED_TYPE_SONG_STATION.getNumber());
        }
    }

    /**
     * Fetches hot songs from the given offset. The reply comes back through the song-list
     * callbacks and on to appendSongInfos.
     */
    public void requestHotList(int index, int count, int type, int extra) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[35] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{index, count, type, extra}, this, 33883).isSupported) {
            return;
        }
        VodPageBusiness.INSTANCE.requestHotSongs(new WeakReference<>(this), index, count, type, extra);
    }

    public final void requestSingerDetail(String singerMid, int index, int count) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[32] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{singerMid, index, count}, this, 33860).isSupported) {
            return;
        }
        ServiceLocator.getInstance().getService(RecCacheCallback.class)
                .requestSingerSongs(new WeakReference<>(this), singerMid, index, count);
    }

    /**
     * Offline with nothing shown yet, it shows the error state instead of sending. Offline with
     * items already shown, the request is still sent.
     */
    public void requestStyleDetail(int styleId, int index, int count) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[36] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{styleId, index, count}, this, 33894).isSupported) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable() && (this.mMainList == null || this.mMainList.size() == 0)) {
            this.showEmptyOrError();
        } else {
            VodPageBusiness.INSTANCE.requestSongsByStyle(new WeakReference<>(this), styleId, index, count);
        }
    }

    /**
     * Same offline rule as the style request. The old theme type and the new category type use
     * different service calls, and their replies come back in onThemeSongsLoaded and
     * onCategorySongsLoaded.
     */
    public void requestThemeDetail(int tid, int index, int count) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[37] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{tid, index, count}, this, 33900).isSupported) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable() && (this.mMainList == null || this.mMainList.size() == 0)) {
            this.showEmptyOrError();
        } else {
            if ("listtype_themedetail".equals(this.mListType)) {
                VodPageBusiness.INSTANCE.requestSongsByTheme(new WeakReference<>(this), tid, index, count);
            } else if ("listtype_themedetail_new".equals(this.mListType)) {
                VodPageBusiness.INSTANCE.requestCategorySongs(tid, index, count, new WeakReference<>(this));
            }
        }
    }

    /**
     * Offline with an empty list it shows the error state. Otherwise it asks for the activity's
     * songs, and the reply comes back in onHitedSongLoaded.
     */
    public void requestActivityDetail(int actId, int index, int count) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[38] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{actId, index, count}, this, 33907).isSupported) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable() && (this.mMainList == null || this.mMainList.size() == 0)) {
            this.showEmptyOrError();
        } else {
            VodPageBusiness.INSTANCE.requestHitedSongs(new WeakReference<>(this), actId, index, count);
        }
    }

    /**
     * Reply for an old-style theme. Paged themes pass the server's nextIndex and totalCount.
     * Unpaged themes treat the batch as the whole list and mark everything loaded.
     */
    @Override
    public void onThemeSongsLoaded(List<SongInfo> songList, List<ThemeInfo> themeList, String coverUrl, int nextIndex, int totalCount) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[47] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songList, themeList, coverUrl, nextIndex, totalCount}, this, 33983).isSupported) {
            return;
        }
        if (!this.mThemePage) {
            // With size n the call becomes (n-1, n). The batch size then equals the total, so
            // applySongData replaces the list, and applyOverrideListData sees mMainList.size() >=
            // total. For example, 12 songs give nextIndex 11 and total 12.
            this.appendSongInfos(songList, songList.size() - 1, songList.size());
            this.mAllDataLoaded = true;
        } else {
            this.appendSongInfos(songList, nextIndex, totalCount);
        }

        // The footer with cover, related themes and song count is built on the UI thread after the
        // data has been handed over.
        this.runOnUiThread(() -> this.showThemeFooter(coverUrl, themeList, totalCount));
    }

    @Override
    public void onSongListLoaded(List<SongInfo> songList, int nextIndex, int totalCount, boolean isCache, int type) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[42] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songList, nextIndex, totalCount, type}, this, 33940).isSupported) {
            return;
        }
        this.appendSongInfos(songList, nextIndex, totalCount);
    }

    /**
     * Stops loading and locks the list as complete through showNoMoreData.
     */
    public void onNoMoreData() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[54] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34035).isSupported) {
            return;
        }
        LogUtil.d(ACTIVITY_TAG, "noMoreData");
        this.runOnUiThread(() -> this.showNoMoreData());
    }

    @Override
    public void showSongList(List<SongInfo> songList, int nextIndex, int totalCount, int singerType) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[46] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songList, nextIndex, totalCount}, this, 33975).isSupported) {
            return;
        }
        this.appendSongInfos(songList, nextIndex, totalCount);
    }

    /**
     * Cached results are ignored here, so only fresh server pages reach the list.
     * onSongListLoaded, above, accepts both.
     */
    @Override
    public void onSongListMoreLoaded(List<SongInfo> songList, int nextIndex, int totalCount, boolean isCache, int type) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[43] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songList, nextIndex, totalCount, isCache, type}, this, 33950).isSupported) {
            return;
        }
        if (!isCache) {
            this.appendSongInfos(songList, nextIndex, totalCount);
        }
    }

    @Override
    public void onSongPageLoaded(List<SongInfo> songInfoList, int nextIndex, int totalCount, boolean isCache, int type) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[44] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songInfoList, nextIndex, totalCount, isCache, type}, this, 33957).isSupported) {
            return;
        }
        if (!isCache) {
            this.appendSongInfos(songInfoList, nextIndex, totalCount);
        }
    }

    /**
     * A failed request stops loading. The error view appears only if nothing is shown yet, and the
     * server message is shown as a toast.
     */
    @Override
    public void sendErrorMessage(String message) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[70] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(message, this, 34162).isSupported) {
            return;
        }
        LogUtil.i(ACTIVITY_TAG, "sendErrorMessage message = " + message);
        this.runOnUiThread(() -> this.onLoadFailed());
        ToastUtils.showShort(message);
    }

    /**
     * Sung-history reply. It drops filtered songs and songs that fail to map, marks each song as
     * downloaded or copies the progress of a running download task, and then hands the batch to
     * applyDoneListData through runOnUiThread.
     */
    @Override
    public void showSongs(List<SongInfoOuterClass.SongInfo> songList, boolean hasMore, int count) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[51] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songList, hasMore, count}, this, 34011).isSupported) {
            return;
        }
        LogUtil.i(ACTIVITY_TAG, "setDoneListInfoData: hasMore:" + hasMore);
        this.mDoneHasMore = hasMore;
        ArrayList<VodSongModel> doneSongs = new ArrayList<>();
        // Songs whose mid SongFilter reports as filtered are left out of the page.
        for (SongInfoOuterClass.SongInfo info : songList) {
            if (!SongFilter.INSTANCE.isFiltered(info.getSongMid())) {
                VodSongModel songItem = SongItemMapper.INSTANCE.fromOuterSongInfo(info);
                if (songItem == null) {
                    continue;
                }
                // The download manager is asked per song, by priviNixMid. Songs not fully
                // downloaded take the progress of a download task if one exists.
                if (ServiceLocator.getInstance().getService(SongDownloadManager.class).isSongDownloaded(songItem.priviNixMid)) {
                    songItem.isDownloaded = true;
                } else {
                    SongDownloadCacheData task = ServiceLocator.getInstance().getService(SongDownloadManager.class)
                            .getDownloadTask(songItem.priviNixMid);
                    if (task != null) {
                        songItem.downloadProgress = task.songProgress;
                    }
                    songItem.isDownloaded = false;
                }
                doneSongs.add(songItem);
            }
        }
        this.runOnUiThread(() -> this.applyDoneListData(doneSongs, songList));
        // Cleared after the UI update has been handed off, so sendListRequest may ask for the next
        // page again.
        this.mLoading = false;
    }

    /**
     * Merges a sung-history page on the UI thread. Page 0 replaces the list. The offset grows by
     * 20 for each non-empty reply. An empty reply on a later page locks loading as complete.
     */
    private void applyDoneListData(ArrayList<VodSongModel> doneSongs, List<SongInfoOuterClass.SongInfo> songList) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[80] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{doneSongs, songList}, this, 34248).isSupported) {
            return;
        }
        this.stopLoading();
        // currentIndex is 0 on the first load and after refreshing, so these replies replace what
        // was shown.
        if (this.currentIndex == 0) {
            this.mMainList.clear();
        }
        for (VodSongModel songItem : doneSongs) {
            // Songs the list's contains check already finds are not added twice when pages
            // overlap.
            if (!this.mMainList.contains(songItem)) {
                this.mMainList.add(songItem);
            }
        }
        // The offset moves by the page size, not by the number of songs kept. Example: a reply of
        // 20 with 3 filtered still moves currentIndex from 0 to 20.
        if (songList.size() != 0) {
            this.currentIndex += 20;
        }
        // The adapter receives a fresh copy of mMainList.
        this.mAdapter.updateSongs(new ArrayList<>(this.mMainList));
        // If the offset is still 0 after this reply, the first page was empty, and loading stays
        // unlocked so that pulling can try again.
        if (this.currentIndex == 0) {
            this.mListView.setLoadingLock(false);
        } else if (songList.size() == 0) {
            this.mListView.setLoadingLock(true, this.getString(R.string.refresh_compeleted));
        }
        this.mListView.completeRefreshed();
        // The empty tip and the sing button appear when the adapter has no rows.
        this.showEmpty(this.mAdapter.getCount() == 0);
    }

    /**
     * Removes one deleted song from mMainList and from the adapter's extraSongs, then refreshes
     * the adapter. Songs with extraTag are matched by sourceTag, the others by priviNixMid, and
     * only the first match in each list is removed.
     */
    private void removeDoneSongFromList(VodSongModel deletedSong) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[80] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(deletedSong, this, 34247).isSupported) {
            return;
        }
        this.stopLoading();
        Iterator<VodSongModel> mainIterator = this.mMainList.iterator();

        while (mainIterator.hasNext()) {
            VodSongModel songItem = mainIterator.next();
            // An extraTag entry is identified by its sourceTag; a plain song by its priviNixMid.
            if (songItem.extraTag) {
                if (songItem.sourceTag.equals(deletedSong.sourceTag)) {
                    this.mMainList.remove(songItem);
                    // Leaving the loop right after the removal keeps the iterator from being
                    // advanced over a list that has just changed.
                    break;
                }
            } else if (songItem.priviNixMid.equals(deletedSong.priviNixMid)) {
                this.mMainList.remove(songItem);
                break;
            }
        }

        if (this.mAdapter != null) {
            // The adapter's extraSongs are searched separately with the same matching rules.
            List<VodSongModel> adapterSongs = this.mAdapter.extraSongs;
            if (adapterSongs != null) {
                Iterator<VodSongModel> adapterIterator = adapterSongs.iterator();

                while (adapterIterator.hasNext()) {
                    VodSongModel songItem = adapterIterator.next();
                    if (songItem.extraTag) {
                        if (songItem.sourceTag.equals(deletedSong.sourceTag)) {
                            this.mAdapter.extraSongs.remove(songItem);
                            break;
                        }
                    } else if (songItem.priviNixMid.equals(deletedSong.priviNixMid)) {
                        this.mAdapter.extraSongs.remove(songItem);
                        break;
                    }
                }
            }

            // The adapter gets a copy of the updated main list and is then notified, so the row
            // disappears at once.
            this.mAdapter.updateSongs(new ArrayList<>(this.mMainList));
            this.mAdapter.notifyDataSetChanged();
            this.mListView.completeRefreshed();
        }
    }

    /**
     * Deletes the downloaded files of a song on the default thread pool, so the file work stays
     * off the calling thread.
     */
    public final void deleteFile(VodSongModel songItem) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[71] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(songItem, this, 34171).isSupported) {
            return;
        }
        LogUtil.i(ACTIVITY_TAG, "deleteFile");
        ThreadPools.getDefaultThreadPool().execute((token) -> deleteSongFileTask(songItem, token));
    }

    /**
     * The pool's task body: it converts the song to the player's SongInfo and asks
     * SongDownloadManager to delete its file. It returns null because the task has no result.
     */
    public static Object deleteSongFileTask(VodSongModel songItem, TaskExecutor.Token token) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[79] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{songItem, token}, null, 34239);
            if (result.isSupported) {
                return result.result;
            }
        }

        ServiceLocator.getInstance().getService(SongDownloadManager.class)
                .deleteSongFile(SongInfoMapper.INSTANCE.toPlayerSongInfo(songItem));
        return null;
    }

    /**
     * Shown when a vocal-cut reply is empty. It locks loading as complete and ends the refresh
     * animation; showVocalCutFailed and showRefreshCompleted below do the same for a failure and
     * for the end of all sources.
     */
    private void showVocalCutEmpty() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[79] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34238).isSupported) {
            return;
        }
        this.mListView.setLoadingLock(true, this.getString(R.string.refresh_compeleted));
        this.mListView.completeRefreshed();
    }

    private void showVocalCutFailed() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[79] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34233).isSupported) {
            return;
        }
        this.mListView.setLoadingLock(true, this.getString(R.string.refresh_compeleted));
        this.mListView.completeRefreshed();
    }

    private void showRefreshCompleted() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[80] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34241).isSupported) {
            return;
        }
        this.mListView.setLoadingLock(true, this.getString(R.string.refresh_compeleted));
        this.mListView.completeRefreshed();
    }

    /**
     * Maps a page of SongInfo into VodSongModel items, with no filtering, and passes them to
     * applySongData with the paging numbers.
     */
    public void appendSongInfos(List<SongInfo> songList, int nextIndex, int totalCount) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[55] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songList, nextIndex, totalCount}, this, 34041).isSupported) {
            return;
        }
        List<VodSongModel> songItems = new ArrayList<>();

        for (SongInfo info : songList) {
            songItems.add(SongItemMapper.INSTANCE.fromSongInfo(info));
        }

        this.applySongData(songItems, nextIndex, totalCount);
    }

    /**
     * Same as appendSongInfos for the protobuf song type. Songs that fail to map are skipped, and
     * each kept song is marked downloaded or not by asking the download manager.
     */
    public void appendOuterSongInfos(List<SongInfoOuterClass.SongInfo> songList, int nextIndex, int totalCount) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[56] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songList, nextIndex, totalCount}, this, 34049).isSupported) {
            return;
        }
        List<VodSongModel> songItems = new ArrayList<>();
        for (SongInfoOuterClass.SongInfo info : songList) {
            VodSongModel songItem = SongItemMapper.INSTANCE.fromOuterSongInfo(info);
            if (songItem != null) {
                if (ServiceLocator.getInstance().getService(SongDownloadManager.class).isSongDownloaded(songItem.priviNixMid)) {
                    songItem.isDownloaded = true;
                } else {
                    songItem.isDownloaded = false;
                }
                songItems.add(songItem);
            }
        }
        this.applySongData(songItems, nextIndex, totalCount);
    }

    /**
     * Reply for the new category type. Unpaged categories treat the batch as the whole list. Paged
     * ones use the category's song count as the total. The header is then updated from the
     * category config.
     */
    @Override
    public void onCategorySongsLoaded(List<SongInfoOuterClass.SongInfo> songList, Category.CategoryConfigItem itemInfo, int nextIndex, boolean hasMore) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[40] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songList, itemInfo, nextIndex, hasMore}, this, 33927).isSupported) {
            return;
        }
        if (!this.mThemePage) {
            if (songList == null) {
                return;
            }

            // Gives (n-1, n) for n songs, as in onThemeSongsLoaded, so the batch replaces the list
            // and counts as complete.
            this.appendOuterSongInfos(songList, songList.size() - 1, songList.size());
            this.mAllDataLoaded = true;
        } else {
            if (itemInfo == null) {
                LogUtil.e(ACTIVITY_TAG, "categoryConfigItem is null!");
                return;
            }

            // The total comes from the category config, not from the number of songs in this
            // reply.
            this.appendOuterSongInfos(songList, nextIndex, itemInfo.getSongNum());
        }

        this.runOnUiThread(() -> this.applyCategoryConfig(itemInfo));
    }

    /**
     * Updates the category header from its config: cover image, name in header and title bar, and
     * the formatted song count. Categories never show the related-theme footer.
     */
    private void applyCategoryConfig(Category.CategoryConfigItem config) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[81] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(config, this, 34251).isSupported) {
            return;
        }
        String songListImg = config.getSongListImg();
        if (!TextUtils.isEmpty(songListImg)) {
            this.mCommonFooterCover.setAsyncImage(songListImg);
            this.mCommonFooterCover.setVisibility(View.VISIBLE);
        }

        if (this.mAllDataLoaded) {
            this.mListView.setLoadingLock(true, this.getString(R.string.refresh_compeleted));
            this.mListView.completeRefreshed();
        }

        // The footer was added in onCreateView for both theme types. Categories remove it on every
        // reply.
        this.mListView.removeFooterView(this.mListFooter);
        String categoryName = config.getCategoryName();
        if (this.mTvThemeName != null) {
            this.mTvThemeName.setText(categoryName);
        }

        if (this.titleTextView != null) {
            this.titleTextView.setText(categoryName);
        }

        if (this.mTvThemeSongCount != null) {
            this.mTvThemeSongCount.setVisibility(View.VISIBLE);
            // The song count is formatted with NumberFormatUtils before it is put into the
            // recommend_song_count text.
            this.mTvThemeSongCount.setText(GlobalRuntime.getResources().getString(R.string.recommend_song_count,
                    NumberFormatUtils.INSTANCE.formatInt(config.getSongNum())));
        }
    }

    /**
     * Fills the theme header and footer: it sets the cover, locks loading if all data has been
     * loaded, and adds one tile per related theme. With no related themes the footer is removed.
     */
    private void showThemeFooter(String coverUrl, List<ThemeInfo> themeList, int totalCount) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[81] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{coverUrl, themeList, totalCount}, this, 34250).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(coverUrl)) {
            this.mCommonFooterCover.setAsyncImage(coverUrl);
            this.mCommonFooterCover.setVisibility(View.VISIBLE);
        }

        if (this.mAllDataLoaded) {
            this.mListView.setLoadingLock(true, this.getString(R.string.refresh_compeleted));
            this.mListView.completeRefreshed();
        }

        if (themeList.size() > 0) {
            // More than five children means the tiles were already added by an earlier page, so
            // they are not added again.
            if (this.mListFooter.getChildCount() > 5) {
                return;
            }

            Activity activity = this.getActivity();
            if (activity == null) {
                return;
            }

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService("layout_inflater");

            for (int i = 0; i < themeList.size(); ++i) {
                ThemeInfo themeInfo = themeList.get(i);
                View themeView = inflater.inflate(R.layout.common_list_theme, null);
                CornerAsyncImageView themeImage = themeView.findViewById(R.id.common_footer_theme_img);
                themeImage.setAsyncImage(themeInfo.strLittleImg);
                TextView themeText = themeView.findViewById(R.id.common_footer_theme_text);
                themeText.setText(themeInfo.strThemeName);
                themeView.setOnClickListener(new ThemeItemClickListener(themeInfo.iThemeId, themeInfo.strThemeName, themeInfo.strImg));
                // Tiles are inserted from child index 3 on, after the footer's first three
                // children. addView needs the footer layout to have at least three children at
                // that point.
                this.mListFooter.addView(themeView, i + 3);
            }

            this.mListFooter.setVisibility(View.VISIBLE);
        } else {
            this.mListView.removeFooterView(this.mListFooter);
        }

        if (this.mTvThemeSongCount != null) {
            this.mTvThemeSongCount.setVisibility(View.VISIBLE);
            this.mTvThemeSongCount.setText(GlobalRuntime.getResources().getString(R.string.recommend_song_count,
                    NumberFormatUtils.INSTANCE.formatInt(totalCount)));
        }
    }

    /**
     * Ends loading and clears mLoading, then locks the list as complete.
     */
    private void showNoMoreData() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[80] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34246).isSupported) {
            return;
        }
        this.stopLoading();
        this.mLoading = false;
        this.mListView.completeRefreshed();
        this.mListView.setLoadingLock(true, this.getString(R.string.refresh_compeleted));
    }

    /**
     * Starts the vocal-cut source from scratch: reset sets offset 0 and timestamp 0, and those are
     * the values sent.
     */
    private void requestVocalCutFromStart(String singerMid) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[81] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(singerMid, this, 34252).isSupported) {
            return;
        }
        vocalCutData.reset();
        this.requestVocalCutList(vocalCutData.getNextIndex(), vocalCutData.getTimestamp(), singerMid);
    }

    /**
     * Asks for one vocal-cut page of 10 songs. The timestamp is the one the last reply returned, 0
     * on the first page. The reply comes back in songInfoCallback.
     */
    public final void requestVocalCutList(int nextIndex, long timestamp, String singerMid) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[71] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{nextIndex, timestamp, singerMid}, this, 34176).isSupported) {
            return;
        }
        VodPageBusiness.INSTANCE.requestSingerXbSongs(new WeakReference<>(this.songInfoCallback), nextIndex, 10, timestamp, singerMid);
    }

    /**
     * Decides how a mapped page reaches the UI. While the main source still has pages, the page is
     * handed to applyOverrideListData. Once everything is loaded, singer lists with vocal-cut
     * pages left return silently; all other lists show the completed state.
     */
    public void applySongData(List<VodSongModel> songDataList, int nextIndex, int totalCount) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[57] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songDataList, nextIndex, totalCount}, this, 34059).isSupported) {
            return;
        }
        LogUtil.d(ACTIVITY_TAG, "setOverrideListData() >>> nextIndex:" + nextIndex + " total:"
                + totalCount + " songDataList size : " + songDataList.size());

        if (!this.mAllDataLoaded) {
            boolean append = true;
            // The page replaces the list on the first page, or when the batch already holds the
            // whole total (as with unpaged themes). Otherwise it is appended. Example:
            // currentIndex 20 with 20 of 45 songs appends.
            if (this.currentIndex == 0 || songDataList.size() == totalCount) {
                append = false;
            }

            boolean finalAppend = append;
            // A weak listener reference is prepared here in case applyOverrideListData has to
            // create the adapter itself.
            WeakReference<SongListAdapter.OnItemButtonClickListener> listenerRef = new WeakReference<>(this);
            this.runOnUiThread(() -> this.applyOverrideListData(finalAppend, songDataList, listenerRef, totalCount, nextIndex));
        } else {
            if ("listtype_singerdetail".equals(this.mListType)) {
                VocalCutData cutData = this.vocalCutData;
                if (cutData != null && cutData.hasMore) {
                    LogUtil.d(ACTIVITY_TAG, "setOverrideListData() >>> ALLOW VOCAL CUT LOAD 1");
                    return;
                }
            }

            this.runOnUiThread(() -> this.showOverrideComplete());
        }
    }

    /**
     * Applies a main-source page on the UI thread: it replaces or appends mMainList, marks the
     * source complete when the total is reached, and stores the new offset. For singer lists,
     * completing the main source on the first page starts the vocal-cut source.
     */
    private void applyOverrideListData(boolean append, List<VodSongModel> songDataList,
                                       WeakReference<SongListAdapter.OnItemButtonClickListener> listenerRef,
                                       int totalCount, int nextIndex) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[80] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{append, songDataList, listenerRef, totalCount, nextIndex}, this, 34244).isSupported) {
            return;
        }
        if (!append) {
            this.mMainList.clear();
        }

        this.mMainList.addAll(songDataList);
        if (this.mAdapter != null) {
            this.mAdapter.notifyDataSetChanged();
        } else {
            // Fallback for when no adapter exists yet. It is built over mMainList and the
            // vocal-cut list, as initAdapter does, but without the exposure listener.
            this.mAdapter = new SongListAdapter(this.mMainList, this.vocalCutData.getSongList(), this.getActivity(),
                    listenerRef, this.mListType, this.mListTypeChangeStyle, this.mMyPage);
            this.mListView.setAdapter(this.mAdapter);
        }

        this.mListView.completeRefreshed();
        // Example with total 45 and pages of 20: after the second page, size 40 and nextIndex 40
        // are both below 45; the third page brings the size to 45 and marks completion.
        if (this.mMainList.size() >= totalCount || nextIndex >= totalCount) {
            LogUtil.d(ACTIVITY_TAG, "setOverrideListData() >>> ALL ORIG SONGS LOAD FINISH!");
            this.mAllDataLoaded = true;
            if ("listtype_singerdetail".equals(this.mListType)) {
                VocalCutData cutData = this.vocalCutData;
                if (cutData != null && cutData.hasMore) {
                    LogUtil.d(ACTIVITY_TAG, "setOverrideListData() >>> ALLOW VOCAL CUT LOAD 2");
                    // The vocal-cut source starts here only when the main list finished within its
                    // first page (currentIndex still 0). Later, sendRequest moves to it when the
                    // user asks for more.
                    if (this.currentIndex < 1) {
                        LogUtil.d(ACTIVITY_TAG, "setOverrideListData() >>> FIRST PAGE, REQUEST VOCAL CUT");
                        this.requestVocalCutData(true);
                    }
                } else {
                    this.mListView.setLoadingLock(true, this.getString(R.string.refresh_compeleted));
                    this.mListView.completeRefreshed();
                }
            } else {
                this.mListView.setLoadingLock(true, this.getString(R.string.refresh_compeleted));
                this.mListView.completeRefreshed();
            }
        }

        // The offset is updated after the completion check, so the check above still sees the old
        // currentIndex.
        this.currentIndex = nextIndex;
        this.refreshEmptyState();
    }

    private void showOverrideComplete() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[80] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34245).isSupported) {
            return;
        }
        this.refreshEmptyState();
        this.mListView.setLoadingLock(true, this.getString(R.string.refresh_compeleted));
        this.mListView.completeRefreshed();
    }

    /**
     * Used when a request is skipped for lack of network. With rows already shown it just hides
     * the empty state. Otherwise it shows the error page.
     */
    public final void showEmptyOrError() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[16] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33732).isSupported) {
            return;
        }
        if (this.mAdapter != null && this.mAdapter.getCount() != 0) {
            this.showEmpty(false);
        } else {
            this.showError();
        }
    }

    /**
     * Retry for the sung-history list. When the load helper reports page error type 4 it opens the
     * song station page with MainJumpUtil.toVod; otherwise it reloads through sendRequest.
     */
    private void onLoadRetry() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[81] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34255).isSupported) {
            return;
        }
        if (mGloadHelper.getPageErrorType() == 4) {
            MainJumpUtil.toVod(this.getContext(), null);
        } else {
            this.startLoading();
            this.sendRequest();
        }
    }

    /**
     * Ends loading on failure. Rows already shown stay visible, and the error page appears only
     * when the adapter is missing or empty.
     */
    private void onLoadFailed() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[79] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34240).isSupported) {
            return;
        }

        this.stopLoading();
        this.mLoading = false;
        this.mListView.completeRefreshed();
        if (this.mAdapter == null || this.mAdapter.getCount() == 0) {
            this.showError();
        }
    }

    /**
     * The loading helper reports a state. State 2 makes the list the scrollable view; any other
     * state makes the root view the scrollable view. resetScrollableView below follows the same
     * rule.
     */
    private void updateScrollableView(int state) {
        this.mScrollableView = state == 2 ? this.mListView : this.mRoot;
    }

    /**
     * Handles a vocal-cut reply. A non-empty one is mapped and handed to handleVocalCutSongs
     * through runOnUiThread. A null or empty one sets hasMore to false and locks the list as
     * complete.
     */
    public final void handleVocalCutResponse(SongInfoList songInfoList, long timestamp, String searchId) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[72] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songInfoList, timestamp, searchId}, this, 34181).isSupported) {
            return;
        }
        // A reply counts as empty when the list, its song vector or its size (below 1) says so.
        if (songInfoList != null && songInfoList.vctSongInfo != null && songInfoList.vctSongInfo.size() >= 1) {
            if (this.vocalCutData == null) {
                LogUtil.i(ACTIVITY_TAG, "handleVocalCutResponse() >>> INIT mVocalCutData");
                this.vocalCutData = new VocalCutData();
            }

            LogUtil.d(ACTIVITY_TAG, "handleVocalCutResponse() >>> SIZE:"
                    + songInfoList.vctSongInfo.size()
                    + " lTimestamp:" + timestamp);
            List<VodSongModel> songItems = new ArrayList<>();

            for (SongInfo item : songInfoList.vctSongInfo) {
                songItems.add(SongItemMapper.INSTANCE.toSongItem(item));
            }

            int nextIndex = songInfoList.iNextIndex;
            this.runOnUiThread(() -> this.handleVocalCutSongs(songItems, songInfoList, timestamp, nextIndex));
        } else {
            LogUtil.e(ACTIVITY_TAG, "handleVocalCutResponse() >>> songInfoList IS NULL OR EMPTY!");
            // Turning hasMore off makes later sendRequest calls show the completed state instead
            // of asking for vocal cuts.
            this.vocalCutData.setHasMore(false);
            this.runOnUiThread(() -> this.showVocalCutEmpty());
            this.refreshEmptyState();
        }
    }

    /**
     * A vocal-cut failure also sets hasMore to false, so this source is not retried until a
     * refresh resets it.
     */
    public final void handleVocalCutError(String message) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[73] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(message, this, 34192).isSupported) {
            return;
        }
        LogUtil.e(ACTIVITY_TAG, "handleVocalCutError() >>> errorMsg:" + message);
        this.vocalCutData.setHasMore(false);
        this.runOnUiThread(() -> this.showVocalCutFailed());
        this.refreshEmptyState();
    }

    /**
     * Merges a vocal-cut page on the UI thread. Reaching the server total, or getting a page
     * shorter than the request size of 10, ends the source. Either way the songs are added.
     */
    private void handleVocalCutSongs(List<VodSongModel> songInfoUIs, SongInfoList songInfoList, long timestamp, int nextIndex) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[79] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songInfoUIs, songInfoList, timestamp, nextIndex}, this, 34235).isSupported) {
            return;
        }
        // Counts songs from before this merge plus the new ones. Example: 20 stored plus 5 new
        // against iTotal 25 ends the source.
        if (songInfoUIs.size() + this.vocalCutData.getSongCount() >= songInfoList.iTotal) {
            this.vocalCutData.setHasMore(false);
            this.mListView.setLoadingLock(true, this.getString(R.string.refresh_compeleted));
        }

        // A page of fewer than 10 songs (the size requestVocalCutList asks for) also means there
        // are no more.
        if (songInfoList.vctSongInfo.size() < 10) {
            this.vocalCutData.setHasMore(false);
            this.mListView.setLoadingLock(true, this.getString(R.string.refresh_compeleted));
        }

        this.vocalCutData.updateSongInfoUIs(timestamp, songInfoUIs, nextIndex);
        this.mListView.completeRefreshed();
    }

    /**
     * Shows the header cover for the given URL and hides it when the URL is empty. Corners are set
     * to 0 first.
     */
    @MainThread
    public final void setThemeImage(String imageUrl) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[31] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(imageUrl, this, 33852).isSupported) {
            return;
        }
        this.mCommonFooterCover.setCorner(0.0F);
        if (!TextUtils.isEmpty(imageUrl)) {
            this.mCommonFooterCover.setAsyncImage(imageUrl);
            this.mCommonFooterCover.setVisibility(View.VISIBLE);
        } else {
            this.mCommonFooterCover.setVisibility(View.GONE);
        }
    }

    /**
     * Sing button on a row. It checks the position, sends a theme report for theme lists, and then
     * starts recording when allowed, or shows the no-rights toast when not.
     */
    @Override
    public void onSingRequested(int position, boolean allowed) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[66] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{position, allowed}, this, 34130).isSupported) {
            return;
        }
        LogUtil.i(ACTIVITY_TAG,
                "setClickKGeBtn position = " + position + ", mListType = " + this.mListType);
        int count = this.mAdapter.getCount();
        // The position is an adapter position, checked against the adapter's count.
        if (position >= count) {
            LogUtil.e(ACTIVITY_TAG, "setClickKGeBtn -> error index, position = " + position + ", len = " + count);
            return;
        }
        VodSongModel item = (VodSongModel) this.mAdapter.getItem(position);
        // The theme report is sent before the permission check, so it records both allowed and
        // refused attempts.
        if (("listtype_themedetail".equals(this.mListType)
                || "listtype_themedetail_new".equals(this.mListType))
                && item != null) {
            KaraokeProvider.getReporter().rfBusinessSingleton.reportThemeSongSing(mParentTid, mThemeTid,
                    item.priviNixMid, allowed);
        }

        if (allowed) {
            this.startPriviNix(item);
        } else {
            ToastUtils.showShortRes(R.string.song_no_right);
        }
    }

    /**
     * Result of a sung-song deletion. Result 0 counts as success: the file is deleted in the
     * background and the row is removed on the UI thread. Any other result is only logged.
     */
    @Override
    public void showSongAt(int result, VodSongModel item) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[53] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{result, item}, this, 34028).isSupported) {
            return;
        }
        LogUtil.i(ACTIVITY_TAG, "deleteDoneSong " + result);
        if (item == null) {
            return;
        }

        LogUtil.i(ACTIVITY_TAG, "mid = " + item.priviNixMid + ", ugcid = " + item.sourceTag);
        if (result == 0) {
            // One row fewer means the next sung-history page must start one earlier. Example:
            // after two pages, currentIndex 40 becomes 39.
            --this.currentIndex;
            this.deleteFile(item);
            this.runOnUiThread(() -> this.removeDoneSongFromList(item));
        } else {
            LogUtil.i(ACTIVITY_TAG, "deleteDoneSong 失败");
        }
    }

    /**
     * Row taps go to onSongItemClick.
     */
    public final void setItemClickListener() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[27] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33823).isSupported) {
            return;
        }

        this.mListView.setOnItemClickListener((parent, view, position, id) -> onSongItemClick(parent, view, position, id));
    }

    private void onSongItemClick(AdapterView<?> parent, View view, int position, long id) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[81] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{parent, view, position, id}, this, 34253).isSupported) {
            return;
        }
        VodSongModel songItem = (VodSongModel) mListView.getItemAtPosition(position);
        // A null item ends the click, whether or not the position is 0.
        if (songItem == null && position == 0) {
            return;
        } else if (songItem == null) {
            return;
        }

        Bundle bundle;
        Class fragmentClass;
        if (songItem.extraTag) {
            bundle = new Bundle();
            bundle.putString("chorus_ugcid", songItem.sourceTag);
            if ("listtype_active".equals(mListType)) {
                bundle.putLong("active_id", mActId);
                bundle.putString("active_name", mActName);
                bundle.putString("active_img_url", mActPicUrl);
                bundle.putString("search_id", searchId);
                LogUtil.d(ACTIVITY_TAG, "onItemClick(), mActId=" + mActId
                        + ", mActName=" + mActName
                        + ", mActPicUrl=" + mActPicUrl);
            }

            fragmentClass = ChorusDetialFragment.class;
        } else if ((songItem.songMask & 8L) > 0L) {
            bundle = new Bundle();
            bundle.putString("song_id", songItem.priviNixMid);
            bundle.putString("source_search_id", searchId);
            fragmentClass = StarChorusDetailFragment.class;
        } else {
            boolean hasRight;
            if (!CopyrightVerifyPrefs.isCopyrightVerified() || (songItem.songMask & 256L) <= 0L) {
                hasRight = true;
            } else {
                hasRight = false;
            }

            // Click reports are sent before the rights check, so refused taps are also reported.
            if (mListType.equals("listtype_singerdetail")) {
                KaraokeProvider.getReporter().rfBusinessSingleton.reportSingerDetailClick(songItem.songId, songItem.priviNixMid,
                        searchId);
            } else if (mListType.equals("listtype_themedetail") || mListType.equals("listtype_themedetail_new")) {
                KaraokeProvider.getReporter().rfBusinessSingleton
                        .reportThemeDetailClick(mParentTid, mThemeTid, songItem.priviNixMid, searchId, hasRight);
            }

            if (!hasRight) {
                ToastUtils.showShortRes(R.string.song_no_right);
                return;
            }

            bundle = new Bundle();
            bundle.putString("kge_mid", songItem.priviNixMid);
            bundle.putString("song_name", songItem.songName);
            bundle.putString("song_cover", URLUtil.getSmallCoverUrl(songItem.coverUrl));
            // The size is in megabytes to two decimals. Example: 5242880 bytes times 100 divided
            // by 1048576 gives 500, which rounds to 500 and becomes "5.0M".
            bundle.putString("song_size", (double) Math.round((double) songItem.musicFileSize * 100.0 / 1.048576E6)
                    / 100.0 + "M");
            bundle.putString("singer_name", songItem.singerName);
            // canScore is an int flag; only the value 1 counts as scorable.
            bundle.putBoolean("can_score", 1 == songItem.canScore);
            bundle.putInt("area_id", 0);
            bundle.putString("search_id", searchId);
            if ("listtype_active".equals(this.mListType)) {
                bundle.putLong("active_id", this.mActId);
                bundle.putString("active_name", this.mActName);
                bundle.putString("active_img_url", this.mActPicUrl);
                LogUtil.d(ACTIVITY_TAG, "onItemClick(), mActId="
                        + mActId
                        + ", mActName="
                        + mActName
                        + ", mActPicUrl="
                        + mActPicUrl);
            }

            // The single-song page also receives this list's page id, for its own reporting.
            bundle.putBoolean("is_all_data", false);
            bundle.putInt("from_page", getFromPageId());
            fragmentClass = BillboardSingleFragment.class;
        }

        startFragment(fragmentClass, bundle);
    }

    /**
     * Long press on a sung-history row. It shows a delete confirmation and returns true, so the
     * click is consumed. Without an item or an activity it returns false.
     */
    private boolean onSongItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[81] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{parent, view, position, id}, this, 34256);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        VodSongModel songItem = (VodSongModel) mListView.getItemAtPosition(position);
        if (songItem == null) {
            ToastUtils.showShortRes(R.string.live_song_folder_args_invalid_please_try_reload);
            return false;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            LogUtil.e(ACTIVITY_TAG, "onItemLongClick -> return [activity is null].");
            return false;
        }
        KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(activity);
        // The message includes the song name. Confirm leads to onConfirmDeleteSong, and cancel
        // only closes the dialog.
        builder.setMessage(GlobalRuntime.getContext().getString(R.string.delete_already_sang_accompany, songItem.songName));
        builder.setPositiveButton(R.string.del, (dialog, which) -> onConfirmDeleteSong(songItem, dialog, which));
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> onCancelDeleteSong(dialog, which));
        mDlgForDeleteConfirmation = builder.create();
        mDlgForDeleteConfirmation.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDlgForDeleteConfirmation.show();
        return true;
    }

    /**
     * Closes the dialog and asks the service to delete the song from the sung history, passing a
     * weak reference to this fragment.
     */
    private void onConfirmDeleteSong(VodSongModel item, DialogInterface dialog, int which) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[82] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{item, dialog, which}, this, 34258).isSupported) {
            return;
        }
        dialog.dismiss();
        mDlgForDeleteConfirmation = null;
        ServiceLocator.getInstance().getService(RecCacheCallback.class).deleteDoneSong(new WeakReference<>(this), item);
    }

    /**
     * Only closes the dialog and drops the reference to it.
     */
    private void onCancelDeleteSong(DialogInterface dialog, int which) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[82] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, this, 34257).isSupported) {
            return;
        }
        dialog.dismiss();
        mDlgForDeleteConfirmation = null;
    }

    /**
     * Starts recording the given song after sending the start reports. extraTag items start from
     * their UGC with priviNixMid and sourceTag. Other songs start from a converted SongInfo. A
     * null item is only logged.
     */
    public final void startPriviNix(VodSongModel item) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[62] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(item, this, 34098).isSupported) {
            return;
        }
        if (item == null) {
            LogUtil.e(ACTIVITY_TAG, "startPriviNix() >>> item IS NULL!");
            return;
        }

        LogUtil.i(ACTIVITY_TAG, "item = " + item.extraTag + ", " + item.priviNixMid + ", " + item.songName);
        KaraokeProvider.getReporter().reportStartPriviNix();
        // The style report is sent only when the page was opened from the style list, as told by
        // from_fragment.
        if (RalroZaConstants.styleListKey.equals(mFromFragment)) {
            KaraokeProvider.getReporter().reportStyleSong(mStyleListItemId, item.priviNixMid);
        }

        int fromPage = getFromPageId();
        if ("listtype_done".equals(mListType)) {
            KaraokeProvider.getReporter().reportDoneSong(item.songId, item.priviNixMid);
        } else if ("listtype_themedetail".equals(mListType) || "listtype_themedetail_new".equals(mListType)) {
            KaraokeProvider.getReporter().reportThemeSong(item.songId, item.priviNixMid);
        }

        RecordEntry recordEntry;
        // Which RecordEntry setter is used depends on extraTag, so chorus-type items carry their
        // sourceTag and ugcExtra.
        if (item.extraTag) {
            recordEntry = ServiceLocator.getInstance().getService(RecordService2.class)
                    .enterRecord().setSongUgc(item.priviNixMid, item.sourceTag, item.songName, item.ugcExtra);
        } else {
            SongInfo info = VodSongModel.toSongInfo(item);
            recordEntry = ServiceLocator.getInstance().getService(RecordService2.class)
                    .enterRecord().setSongInfo(info);
        }

        // For activity lists the activity id is always attached. Name and picture go only with
        // non-extraTag songs.
        if ("listtype_active".equals(mListType)) {
            LogUtil.d(ACTIVITY_TAG, "startPriviNix(), mActId=" + mActId
                    + ", mActName=" + mActName
                    + ", mActPicUrl=" + mActPicUrl);
            recordEntry.setActId(mActId);
            if (!item.extraTag) {
                recordEntry.setActName(mActName);
                recordEntry.setActPicUrl(mActPicUrl);
            }
        }

        // Every entry carries the page id, the search id and the category id before start is
        // called.
        recordEntry.setFromPage(fromPage).setSearchId(searchId).setCategoryId(mCategoryId).start();
    }

    /**
     * Activity song reply. It maps each item and hands the merge to runOnUiThread. A null reply is
     * only logged, which leaves mLoading and the loading state as they were.
     */
    @Override
    public void onHitedSongLoaded(GetHitedSongInfoRsp rsp) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[50] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(rsp, this, 34002).isSupported) {
            return;
        }
        LogUtil.d(ACTIVITY_TAG, "setActDetailListData");
        if (rsp == null) {
            LogUtil.e(ACTIVITY_TAG, "setActDetailListData, rsp is null");
        } else {
            ArrayList<VodSongModel> songItems = new ArrayList<>();

            for (HitedSongInfo item : rsp.vctHitedSongInfo) {
                songItems.add(SongItemMapper.INSTANCE.fromHitedSongInfo(item));
            }

            this.runOnUiThread(() -> appendActDetailSongs(songItems, rsp));
            // Cleared after the UI work has been handed off, as in showSongs.
            mLoading = false;
        }
    }

    /**
     * Merges an activity page: page 0 replaces the list, the server's iNext becomes the offset,
     * and iHasMore decides whether loading stays unlocked.
     */
    private void appendActDetailSongs(ArrayList<VodSongModel> songItems, GetHitedSongInfoRsp rsp) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[81] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songItems, rsp}, this, 34249).isSupported) {
            return;
        }
        if (this.currentIndex == 0) {
            this.mMainList.clear();
        }

        this.mMainList.addAll(songItems);
        this.currentIndex = rsp.iNext;
        ArrayList<VodSongModel> songs = new ArrayList<>(this.mMainList);
        this.mAdapter.updateSongs(songs);
        // Only iHasMore equal to 1 keeps loading open. Any other value locks the list as complete.
        if (rsp.iHasMore == 1) {
            this.mListView.setLoadingLock(false);
        } else {
            this.mListView.setLoadingLock(true, GlobalRuntime.getResources().getString(R.string.refresh_compeleted));
        }

        this.mListView.completeRefreshed();
        this.refreshEmptyState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[11] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 33696).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The download dialog service is fetched here, once per fragment, and the download button
        // uses it later.
        this.componentService = this.getComponentFactory().getService(DownloadDialogApi.class);
    }

    /**
     * Builds the page. The arguments are read first, because the list type picks the header, the
     * cover size, the scroll behaviour and the title bar. initFragmentView is called last to wire
     * data loading. It returns null without a context on theme pages.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[13] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 33706);
            if (result.isSupported) {
                return (View) result.result;
            }
        }

        LogUtil.i(ACTIVITY_TAG, "onCreateView");
        this.getParams();
        this.mRoot = inflater.inflate(R.layout.common_list_page, null);
        // Non-theme lists use the plain header layout. Theme lists build a CategoryDetailHeader
        // with back and search buttons, which onClick handles.
        if (!this.mListType.equals("listtype_themedetail") && !this.mListType.equals("listtype_themedetail_new")) {
            this.mHeadView = inflater.inflate(R.layout.common_list_page_header, null);
        } else {
            if (getContext() == null) {
                LogUtil.e(ACTIVITY_TAG, "onCreateView context null");
                return null;
            }
            this.mHeadView = new CategoryDetailHeader(this.getContext());
            backButton = (Button) mHeadView.findViewById(R.id.theme_back_btn);
            backButton.setOnClickListener(this);
            Button searchButton = (Button) this.mHeadView.findViewById(R.id.theme_search_btn);
            searchButton.setOnClickListener(this);
            this.mTvThemeName = (TextView) this.mHeadView.findViewById(R.id.theme_name);
            this.mTvThemeSongCount = (TextView) this.mHeadView.findViewById(R.id.song_count);
            this.mTvThemeSingCount = (TextView) this.mHeadView.findViewById(R.id.sing_count);
            // In gradient mode the header's own buttons are hidden, because the gradient top bar
            // provides back and search.
            if (this.mActionBarGradientColor) {
                backButton.setVisibility(View.GONE);
                searchButton.setVisibility(View.GONE);
            }
        }

        this.mListFooter = (LinearLayout) inflater.inflate(R.layout.common_list_footer, null);
        this.mListView = (RefreshableListView) this.mRoot.findViewById(R.id.common_list);
        this.mListView.setRefreshListener(this);
        this.mListView.addHeaderView(this.mHeadView);
        // The cover view is looked up in the header, so both header variants must contain
        // theme_image_view.
        this.mCommonFooterCover = (CornerAsyncImageViewWithMask) this.mHeadView.findViewById(R.id.theme_image_view);
        this.mCommonFooterCover.setMaskDrawable(this.getResources().getDrawable(R.drawable.percent_40_balck));
        if (!this.mListType.equals("listtype_themedetail") && !this.mListType.equals("listtype_themedetail_new")) {
            // Non-theme covers use a 720:230 ratio. Example: width 1080 gives height 230 * 1080 /
            // 720 = 345.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.mCommonFooterCover.getLayoutParams();
            layoutParams.width = ScreenUtil.getScreenWidth();
            layoutParams.height = 230 * layoutParams.width / 720;
            this.mCommonFooterCover.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = this.mCommonFooterCover.getLayoutParams();
            layoutParams.width = ScreenUtil.getScreenWidth();
            // Theme covers are half as tall as they are wide, for example 540 for a width of 1080.
            // Pull-to-refresh is locked on theme pages.
            layoutParams.height = layoutParams.width / 2;
            this.mCommonFooterCover.setLayoutParams(layoutParams);
            this.mListView.setRefreshLock(true);
        }

        this.mListType.equals("listtype_singerdetail");
        this.setNavigateUpEnabled(true);

        // Only theme pages get the related-theme footer and the scroll listener that fades the top
        // bar or toggles the title.
        if ("listtype_themedetail".equals(this.mListType) || "listtype_themedetail_new".equals(this.mListType)) {
            this.mListView.addFooterView(this.mListFooter);
            this.mListView.addOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    byte[] switches14 = SwordSwitches.switches14;
                    if (switches14 != null && (switches14[291] >> 1 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{view, firstVisibleItem, visibleItemCount, totalItemCount}, this, 33530).isSupported) {
                        return;
                    }
                    // In gradient mode the top bar fades in as the header scrolls away. Otherwise
                    // only the navigation title is toggled.
                    if (mActionBarGradientColor) {
                        // The header's top goes negative as it scrolls up, so the negated value is
                        // how far it has moved.
                        int scrollHeight = -mHeadView.getTop();
                        int coverHeight = mCommonFooterCover.getHeight();
                        // At the very top, or before the cover has been measured, the bar is fully
                        // transparent and the title hidden.
                        if (scrollHeight == 0 || coverHeight == 0) {
                            mTopBarLayout.setBackgroundColor(0);
                            mTopBarBack.setProgress(0.0F);
                            mSearchView.setProgress(0.0F);
                            titleTextView.setVisibility(View.INVISIBLE);
                            return;
                        }
                        titleTextView.setVisibility(View.VISIBLE);
                        // While the cover is still partly visible, progress is scroll over cover
                        // height. Example: 100 out of 400 gives 0.25.
                        if (firstVisibleItem < 2 && coverHeight > scrollHeight) {
                            double progress = (float) scrollHeight / coverHeight;
                            float progressF = (float) progress;
                            mTopBarBack.setProgress(progressF);
                            mSearchView.setProgress(progressF);
                            boolean isDark;
                            // Past half the cover the bar counts as dark. The status bar then
                            // takes the container background colour, and setStatusBar receives
                            // false as its last argument.
                            if (progress > 0.5) {
                                isDark = true;
                            } else {
                                isDark = false;
                            }
                            int statusBarColor = isDark
                                    ? CommonListFragment.this.getContext().getResources()
                                    .getColor(R.color.background_color_container_bg1) : 0;
                            FragmentViewKt.setStatusBar(CommonListFragment.this.getActivity(), statusBarColor, !isDark);
                            setSearchBarVisibleFor(true);
                            // The title colour is blended from white to black by the progress, and
                            // its alpha follows the progress.
                            titleTextView.setTextColor(ColorBlend.blendColor(progressF,
                                    Color.parseColor("#ffffff"), Color.parseColor("#000000")));
                            titleTextView.setAlpha(progressF);
                            // alpha grows with the scroll progress, on top of the container background color
                            int backgroundColor = ((int) (progress * 254.0 + 1.0) << 24) + CommonListFragment.this.getContext()
                                    .getResources().getColor(R.color.background_color_container_bg1);
                            // The top byte is (int)(progress * 254 + 1). Example: progress 0.5
                            // gives 128, and progress 0 gives 1.
                            mTopBarLayout.setBackgroundColor(backgroundColor);
                        } else {
                            // Once the cover has scrolled out of view, or the first visible row is
                            // 2 or later, the bar is solid.
                            mTopBarLayout.setBackgroundColor(CommonListFragment.this.getContext().getResources()
                                    .getColor(R.color.background_color_container_bg1));
                        }
                    } else if (mHeadView != null && backButton != null) {
                        // The title is shown once the header has scrolled past the bottom of the
                        // back button. The early returns leave setNavigateVisible uncalled unless
                        // the state flips.
                        if ((-mHeadView.getTop()) > backButton.getBottom()) {
                            if (titleShown) {
                                return;
                            }

                            titleShown = true;
                        } else {
                            if (!titleShown) {
                                return;
                            }

                            titleShown = false;
                        }

                        setNavigateVisible(titleShown);
                    }
                }
            });
        }

        // White title bar mode hides the base navigation and uses CommonTitleBar, whose back area
        // calls onBackPressed.
        if (mActionBarWhiteColor) {
            this.setNavigateVisible(false);
            this.titleBar = (CommonTitleBar) this.mRoot.findViewById(R.id.common_title_bar);
            this.titleBar.setVisibility(View.VISIBLE);
            this.titleBar.setOnBackLayoutClickListener((view) -> this.onTopBackPressed(view));
        }
        this.mDividerLine = mRoot.findViewById(R.id.commonDividerLineView);

        // Gradient mode sets up the custom top bar. Its back and search views call onClick, and
        // search and title start hidden until scrolling reveals them.
        if (mActionBarGradientColor) {
            this.setNavigateVisible(false);
            mTopBarLayout = (RelativeLayout) this.mRoot.findViewById(R.id.topbar);
            this.mTopBarLayout.setVisibility(View.VISIBLE);
            mTopBarLayout.setOnClickListener(this);
            mTopBarBack = (GradientBackView) this.mRoot.findViewById(R.id.topbar_back);
            this.mTopBarBack.setGradientColors(Color.parseColor("#ffffff"), Color.parseColor("#000000"));
            this.mTopBarBack.setOnClickListener(this);
            this.mSearchView = (GradientSearchView) this.mRoot.findViewById(R.id.searchView);
            this.mSearchView.setGradientColors(Color.parseColor("#ffffff"), Color.parseColor("#000000"));
            this.mSearchView.setOnClickListener(this);
            this.mSearchView.setVisibility(View.GONE);
            this.titleTextView = (TextView) this.mRoot.findViewById(R.id.titleTextView);
            this.titleTextView.setVisibility(View.INVISIBLE);
            this.mSearchDividerLine = this.mRoot.findViewById(R.id.searchDividerLineView);
            this.setSearchBarVisibleFor(false);
        }

        // Only now are the list, the header and the bars in place, so data setup and the first
        // request can start.
        this.initFragmentView(inflater);
        return this.mRoot;
    }

    /**
     * Unregisters the download observer that initFragmentView and onResume registered.
     */
    @Override
    public void onDestroy() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[20] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33762).isSupported) {
            return;
        }
        super.onDestroy();
        ServiceLocator.getInstance().getService(SongDownloadManager.class).removeOwner(this.downloadProgressListenerRef);
    }

    /**
     * The scrollable view alternates between the list and the root as the loading helper reports
     * its state.
     */
    @Override
    public View getScrollableView() {
        return this.mScrollableView;
    }

    @Override
    public void onResume() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[18] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33750).isSupported) {
            return;
        }
        LogUtil.i(ACTIVITY_TAG, "onResume");
        super.onResume();
        // Theme pages draw under a transparent status bar.
        if ("listtype_themedetail".equals(this.mListType) || "listtype_themedetail_new".equals(this.mListType)) {
            FragmentViewKt.initFragmentStatusBar(this, Color.TRANSPARENT, false);
        }

        // Registers the download observer again on each resume, with the same weak reference used
        // in initFragmentView.
        ServiceLocator.getInstance().getService(SongDownloadManager.class).addOwner(this.downloadProgressListenerRef);
        if (mActionBarGradientColor) {
            // The gradient bar's height is 48 dp plus the status bar height, so its content sits
            // below the status bar.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DisplayUtil.INSTANCE.dipToPxWithContext(GlobalRuntime.getAppContext(), 48.0F) + StatusBarUtil.getStatusBarHeight());
            mTopBarLayout.setLayoutParams(params);
        }
    }

    /**
     * Back finishes the whole activity rather than popping the fragment, and returns true so no
     * other handler runs.
     */
    @Override
    public boolean onBackPressed() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[49] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 33994);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        LogUtil.i(ACTIVITY_TAG, "onBackPressed");
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.finish();
        }

        return true;
    }

    /**
     * Handles the back and search controls of both the theme header and the gradient top bar. Taps
     * on the top bar itself match neither id and do nothing.
     */
    @Override
    public void onClick(View view) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[17] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(view, this, 33742).isSupported) {
            return;
        }
        int id = view.getId();
        if (id == R.id.theme_back_btn || id == R.id.topbar_back) {
            this.onBackPressed();
        } else if (id == R.id.theme_search_btn || id == R.id.searchView) {
            Router.getInstance().withPath("/searchpage/search").navigation(this.getContext());
        }
    }

    /**
     * Sets the gradient bar's elevation for the search state. When the divider's visibility
     * already equals the requested state it returns without changes. The divider itself is set to
     * GONE.
     */
    public final void setSearchBarVisibleFor(boolean visible) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[76] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(visible, this, 34212).isSupported) {
            return;
        }
        boolean dividerVisible = this.mSearchDividerLine.getVisibility() == View.VISIBLE;
        if (dividerVisible == visible) {
            return;
        }
        this.mTopBarLayout.setTranslationZ(visible ? RalroZaConstants.titleBarElevation : 0.0F);
        this.mSearchDividerLine.setVisibility(View.GONE);
    }

    /**
     * Unregisters all exposure ids recorded by addExposureItem for this page. A copy is passed
     * before the local list is cleared.
     */
    @Override
    public void removeExposureItem() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[75] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34206).isSupported) {
            return;
        }
        LogUtil.i(ACTIVITY_TAG, "removeExposureItem");
        ServiceLocator.getInstance().getService(ExposureManager.class)
                .removeExposureIds(getExposurePageId(), new ArrayList<>(this.mExposureIdList));
        this.mExposureIdList.clear();
    }

    /**
     * Back area of the white title bar. It behaves the same as the system back.
     */
    private void onTopBackPressed(View view) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[82] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(view, this, 34259).isSupported) {
            return;
        }
        this.onBackPressed();
    }

    private void resetScrollableView(int state) {
        this.mScrollableView = state == 2 ? this.mListView : this.mRoot;
    }

    /**
     * Load-more from the loading helper shows loading and lets sendRequest choose the next source.
     */
    private void onLoadMoreRequest() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[81] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34254).isSupported) {
            return;
        }
        this.startLoading();
        this.sendRequest();
    }

    /**
     * A sung-list reply that can't be read puts the page back into its loading state.
     */
    @Override
    public void showLoading() {
        this.runOnUiThread(() -> this.startLoading());
    }

    /**
     * Load-more from the list, with no loading indicator shown first.
     */
    @Override
    public void loading() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[60] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34083).isSupported) {
            return;
        }
        this.sendRequest();
    }

    /**
     * Pull-to-refresh resets all paging flags so that the next main reply replaces the list. The
     * vocal-cut reset is handed to runOnUiThread, while the main request is sent right away.
     */
    @Override
    public void refreshing() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[59] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34078).isSupported) {
            return;
        }
        LogUtil.i(ACTIVITY_TAG, "refreshing");
        this.currentIndex = 0;
        this.mDoneHasMore = true;
        this.mAllDataLoaded = false;
        this.runOnUiThread(() -> this.resetVocalCutState());
        this.sendListRequest();
    }

    /**
     * Unlocks loading and returns the vocal-cut source to offset 0, creating it if it does not
     * exist.
     */
    private void resetVocalCutState() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[80] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34242).isSupported) {
            return;
        }
        this.mListView.setLoadingLock(false, this.getString(R.string.refresh_compeleted));
        if (this.vocalCutData == null) {
            this.vocalCutData = new VocalCutData();
        } else {
            this.vocalCutData.reset();
        }
    }

    /**
     * Asks for vocal-cut songs. From the start, the reset and the request are handed to
     * runOnUiThread. Otherwise it continues from the stored offset and timestamp. Without
     * VocalCutData it only logs.
     */
    public final void requestVocalCutData(boolean fromStart) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[33] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(fromStart, this, 33870).isSupported) {
            return;
        }
        VocalCutData cutData = this.vocalCutData;
        if (cutData == null) {
            LogUtil.e(ACTIVITY_TAG, "requestVocalCutData() >>> mVocalCutData IS NULL!");
            return;
        }
        String singerMid = this.mSingerMid;
        if (fromStart) {
            this.runOnUiThread(() -> this.requestVocalCutFromStart(singerMid));
        } else {
            this.requestVocalCutList(cutData.getNextIndex(), this.vocalCutData.getTimestamp(), this.mSingerMid);
        }
    }

    /**
     * Shows the empty state when no adapter exists or it has no rows, and hides it otherwise.
     */
    public final void refreshEmptyState() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[58] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34066).isSupported) {
            return;
        }
        this.showEmpty(this.mAdapter == null || this.mAdapter.getCount() == 0);
    }

    /**
     * Picks what load-more fetches. While the main source has pages it asks for the next one. Once
     * it is done, singer lists move to vocal-cut pages while they last, and every other case just
     * shows the completed state.
     */
    public final void sendRequest() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[61] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34089).isSupported) {
            return;
        }
        if (!this.mAllDataLoaded) {
            LogUtil.d(ACTIVITY_TAG, "sendRequest() >>> SEND ORIG SEARCH REQUEST");
            this.sendListRequest();
            return;
        }
        if ("listtype_singerdetail".equals(this.mListType)) {
            VocalCutData cutData = this.vocalCutData;
            if (cutData != null && cutData.hasMore) {
                LogUtil.d(ACTIVITY_TAG, "sendRequest() >>> SEND VOCAL CUT REQUEST");
                this.requestVocalCutData(false);
                return;
            }
        }

        this.runOnUiThread(() -> this.showRefreshCompleted());
    }

    /**
     * Share button on a row. The position is checked against the adapter, a share parcel is built
     * with this page's id, and the share dialog opens with request code 12.
     */
    @Override
    public void setClickListenBtn(int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[69] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(position, this, 34154).isSupported) {
            return;
        }
        if (this.mAdapter == null) {
            LogUtil.e(ACTIVITY_TAG, "setClickListenBtn -> mObbAdapter is null");
            return;
        }
        if (position >= this.mAdapter.getCount()) {
            LogUtil.e(ACTIVITY_TAG, "setClickListenBtn -> position:" + position + ",itemCount:" + this.mAdapter.getCount());
            return;
        }
        VodSongModel songData = (VodSongModel) this.mAdapter.getItem(position);
        if (songData == null) {
            return;
        }

        // The parcel is built before the activity check, but the dialog is opened only with a live
        // activity.
        ShareItemParcel shareData = SongItemMapper.INSTANCE.createShareParcel(getFromPageId(), songData);
        if (getActivity() == null) {
            return;
        }

        ServiceLocator.getInstance().getService(FragmentResultHandler.class).openShareDialog(getActivity(), shareData, 12);
    }

    /**
     * Download button on a row. After the adapter and position checks, it builds a download
     * request with this page's id and lets the download dialog service show it.
     */
    @Override
    public void setClickDownloadBtn(int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[67] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(position, this, 34144).isSupported) {
            return;
        }
        LogUtil.i(ACTIVITY_TAG, "setClickDownloadBtn position:" + position);
        if (this.mAdapter == null) {
            LogUtil.e(ACTIVITY_TAG, "setClickDownloadBtn -> mObbAdapter is null");
            return;
        }
        if (position >= this.mAdapter.getCount()) {
            LogUtil.e(ACTIVITY_TAG, "setClickDownloadBtn -> position:" + position + ",itemCount:" + this.mAdapter.getCount());
            return;
        }
        VodSongModel songData = (VodSongModel) this.mAdapter.getItem(position);
        int fromPage = getFromPageId();
        // The request uses the context from getSecureContextForUI, not the activity.
        DownloadRequest request = componentService.createDownloadRequest(getSecureContextForUI(), fromPage,
                VodSongModel.toSongInfo(songData));
        componentService.showDownloadDialog(request);
    }

    /**
     * Registers a row for exposure tracking. Once the row meets the config's area ratio of 100 and
     * dwell of 500, handleExposureReport receives the parameter array built here.
     */
    @Override
    public void addExposureItem(String songMid, View itemView, long songMask) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[74] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songMid, itemView, songMask}, this, 34198).isSupported) {
            return;
        }
        // The array order, mid, parent theme id, theme id and mask, is the order
        // handleExposureReport reads back.
        Object[] params = new Object[]{songMid, this.mParentTid, this.mThemeTid, songMask};
        String exposureId = String.valueOf(songMid);
        ExposureConfig config = ExposureConfig.ofLevel3().setAreaRatio(100).setDwell(500);
        ServiceLocator.getInstance().getService(ExposureManager.class)
                .reportExposure(getExposurePageId(), itemView, exposureId, config, exposureCallbackRef, params);
        // The id is recorded so that removeExposureItem can unregister it later.
        mExposureIdList.add(exposureId);
    }

    /**
     * Static so that the exposure callback needs no fragment state. It unpacks the parameters and
     * sends a song report when the mid is not empty.
     */
    public static void handleExposureReport(Object[] params) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[78] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(params, null, 34229).isSupported) {
            return;
        }
        if (params != null && params.length >= 2) {
            String songMid = (String) params[0];
            int parentTid = (Integer) params[1];
            int themeTid = (Integer) params[2];
            long songMask = (Long) params[3];
            if (!TextUtils.isEmpty(songMid)) {
                // The last argument is true when mask bit 256 is clear. For example, a mask of 8
                // gives true and a mask of 256 gives false.
                KaraokeProvider.getReporter().rfBusinessSingleton.reportSongClick(parentTid, themeTid,
                        songMid, (songMask & 256L) <= 0L);
            }
        }
    }
}
