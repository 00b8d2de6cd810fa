/*
 * Shows song rows in a RecyclerView, each with a cover, name, singer, type badges and a status
 * line that follows the song's download state. loadData registers the adapter with
 * SongDownloadManager through weakSelf, and onDataRefresh unregisters it. While it is registered,
 * each download callback is posted to mainHandler and turned into a displayLimit code.
 * updateDownloadStatus writes that code into the matching VodSongModel, and notifyItemChanged and
 * bind redraw the row. Tapping a row opens a detail fragment, the sing button goes through
 * refreshPosition, and the more button opens a bottom sheet whose clicks a VodHomeSongMenuListener
 * handles. The row position passes from bind to click through the item view's tag and the shared
 * currentPosition field.
 */
package com.tencent.ralroza.vodpage.ui.adapter;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.base.Global;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.performance.pageswitch.Page;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.karaoke.view.UgcTypeTextView;
import com.tencent.ralroza.billboard.container.BillboardSingleFragment;
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.tencent.ralroza.lib_common_ui.widget.CircleProgressView;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.vodservice_interface.model.VodSongModel;
import com.lordaren.base.util.ScreenUtil;
import com.belrinor.singpal.R;

import app.lyric.language.ChorusSongInfo;
import app.config4.AppConfig2;
import app.url.URLUtil2;
import app.task3.DownloadListener;
import karaoke.songdownload.SongDownloadManager;
import app.login.LoginApi;
import app.monitor.api.PerformanceMonitorWrapper;
import app.recording.bridge.RecordService2;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import app.mail5.FragmentResultHandler;
import app.songdialog.DialogController;
import app.songdownload.DownloadDialogApi;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import braneno.SongInfo;

/**
 * displayLimit codes used here: 0 waiting, 1 downloading, 2 or 8 paused, 3 finished, 5 available
 * to download, 6 failed. updateDownloadStatus writes them, and updateDownloadText and
 * buildBottomSheetItems read them.
 */
public class VodHomeSongAdapter extends AbstractVodCommonAdapter<VodHomeSongAdapter.VodHomeSongViewHolder> implements DownloadListener {

    /**
     * The same reference object is passed to both addOwner and removeOwner, so the manager gets
     * one owner for registering and removing, not the adapter itself.
     */
    public WeakReference<DownloadListener> weakSelf = new WeakReference<>(this);

    /**
     * Looked up once in the constructor from the fragment's component factory. clickDownloadButton
     * checks it for null and logs an error instead of using it.
     */
    public DownloadDialogApi musicDownloadDialogComponent;

    public VodHomeSongAdapter(KtvBaseFragment fragment, List<VodSongModel> itemList, DataChangeListener dataChangeListener) {
        super(fragment, itemList, dataChangeListener);
        musicDownloadDialogComponent = fragment.getComponentFactory().getComponent(DownloadDialogApi.class);
    }

    /** The rows' menu click listener, wrapped once by LoginApi and kept. */
    private DialogInterface.OnClickListener menuClickListener;

    @Override
    public DialogInterface.OnClickListener getClickListener() {
        // The wrapped listener reads this adapter's currentPosition and bottomSheetDialog when an
        // item is clicked, so both must be set before the sheet shows, as onClick does.
        if (menuClickListener == null) {
            menuClickListener = ServiceLocator.getInstance().getService(LoginApi.class)
                    .wrapDialogCallback(new VodHomeSongMenuListener(this));
        }
        return menuClickListener;
    }

