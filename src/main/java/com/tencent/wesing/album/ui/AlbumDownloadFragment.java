/*
 * Lets the user pick songs from an album and hands the chosen IDs back to the calling activity as
 * a download request. onViewCreated builds mSongList from the launch intent's AlbumDetailArgs,
 * marking songs already known to SongDownloadManager as downloaded and preselecting the rest, and
 * also requests reward status, whose reply lands in mIsCanGetDownloadNum. Taps on rows and on the
 * title bar's left text change selection flags, and updateSelectionState recomputes
 * mSelectedCount, mIsAllSelected and the count label after each change. Pressing the download area
 * sends the selected IDs to UgcCommentPresenter.batchDelete with this fragment as listener;
 * onTagsLoaded then weighs the returned quota against the number of new songs and either shows a
 * limit or storage dialog or sets RESULT_OK with the IDs and finishes.
 */
package com.tencent.wesing.album.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.util.FileUtil2;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.albumservice_interface.entity.album.args.AlbumDetailArgs;
import com.tencent.wesing.albumservice_interface.entity.album.args.OpusInfoData;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.album.ui.AlbumDownloadActivity;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import karaoke.songdownload.SongDownloadManager;

import user.page.UserPageView;

import app.social.RewardStatusListener;

import app.chorus3.SongDownloadCacheData;

import app.audio.GlobalRuntime;

import ugc.callback.UgcTagListener;

import report2.ReporterHolder;

import app.account.AccountFacade;

import app.url.EvvivoUrlConfig;

import app.ralroza.webservice.WebBridge;

import ugc.comment.UgcCommentPresenter;

import service.ServiceLocator;

public class AlbumDownloadFragment extends KtvBaseFragment implements View.OnClickListener, UgcTagListener {

    static {
        // Pairs this fragment class with AlbumDownloadActivity through
        // KtvBaseFragment.bindActivity as soon as the class is loaded, before any instance exists.
        KtvBaseFragment.bindActivity(AlbumDownloadFragment.class, AlbumDownloadActivity.class);
    }

