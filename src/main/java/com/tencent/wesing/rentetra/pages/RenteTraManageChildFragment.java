/*
 * Shows one list of locally stored songs, picked by a show type passed in the arguments, and
 * reacts to taps on its items. On view creation it reads the arguments, builds the header and list
 * in initView, fills them in initData from the song download manager, and registers with that
 * manager and the player controller. onResume repeats the load and the registration, and onDestroy
 * removes both listeners. Download callbacks reload the list on the UI thread, player play, pause
 * and stop callbacks post a refresh of the list's play state, and list item events open a dialog,
 * recording, a billboard page or a playlist with a more menu. Most methods first test one bit of
 * SwordSwitches.switches14; when it is set and the SwordProxy call reports support, they return
 * early or return the proxy's result instead of running their body.
 */
package com.tencent.wesing.rentetra.pages;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player.event.MusicPlayerListener;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.media.bean.OpusInfo;
import com.tencent.karaoke.common.media.bean.PlaySongInfo;
import com.tencent.karaoke.common.media.externel.FromPageMapper;
import com.tencent.karaoke.common.media.externel.PlaySongInfoCreator;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.billboard.container.BillboardSingleFragment;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnLoadMoreListener;
import com.tencent.wesing.lib_common_ui.widget.scrollview.ScrollableHelper;
import com.tencent.ralroza.rentetra.pages.RenteTraManageEditFragment;
import com.tencent.ralroza.rentetra.pages.RenteTraManageFragment;
import com.tencent.ralroza.rentetra.ui.recyclerview.RenteTraManageRecyclerView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.recording.bridge.RecordService2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.lyric.language.ChorusSongInfo;
import app.task3.DownloadListener;
import app.chorus3.ChorusInfo;
import app.chorus3.SongDownloadCacheData;
import app.audio.GlobalRuntime;
import app.accompany.ui.RenteTraItemView;
import app.songdownload.DownloadDialogApi;
import app.ralroza.switches.NetworkUtil;
import karaoke.player.KaraokePlayerController;
import karaoke.songdownload.SongDownloadManager;
import rentetra.manage.RenteTraManageAdapter;
import state2.StateController;
import ugc.comment.UgcCommentPresenter;
import util.number.NumberFormatUtils;
import service.ServiceLocator;

import braneno.SongInfo;

/**
 * Implements ScrollableView through getScrollableView and MusicPlayerListener through the play,
 * pause and stop callbacks, which it receives after registerListeners hands selfRef to the player
 * controller.
 */
public class RenteTraManageChildFragment extends KtvBaseFragment implements ScrollableHelper.ScrollableView, MusicPlayerListener {

    public static String TAG = "RenteTraManageChildFragment";

    /**
     * Set from the show_type argument in onViewCreated. It selects the download manager query that
     * fills the list, the empty text, the edit mode and which count is reported on resume.
     */
    public int showType = RenteTraItemView.TYPE_ACCOMPANY;   //显示翻唱歌曲，还是本地演唱
    /**
     * Read only in onResume and toggled only by enableResumeReport and disableResumeReport.
     */
    public boolean resumeReportEnabled = false;
    /**
     * Read from the my_page argument and defaults to 0 when the argument is missing. getMyPageType
     * turns it into the from-page value.
     */
    public int myPage = 0; // 本地音乐所在页面，我的/他的

    public RenteTraManageRecyclerView recyclerView;
    public TextView totalFileSizeText; //展示总占用空间大小

    /**
     * Created in onCreate and used by item event 1008, so it exists before the view and its list
     * events.
     */
    public DownloadDialogApi manageViewModel = null;
    /**
     * The same reference object is passed to addUiListener and to removeUiListener, so
     * registration and removal match.
     */
    public final WeakReference<MusicPlayerListener> selfRef = new WeakReference<MusicPlayerListener>(this);

    public LinearLayout infosArea; //清理歌曲的布局
    public TextView memoryInfoText; //清理歌曲的布局

    /**
     * Optional. It is read only once, inside initView, so it must be set through
     * setDownloadTipsBinder before the view is created for the tips row to appear.
     */
    public DownloadTipsBinder downloadTipsBinder;
    public interface DownloadTipsBinder {
        /**
         * Receives the tips text view and the manage header view, which is passed as the click
         * target.
         */
        void bindDownloadTips(TextView textView, View clickView);
    };