    /**
     * Builds three sheet entries in the order download, dislike, share, each tagged with the key
     * that VodHomeSongMenuListener matches on. Only the download entry varies, taking its title
     * and enabled flag from the row's download state.
     */
    @Override
    public ArrayList<CommonBottomSheetDialog.BottomSheetItemData> buildBottomSheetItems(int currentPosition) {
        ArrayList<CommonBottomSheetDialog.BottomSheetItemData> dataList = new ArrayList<>();

        VodSongModel data = this.dataList.get(currentPosition);

        // download
        CommonBottomSheetDialog.BottomSheetItemData downloadData = new CommonBottomSheetDialog.BottomSheetItemData();
        downloadData.setKey("menu_download");
        String text;
        // A finished download (isSelected) overrides displayLimit, so the entry reads as complete
        // and cannot be tapped.
        if (data.isSelected) {
            downloadData.setEnabled(false);
            text = Global.getContext().getString(R.string.download_complete);
        } else {
            // Only state 5 and codes with no case here, such as 4, leave the entry enabled. Every
            // waiting, downloading, paused, finished or failed state disables it, so a second
            // download cannot start from the menu.
            switch (data.displayLimit) {
                case 1:                                                  // 开始下载
                    downloadData.setEnabled(false);
                    text = Global.getContext().getString(R.string.accompany_under_download);
                    break;
                case 2:
                case 8:                                                  // 暂停下载
                    downloadData.setEnabled(false);
                    text = Global.getContext().getString(R.string.accompany_pause_download);
                    break;
                case 3:                                                  // 下载完成
                    downloadData.setEnabled(false);
                    text = Global.getContext().getString(R.string.download_complete);
                    break;
                case 6:                                                  // 下载失败
                    downloadData.setEnabled(false);
                    text = Global.getContext().getString(R.string.download_fail);
                    break;
                case 5:                                                  // 新下载
                    downloadData.setEnabled(true);
                    text = Global.getContext().getString(R.string.download);
                    break;
                case 0:                                                  // 等待下载
                    downloadData.setEnabled(false);
                    text = Global.getContext().getString(R.string.accompany_waiting_download);
                    break;
                default:
                    downloadData.setEnabled(true);
                    text = Global.getContext().getString(R.string.download);
                    break;
            }
        }
        downloadData.setTitle(text);
        downloadData.setIconRes(R.drawable.actionsheet_icon_download);
        dataList.add(downloadData);

        // unlike
        CommonBottomSheetDialog.BottomSheetItemData unLikeData = new CommonBottomSheetDialog.BottomSheetItemData();
        unLikeData.setKey("menu_dislike");
        text = Global.getContext().getString(R.string.recommend_menu_un_like);
        unLikeData.setTitle(text);
        unLikeData.setIconRes(R.drawable.actionsheet_icon_dislike);
        dataList.add(unLikeData);

        // share
        CommonBottomSheetDialog.BottomSheetItemData shareData = new CommonBottomSheetDialog.BottomSheetItemData();
        shareData.setKey("menu_share");
        text = Global.getContext().getString(R.string.share);
        shareData.setTitle(text);
        shareData.setIconRes(R.drawable.feed_icon_share);
        dataList.add(shareData);

        return dataList;
    }

    @Override
    public void onItemChanged(int position) {
        // Only the upper bound is checked; a position at or past the end is logged and ignored.
        if (position >= dataList.size()) {
            LogUtil.d("VodHomeSongAdapter", "gotoRecordPage, but indexOutOfBounds");
            return;
        }
        VodSongModel data = dataList.get(position);
        // Positions are reported 1-based, so row 0 is sent as 1.
        KaraokeProvider.getReporter().vodReporter.reportSingClick(data.source, position + 1, sceneId,
                data.priviNixMid, data.traceId, data.algoType, data.abtestId, tagType);

        // 唱歌 点击
        SongInfo songInfo = VodSongModel.toSongInfo(data);
        LogUtil.d("VodHomeSongAdapter", "setClickKGeBtn -> mid = " + songInfo.strPriviNixMid);
        // Opens recording for this song, passing sortType as the page it came from and tagType as
        // the report tag.
        ServiceLocator
                .getInstance()
                .getService(RecordService2.class)
                .enterRecord()
                .setSongInfo(songInfo)
                .setFromPage(sortType)
                .setReportTag(tagType)
                .start();
    }