    private static final String TAG = "AlbumDownloadFragment";
    public List<AlbumSongData> mSongList = new ArrayList<>();
    public CommonTitleBar mTitleBar;
    public LinearLayout mStateViewLayout;
    public View mDownloadAlbumLayout;
    public RecyclerView mRecyclerView;
    public View mRootView;
    public TextView mDownloadCountTextView;
    public AlbumSongAdapter mSongAdapter;
    public int mSelectedCount = 0;   //选中的歌曲数目
    public long mNewCount = 0;   //下载的作品中新增作品个数
    /**
     * True when every song not yet downloaded is selected, and also true when there are none;
     * updateSelectionState recomputes it, and it decides whether the left title text reads cancel
     * or choose all.
     */
    public boolean mIsAllSelected = true;
    public View mProgressLayout;
    /**
     * Set in onTagsLoaded: true unless the reported quota is at least 999999, and when false every
     * limit check there is skipped.
     */
    public boolean mIsCanGetFlower;
    /**
     * Filled asynchronously by mRewardStatusListener; onTagsLoaded reads it only when the quota is
     * used up, so a reply that has not arrived by then counts as false.
     */
    public boolean mIsCanGetDownloadNum = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every method here first tests one bit of SwordSwitches.switches16; when that bit is set
        // and SwordProxy reports the call as supported, the proxied call takes its place and the
        // body below is skipped. Here (switches16[179] >> 6 & 1) reads bit 6 of byte 179.
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[179] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 37439).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[180] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 37445);
            // In this case the proxy's result object is returned as the view instead of inflating
            // one.
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        LogUtil.i(TAG, "onCreateView");
        setNavigateVisible(false);
        // Inflates without a parent, so the layout is not attached here; the view is kept in
        // mRootView because initView looks up every child through it.
        mRootView = inflater.inflate(R.layout.album_download_fragment, null);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[181] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 37455).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initArgs fills mSongList before initView hands it to the adapter, and
        // updateSelectionState needs the title bar and count view that initView looks up.
        initArgs();
        initView();
        updateSelectionState();
        // Cleared before the reward-status request below so that only that request's reply can
        // turn it on.
        mIsCanGetDownloadNum = false;

        //请求打赏状态 - 判断下载上限弹窗
        ServiceLocator.getInstance().getService(UserPageView.class).loadUserHomeData(new WeakReference<>(mRewardStatusListener), AccountFacade.INSTANCE.getLastLoginTime());
    }


    public final void initArgs() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[183] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37471).isSupported) {
            return;
        }
        LogUtil.i(TAG, "initArgs");
        Activity act = getActivity();
        // Without a host activity there is no intent to read, so the screen is closed and the list
        // stays empty.
        if (act == null) {
            LogUtil.e(TAG, "act is null");
            finish();
            return;
        }

        AlbumDetailArgs args = AlbumDetailArgs.fromBundle(act.getIntent().getExtras());
        // A null result leaves mSongList empty, so the screen shows zero songs selected and the
        // download area ignores taps.
        if (args == null) {
            return;
        }

        for (OpusInfoData data : args.opusList) {
            // Copies the display fields of each OpusInfoData into a row model; list order follows
            // args.opusList, which is the order the adapter shows.
            AlbumSongData songData = new AlbumSongData();
            songData.setSongName(data.songName);
            songData.setCoverUrl(data.coverUrl);
            songData.setSingerName(data.ownerNick);
            songData.setPlayCount(data.playCount);
            songData.setUgcId(data.ugcId);
            songData.setScoreRank(data.scoreRank);

            //检查是否已经下载
            if (ServiceLocator.getInstance().getService(SongDownloadManager.class).getTask(data.ugcId) != null ||
                    ServiceLocator.getInstance().getService(SongDownloadManager.class).isDownloading(data.ugcId)) {
                // A song with an existing task or a download in progress is locked as downloaded
                // and unselected; both click handlers skip such rows, so it never becomes selected
                // and never reaches the download request.
                songData.setDownloaded(true);
                songData.setSelected(false);
            } else {
                songData.setSelected(true);
            }
            mSongList.add(songData);
        }
    }

    public final void initView() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[182] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37462).isSupported) {
            return;
        }
        mTitleBar = mRootView.findViewById(R.id.album_download_title_bar);
        mTitleBar.setLeftTextAndShowIcon(R.string.download_production);
        mTitleBar.setLeftTextAndHideIcon(R.string.cancel);
        mTitleBar.setRightText(R.string.close);
        // Both title texts use the same opaque gray, parsed from the ARGB string.
        mTitleBar.setRightTextColor(Color.parseColor("#FF494B4D"));
        mTitleBar.setLeftTextColor(Color.parseColor("#FF494B4D"));
        // The right text behaves like the back key.
        mTitleBar.setOnRightTextClickListener(new CommonTitleBar.OnRightTextClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mTitleBar.setOnLeftTextClickListener(new CommonTitleBar.OnLeftTextClickListener() {
            @Override
            public void onClick(View v) {
                byte[] switches16 = SwordSwitches.switches16;
                if (switches16 != null && (switches16[174] >> 6 & 1) > 0
                        && SwordProxy.proxyOneArg(v, this, 37399).isSupported) {
                    return;
                }
                // Flips the intended state and applies it only to undownloaded songs;
                // updateSelectionState afterwards recomputes mIsAllSelected from the list, so the
                // flag always ends up matching the rows. Example: two undownloaded songs, both
                // selected; a tap makes the flag false, deselects both, and the label becomes
                // choose all.
                mIsAllSelected = !mIsAllSelected;
                if (mIsAllSelected) {
                    mTitleBar.setLeftTextAndHideIcon(R.string.cancel);
                } else {
                    mTitleBar.setLeftTextAndHideIcon(R.string.local_accompany_choose_all);
                }
                for (AlbumSongData data : mSongList) {
                    if (!data.isDownloaded()) {
                        data.setSelected(mIsAllSelected);
                    }
                }
                // A full refresh, since any number of rows may have changed.
                mSongAdapter.notifyDataSetChanged();
                updateSelectionState();
            }
        });

        mDownloadAlbumLayout = mRootView.findViewById(R.id.downloadAlbumLayout);
        mDownloadAlbumLayout.setOnClickListener(this);

        mRecyclerView = mRootView.findViewById(R.id.albumDownloadRecycleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mSongAdapter = new AlbumSongAdapter(mSongList);
        mRecyclerView.setAdapter(mSongAdapter);
        mSongAdapter.notifyDataSetChanged();
        mSongAdapter.setOnItemClickListener(new AlbumSongAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                byte[] switches16 = SwordSwitches.switches16;
                if (switches16 != null && (switches16[175] >> 0 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{view, position}, this, 37401).isSupported) {
                    return;
                }
                // position indexes mSongList directly, because the adapter was built on this same
                // list.
                AlbumSongData data = mSongList.get(position);
                if (!data.isDownloaded()) { //可点击
                    if (data.isSelected()) { //已选中
                        data.setSelected(false);
                    } else { //未选中
                        data.setSelected(true);
                    }
                    // Taps on downloaded rows fall through with no effect; other rows toggle and
                    // only the tapped row is redrawn.
                    mSongAdapter.notifyItemChanged(position);
                    updateSelectionState();
                }
            }
        });

        mStateViewLayout = mRootView.findViewById(R.id.state_view_layout);
        mDownloadCountTextView = mRootView.findViewById(R.id.downLoadCountTextView);

        mProgressLayout = mRootView.findViewById(R.id.progress_layout);
    }

    @Override
    public void onClick(View view) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[184] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 37476).isSupported) {
            return;
        }
        if (view.getId() == R.id.downloadAlbumLayout) {
            // With nothing selected the tap is ignored and no request is sent.
            if (mSelectedCount == 0) {
                return;
            }
            // Only undownloaded songs can ever be selected, so these are exactly the songs to
            // fetch.
            ArrayList<String> ugcIds = new ArrayList<>();
            for (AlbumSongData data : mSongList) {
                if (data.isSelected()) {
                    ugcIds.add(data.getUgcId());
                }
            }
            // Stays visible until onTagsLoaded or sendErrorMessage hides it again.
            mProgressLayout.setVisibility(View.VISIBLE);
            // Reset here because onTagsLoaded counts new songs by incrementing it.
            mNewCount = 0;
            ReporterHolder.albumReporter.reportBatchDownload(ugcIds.size());
            // The fragment itself is passed, weakly referenced, as the UgcTagListener that
            // receives the reply.
            ServiceLocator.getInstance().getService(UgcCommentPresenter.class).batchDelete(new WeakReference<>(this), ugcIds);
        }
    }

    @Override
    public void onTagsLoaded(final long uTagsNum, final ArrayList<String> errTagsList) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[184] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uTagsNum, errTagsList}, this, 37478).isSupported) {
            return;
        }
        // Copied into a local because the loop below lowers it.
        long tUTagsNum = uTagsNum;
        mIsCanGetFlower = true;     //是否可以领取鲜花
        if (tUTagsNum >= 999999L) {   //U值达到上限时不再限制下载
            mIsCanGetFlower = false;
        }

        ArrayList<String> tErrTagsList = errTagsList;
        // A null list is treated as empty; a non-null one is extended in place, so the caller's
        // list also receives the additions below.
        if (tErrTagsList == null) {
            tErrTagsList = new ArrayList<>();
        }

        //排除已经在数据库中有下载记录的作品
        List<SongDownloadCacheData> list = ServiceLocator.getInstance().getService(SongDownloadManager.class).getAllTasks();
        // Each cached task whose ID is not yet in the list is added and lowers the quota by one,
        // so songs already recorded locally use up the remaining count and are not counted as new.
        // Example: quota 5, list [a], cached tasks a, b, c: b and c are added and the quota drops
        // to 3.
        if (list != null) {
            for (SongDownloadCacheData cacheData : list) {
                if (!tErrTagsList.contains(cacheData.opusUgcId)) {
                    tErrTagsList.add(cacheData.opusUgcId);
                    tUTagsNum--;
                }
            }
        }

        ArrayList<String> ugcIds = new ArrayList<>();
        // Every selected ID goes into the result, but only those absent from the list raise
        // mNewCount. Continuing the example, selecting d, e, f and g gives mNewCount 4.
        for (AlbumSongData data : mSongList) {
            if (data.isSelected()) {
                if (!tErrTagsList.contains(data.getUgcId())) {
                    mNewCount++;
                }
                ugcIds.add(data.getUgcId());
            }
        }
        final long uNum = tUTagsNum;
        final ArrayList<String> tDataList = ugcIds;
        // Views and dialogs are touched only inside this Runnable, on the UI thread, whatever
        // thread delivered the callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches16 = SwordSwitches.switches16;
                if (switches16 != null && (switches16[177] >> 4 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 37421).isSupported) {
                    return;
                }
                mProgressLayout.setVisibility(View.GONE);
                // Stays true when the download may go ahead, including whenever mIsCanGetFlower is
                // false; each branch that shows a limit dialog clears it, which skips the storage
                // check and the result below.
                boolean isDialogCheck = true;

                //是否可以领取鲜花
                if (mIsCanGetFlower) {
                    if (uNum <= 0) {        //领完了鲜花
                        if (mNewCount <= 0) {   //下载的作品列表中无未下载的作品
                            isDialogCheck = true;
                        } else {
                            //是否拥有下载次数
                            if (mIsCanGetDownloadNum) {
                                // With download chances left, the dialog offers to open the
                                // user-ranks web page; its cancel button only closes the dialog.
                                KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(getContext());
                                builder.setMessage(GlobalRuntime.getResources().getString(R.string.can_get_download_num));
                                builder.setPositiveButton(Html.fromHtml("<font color='#ff2337'>" + GlobalRuntime.getResources().getString(R.string.go_to_get) + "</font>"), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        byte[] switches16 = SwordSwitches.switches16;
                                        if (switches16 != null && (switches16[182] >> 7 & 1) > 0
                                                && SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, this, 37464).isSupported) {
                                            return;
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", EvvivoUrlConfig.INSTANCE.getUserRanksUrl(AccountFacade.INSTANCE.getLastLoginTime(), -1L));
                                        ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(getActivity(), bundle);
                                    }
                                });
                                builder.setNegativeButton(R.string.cancel, null);
                                Dialog dialog = builder.create();
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.show();
                            } else {    //没有下载次数
                                // Without chances, the dialog explains the limit; its positive
                                // button reports the click and opens the user-ranks page, while
                                // its cancel button closes this whole screen without setting a
                                // result.
                                ReporterHolder.albumReporter.reportDownloadLimitDialog();
                                KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(getContext());
                                builder.setMessage(GlobalRuntime.getResources().getString(R.string.download_limit_tips));
                                builder.setPositiveButton(Html.fromHtml("<font color='#ff2337'>" + GlobalRuntime.getResources().getString(R.string.more_info) + "</font>"), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        byte[] switches16 = SwordSwitches.switches16;
                                        if (switches16 != null && (switches16[180] >> 5 & 1) > 0
                                                && SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, this, 37446).isSupported) {
                                            return;
                                        }
                                        ReporterHolder.albumReporter.reportMoreInfoClick();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", EvvivoUrlConfig.INSTANCE.getUserRanksUrl(Long.parseLong(AccountFacade.INSTANCE.getAccountName()), -1L));
                                        ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(getActivity(), bundle);
                                    }
                                });
                                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        byte[] switches16 = SwordSwitches.switches16;
                                        if (switches16 != null && (switches16[175] >> 2 & 1) > 0
                                                && SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, this, 37403).isSupported) {
                                            return;
                                        }
                                        finish();
                                    }
                                });
                                Dialog dialog = builder.create();
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.show();
                            }
                            // Either dialog stops this attempt; the progress view is already
                            // hidden and the selection kept, so the user can change it and try
                            // again.
                            isDialogCheck = false;
                        }
                    } else {
                        if (uNum < mNewCount) {     //没达到下载上限，剩余鲜花不够覆盖下载量
                            ReporterHolder.albumReporter.reportNotEnoughDialog();
                            KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(getContext());
                            // A single remaining slot picks the singular string, otherwise the
                            // count is formatted in. Continuing the example, quota 3 against 4 new
                            // songs uses the plural string with 3, and needFlowerNum 1 uses the
                            // singular string.
                            String willDownloadString = uNum == 1 ? GlobalRuntime.getResources().getString(R.string.vod_n_pieces_single) : GlobalRuntime.getResources().getString(R.string.vod_n_pieces, uNum);
                            final long needFlowerNum = mNewCount - uNum;
                            String willGetFlowerString = (needFlowerNum) == 1 ? GlobalRuntime.getResources().getString(R.string.vod_n_pieces_single) : GlobalRuntime.getResources().getString(R.string.vod_n_pieces, needFlowerNum);
                            builder.setMessage(Html.fromHtml(GlobalRuntime.getResources().getString(R.string.download_limit_not_enough, willDownloadString, willGetFlowerString)));
                            // The neutral button has no listener, so it only dismisses; the
                            // download does not start.
                            builder.setNeutralButton(Html.fromHtml("<font color='#ff2337'>" + GlobalRuntime.getResources().getString(R.string.ok) + "</font>"), null);
                            Dialog dialog = builder.create();
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.show();
                            isDialogCheck = false;
                        } else {      //剩余鲜花足够覆盖下载量
                            isDialogCheck = true;
                        }
                    }
                }

                if (isDialogCheck) {
                    // Free space is checked against a config value whose default is 104,857,600
                    // (100 × 1024 × 1024) before anything is returned.
                    if (FileUtil2.hasEnoughSpace(KaraokeProvider.getConfigStore().getInt("BandWidthLimit", "downloadMemoryLimitSize", 100 * 1024 * 1024))) {
                        Intent intent = new Intent();
                        // The caller receives the selected IDs, the quota left after cached tasks,
                        // the new-song count and whether the limit applied.
                        intent.putStringArrayListExtra("download_ugc_ids", tDataList);
                        intent.putExtra("download_album_u_num", uNum);     //U值
                        intent.putExtra("download_new_num", mNewCount);    //新下载数量
                        intent.putExtra("download_limit_flag", mIsCanGetFlower);
                        // True only when at least one selected song is new.
                        if (mNewCount == 0) {
                            intent.putExtra("download_album_is_use_num", false);
                        } else {
                            intent.putExtra("download_album_is_use_num", true);
                        }
                        // The result is set before finish so it is delivered to the launching
                        // activity.
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        // Not enough space: the screen stays open with its selection, a dialog
                        // whose button only dismisses is shown, and a storage error with code 1 is
                        // reported.
                        ReporterHolder.albumReporter.reportStorageFullDialog();
                        KaraCommonDialog.Builder dialogBuilder = new KaraCommonDialog.Builder(getContext());
                        dialogBuilder.setTitle(GlobalRuntime.getResources().getString(R.string.phone_memory_leak));
                        dialogBuilder.setMessage(GlobalRuntime.getResources().getString(R.string.phone_memory_leak_tips));
                        dialogBuilder.setPositiveButton(Html.fromHtml("<font color='#ff2337'>" + GlobalRuntime.getResources().getString(R.string.ok) + "</font>"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        Dialog dialog = dialogBuilder.create();
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.show();
                        KaraokeProvider.getReporter().reportStorageError(1);
                    }
                }
            }
        });

    }

    @Override
    public void sendErrorMessage(final String str) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[185] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(str, this, 37481).isSupported) {
            return;
        }
        // Hides the progress view and shows the message as a short toast on the UI thread; the
        // selection is kept so the user can retry.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches16 = SwordSwitches.switches16;
                if (switches16 != null && (switches16[175] >> 3 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 37404).isSupported) {
                    return;
                }
                mProgressLayout.setVisibility(View.GONE);
                ToastUtils.showShort(str);
            }
        });
    }

    /**
     * Held in a field because loadUserHomeData receives it only through a WeakReference, which
     * alone does not keep it reachable; this field keeps it alive as long as the fragment.
     */
    public RewardStatusListener mRewardStatusListener = new RewardStatusListener() {
        @Override
        public void onRewardStatus(boolean isCanGetFlower, boolean isCanGetDownloadNum) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[175] >> 6 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{isCanGetFlower, isCanGetDownloadNum}, this, 37407).isSupported) {
                return;
            }
            LogUtil.d(TAG, "isCanGetFlower:" + isCanGetFlower + " isCanGetDownloadNum:" + isCanGetDownloadNum);
            // Only the download-chance flag is stored; isCanGetFlower is logged, while
            // mIsCanGetFlower is set in onTagsLoaded instead.
            mIsCanGetDownloadNum = isCanGetDownloadNum;
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[176] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(errMsg, this, 37411).isSupported) {
                return;
            }
            // A failed request is only logged, leaving mIsCanGetDownloadNum false.
            LogUtil.e(TAG, "mHasRewardListener -> errMsg");
        }
    };


    //标题栏后面 已选 x 首歌曲
    public final void updateSelectionState() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[184] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37474).isSupported) {
            return;
        }
        // Starts true and is cleared by any undownloaded song that is not selected, so downloaded
        // songs never affect it. Example: four undownloaded songs with three selected give
        // mIsAllSelected false and selCount 3.
        mIsAllSelected = true;
        int selCount = 0;
        for (AlbumSongData data : mSongList) {
            if (!data.isDownloaded()) {
                if (data.isSelected()) {
                    selCount++;
                } else {
                    mIsAllSelected = false;
                }
            }
        }
        if (mIsAllSelected) {
            mTitleBar.setLeftTextAndHideIcon(R.string.cancel);
        } else {
            mTitleBar.setLeftTextAndHideIcon(R.string.local_accompany_choose_all);
        }
        mSelectedCount = selCount;
        // A count of exactly one uses the singular string; any other count, zero included, is
        // formatted into the plural one.
        mDownloadCountTextView.setText(selCount == 1 ? GlobalRuntime.getResources().getString(R.string.download_song_in_album_single) : GlobalRuntime.getContext().getString(R.string.download_song_in_album, selCount));
    }
}