    /**
     * Routes header clicks to onEditClick, which ignores every view except the edit button.
     */
    public final View.OnClickListener editClickListener = view -> onEditClick(view);

    /**
     * Each case looks up the ChorusInfo at the position stored under KEY_POSITION, or reads ugc_id
     * and click_pos, and does nothing further when no item is found at that position.
     */
    public final RenteTraManageRecyclerView.OuterEventListener outerEventListener =
            new RenteTraManageRecyclerView.OuterEventListener() {
                @Override
                public void onEvent(int event, Bundle extras) {
                    byte[] switches14 = SwordSwitches.switches14;
                    if (switches14 != null && (switches14[260] >> 7 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{event, extras}, this, 33288).isSupported) {
                        return;
                    }
                    // Event codes other than 1008, 1003, 1004 and 1006 fall through the switch
                    // with no effect.
                    switch (event) {
                        // item clicked: show the download dialog
                        case 1008: {
                            int position = extras.getInt(RenteTraManageAdapter.KEY_POSITION);
                            ChorusInfo info = recyclerView.getItem(position);
                            if (info != null) {
                                KaraokeProvider.getReporter().renteTraReporter.reportItemClick();
                                // show() is called on the returned dialog right away, with the
                                // item's global id, owner name and score rank, a null argument and
                                // the constant 8.
                                manageViewModel.showFragmentDownloadDialog(RenteTraManageChildFragment.this, info.chorusGlobalId, info.ownerName, info.scoreRank, null, 8).show();
                            }
                            break;
                        }
                        // sing button clicked
                        case 1003: {
                            // A null bundle ends the handler before any lookup or report.
                            if (extras == null) {
                                return;
                            }
                            int position = extras.getInt(RenteTraManageAdapter.KEY_POSITION);

                            ChorusInfo info = recyclerView.getItem(position);
                            if (info != null) {
                                LogUtil.d(TAG, "onOuterEventListener -> EVENT_ITEM_SING_CLICK");

                                // Copies item fields one to one into a new SongInfo: global id,
                                // pronounce path, owner role, the avatarTimestamp size narrowed to
                                // int, owner name, score rank, and semi-finished path as cover.
                                SongInfo song = new SongInfo();
                                song.strPriviNixMid = info.chorusGlobalId;
                                song.strSingerMid = info.qrcPronouncePath;
                                song.strAlbumMid = info.ownerRole;
                                song.iMusicFileSize = (int) info.avatarTimestamp;
                                song.strSongName = info.ownerName;
                                song.strSingerName = info.scoreRank;
                                song.strCoverUrl = info.semiFinishedPath;

                                // Starts recording with the page type from getMyPageType and the
                                // item's record params. The sing report is sent only after the
                                // start call.
                                ServiceLocator.getInstance().getService(RecordService2.class).enterRecord().setSongInfo(song).setFromPage(getMyPageType()).setRecordParam(info.recordParam).start();
                                KaraokeProvider.getReporter().renteTraReporter.reportSingClick();
                            }
                            break;
                        }
                        // billboard clicked
                        case 1004: {
                            // Without a network only a toast is shown, and extras is not read.
                            if (!NetworkUtil.isNetworkAvailable()) {
                                ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.no_internet_try_again));
                            } else if (extras != null) {
                                int position = extras.getInt(RenteTraManageAdapter.KEY_POSITION);

                                ChorusInfo info = recyclerView.getItem(position);
                                if (info != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("is_all_data", false);
                                    bundle.putString("kge_mid", info.chorusGlobalId);
                                    bundle.putString("song_name", info.ownerName);
                                    bundle.putString("song_cover", info.semiFinishedPath);
                                    // The size text is avatarTimestamp narrowed to int, formatted
                                    // by formatMegabytes, with a trailing M.
                                    bundle.putString("song_size", NumberFormatUtils.INSTANCE.formatMegabytes((int) info.avatarTimestamp) + "M");
                                    bundle.putString("singer_name", info.scoreRank);
                                    bundle.putInt("area_id", 0);
                                    // can_score is true only for a positive scoreFlag. Zero or a
                                    // negative value gives false.
                                    bundle.putBoolean("can_score", info.scoreFlag > 0);
                                    bundle.putInt("from_page", getMyPageType());
                                    startFragment(BillboardSingleFragment.class, bundle);
                                    KaraokeProvider.getReporter().renteTraReporter.reportBillboardClick(info.chorusGlobalId);
                                }
                            }
                            break;
                        }

                        // more button clicked
                        case 1006: {
                            if (extras != null) {
                                final String ugcId = extras.getString("ugc_id");
                                int clickPos = extras.getInt("click_pos");

                                // 整理歌曲列表
                                int maxCount = 50;

                                // 选择后50条数
                                ArrayList<ChorusInfo> usrInfoArray = recyclerView.getDataList();
                                int usrInfoSize = usrInfoArray.size();

                                List<ChorusInfo> usrInfos;
                                // Takes a window of at most 50 items. With 120 items and clickPos
                                // 30, 80 is below 120, so items 30 to 79 are used. With clickPos
                                // 100, 150 reaches 120, so the last 50 are used (70 to 119). With
                                // 20 items the start clamps to 0 and all 20 are used.
                                if (clickPos + maxCount >= usrInfoSize) {
                                    // subList returns a view of the list's backing data rather
                                    // than a copy, and toPlaySongInfoList reads it at once.
                                    usrInfos = usrInfoArray.subList(Math.max(usrInfoSize - maxCount, 0), usrInfoSize);
                                } else {
                                    usrInfos = usrInfoArray.subList(clickPos, clickPos + maxCount);
                                }
                                // Items without a local path are dropped, so the playlist can be
                                // shorter than the window. The value 45 is passed as the from-page
                                // here, to setPlaylist and to showMoreMenu.
                                ArrayList<PlaySongInfo> playList = toPlaySongInfoList(usrInfos, 45);
                                ServiceLocator.getInstance().getService(KaraokePlayerController.class).setPlaylist(playList, ugcId, 45);

                                String ugcTop = extras.getString("ugc_id");
                                if (!TextUtils.isEmpty(ugcTop)) {
                                    KaraokeProvider.getReporter().renteTraReporter.reportMoreClick(ugcTop);
                                }

                                // The more menu opens whether or not the report above ran.
                                ServiceLocator.getInstance().getService(UgcCommentPresenter.class).showMoreMenu(getActivity(), ugcId, "", 45);
                            }

                            break;
                        }
                    }
                }
            };

    /**
     * Load more is switched off in initView. If the list still calls this, it only clears the
     * loading flag.
     */
    public final OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[259] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 33274).isSupported) {
                return;
            }
            // fake onLoadMore
            recyclerView.setLoadingMore(false);
        }
    };

    /**
     * Reacts to download manager events. Only onResume and onComplete change the UI;
     * onAddItemSuccess, onError and onRename only log, and the other callbacks are empty.
     */
    public final DownloadListener progressListener = new DownloadListener() {

        // reloads the local list and refreshes the summary after an item was deleted
        private void refreshAfterDelete() {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[264] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 33315).isSupported) {
                return;
            }
            List<SongDownloadCacheData> songCacheDataList;
            // TYPE_ACCOMPANY reads failed tasks, TYPE_PRODUCTION reads pending tasks, and any
            // other type reads all download tasks. The same mapping is repeated in
            // refreshAfterDownload and initData, so the three must change together.
            if (showType == RenteTraItemView.TYPE_ACCOMPANY) {
                songCacheDataList = ServiceLocator.getInstance().getService(SongDownloadManager.class).getFailedTasks();
            } else if (showType == RenteTraItemView.TYPE_PRODUCTION) {
                songCacheDataList = ServiceLocator.getInstance().getService(SongDownloadManager.class).getPendingTasks();
            } else {
                songCacheDataList = ServiceLocator.getInstance().getService(SongDownloadManager.class).getDownloadTasks();
            }
            // A null or empty result only shows the empty state, and the summary keeps its old
            // text.
            if (songCacheDataList != null && !songCacheDataList.isEmpty()) {
                ArrayList<ChorusInfo> infos = ChorusInfo.toInfoList(songCacheDataList);
                updateSummary(infos);
                showEmpty(false);
            } else {
                showEmpty(true);
            }
        }

        // reloads the local list and hands it to the list view after a download finished
        private void refreshAfterDownload() {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[265] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 33324).isSupported) {
                return;
            }
            List<SongDownloadCacheData> songCacheDataList;
            if (showType == RenteTraItemView.TYPE_ACCOMPANY) {
                songCacheDataList = ServiceLocator.getInstance().getService(SongDownloadManager.class).getFailedTasks();
            } else if (showType == RenteTraItemView.TYPE_PRODUCTION) {
                songCacheDataList = ServiceLocator.getInstance().getService(SongDownloadManager.class).getPendingTasks();
            } else {
                songCacheDataList = ServiceLocator.getInstance().getService(SongDownloadManager.class).getDownloadTasks();
            }
            // The empty state is cleared before the new data is set. With no results the old list
            // data stays and only the empty state is shown.
            if (songCacheDataList != null && !songCacheDataList.isEmpty()) {
                showEmpty(false);
                ArrayList<ChorusInfo> infos = ChorusInfo.toInfoList(songCacheDataList);
                updateSummary(infos);
                recyclerView.setDataList(infos, showType);
            } else {
                showEmpty(true);
            }
        }

        @Override
        public void onStart(String oldKey) {
        }

        @Override
        public void onAddItemSuccess(String downloadKey) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[262] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33301).isSupported) {
                return;
            }
            LogUtil.d(TAG, "mProgressListener -> onAddItemSuccess() called");
        }

        @Override
        public void onResume(String downloadKey) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[263] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33312).isSupported) {
                return;
            }
            // Logs a delete message and runs the delete-style refresh. runOnUiThread keeps the
            // view updates on the UI thread whatever thread delivers the callback.
            LogUtil.d(TAG, "mProgressListener -> onDeleteItem() called with: downloadKey = [" + downloadKey + "]");
            runOnUiThread(() -> refreshAfterDelete());
        }

        @Override
        public void onCancel(String downloadKey) {
        }

        @Override
        public void onComplete(String downloadKey, String[] newFileArray, ChorusSongInfo songCacheData) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[261] >> 4 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{downloadKey, newFileArray, songCacheData}, this, 33293).isSupported) {
                return;
            }
            LogUtil.d(TAG, "mProgressListener -> onDownloadFinish() called with: downloadKey = " + downloadKey);
            // The finished download's key, files and info are only logged; the refresh reloads
            // everything from the manager.
            runOnUiThread(() -> refreshAfterDownload());
        }

        @Override
        public void onError(String downloadKey) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[262] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33298).isSupported) {
                return;
            }
            LogUtil.d(TAG, "mProgressListener -> onError() called with: downloadKey = [" + downloadKey + "]");
        }

        @Override
        public void onProgress(String downloadKey, float progress) {
        }

        @Override
        public void onRename(String oldKey, String newKey) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[262] >> 6 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{oldKey, newKey}, this, 33303).isSupported) {
                return;
            }
            LogUtil.d(TAG, "mProgressListener -> onAddItemFail() called");
        }

        @Override
        public void onDelete(String downloadKey) {
        }
    };

    /**
     * Held as a field so the same WeakReference goes to addOwner and removeOwner. The final
     * progressListener field keeps its referent reachable for as long as the fragment is.
     */
    public final WeakReference<DownloadListener> progressListenerRef = new WeakReference<>(progressListener);

    /**
     * Stores both values in the arguments under show_type and my_page. onViewCreated reads them
     * back, with defaults TYPE_ACCOMPANY and 0.
     */
    public static RenteTraManageChildFragment newInstance(int manageType, int myPage) {
        byte[] switches14 = SwordSwitches.switches14;
        // When the bit is set and the proxy supports the call, the proxy's object is returned in
        // place of a new fragment.
        if (switches14 != null && (switches14[268] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{manageType, myPage}, null,
                    33347);
            if (result.isSupported) {
                return (RenteTraManageChildFragment) result.result;
            }
        }
        RenteTraManageChildFragment fragment = new RenteTraManageChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("show_type", manageType);
        bundle.putInt("my_page", myPage);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the header edit button acts; a null view or any other id does nothing.
     */
    private void onEditClick(View view) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[295] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 33561).isSupported) {
            return;
        }
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.local_accompany_edit_btn) {
            Bundle bundle = new Bundle();
            // The edit mode follows showType: accompany, production, or my-music for any other
            // value. Each branch sends its own report.
            if (showType == RenteTraItemView.TYPE_ACCOMPANY) {
                bundle.putInt(RenteTraManageFragment.EDIT_TYPE_KEY, RenteTraItemView.MODE_LOCAL_ACCOMPANY);
                KaraokeProvider.getReporter().renteTraReporter.reportEditAccompanyClick();
            } else if (showType == RenteTraItemView.TYPE_PRODUCTION) {
                bundle.putInt(RenteTraManageFragment.EDIT_TYPE_KEY, RenteTraItemView.MODE_LOCAL_PRODUCTION);
                KaraokeProvider.getReporter().renteTraReporter.reportEditProductionClick();
            } else {
                bundle.putInt(RenteTraManageFragment.EDIT_TYPE_KEY, RenteTraItemView.MODE_MY_MUSIC);
                KaraokeProvider.getReporter().renteTraReporter.reportEditMusicClick();
            }
            startFragment(RenteTraManageEditFragment.class, bundle);

            // 页面切换动画
            Activity activity = getActivity();
            // The transition is applied only while the fragment is still attached to an activity.
            if (activity != null) {
                activity.overridePendingTransition(R.anim.activity_enter_top, R.anim.activity_stay);
            }
        }
    }

    /**
     * For example, myPage 1 gives 1001, and 0 or any other value gives 1002. The result is the
     * from-page for recording and billboard launches.
     */
    public final int getMyPageType() {
        return myPage == 1 ? 1001 : 1002;
    }

    /**
     * Runs from the post in scheduleRefresh. It only refreshes the play state shown by the list
     * and does not reload the data.
     */
    private void refreshListDeferred() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[294] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33554).isSupported) {
            return;
        }
        recyclerView.refreshPlayState();
    }

    /**
     * Returns null after logging when item is null or its localPath is empty, so callers must
     * handle a null result.
     */
    public static PlaySongInfo createPlaySongInfo(ChorusInfo item, int fromPage) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[292] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{item, fromPage}, null, 33540);
            if (proxyResult.isSupported) {
                return (PlaySongInfo) proxyResult.result;
            }
        }
        PlaySongInfo playSongInfo = null;

        if (item == null || StringUtils.isEmpty(item.localPath)) {
            LogUtil.e("RenteTraItemData", "item is error");
            return playSongInfo;
        }

        // A null or empty opusId becomes an empty string before it reaches OpusInfo.
        String opusName = (TextUtils.isEmpty(item.opusId)) ? "" : item.opusId;

        // The ugc type is derived from ugcMask. fromPage is passed in directly and, mapped through
        // FromPageMapper, again as the quality set below. ugcMask is also set as the play count.
        OpusInfo opusInfo = new OpusInfo(opusName, null, item.ownerName, item.semiFinishedPath, item.opusVid, item.opusOwner, item.scoreRank, 23,
                item.localPath, PlaySongInfoCreator.getUgcType(item.ugcMask), item.chorusGlobalId, fromPage, 0L, 0L);
        opusInfo.setPlayCount(item.ugcMask);
        opusInfo.setQuality(FromPageMapper.getFromPage(fromPage));
        playSongInfo = opusInfo.toPlaySongInfo();
        return playSongInfo;
    }

    /**
     * Null items and items rejected by createPlaySongInfo are skipped, so 50 items with three
     * lacking a local path give 47 entries. items itself must not be null, because the for-each
     * loop dereferences it.
     */
    public static  ArrayList<PlaySongInfo> toPlaySongInfoList(List<ChorusInfo> items, int fromPage) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[290] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{items, fromPage}, null, 33525);
            if (result.isSupported) {
                return (ArrayList<PlaySongInfo>) result.result;
            }
        }
        ArrayList<PlaySongInfo> playList = new ArrayList<>();
        for (ChorusInfo item : items) {
            if (item != null) {
                PlaySongInfo playInfo = createPlaySongInfo(item, fromPage);
                if (playInfo != null) {
                    playList.add(playInfo);
                }
            }
        }
        return playList;
    }

    /**
     * Makes later onResume calls report the item count for the accompany and production types.
     */
    public void enableResumeReport() {
        resumeReportEnabled = true;
    }

    public void disableResumeReport() {
        resumeReportEnabled = false;
    }

    public void setDownloadTipsBinder(DownloadTipsBinder binder) {
        downloadTipsBinder = binder;
    }

    /**
     * Registers with both services through the stored WeakReference fields. It runs from
     * onViewCreated and again on each onResume, and onDestroy is the only place that removes them.
     */
    public final void registerListeners() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[281] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33451).isSupported) {
            return;
        }
        ServiceLocator.getInstance().getService(SongDownloadManager.class).addOwner(progressListenerRef);
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).addUiListener(selfRef);
    }

    /**
     * Must run before initData, which uses the recyclerView assigned here. It also reads showType,
     * so the arguments have to be read first.
     */
    public final void initView(View contentView) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[271] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(contentView, this, 33376).isSupported) {
            return;
        }
        View headerView = contentView.findViewById(R.id.local_accompany_header);
        infosArea = headerView.findViewById(R.id.local_accompany_infos_area);
        totalFileSizeText = headerView.findViewById(R.id.totalFileSizeTextView);

        memoryInfoText = headerView.findViewById(R.id.local_accompany_memory_info);

        // 初始化编辑文本
        TextView editText = headerView.findViewById(R.id.local_accompany_edit_btn);
        editText.setOnClickListener(editClickListener);

        recyclerView = contentView.findViewById(R.id.local_accompany_list);

        // The custom manager is cast to LinearLayoutManager to set vertical orientation, so it has
        // to extend that class or the cast throws.
        RecyclerView.LayoutManager layoutManager = new RenteTraManageRecyclerView.RenteTraLayoutManager(getContext());
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Paging and pull-to-refresh are off and item animations are removed. The data arrives
        // whole from initData.
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setRefreshEnabled(false);
        recyclerView.setItemAnimator(null);
        recyclerView.setOuterEventListener(outerEventListener);
        recyclerView.setOnLoadMoreListener(loadMoreListener);

        // This default text covers every type other than production and accompany.
        int emptyTextRes = R.string.no_local_music_tips;
        if (showType == RenteTraItemView.TYPE_PRODUCTION) {
            emptyTextRes = R.string.no_local_production_tips;
        } else if (showType == RenteTraItemView.TYPE_ACCOMPANY) {
            emptyTextRes = R.string.no_local_accompany_tips;
        }

        StateController.StateConfig emptyState = StateController.createEmptyConfig();
        emptyState.emptyText = emptyTextRes;
        // Passes the list, a value of 0, the empty config carrying the chosen text, and a no-op
        // callback to the base loader.
        initLoad(recyclerView, 0, emptyState, () -> {});

        // The divider and the tips appear only when a binder was set before this call.
        if (downloadTipsBinder != null) {
            View downloadTipsDivider = headerView.findViewById(R.id.local_accompany_download_tips_divider);
            downloadTipsDivider.setVisibility(View.VISIBLE);

            TextView downloadTips = headerView.findViewById(R.id.local_accompany_download_tips);
            View header = headerView.findViewById(R.id.local_accompany_manage_header);
            downloadTipsBinder.bindDownloadTips(downloadTips, header);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[266] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 33336).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        manageViewModel = getComponentFactory().create(DownloadDialogApi.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[269] >> 1 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 33354);
            if (proxyOneArg.isSupported) {
                return (View) proxyOneArg.result;
            }
        }
        // Inflates with a null parent, so the layout is not attached here; the fragment framework
        // attaches the returned view.
        return inflater.inflate(R.layout.local_accompany_manage_child_layout, null);
    }

    @Override
    public void onResume() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[279] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33436).isSupported) {
            return;
        }
        // Counts are read from the list before initData reloads it, so they reflect the data shown
        // before this resume. Other show types report nothing.
        if (resumeReportEnabled) {
            if (showType == RenteTraItemView.TYPE_ACCOMPANY) {
                // 进入本地伴奏管理页面上报，用于统计本地伴奏条数
                KaraokeProvider.getReporter().renteTraReporter.reportAccompanyCount(recyclerView.getTotalSize());
            } else if (showType == RenteTraItemView.TYPE_PRODUCTION) {
                // 进入本地作品管理页面上报，用于统计本地作品条数
                KaraokeProvider.getReporter().renteTraReporter.reportProductionCount(recyclerView.getTotalSize());
            }
        }

        // Reloads the data and registers again on every resume, before super.onResume.
        initData();
        registerListeners();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[282] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33458).isSupported) {
            return;
        }
        // super runs first, then both listeners are removed using the same reference objects that
        // were used to add them.
        super.onDestroy();

        ServiceLocator.getInstance().getService(SongDownloadManager.class).removeOwner(progressListenerRef);
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).removeUiListener(selfRef);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[270] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 33361).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);

        // Arguments are read before initView because the empty text depends on showType. Without
        // arguments the field defaults stay.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // 展示的版本，混唱歌曲，还是独唱录制歌曲
            showType = bundle.getInt("show_type", RenteTraItemView.TYPE_ACCOMPANY);
            myPage = bundle.getInt("my_page", 0);
        }
        // 初始化节目中使用的View
        initView(view);
        // 初始化数据
        initData();
        // 注册所需要的Listener
        registerListeners();
    }

    /**
     * Only adds the switch check; visibility handling stays with the base class.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[271] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(isVisibleToUser, this, 33371).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @SuppressLint("SetTextI18n")
    public final void updateSummary(List<ChorusInfo> localInfos) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[277] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(localInfos, this, 33422).isSupported) {
            return;
        }
        // Does nothing when the header count view is not yet bound or the list is null.
        if (memoryInfoText != null && localInfos != null) {
            int size = localInfos.size();
            String strSong;
            // One item uses the singular string. Zero, or two and more, use the plural string with
            // the count.
            if (size == 1) {
                strSong = GlobalRuntime.getContext().getString(R.string.vod_n_pieces_single);
            } else {
                strSong = GlobalRuntime.getContext().getString(R.string.vod_n_pieces, size);
            }
            memoryInfoText.setText(strSong);
            // Without the size view the count is still shown but the total is skipped.
            if (totalFileSizeText == null) {
                return;
            }
            // Sizes are summed as a long and then narrowed to int for formatMegabytes with a
            // trailing M. For example, values of 1000, 2500 and 500 sum to 4000.
            long totalSize = 0;
            for (ChorusInfo info : localInfos) {
                totalSize += info.avatarTimestamp;
            }
            totalFileSizeText.setText(NumberFormatUtils.INSTANCE.formatMegabytes((int) totalSize) + "M");
        }
    }

    @Override
    public View getScrollableView() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[283] >> 1 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 33466);
            if (proxyOneArg.isSupported) {
                return (View) proxyOneArg.result;
            }
        }
        // When the inherited helper exists, reports a status other than 0 or 2, and the list has a
        // View parent, that parent is returned. Otherwise, including when the helper is null, the
        // list itself is returned.
        if (mGloadHelper != null && mGloadHelper.getStatus() != 0
                && mGloadHelper.getStatus() != 2 && recyclerView.getParent() instanceof View) {
            return (View) recyclerView.getParent();
        }
        return recyclerView;
    }

    @Override
    public void showEmpty(boolean empty) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[276] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(empty, this, 33412).isSupported) {
            return;
        }
        // After the base class updates its empty state, the header info area is hidden when empty
        // and shown otherwise.
        super.showEmpty(empty);

        if (infosArea != null) {
            // 展示Tips
            infosArea.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Picks the same query by showType as the download listener, then sets the empty state, the
     * list data and the summary, in that order.
     */
    public final void initData() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[274] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33396).isSupported) {
            return;
        }
        List<SongDownloadCacheData> songCacheDataList;
        if (showType == RenteTraItemView.TYPE_ACCOMPANY) {
            songCacheDataList = ServiceLocator.getInstance().getService(SongDownloadManager.class).getFailedTasks();
        } else if (showType == RenteTraItemView.TYPE_PRODUCTION) {
            songCacheDataList = ServiceLocator.getInstance().getService(SongDownloadManager.class).getPendingTasks();
        } else {
            songCacheDataList = ServiceLocator.getInstance().getService(SongDownloadManager.class).getDownloadTasks();
        }

        // The empty state is decided from the raw query result, before conversion to ChorusInfo.
        showEmpty(songCacheDataList == null || songCacheDataList.isEmpty());

        ArrayList<ChorusInfo> infos = ChorusInfo.toInfoList(songCacheDataList);
        recyclerView.setDataList(infos, showType);
        updateSummary(infos);
    }

    @Override
    public void onMusicPreparing(int entryID) {
    }

    @Override
    public void onMusicPlay(int entryID) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[285] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(entryID, this, 33484).isSupported) {
            return;
        }
        // Play, pause and stop all go through scheduleRefresh; onMusicPreparing does nothing.
        scheduleRefresh();
    }

    @Override
    public void onMusicPause(int entryID) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[286] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(entryID, this, 33492).isSupported) {
            return;
        }
        scheduleRefresh();
    }

    @Override
    public void onMusicStop(int entryID, boolean isDone) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[287] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{entryID, Boolean.valueOf(isDone)}, this, 33501).isSupported) {
            return;
        }
        scheduleRefresh();
    }

    /**
     * Posting defers the play-state refresh out of the player callback, so it runs later through
     * refreshListDeferred.
     */
    public final void scheduleRefresh() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[289] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33513).isSupported) {
            return;
        }
        post(() -> refreshListDeferred());
    }
}