    @Override
    public void onBindViewHolder(@NonNull VodHomeSongViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        VodSongModel data = dataList.get(position);
        // The position is stored on the row view at every bind, so a recycled holder's clicks read
        // the position it was last bound to. onClick depends on this tag being an Integer.
        holder.itemView.setTag(Integer.valueOf(position));

        holder.bind(data);
    }

    @Override
    public void loadData() {
        // Registering here and unregistering in onDataRefresh marks the span in which download
        // callbacks reach this adapter.
        ServiceLocator.getInstance().getService(SongDownloadManager.class).addOwner(weakSelf);
    }

    @Override
    public void onDataRefresh() {
        ServiceLocator.getInstance().getService(SongDownloadManager.class).removeOwner(weakSelf);
    }

    @NonNull
    @Override
    public VodHomeSongAdapter.VodHomeSongViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View childView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.vod_song_item_view, parent, false);
        ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
        // Each row is forced to itemWidth, with itemSpacing as both top and bottom padding and no
        // horizontal padding.
        layoutParams.width = itemWidth;
        childView.setLayoutParams(layoutParams);
        childView.setPaddingRelative(0, itemSpacing, 0, itemSpacing);
        return new VodHomeSongViewHolder(childView);
    }

    public void onItemViewClick(int currentPosition) {
        // Page timing starts before the bounds check, so it starts even when the click is then
        // ignored.
        PerformanceMonitorWrapper
                .INSTANCE
                .startPage(Page.OBB_DETAILS);

        if (currentPosition >= dataList.size()) {
            LogUtil.d("VodHomeSongAdapter", "onItemViewClick, but indexOutOfBounds");
            return;
        }
        VodSongModel data = dataList.get(currentPosition);
        KaraokeProvider.getReporter().vodReporter.reportItemClick(data.source, currentPosition + 1, sceneId,
                data.priviNixMid, data.traceId, data.algoType, data.abtestId, tagType);
        if (!data.isVisible) { // 版权受限时弹出提示
            // The dialog shows only while the fragment is alive and has a UI context. Either way
            // the click ends here and no detail page opens.
            if (fragment.isAlive() && fragment.getSecureContextForUI() != null) {
                new KaraCommonDialog.Builder(fragment.getSecureContextForUI())
                        .setMessage(R.string.copyright)
                        .setPositiveButton(R.string.live_i_know, (d, w) -> {
                            cancelDialog(d, w);
                        }).setCancelable(false).show();
            }
            return;
        }

        // 设置传入参数
        Bundle args = new Bundle();
        args.putString("kge_mid", data.priviNixMid);
        args.putString("song_name", data.songName);
        args.putString("song_cover", URLUtil2.getSmallCoverUrl(data.albumMid));
        double musicFileSizeInByte = data.musicFileSize;
        // Bytes become megabytes rounded to two decimals. For 3,000,000 bytes: × 100 / 1,048,576 ≈
        // 286.1, rounded to 286, divided by 100.00 gives 2.86, sent as "2.86M". A size of 0 gives
        // "0.0M".
        double musicFileSizeInMegaByte = Math.round(musicFileSizeInByte * 100 / (1024 * 1024)) / 100.00;  // 单位为 M
        args.putBoolean("is_all_data", false);
        args.putString("song_size", musicFileSizeInMegaByte + "M");
        args.putString("singer_name", data.singerName);
        // Scoring is offered only when isHaveMidi is exactly 1.
        args.putBoolean("can_score", data.isHaveMidi == 1);
        args.putInt("area_id", 0);
        args.putInt("from_page", sortType);

        fragment.startFragment(BillboardSingleFragment.class, args);
    }

    @Override
    public void onPause(final String songMid) {
        // Each download callback posts to mainHandler instead of updating at once. dataList
        // changes and notifyItemChanged then run on that handler's thread, in the order the posts
        // were made.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Pause maps to state 2, which shows the paused text and disables the menu
                // download entry.
                onDownloadStatusChanged(VodHomeSongAdapter.this, songMid, 0, 2);
            }
        });
    }

    @Override
    public void onAddItemSuccess(final String songMid) {
        // A song just added to the download list waits for its turn (state 0).
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // onAddItemSuccess, onStart and onCancel all map to state 0.
                onDownloadStatusChanged(VodHomeSongAdapter.this, songMid, 0, 0);
            }
        });
    }

    @Override
    public void onStart(final String songMid) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Start is recorded as waiting (0), the same as a newly queued song, not as
                // downloading.
                onDownloadStatusChanged(VodHomeSongAdapter.this, songMid, 0, 0);
            }
        });
    }

    @Override
    public void onCancel(final String songMid) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A cancelled download goes back to waiting (0), not to the available state 5.
                onDownloadStatusChanged(VodHomeSongAdapter.this, songMid, 0, 0);
            }
        });
    }

    @Override
    public void onDelete(final String songMid) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Deleting makes the song downloadable again (5), which re-enables the menu entry.
                onDownloadStatusChanged(VodHomeSongAdapter.this, songMid, 0, 5);
            }
        });
    }

    @Override
    public void onRename(final String songMid, String oldSongMid) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Only the new mid is looked up and oldSongMid is not used, so a row still keyed
                // by the old mid stays as it was.
                onDownloadStatusChanged(VodHomeSongAdapter.this, songMid, 0, 5);
            }
        });
    }

    @Override
    public void onProgress(final String songMid, float progress) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The reported progress value is not forwarded; 0 is stored with state 1.
                // updateDownloadStatus drops repeats while the row is already at 1, so a run of
                // progress calls causes one redraw.
                onDownloadStatusChanged(VodHomeSongAdapter.this, songMid, 0, 1);
            }
        });
    }

    @Override
    public void onResume(final String songMid) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Resuming goes straight to state 1 and passes through the same repeat filter.
                onDownloadStatusChanged(VodHomeSongAdapter.this, songMid, 0, 1);
            }
        });
    }

    @Override
    public void onComplete(final String songMid, String[] files, ChorusSongInfo chorusInfo) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Completion stores progress 1f and state 3, which also marks the row as
                // downloaded (isSelected).
                onDownloadStatusChanged(VodHomeSongAdapter.this, songMid, 1f, 3);
            }
        });
    }

    @Override
    public void onError(final String songMid) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Failure maps to state 6, which shows the failed title in the menu.
                onDownloadStatusChanged(VodHomeSongAdapter.this, songMid, 0, 6);
            }
        });
    }

    /**
     * 更新index下的song的下载状态
     */
    public final void updateDownloadStatus(String songMid, float progress, int displayLimit) {
        // Rows are found by mid. A song that is not in this list (-1) is ignored, costing only the
        // search.
        int positionInDataList = indexOfSong(songMid);
        if (positionInDataList == -1) {
            return;
        }

        VodSongModel vodSongModel = dataList.get(positionInDataList);
        if (displayLimit == 1 && vodSongModel.displayLimit == 1) {
            // 已在下载中时不重复处理
            return;
        }
        // The progress value is kept in the model's score field.
        vodSongModel.score = progress;
        vodSongModel.displayLimit = displayLimit;

        // isSelected is true for state 3 only, and any other state clears it. For example, a
        // delete after completion (5) turns the row back to not downloaded.
        if (displayLimit == 3) {
            vodSongModel.isSelected = true;
        } else {
            vodSongModel.isSelected = false;
        }
        // Redraws only this row, which runs onBindViewHolder and so updateDownloadText for it.
        notifyItemChanged(positionInDataList);
    }

    @Override
    public boolean canRemoveItem(int currentPosition) {
        // Removes the row from dataList directly and returns true; no notify call is made here.
        if (dataList != null && currentPosition < dataList.size()) {
            dataList.remove(currentPosition);
            return true;
        }

        return false;
    }

    /**
     * Holds one row's views. The more button, the sing button and the row itself all send clicks
     * to this holder's onClick.
     */
    public class VodHomeSongViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CornerAsyncImageView albumPic;
        public AppCompatTextView songNameText;
        public AppCompatTextView singerNameText;
        public AppAutoButton singButton;
        public AppCompatImageView moreMenuButton;

        // title view stub  content
        public ViewStub titleViewStub;
        public AppCompatTextView stuffInfoNumText;
        public UgcTypeTextView iconView;
        public UgcTypeTextView hqIconView;

        public VodHomeSongViewHolder(View itemView) {
            super(itemView);

            albumPic = itemView.findViewById(R.id.common_album_pic);
            songNameText = itemView.findViewById(R.id.text_song_name);
            singerNameText = itemView.findViewById(R.id.text_singer_name);
            moreMenuButton = itemView.findViewById(R.id.more_menu);
            // The more and sing buttons get listeners only when the layout contains them.
            if (moreMenuButton != null) {
                moreMenuButton.setOnClickListener(this);
            }
            singButton = itemView.findViewById(R.id.btn_sing);
            if (singButton != null) {
                singButton.setOnClickListener(this);
            }
            itemView.setOnClickListener(this);
        }

        public void bind(VodSongModel data) {
            // The title stub is inflated on the first bind only, because a ViewStub can be
            // inflated once. A non-null titleViewStub marks the views below as already looked up.
            if (titleViewStub == null) {
                // 歌曲类型
                titleViewStub = itemView.findViewById(R.id.titleViewStub);
                titleViewStub.inflate();
                stuffInfoNumText = itemView.findViewById(R.id.text_song_stuff_info_num);

                iconView = itemView.findViewById(R.id.iv_icon);
                hqIconView = itemView.findViewById(R.id.iv_hq_icon);
            }

            String coverUrl = data.getCoverUrl();
            CoverUtil.INSTANCE.setCover(albumPic, coverUrl, data.albumMid, data.singerMid, null);

            songNameText.setText(data.songName);
            singerNameText.setText(data.singerName);
            stuffInfoNumText.setText(data.reasonTag);
            bindSongTypeText(iconView, data);
            bindHqText(hqIconView, data);
            // No progress view is passed, so only the status line's text and icon change with the
            // download state.
            bindDownloadText(VodHomeSongAdapter.this, data, null, stuffInfoNumText);
        }

        @Override
        public void onClick(View v) {
            // The row itself opens the detail page. The two buttons first copy the tagged position
            // into the adapter's currentPosition, which the bottom sheet and menu listener read
            // later.
            if (itemView == v) {
                onItemViewClick((Integer) itemView.getTag());
            } else if (v.getId() == R.id.more_menu) {
                if (itemView.getTag() instanceof Integer) {
                    currentPosition = (Integer) itemView.getTag();
                    showBottomSheet(currentPosition);
                }
            } else if (v.getId() == R.id.btn_sing) {
                if (itemView.getTag() instanceof Integer) {
                    currentPosition = (Integer) itemView.getTag();
                    refreshPosition(currentPosition);
                }
            }
        }
    }

    /**
     * 初始化title的{@link UgcTypeTextView}
     */
    public final void bindSongTypeText(UgcTypeTextView ugcTypeTextView, VodSongModel item) {
        // Below 720 pixels of real screen width the type badge is hidden and its click listener
        // removed. From 720 up, its text comes from the MIDI flag, song mask and last play time.
        if (ScreenUtil.getRealScreenWidth() < 720) {
            ugcTypeTextView.setVisibility(View.GONE);
            ugcTypeTextView.setOnClickListener(null);
            return;
        }

        ugcTypeTextView.setTextByMasks(item.isHaveMidi, item.songMask, item.lastPlayTime);
    }

    /**
     * 初始化title的{@link UgcTypeTextView}
     */
    public final void bindHqText(UgcTypeTextView ugcTypeTextView, VodSongModel item) {
        ugcTypeTextView.setHqStateByMasks(item.songMask, item.lastPlayTime);
    }

    /**
     * 根据歌曲 mid 查找位置
     */
    public final int indexOfSong(String songMid) {
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                // Returns the first row whose mid equals songMid. A mid that StringUtils.isEmpty
                // rejects never matches, giving -1.
                if (!StringUtils.isEmpty(songMid) && songMid.equals(dataList.get(i).priviNixMid)) {
                    return i;
                }
            }
        }
        return -1;
    }

    // 下载, 刷新ui
    public final void updateDownloadText(VodSongModel item, CircleProgressView circleProgressView, TextView stuffInfoNumText) {
        // bSetTitle decides whether the line falls back to reasonTag at the end; states 0, 1, 2
        // and 8 clear it so their status text stays.
        boolean bSetTitle = true;
        if (!item.isSelected) {
            // For a row not yet downloaded, the leading icon is cleared before the state picks the
            // text. A given progress view is made visible here and hidden again by most states.
            stuffInfoNumText.setCompoundDrawablesRelative(null, null, null, null);
            if (circleProgressView != null) circleProgressView.setVisibility(View.VISIBLE);
            switch (item.displayLimit) {
                case 0:                                                 // 等待下载
                    if (circleProgressView != null) circleProgressView.setVisibility(View.INVISIBLE);
                    stuffInfoNumText.setText(Global.getContext().getString(R.string.accompany_waiting_download));
                    bSetTitle = false;
                    break;

                case 1:                                                 // 正在下载
                    stuffInfoNumText.setText(Global.getContext().getString(R.string.accompany_under_download));
                    if (circleProgressView != null) circleProgressView.setVisibility(View.INVISIBLE);
                    bSetTitle = false;
                    break;

                case 2:
                case 8:                                                 // 暂停下载
                    stuffInfoNumText.setText(Global.getContext().getString(R.string.accompany_pause_download));
                    if (circleProgressView != null) circleProgressView.setVisibility(View.INVISIBLE);
                    bSetTitle = false;
                    break;

                case 3:                                                 // 下载结束
                    if (circleProgressView != null) circleProgressView.setVisibility(View.INVISIBLE);
                    stuffInfoNumText.setCompoundDrawablesRelative(Global.getResources().getDrawable(R.drawable.comp_icon_downloaded), null, null, null);
                    break;

                case 4:
                    // States 4 and 5 reset a given progress view to the download icon at 0 of 100.
                    // State 4 also hides it.
                    if (circleProgressView != null) {
                        circleProgressView.setBackgroundResource(R.drawable.list_icon_down);
                        circleProgressView.setProgress(0, 100);
                        circleProgressView.setVisibility(View.INVISIBLE);
                    }
                    break;

                case 5:                                                 // 新下载
                    if (circleProgressView != null) {
                        circleProgressView.setBackgroundResource(R.drawable.list_icon_down);
                        circleProgressView.setProgress(0, 100);
                    }
                    break;

                default:
                    break;
            }
        } else {
            if (circleProgressView != null) circleProgressView.setVisibility(View.INVISIBLE);
        }
        if (bSetTitle) {
            stuffInfoNumText.setText(item.reasonTag);
            if (item.isSelected) {
                // Bounds are set to the intrinsic size because setCompoundDrawablesRelative draws
                // a drawable at the bounds it already has.
                Drawable drawable = Global.getResources().getDrawable(R.drawable.comp_icon_downloaded);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                stuffInfoNumText.setCompoundDrawablesRelative(drawable, null, null, null);
                // The padding of 7 is in pixels.
                stuffInfoNumText.setCompoundDrawablePadding(7);
            } else {
                stuffInfoNumText.setCompoundDrawablesRelative(null, null, null, null);
            }
        }
    }

    public final void bindHqTextForItem(UgcTypeTextView ugcTypeTextView, VodSongModel item) {
        ugcTypeTextView.setHqStateByMasks(item.songMask, item.lastPlayTime);
    }

    // statics function area

    public static void onDownloadStatusChanged(VodHomeSongAdapter adapter, String songMid, float progress, int displayLimit) {
        adapter.updateDownloadStatus(songMid, progress, displayLimit);
    }

    public static void onShareClick(VodHomeSongAdapter adapter, VodSongModel item) {
        adapter.showShareDialog(item);
    }

    public static void onDownloadClick(VodHomeSongAdapter adapter, int index) {
        adapter.clickDownloadButton(index);
    }

    public static void applySongTypeText(VodHomeSongAdapter adapter, UgcTypeTextView ugcTypeTextView, VodSongModel item) {
        adapter.bindSongTypeText(ugcTypeTextView, item);
    }

    public static void applyHqText(VodHomeSongAdapter adapter, UgcTypeTextView ugcTypeTextView, VodSongModel item) {
        adapter.bindHqTextForItem(ugcTypeTextView, item);
    }

    public static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    public static void bindDownloadText(VodHomeSongAdapter adapter, VodSongModel item, CircleProgressView circleProgressView, TextView stuffInfoNumText) {
        adapter.updateDownloadText(item, circleProgressView, stuffInfoNumText);
    }
    // statics functions area end

    public final void clickDownloadButton(int index) {
        // An index outside dataList is ignored without a log; an empty mid or a missing dialog
        // component is logged as an error.
        if (dataList != null && index > -1 && index < dataList.size()) {
            SongInfo songInfo = VodSongModel.toSongInfo(dataList.get(index));
            LogUtil.d("VodHomeSongAdapter", "setClickDownloadBtn -> mid = " + songInfo.strPriviNixMid);
            if (!StringUtils.isEmpty(songInfo.strPriviNixMid)) {
                if (musicDownloadDialogComponent != null) {
                    DialogController dialog = musicDownloadDialogComponent.showSongDialog(fragment.getSecureContextForUI(), -1, songInfo);
                    // The dialog returned by showSongDialog is handed back to the component
                    // through setDialogListener.
                    musicDownloadDialogComponent.setDialogListener(dialog);
                } else {
                    LogUtil.e("VodHomeSongAdapter", "setClickDownloadBtn -> musicDownloadDialogComponent is null or empty!");
                }
            } else {
                LogUtil.e("VodHomeSongAdapter", "setClickDownloadBtn -> strPriviNixMid is null or empty!");
            }
        }
    }

    public final void showShareDialog(VodSongModel item) {
        FragmentActivity activity = fragment.getActivity();
        // No share dialog opens while the fragment has no activity.
        if (activity != null) {
            ShareItemParcel shareItem = buildShareItem(-1, item);
            ServiceLocator.getInstance().getService(FragmentResultHandler.class).openShareDialog(activity, shareItem, 12);
        }
    }

    public ShareItemParcel buildShareItem(int touchType, VodSongModel item) {
        ShareItemParcel shareItem = new ShareItemParcel();
        shareItem.title = GlobalRuntime.getResources3().getString(R.string.share_obbligato_title);
        shareItem.songName = item.songName;
        shareItem.SongId = item.priviNixMid;
        shareItem.imageUrl = item.getCoverUrl();
        shareItem.desc = GlobalRuntime.getResources3().getString(R.string.share_obbligato_desc);
        shareItem.mailShare = GlobalRuntime.getResources3().getString(R.string.share_obbligato_desc);
        // The jump link is schemePrefix plus a fixed host and query, ending in kge_mid= and the
        // song's mid.
        shareItem.mailShareJumpScheme = AppConfig2.schemePrefix + "kege.com?action=song&rank=total&kge_mid=" + item.priviNixMid;
        // touchType becomes srcPage; showShareDialog passes -1.
        shareItem.srcPage = touchType;
        shareItem.isObbShare = true;

        return shareItem;
    }

    @Override
    public void onExposed(int index, final WeakReference<VodSongModel> reference) {
        // The model is held weakly. If it has been cleared when the row is exposed, no report is
        // sent. Indexes are reported 1-based.
        VodSongModel data = reference.get();
        if (data != null) {
            KaraokeProvider.getReporter().vodReporter.reportItemExposure(data.source, index + 1, sceneId,
                    data.priviNixMid, data.traceId, data.algoType, data.abtestId, tagType);
        }
    }
}
