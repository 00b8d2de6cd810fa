/*
 * Shows a live room's song folder as two pages in a pager: page 0 is the fans' requested songs,
 * held in LiveSongDownloader.serverSongList, and page 1 is the host list, held in songList. The
 * flags on the args decide which requests refreshing() sends through LiveContext.getMelviZo().
 * currentAdapter decides which list a refresh, a load-more or an item click acts on. Each response
 * callback moves its list updates onto the UI thread. onCreate must run initArgs before initView,
 * because initView reads getArgs() throughout. Download progress and completion arrive through
 * mDownloadkListener, which finds a row by its view tag, and the support and pay-to-sing gift
 * flows go through quadeLio and giftService.
 */
package com.tencent.karaoke.module.live.ui;

import TelsaTix.ShowGiftRankRsp;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.graphics.TypefaceCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import gift.animate.GiftUserBar2;
import gift.animate.RunningAnimateLayout;

import eventbus.dispatch.EventBusFacade;

import app.lyric.language.ChorusSongInfo;

import com.google.android.material.tabs.TabLayout;
import com.google.protobuf.ByteString;
import com.tencent.base.Global;
import com.lordaren.base.util.Arrays;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.module.quadelio.ui.GiftItem;
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView;
import com.tencent.karaoke.module.quadelio.ui.GiftSendData;
import com.tencent.karaoke.module.live.business.MelviZo;
import com.tencent.karaoke.module.live.business.LiveSongDownloadObserver;
import com.tencent.karaoke.module.live.business.LiveSongDownloader;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.lib_common_ui.widget.listview.NestedRefreshableListView;
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView;
import com.tencent.ralroza.lib_common_ui.widget.tablayout.SecondNavigationTabLayout;
import com.tencent.ralroza.lib_common_ui.widget.viewpager.RtlViewPager;
import com.tencent.ralroza.searchservice_interface.model.EnterSearchData;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.img.image.view.AsyncImageView;
import com.cynora.interface_.pay_for_singing.PayForSingingOuterClass;
import com.belrinor.singpal.R;

import org.greenrobot.eventbus.Subscribe;

import app.gift.QuadeLioCallback;
import app.gift.ItemListView;

import app.gift7.GiftRecord;


import app.flags.RoomGiftViewListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import netconfig.CommandNameConverter;

import org.greenrobot.eventbus.ThreadMode;

import pb.PbRequest;

import net.alrotra.ProtobufResponseHandler;

import app.obb2.ObbPlayStatus;
import app.obb2.ObbligatoPlayInfo;

import meltezo.ConsumeItem;
import meltezo.ShowInfo;

import ralvibex.DoAddSongToListRsp;
import ralvibex.DoDelSongFromListRsp;
import ralvibex.DoPlayCurSongRsp;
import ralvibex.RoomInfo;

import app.report2.LiveReporter;

import service.ServiceLocator;

import config2.RoomStateListener;
import config2.SongGift;

import app.songplay.PlaybackController;

import liveevent.DismissAfterRequestEvent;

import util.text.StringUtils;

import util.throttle.Throttle;

import app.url.URLUtil2;

import ralroza.common.pay_for_singing.PayForSinging;

/**
 * Fragment holding both song lists, their refresh state and every callback that feeds them. The
 * two list views, the two adapters and the two empty views exist only after initView, so callbacks
 * that arrive earlier must not reach for them.
 */
public class LiveSongFolderFragment extends KtvBaseFragment implements MelviZo.ShowGiftRankListener, QuadeLioCallback, RefreshableListView.IRefreshListener, LiveBottomSheetDialog.BackPressListener {

    static {
        // Hosted by LiveSongFolderActivity: startFragment of this class opens it there.
        KtvBaseFragment.bindActivity(LiveSongFolderFragment.class, LiveSongFolderActivity.class);
    }
    private static final String TAG = "LiveSongFolderFragment";
    /**
     * Argument key read in onViewCreated with a default of 1. Only the value 0 moves the pager to
     * page 1, the host list; any other value, or no value at all, leaves the pager on its first
     * page.
     */
    public static final String DEFAULT_TAG = "default.tag";
    /**
     * Row height in pixels, read from resources once when the class loads. isTouchListItem
     * multiplies it by the host row count to estimate how far down the rows reach.
     */
    public static final int listItemHeight = (int) Global.getResources().getDimension(R.dimen.live_folder_list_item_height);
    public TextView editTextView;
    public AppAutoButton addSongButton;

    //host
    public LiveSongFolderAdapter hostAdapter;
    public NestedRefreshableListView hostListView;
    public View hostEmptyView;
    public RelativeLayout searchLayoutContainer;

    //fans
    public LiveSongFolderArgs args;
    /**
     * The list that is shown now. Only showFans and showHost set it, and it stays null until one
     * of them runs. refreshing, loading, the item click handlers and the pager's idle handling all
     * compare it by identity with hostAdapter or fansAdapter.
     */
    public ListAdapter currentAdapter;
    /**
     * Order matters: index 0 is the fans page and index 1 is the host page. The pager positions,
     * the tab titles and the muted switch to page 1 all rely on this order.
     */
    public List<View> pageViews = new ArrayList<>();
    public NestedRefreshableListView fansListView;
    public View fansEmptyView;
    /**
     * Paging cursor for the fans list. Null marks the next fans response as a first page, and
     * fansSongListCallback then clears serverSongList before filling it. refreshing resets it to
     * null, and both fans callbacks overwrite it from each response.
     */
    public ByteString nextPageToken = null;
    public AsyncImageView giftImage;
    public LiveSongFolderAdapter fansAdapter;

    public RtlViewPager viewPager = null;
    public SecondNavigationTabLayout tabLayout;

    //刷新状态判断
    public boolean hostRefreshPending = true;
    /**
     * Same gate for the fans list. showFans and refreshing clear it, and a
     * DismissAfterRequestEvent sets it back to true so the next showFans fetches again.
     */
    public boolean fansRefreshPending = true;
    /**
     * When true, showFans waits 1500 ms before the fans refresh, through refreshDelayed, and
     * onResume skips its refresh. It is set from the "delay.tag" argument (value 1) when the clear
     * flag is off, or by DismissAfterRequestEvent.
     */
    public boolean delayedRefresh = false;
    /**
     * Suppresses the refresh in the first onResume only; onResume sets it to false on every call,
     * so later resumes refresh normally.
     */
    public boolean skipNextRefresh = true;
    /**
     * touchListener sets it on ACTION_DOWN over host rows and clears it on ACTION_UP or 500 ms
     * later. onDownloadProgress reads it and skips its update while it is true; volatile makes
     * each write visible to whatever thread reads it.
     */
    public volatile boolean mIsTouchJustNow = false; // 用于解决滑动列表的同时刷新列表

    //防误触
    public WeakReference<DialogFragment> dialogRef = null;
    /**
     * Built with 800L; the search bar click opens its dialog only when tryAcquire returns true.
     */
    public Throttle clickGuard = new Throttle(800L);

    /**
     * Gift panel created in initView through giftService. onSupportClick hands it a GiftSendData,
     * and its results come back through onGiftConsumed and onGiftFailed. onDestroy releases it and
     * sets the field to null.
     */
    public QuadeLioView quadeLio;
    /**
     * Created on the first call to showGiftSelectDialog and then reused; later calls only show it
     * again and give it the new gift list.
     */
    public LivePayToSingGiftSelectDialog payToSingDialog;
    public ViewGroup rootView;
    public ViewGroup searchLayout;
    /**
     * Opens the pay-to-sing gift picker; initView hides it unless the clear flag is set.
     */
    public View giftEditView;
    // The gift list request holds its view only weakly; the latest one is kept here.
    public ItemListView giftListView;
    public View fansEmptyTextView;
    public View hostEmptyTextView;
    /**
     * Registered with LiveSongDownloader in initArgs only when the clear flag is set, and only as
     * a weak reference. This field is what keeps the listener reachable. onDestroy clears the
     * registration.
     */
    public LiveSongDownloadObserver mDownloadkListener = new LiveSongDownloadObserver() {

        // Finds the row by tag, using singID for the fans list and strID for the host list, and
        // moves its progress bar. Example: percent 0.4 with a bar width dimension of W sets the
        // width to 0.4·W and shows 40 in the text. Nothing is updated while mIsTouchJustNow is
        // true.
        @Override
        public void onDownloadProgress(String strID, final String singID, final float percent) {

            LogUtil.d(TAG, "onProgress, strId: " + strID + " ;singID = " + singID + ", percent: " + percent + ", mIsTouchJustNow: " + mIsTouchJustNow);
            if (LiveSongFolderFragment.this.mIsTouchJustNow) {
                // The list was touched just now, do not update anything.
                return;
            }

            // A non-empty singID means the item lives in the fans list.
            ListView listView;
            if (!TextUtils.isEmpty(singID)) {
                listView = getFansListView();
            } else { // will use strID
                listView = getHostListView();
            }

            // The list views stay null until initView has run, so progress that arrives earlier is
            // dropped.
            if (listView == null) {
                return;
            }
            try {
                final String tag = !TextUtils.isEmpty(singID) ? singID : strID; // 优先使用SingID作为key去寻找对应的View。
                final View itemView = listView.findViewWithTag(tag);
                if (itemView != null) {
                    final View progressBar = itemView.findViewById(R.id.live_song_folder_list_item_download_progress_bar);
                    final TextView progressText = (TextView) itemView.findViewById(R.id.live_song_folder_list_item_download_progress_text);

                    Runnable runnable;

                    // The bar is resized directly only while it is visible and attached to a
                    // window, meaning it has a non-null window token. Otherwise the host adapter
                    // is redrawn so its rows rebind; this fallback redraws the host adapter even
                    // when the row belongs to the fans list.
                    if (progressBar.getVisibility() == View.VISIBLE && progressBar.getWindowToken() != null) {
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                // Truncating to int: percent 0.999 shows 99, and only 1.0 shows
                                // 100.
                                progressBar.getLayoutParams().width = (int) (percent * Global.getResources().getDimension(R.dimen.live_folder_list_item_download_progress_bar_width));
                                progressText.setText(StringUtils.instance.format(Global.getResources().getString(R.string.live_song_folder_already_download_part), (int) (100 * percent)));
                                itemView.requestLayout();
                            }
                        };
                    } else {
                        LogUtil.i(TAG, "onProgress, cannot update view");
                        runnable = () -> notifyAdapterChanged();
                    }
                    // Posting through the view moves the layout change onto the UI thread,
                    // whatever thread the callback came from.
                    progressBar.post(runnable);
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "exception occurred in IDownloadProgressListener -> onProgress", e);
            }
        }


        // With an empty singId, the host list is redrawn on the UI thread. With a non-empty
        // singId, the downloaded files become an ObbligatoPlayInfo that is added to the play
        // controller. No list view is touched in that second case.
        @Override
        public void onDownloadFinished(String strId, String singId, String[] filePath, ChorusSongInfo info) {
            LogUtil.i(TAG, "onDownloadFinish -> id: " + strId + "; strSingID = " + singId);

            // An empty singId means an accompaniment or song download of the host list.
            if (TextUtils.isEmpty(singId)) {
                LiveSongFolderFragment.this.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        getHostAdapter().notifyDataSetChanged();
                    }
                });
            } else {// 房间下载一首点播过来的伴奏文件完成时添加到列表
                // strId goes into both filePath and url, and remark carries the singId. filePath
                // must hold at least one path: the first is the accompaniment, and a second path,
                // if present, fills oriPath, which otherwise stays "".
                ObbligatoPlayInfo playItem = new ObbligatoPlayInfo();
                playItem.token = "";
                playItem.oriPath = "";
                playItem.remark = singId;
                playItem.isRequested = true;
                playItem.filePath = strId;
                playItem.url = strId;
                playItem.obbPath = filePath[0];
                if (filePath.length > 1) {
                    playItem.oriPath = filePath[1];
                }
                // With no play controller, the finished item is only logged and is not queued
                // anywhere.
                PlaybackController controller = LiveContext.getLiveController().getSongPlayController();
                if (controller != null) {
                    controller.addItem(playItem);
                } else {
                    LogUtil.e(TAG, "songPlayController is null");
                }
            }
        }

        // Only the failing id is logged; the host list is redrawn on the UI thread so its rows
        // reflect the downloader's current state.
        @Override
        public void onError(String strId) {
            LogUtil.e(TAG, "onError -> id: " + strId);
            LiveSongFolderFragment.this.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    getHostAdapter().notifyDataSetChanged();
                }
            });
        }

        // Fallback used by onDownloadProgress when the row's bar cannot be resized in place.
        private void notifyAdapterChanged() {
            getHostAdapter().notifyDataSetChanged();
        }

    };

    /**
     * One listener shared by both adapters; each handler tells the lists apart by comparing
     * currentAdapter.
     */
    public LiveSongFolderAdapter.FolderActionListener mOnItemClickListener = new LiveSongFolderAdapter.FolderActionListener() {

        // Closes the enclosing sheet only when the parent fragment is a DialogFragment; in any
        // other host it only logs.
        @Override
        public void onActionDone() {
            LogUtil.i(TAG, "onPlayBtnClick");
            Fragment owner = getParentFragment();
            if (owner != null && owner instanceof DialogFragment) {
                ((DialogFragment) owner).dismiss();
            }
        }

        // A null item shows the reload toast. Otherwise a confirm dialog opens, and its positive
        // button leads to sendDelSongFromFolder.
        @Override
        public void onItemLongClick(SongGift info) {
            LogUtil.i(TAG, "onItemLongClick -> info: " + info);
            if (info != null) {
                showDeleteConfirm(info);
            } else {
                ToastUtils.showShort(Global.getResources().getString(R.string.live_song_folder_args_invalid_please_try_reload));
            }
        }

        // Needs the item, the room, the anchor info and non-empty room and show ids, or else it
        // shows the reload toast. The GiftSendData gets 13 as its second argument when the set
        // flag is on and 10 otherwise. Its identity is song_mid when giftInfo.type is 1 and the
        // UGC ugcid for any other type. The fans list also attaches the songId as the message and
        // a count of 20.
        @Override
        public void onSupportClick(SongGift info) {
            LogUtil.i(TAG, "onSupportBtnClick info: " + info);
            RoomInfo room = LiveContext.getLiveController().getRoomInfo();
            if (info != null && room != null
                    && room.stAnchorInfo != null
                    && !TextUtils.isEmpty(room.strRoomId)
                    && !TextUtils.isEmpty(room.strShowId)) {

                LiveContext.getHelper().reporter.reportClick(LiveReporter.ReadReportCodes.SUPPORT_CLICK);

                GiftSendData sendInfo;
                if (getArgs().isFlagSet()) {
                    sendInfo = new GiftSendData(room.stAnchorInfo.uid, 13);
                } else {
                    sendInfo = new GiftSendData(room.stAnchorInfo.uid, 10);
                }
                sendInfo.setShowInfo(new ShowInfo(room.strShowId, room.strRoomId));
                sendInfo.setIdentity(info.giftInfo.type == 1 ? info.giftInfo.stSonginfo.song_mid : info.giftInfo.stShowUgcInfo.ugcid, "", 0L);
                if (currentAdapter == fansAdapter) {
                    sendInfo.message = info.songId;
                    sendInfo.count = 20;
                }
                sendInfo.userInfo = room.stAnchorInfo;
                quadeLio.setOnGiftSelected(sendInfo);
                // 4399 is the same page id passed to quadeLio.setFromPage in initView.
                quadeLio.addFragment(LiveSongFolderFragment.this, 3, 4399);

            } else {
                LogUtil.e(TAG, "mOnSupportClick -> info or room is null, info: " + info + ", room: " + room);
                if (room != null) {
                    LogUtil.e(TAG, "mOnSupportClick -> room detail, room.stAnchorInfo: " + room.stAnchorInfo
                            + ", room.strRoomId: " + room.strRoomId
                            + ", room.strShowId: " + room.strShowId);
                }
                ToastUtils.showShort(Global.getResources().getString(R.string.live_song_folder_args_invalid_please_try_reload));
            }
        }

        @Override
        public void onItemClick(SongGift info) {
            LogUtil.i(TAG, "onItemClick, info: " + info);
            RoomInfo room = LiveContext.getLiveController().getRoomInfo();
            // Unlike onSupportClick, this path also checks info.giftInfo before it reads supporter
            // and coin numbers from it.
            if (info != null && info.giftInfo != null && room != null
                    && room.stAnchorInfo != null
                    && !TextUtils.isEmpty(room.strShowId)
                    && !TextUtils.isEmpty(room.strRoomId)) {

                LogUtil.i(TAG, "onItemClick");
                // Report codes: anchors use HOST_ITEM_CLICK and viewers use FANS_ITEM_CLICK. The
                // extra value is 2 for the host list and 1 for the fans list.
                if (LiveContext.getLiveController().isAnchor()) {
                    if (currentAdapter == getHostAdapter()) {
                        LiveContext.getHelper().reporter.reportClick(LiveReporter.ReadReportCodes.HOST_ITEM_CLICK, 2);
                    } else {
                        LiveContext.getHelper().reporter.reportClick(LiveReporter.ReadReportCodes.HOST_ITEM_CLICK, 1);
                    }
                } else {
                    if (currentAdapter == getHostAdapter()) {
                        LiveContext.getHelper().reporter.reportClick(LiveReporter.ReadReportCodes.FANS_ITEM_CLICK, 2);
                    } else {
                        LiveContext.getHelper().reporter.reportClick(LiveReporter.ReadReportCodes.FANS_ITEM_CLICK, 1);
                    }
                }


                // This local args shadows the fragment's field of the same name; the field is
                // reached through getArgs().
                LiveSongFolderGiftRankArgs args = new LiveSongFolderGiftRankArgs();
                args.downloadKey = info.songId;//歌曲ID
                args.supportNum = info.giftInfo.iSupporterNum;
                args.totalKb = info.giftInfo.iSupportCoinNum;//唱币数
                args.totalFlower = info.giftInfo.iSupportFlowerNum;//鲜花数
                if (info.giftInfo.stSonginfo != null) {
                    args.singerName = info.giftInfo.stSonginfo.singer_name;//歌手名
                }

                // Rows from the fans list replace downloadKey with the song mid and carry their
                // songId as singId. They also take the paying user's avatar URL, built from the
                // uid and the photo timestamp.
                if (currentAdapter == fansAdapter) {
                    args.singId = info.songId;
                    args.downloadKey = info.giftInfo.stSonginfo.song_mid;//歌曲mid
                    PayForSinging.UserInfo userInfo = info.payer;
                    if (userInfo != null) {
                        args.fansCover = URLUtil2.getUserAvatarUrl(
                                userInfo.getUserBasic().getUid(),
                                userInfo.getPhotoTimestamp());
                    }
                }

                // Song gifts take their name and album cover from stSonginfo; any other gift takes
                // its name and cover from stShowUgcInfo. Each is skipped when that part is null.
                if (info.isSongGift()) {
                    if (info.giftInfo.stSonginfo != null) {
                        args.songName = info.giftInfo.stSonginfo.name;
                        args.cover = URLUtil2.getSongCoverUrl(info.giftInfo.stSonginfo.album_mid);
                    }
                } else {
                    if (info.giftInfo.stShowUgcInfo != null) {
                        args.songName = info.giftInfo.stShowUgcInfo.ugcname;
                        args.cover = info.giftInfo.stShowUgcInfo.cover_url;
                    }
                }

                args.showId = room.strShowId;
                args.roomId = room.strRoomId;
                args.anchorUid = room.stAnchorInfo.uid;
                // Viewers always get the support button; the anchor gets it only when the set flag
                // is on. In every other case showSupport keeps its default.
                if (!(LiveContext.getLiveController().isAnchor()) || getArgs().isFlagSet()) {
                    args.showSupport = true;
                }
                args.scene = LiveSongFolderFragment.this.getArgs().scene;

                Bundle data = new Bundle();
                data.putParcelable("LiveSongFolderGiftRankArgs", args);
                // Without an activity there is no fragment manager, so the rank page silently does
                // not open.
                if (LiveSongFolderFragment.this.getActivity() != null) {
                    LiveBottomFragment.showFragment(LiveSongFolderFragment.this.getActivity().getSupportFragmentManager(), LiveSongFolderGiftRankFragment.class, data);
                }
            } else {
                LogUtil.e(TAG, "onItemClick -> info or info.mSongGiftInfo or room is null, info: " + info + ", room: " + room);
                ToastUtils.showShort(Global.getResources().getString(R.string.live_song_folder_args_invalid_please_try_reload));
            }
        }

    };

    /**
     * Passed to delSongFromFolder only as a weak reference, so this field is what keeps it alive
     * for the reply.
     */
    public MelviZo.SongListListener folderListener = new MelviZo.SongListListener() {

        @Override
        public void onDelSongFromList(DoDelSongFromListRsp rsp, final ArrayList<String> ids) {
            LogUtil.i(TAG, "mUpdateFolderInfoListtener -> onDelSongFromFolder");
            if (ids != null && !ids.isEmpty()) {

                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // The removals happen inside the null check, so with no play controller no
                        // id leaves the downloader, although the adapter is still reloaded.
                        PlaybackController player = LiveContext.getLiveController().getSongPlayController();
                        if (null != player) {
                            ObbPlayStatus obbPlayItem = player.getCurrentItem();
                            for (int i = 0; i < ids.size(); i++) {
                                String id = ids.get(i);
                                // Stop playback when the song being played is deleted.
                                if (obbPlayItem != null && !TextUtils.isEmpty(obbPlayItem.filePath) && obbPlayItem.filePath.equals(id)) {
                                    player.setSource("delete song and stop", false);
                                }
                                LiveSongDownloader.getInstance().removeItem(id);
                            }
                        }
                        getHostAdapter().setItems(LiveSongDownloader.getInstance().songList);
                        // This only shows the empty view; hiding it again is left to the other
                        // refresh paths.
                        if (getHostAdapter().isEmpty()) {
                            getHostEmptyView().setVisibility(View.VISIBLE);
                        }
                    }
                });
            } else {
                LogUtil.e(TAG, "delete item success, but id is null.");
            }
        }

        //点歌
        @Override
        public void onAddSongToList(DoAddSongToListRsp rsp) {
        }

        //播放
        @Override
        public void onPlayCurSong(DoPlayCurSongRsp rsp) {
        }

        // Shows errMsg, with the generic operate-failed string passed as the alternative text.
        @Override
        public void sendErrorMessage(String errMsg) {
            LogUtil.e(TAG, "sendErrorMessage, errMsg: " + errMsg);
            ToastUtils.showFirstNonEmpty(errMsg, Global.getResources().getString(R.string.operate_failed_please_retry));
        }
    };

    /**
     * Watches touches on the list. ACTION_DOWN over host rows sets mIsTouchJustNow and schedules a
     * reset after 500 ms; ACTION_UP clears it at once, and every other action is ignored.
     */
    public RefreshableListView.IInterptTouchEventListener touchListener = new RefreshableListView.IInterptTouchEventListener() {
        @Override
        public void onListViewInterptTouchEvent(MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    LogUtil.i(TAG, "onListViewInterptTouchEvent -> ACTION_DOWN");
                    // The hit test always uses the host adapter's row count, whichever list
                    // received the touch.
                    if (!isTouchListItem(event.getY())) {
                        LogUtil.i(TAG, "onListViewInterptTouchEvent -> ACTION_DOWN -> not in listItem");
                        return;
                    } else {
                        mIsTouchJustNow = true;
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LogUtil.i(TAG, "onListViewInterptTouchEvent -> reset mIsTouchJustNow");
                                mIsTouchJustNow = false;
                            }
                        }, 500L);
                    }

                    break;
                case MotionEvent.ACTION_UP:
                    LogUtil.i(TAG, "onListViewInterptTouchEvent -> ACTION_UP, reset mIsTouchJustNow");
                    mIsTouchJustNow = false;
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Final and held strongly here because the live service receives only roomListenerRef, the
     * weak reference built from it.
     */
    public final RoomStateListener roomListener = new RoomStateListener() {

        @Override
        public void setMuted(final boolean mute) {
            runOnUiThread(() -> refreshListsAndTabs(mute));
        }

        @Override
        public void onReset() {
        }

        // Returns false for every gift.
        @Override
        public boolean consumeGift(SongGift musicGift) {
            return false;
        }
    };

    /**
     * Reloads the host adapter from songList and sets both empty views from the current contents.
     * When muted and not already on page 1, it switches the pager and the active list to the host
     * page. It then redraws both adapters and ends the host list's refresh state.
     */
    private void refreshListsAndTabs(final boolean muted) {
        //refresh host list
        getHostAdapter().setItems(LiveSongDownloader.getInstance().songList);
        // Example: muted while on page 0 moves the pager to 1 and calls showHost; on page 1
        // nothing switches.
        if (muted && getViewPager().getCurrentItem() != 1) {
            getViewPager().setCurrentItem(1);
            showHostTab();
        }
        if (getHostAdapter().isEmpty()) {
            getHostEmptyView().setVisibility(View.VISIBLE);
        } else {
            getHostEmptyView().setVisibility(View.GONE);
        }
        //refresh fans list
        if (getFansAdapter().isEmpty()) {
            getFansEmptyView().setVisibility(View.VISIBLE);
        } else {
            getFansEmptyView().setVisibility(View.GONE);
        }
        getHostAdapter().notifyDataSetChanged();

        getHostListView().completeRefreshed();
        getFansAdapter().notifyDataSetChanged();
    }

    private void showHostTab() {
        showHost();
    }

    /**
     * The only reference given to addRoomListener in onCreate.
     */
    public WeakReference<RoomStateListener> roomListenerRef = new WeakReference<>(roomListener);

    /**
     * Requested in initView only when the clear flag is set. A response that holds a gift loads
     * that gift's logo into giftImage on the UI thread; any other response is ignored.
     */
    public ProtobufResponseHandler payGiftCallback = new ProtobufResponseHandler<PayForSingingOuterClass.GetPayGiftRsp>() {
        @Override
        public boolean onResponse(Request request, final PayForSingingOuterClass.GetPayGiftRsp response) {
            if (response != null && response.hasGift()) {
                LogUtil.d(TAG, "getPayGift onResponse");
                LiveSongFolderFragment.this.runOnUiThread(()->updateGiftImage(response));
            }
            return false;
        }

        private void updateGiftImage(PayForSingingOuterClass.GetPayGiftRsp response) {
            getGiftImage().setAsyncImage(URLUtil2.getGiftPicUrl(response.getGift().getLogo()));
        }

        @Override
        public boolean onError(Request request, int errCode, String errMsg) {
            LogUtil.d(TAG, "getPayGift onError: " + errCode + "; " + errMsg);
            // Errors are only logged before the default handling runs.
            return super.onError(request, errCode, errMsg);
        }
    };

    /**
     * Load-more handler used by loading(). It appends each returned song to serverSongList and
     * passes the new songs to fansAdapter.addItems; it never clears the list. When hasMore is 0,
     * further loading is locked with the completed text. The refresh state ends even when the
     * response is null.
     */
    public ProtobufResponseHandler<PayForSingingOuterClass.GetSonglistRsp> songListCallback = new ProtobufResponseHandler<PayForSingingOuterClass.GetSonglistRsp>() {
        @Override
        public boolean onResponse(Request req, final PayForSingingOuterClass.GetSonglistRsp rsp) {
            LiveSongFolderFragment.this.runOnUiThread(() -> {
                LogUtil.d(TAG, "fansAdapter loading");
                if (rsp != null && rsp.getSongsList() != null) {
                    nextPageToken = rsp.getNextPageToken();
                    if (rsp.getHasMore() == 0) {
                        getFansListView().setLoadingLock(true, Global.getResources().getString(R.string.refresh_compeleted));
                    }
                    // Append the next page to the fans list.
                    ArrayList<SongGift> newSongs = new ArrayList<>();
                    for (PayForSinging.SingInfo payGift : rsp.getSongsList()) {
                        SongGift gift = SongGift.fromSingInfo(payGift);
                        LiveSongDownloader.getInstance().serverSongList.add(gift);
                        newSongs.add(gift);
                    }
                    getFansAdapter().addItems(newSongs);
                }
                getFansListView().completeRefreshed();
            });
            return false;
        }
    };

    /**
     * First-page handler used by refreshing(). A null nextPageToken means a fresh load, so
     * serverSongList is emptied before the new songs go in. Loading is locked when hasMore is 0
     * and unlocked otherwise. The empty view follows whether this page has songs, and the adapter
     * is reset to the whole serverSongList.
     */
    public ProtobufResponseHandler<PayForSingingOuterClass.GetSonglistRsp> fansSongListCallback = new ProtobufResponseHandler<PayForSingingOuterClass.GetSonglistRsp>() {
        @Override
        public boolean onResponse(Request req, final PayForSingingOuterClass.GetSonglistRsp rsp) {
            LiveSongFolderFragment.this.runOnUiThread(() -> {
                LogUtil.d(TAG, "FANS getFansRequestSongList onReponse");
                if (rsp != null && rsp.getSongsList() != null) {
                    // refreshing sets nextPageToken to null right before this request, so this
                    // branch runs on every first-page load.
                    if (nextPageToken == null) {
                        LiveSongDownloader.getInstance().serverSongList.clear();
                    }
                    nextPageToken = rsp.getNextPageToken();
                    if (rsp.getHasMore() == 0) {
                        getFansListView().setLoadingLock(true);
                    } else {
                        getFansListView().setLoadingLock(false);
                    }
                    if (rsp.getSongsList().isEmpty()) {
                        getFansEmptyView().setVisibility(View.VISIBLE);
                    } else {
                        getFansEmptyView().setVisibility(View.GONE);
                    }
                    getFansListView().completeRefreshed();

                    for (PayForSinging.SingInfo gift : rsp.getSongsList()) {
                        LiveSongDownloader.getInstance().serverSongList.add(SongGift.fromSingInfo(gift));
                    }
                    getFansAdapter().setItems(LiveSongDownloader.getInstance().serverSongList);
                }
            });
            return false;
        }
    };

    /**
     * Runs 1500 ms after showFans with delayedRefresh set. It refreshes only if the fans list is
     * still pending. refreshing then acts on the tab shown at that moment: if the user has moved
     * to the host tab, the host list is fetched instead and fansRefreshPending stays true.
     */
    private void refreshDelayed() {
        delayedRefresh = false;
        if (fansRefreshPending) {
            refreshing();
        }
    }

    //点击选择礼物后
    private void onGiftSelectedForPayToSing(GiftItem gift) {
        // Saves the chosen gift as the room's pay-to-sing gift through SetPayGift, using the gift
        // id cast to int and the current room id. On success the gift image changes and a saved
        // toast appears, on the UI thread; on error the server message is toasted. A null gift or
        // a missing room sends nothing.
        LogUtil.d(TAG, "onSelectedGiftForPayToSing " + ((gift != null) ? (gift.giftName + "; id = " + gift.giftId) : "null"));
        if (gift != null) {
            int giftId = (int) gift.giftId;
            RoomInfo room = LiveContext.getLiveController().getRoomInfo();
            if (room == null) {
                LogUtil.e(TAG, "onSelectedGiftForPayToSing error getRoomInfo null");
                return;
            }
            PayForSingingOuterClass.SetPayGiftReq request = PayForSingingOuterClass.SetPayGiftReq.newBuilder().
                    setGiftId(giftId).setRoomId(room.strRoomId).
                    build();
            KaraokeProvider.getNetworkSender().sendRequest(new PbRequest(
                    CommandNameConverter.INSTANCE.toInterfaceName("PayForSinging.SetPayGift"), request),
                    new ProtobufResponseHandler<PayForSingingOuterClass.SetPayGiftRsp>() {
                        @Override
                        public boolean onResponse(final Request request, final PayForSingingOuterClass.SetPayGiftRsp response) {
                            if (response != null && getGiftImage() != null) {
                                LiveSongFolderFragment.this.runOnUiThread(() -> updateSelectedGift(gift));
                            }
                            return true;
                        }

                        private void updateSelectedGift(GiftItem gift) {
                            getGiftImage().setAsyncImage(URLUtil2.getGiftPicUrl(gift.logo));
                            ToastUtils.showShortRes(R.string.pay_to_sing_gift_select_save_successfully);
                        }

                        @Override
                        public boolean onError(Request request, int icode, String sMessage) {
                            ToastUtils.showShort(sMessage);
                            return super.onError(request, icode, sMessage);
                        }
                    });
        }
    }

    /**
     * Not used on this screen; the body is empty.
     */
    @Override
    public void onUserSelected(long userId, GiftItem selectedGiftItem) {
    }

    /**
     * Also left empty here.
     */
    @Override
    public void onDismiss3() {
    }

    /**
     * Refreshes the current list 2000 ms later, sets RESULT_OK and shows a success toast, then
     * reports the send. Example: a gift with giftType 1 and uNum 3 reports isFlower true and a
     * pkCoinCount of 3. Any other type reports isFlower false and a count of 0. The amount is uNum
     * × price in both cases.
     */
    @Override
    public void onGiftConsumed(ConsumeItem consumeItem, GiftSendData info, GiftItem gift) {
        LogUtil.i(TAG, "onSendGiftSucc, item: " + consumeItem + ", info: " + info + ", gift: " + gift);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing();
            }
        }, 2000L);

        setResult(Activity.RESULT_OK);
        ToastUtils.showShortRes(R.string.send_gift_success);

        // 上报用户送礼行为数据
        RoomInfo room = LiveContext.getLiveController().getRoomInfo();
        if (consumeItem != null && info != null && gift != null && room != null) {
            boolean isFlower = false;
            int pkCoinCount = 0;
            if (gift.giftType == 1) {
                isFlower = true;
                pkCoinCount = (int) consumeItem.uNum;// 送礼礼物数量
            }
            // The second-to-last group picks 111 when the room play type is 1 and 101 otherwise;
            // the role comes from the room's lRightMask.
            KaraokeProvider.getReporter().giftReport.reportSendGift(3, (int) consumeItem.uNum, consumeItem.uNum * gift.price, String.valueOf(gift.giftId),
                    info.giftId, info.code, 0L, info.roomId,
                    "", 4398, -1L, 0L, LiveContext.getLiveController().getRoomInfo().strRoomId,
                    LiveContext.getLiveController().getRoomInfo().strShowId, "0",
                    isFlower ? 0 : 1, pkCoinCount, gift.position,
                    LiveContext.getLiveController().getRoomState().getPlayType() == 1 ? 111 : 101, 6,
                    LiveReporter.getRoleType(room.lRightMask), room.stAnchorInfo.uid);
        }
    }

    /**
     * Converts vctSonglist on the calling thread. On the UI thread it stores the result in the
     * downloader and reloads the host adapter from songList. The empty view follows whether the
     * converted list is empty. Both host refreshes and the set-flag refresh deliver their result
     * here.
     */
    @Override
    public void onGetRankInfo(ShowGiftRankRsp rsp) {
        LogUtil.i(TAG, "onGetRankInfo");
        if (rsp == null) {
            LogUtil.e(TAG, "rsp is null");
            return;
        }
        final ArrayList<SongGift> rets = LiveSongDownloader.getInstance().convertNetData(rsp.vctSonglist);
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                LiveSongDownloader.getInstance().setNetData(rets);
                getHostAdapter().setItems(LiveSongDownloader.getInstance().songList);
                if (rets.isEmpty()) {
                    getHostEmptyView().setVisibility(View.VISIBLE);
                } else {
                    getHostEmptyView().setVisibility(View.GONE);
                }

                getHostListView().completeRefreshed();
            }
        });
    }

    /**
     * Shows the send-flower toast, refreshes at once without the 2000 ms delay that onGiftConsumed
     * uses, and sets RESULT_OK.
     */
    @Override
    public void onGiftFailed(ConsumeItem consumeItem, GiftSendData data) {
        LogUtil.i(TAG, "onSendFlowerSucc, item: " + consumeItem + ", info: " + data);
        ToastUtils.showShortRes(R.string.send_flower_success);
        refreshing();
        setResult(Activity.RESULT_OK);
    }

    /**
     * Only logs; the pull-to-refresh work goes through refreshing() and loading().
     */
    @Override
    public void onRefresh() {
        LogUtil.i(TAG, "onPanelClose");
    }

    /**
     * Called from onCreate before any view exists. Without an activity, or without an arguments
     * bundle, the fragment finishes. A bundle without LiveSongFolderArgs only shows a toast and
     * leaves args null. In clear-flag mode it prepares the host folder and registers the download
     * listener.
     */
    public final void initArgs() {
        LogUtil.i(TAG, "initArgs");
        if (getActivity() == null) {
            LogUtil.e(TAG, "act is null");
            finish();
            return;
        }

        Bundle args = getArguments();
        if (args == null) {
            LogUtil.e(TAG, "bundle is null");
            ToastUtils.showShortRes(R.string.params_error);
            finish();
            return;
        }
        this.args = args.getParcelable("LiveSongFolderArgs");
        if (this.args == null) {
            ToastUtils.showShortRes(R.string.params_error);
            return;
        }

        if (getArgs().isFlagClear()) {
            LiveContext.getLiveController().prepareHostFolder();
            LiveSongDownloader.getInstance().setDownloadListener(new WeakReference<>(mDownloadkListener));
        } else {
            // Example: "delay.tag" = 1 sets delayedRefresh, so the first showFans waits 1500 ms
            // and onResume does not refresh; a missing key reads as 0.
            delayedRefresh = (args.getInt("delay.tag", 0) == 1);
        }
        LiveContext.getHelper().reporter.setHost(getArgs().isFlagClear());

        LogUtil.d(TAG, "initargs, isHost: " + getArgs().isFlagClear());
    }

    /**
     * Load-more hook, acting only while the fans list is shown: it asks for 20 more songs after
     * nextPageToken, and songListCallback appends them. The host list cannot reach this path
     * because initView locks its loading.
     */
    @Override
    public void loading() {
        LogUtil.e(TAG, "loading");

        if (currentAdapter == fansAdapter) {
            RoomInfo roomInfo = LiveContext.getLiveController().getRoomInfo();
            if (roomInfo == null) {
                return;
            }

            LiveContext.getMelviZo().getFansRequestSongList(roomInfo.strRoomId, roomInfo.strShowId, nextPageToken, 20, new WeakReference<ProtobufResponseHandler<PayForSingingOuterClass.GetSonglistRsp>>(songListCallback));
        }
    }

    /**
     * A hidden fragment returns false so the back press goes elsewhere.
     */
    @Override
    public boolean onBackPressed() {
        LogUtil.i(TAG, "onBackPressed");
        if (isHidden()) {
            LogUtil.i(TAG, "current fragment is hidden.");
            return false;
        }

        return super.onBackPressed();
    }

    /**
     * Returns false unconditionally.
     */
    @Override
    public boolean interceptBackPress() {
        return false;
    }

    /**
     * initArgs runs here, before onCreateView, because initView and the adapters read getArgs().
     * The room listener and the EventBus subscription start here as well; onDestroy unregisters
     * EventBus.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        setNavigateVisible(false);
        setRetainView(true);

        initArgs();

        Modular.getLiveService().addRoomListener(roomListenerRef);

        EventBusFacade.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.i(TAG, "onCreateView");
        rootView = (ViewGroup) inflater.inflate(R.layout.live_song_folder_fragment, null);

        initView(inflater);

        return rootView;
    }

    /**
     * Clears the downloader's listener even in modes that never set it, releases the host adapter,
     * and destroys and drops the gift panel.
     */
    @Override
    public void onDestroy() {
        LogUtil.i(TAG, "onDestroy");
        super.onDestroy();

        EventBusFacade.unregister(this);

        LiveSongDownloader.getInstance().setDownloadListener(null);
        if (hostAdapter != null) {
            hostAdapter.release();
        }
        if (quadeLio != null) {
            quadeLio.onDestroy();
            quadeLio = null;
        }
    }

    /**
     * Delivered on the main thread. It acts only inside a DialogFragment parent: it dismisses the
     * search dialog and marks the fans list for a delayed refresh. Then it moves to page 0, so
     * showFans fetches the list 1500 ms later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDismissAfterRequest(DismissAfterRequestEvent event) {
        if (getParentFragment() instanceof DialogFragment) {
            if (dialogRef != null && dialogRef.get() != null) {
                dialogRef.get().dismiss();
                dialogRef = null;
            }
            fansRefreshPending = true;
            delayedRefresh = true;
            viewPager.setCurrentItem(0);
            showFans();
        }
    }

    /**
     * A RESULT_OK for request code 1003 becomes this fragment's own RESULT_OK before normal
     * handling continues.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d(TAG, "onFragmentResult -> result: " + resultCode + " request : " + requestCode);
        if (resultCode == Activity.RESULT_OK && requestCode == 1003) {
            setResult(Activity.RESULT_OK);
        }
        super.onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * Each time the fragment becomes visible again, the current list is refreshed right away.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtil.i(TAG, "onHiddenChanged -> hidden: " + hidden);
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshing();
        }
    }

    @Override
    public void onPause() {
        LogUtil.i(TAG, "onPause");
        super.onPause();
    }

    /**
     * Always redraws the host adapter. It refreshes only when visible, not on the first resume and
     * not while delayedRefresh is set. Trace: on the first resume skipNextRefresh is true, so
     * nothing is fetched and the flag becomes false; the next visible resume with delayedRefresh
     * false calls refreshing().
     */
    @Override
    public void onResume() {
        LogUtil.i(TAG, "onResume");
        super.onResume();

        hostAdapter.notifyDataSetChanged();
        if (!isHidden()) {
            LogUtil.i(TAG, "onResume -> livesongfolderframgent is visiable, will refresh");
            if (!skipNextRefresh && !delayedRefresh) {
                refreshing();
            }
        } else {
            LogUtil.i(TAG, "onResume -> livesongfolderframgent is hidden");
        }
        skipNextRefresh = false;
        // The fans page report fires only when args exist and the clear flag is off.
        if (args != null && !args.isFlagClear()) {
            LiveContext.getHelper().reporter.reportFansPageShow();
        }
    }

    @Override
    public void onStart() {
        LogUtil.i(TAG, "onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        LogUtil.i(TAG, "onStop");
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LogUtil.i(TAG, "onViewCreated");
        super.onViewCreated(view, savedInstanceState);

        // The exposure report uses the field args; the Bundle declared below shadows it for the
        // rest of the method.
        if (args != null) {
            if (args.isFlagClear()) {
                LiveContext.getHelper().reporter.reportClick(LiveReporter.ReadReportCodes.HOST_FOLDER_EXPOSURE);
            } else {
                LiveContext.getHelper().reporter.reportClick(LiveReporter.ReadReportCodes.FANS_FOLDER_EXPOSURE);
            }
        }
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments the fans list is activated directly. With arguments it is left to
            // the tab and pager wiring, except for the page switch that DEFAULT_TAG 0 triggers.
            int defaultTag = args.getInt(DEFAULT_TAG, 1);
            if (defaultTag == 0) {
                viewPager.setCurrentItem(1);
            }
        } else {
            showFans();
        }
    }

    /**
     * Builds the UI in order: the search bar, the add-song button, both list pages, the adapters,
     * the pager and tabs, the gift panel with its animation views, and finally the pay gift
     * lookup. Everything here reads getArgs(), so args must already be set.
     */
    public final void initView(LayoutInflater inflater) {
        LogUtil.i(TAG, "initView");

        searchLayout = (ViewGroup) rootView.findViewById(R.id.search_layout);
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search dialog shows its results for this user when the clear flag is on; its
                // dialog is remembered weakly for onEventDismissAfterRequest.
                if (getClickGuard().tryAcquire()) {
                    EnterSearchData item = new EnterSearchData();
                    item.requestType = 2;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("SearchEnteringData", item);
                    bundle.putString("SEARCH_HINT", Global.getResources().getString(R.string.search_song_another));
                    bundle.putBoolean("SEARCH_FORSELF", getArgs().isFlagClear());
                    if (getActivity() != null) {
                        DialogFragment searchDialog = LiveBottomFragment
                            .showFragment(getActivity().getSupportFragmentManager(),
                                    (Class<? extends KtvBaseFragment>) Modular.getAppService().getSearchFragmentClass(),
                                    bundle);
                        setDialogRef(new WeakReference<DialogFragment>(searchDialog));
                    }
                }
            }
        });
        searchLayoutContainer = (RelativeLayout) rootView.findViewById(R.id.live_song_folder_search_layout);
        editTextView = (TextView) rootView.findViewById(R.id.gift_edit_edit);

        //add song button
        this.addSongButton = (AppAutoButton) rootView.findViewById(R.id.live_folder_add_song_button);
        // TypefaceCompat.create with a null family and style 0 gives the default typeface in
        // normal style.
        Typeface customTypeFace = TypefaceCompat.create(getContext(),null,0);
        this.addSongButton.setTypeface(customTypeFace);

        // The label and the report code follow the clear flag, and LiveAddSongFragment receives
        // new args built with 0 in clear mode and 1 otherwise.
        this.addSongButton.setText(getArgs().isFlagClear() ? R.string.host_select_songs_string : R.string.fans_request_songs_string);
        this.addSongButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LogUtil.d(TAG, "onclickFloatView");

                if (getArgs().isFlagClear()) {
                    LiveContext.getHelper().reporter.reportClick(LiveReporter.ReadReportCodes.HOST_ADD_SONG_CLICK);
                } else {
                    LiveContext.getHelper().reporter.reportClick(LiveReporter.ReadReportCodes.FANS_ADD_SONG_CLICK);
                }
                Bundle data = new Bundle();
                data.putInt("FROM_TAG", 1);
                data.putParcelable("LiveSongFolderArgs",
                        new LiveSongFolderArgs(getArgs().isFlagClear() ? 0 : 1));
                if (LiveSongFolderFragment.this.getActivity() != null) {
                    LiveBottomFragment.showFragment(LiveSongFolderFragment.this.getActivity().getSupportFragmentManager(), LiveAddSongFragment.class, data);
                }
            }

        });

        View hostPageView = inflater.inflate(R.layout.live_add_song_child_layout, null);

        hostListView = (NestedRefreshableListView) hostPageView.findViewById(R.id.live_add_song_list_view);
        hostListView.setRefreshListener(this);
        // The host page never pages, so load-more is locked from the start.
        hostListView.setLoadingLock(true);

        hostEmptyView = hostPageView.findViewById(R.id.live_add_song_listview_empty_view);
        hostEmptyTextView = hostPageView.findViewById(R.id.empty_view_text);
        hostEmptyView.setVisibility(View.GONE);

        View fansPageView = inflater.inflate(R.layout.song_folder_fans_request_layout, null);
        fansListView = (NestedRefreshableListView) fansPageView.findViewById(R.id.live_add_song_list_view);
        fansListView.setRefreshListener(this);

        giftEditView = fansPageView.findViewById(R.id.song_folder_gift_edit_id);
        TextView giftCountView = (TextView) fansPageView.findViewById(R.id.gift_edit_countid);
        // In right-to-left layouts the count label is replaced with a fixed text.
        if (RtlUtil.isLayoutRtl()) {
            giftCountView.setText("1x\uFE0F");
        }
        giftImage = (AsyncImageView) fansPageView.findViewById(R.id.gift_edit_imageid);
        // One service instance supplies the gift list lookup, the gift panel and both animation
        // views used below.
        final party.gift.QuadeLioView giftService = ServiceLocator.getInstance().getService(party.gift.QuadeLioView.class);
        // Fetches the room's gifts by passing a new ItemListView weakly along with the room id.
        // The same object is stored in giftListView so the weak reference stays reachable. Its
        // records become GiftItems that are shown in the picker on the UI thread; errors are
        // ignored.
        giftEditView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveContext.getHelper().reporter.reportClick(LiveReporter.ReadReportCodes.HOST_PAY_GIFT_EDIT_CLICK);

                RoomInfo room = LiveContext.getLiveController().getRoomInfo();
                if (room == null) {
                    LogUtil.e(TAG, "giftEditView onClick error getRoomInfo null");
                    return;
                }
                final String roomId = room.strRoomId;
                giftService.unbindGiftView(new WeakReference<ItemListView>(giftListView = new ItemListView() {
                    @Override
                    public void setItemList(List<? extends GiftRecord> records, int code) {
                        final ArrayList<GiftItem> gifts = new ArrayList<>();
                        for (GiftRecord record : records) {
                            gifts.add(new GiftItem(record));
                        }
                        LiveSongFolderFragment.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showGiftSelectDialog(gifts);
                            }
                        });
                    }

                    @Override
                    public void sendErrorMessage(String msg) {

                    }

                }), roomId);
            }
        });

        // Only clear-flag mode can edit the pay-to-sing gift.
        if (!getArgs().isFlagClear()) {
            giftEditView.setVisibility(View.GONE);
        }
        fansEmptyView = fansPageView.findViewById(R.id.live_add_song_listview_empty_view);
        fansEmptyTextView = fansPageView.findViewById(R.id.empty_view_text);

        // Clear-flag mode gives each page its own empty tip; otherwise both pages show the same
        // fans tip.
        if (getArgs().isFlagClear()) {
            ((TextView) fansEmptyTextView).setText(R.string.host_folder_empty_tip_fans);
            ((TextView) hostEmptyTextView).setText(R.string.host_folder_empty_tip_host);
        } else {
            ((TextView) fansEmptyTextView).setText(R.string.fans_folder_empty_tip);
            ((TextView) hostEmptyTextView).setText(R.string.fans_folder_empty_tip);
        }
        fansEmptyView.setVisibility(View.GONE);

        // The host adapter is built over songList with true as its last argument, and the fans
        // adapter over serverSongList with false. The callbacks later reload each adapter from
        // those same downloader lists.
        hostAdapter = new LiveSongFolderAdapter(LiveSongDownloader.getInstance().songList, inflater, getArgs(), true);
        hostListView.setAdapter(hostAdapter);

        fansAdapter = new LiveSongFolderAdapter(LiveSongDownloader.getInstance().serverSongList, inflater, getArgs(), false);
        fansListView.setAdapter(fansAdapter);

        // Clearing first keeps the two pages from being added twice if initView runs again.
        pageViews.clear();
        pageViews.add(fansPageView);
        pageViews.add(hostPageView);

        viewPager = (RtlViewPager) rootView.findViewById(R.id.view_pager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Fades the add button while paging. Example: in clear mode, position 0 with
                // offset 0.5 gives alpha 0.5 and the button stays visible. With offset 0.1 the
                // alpha is 0.1, which is below 0.2, so the button goes GONE. The button therefore
                // shows on the host page in clear mode and on the fans page otherwise.
                if (addSongButton != null) {
                    // Fade the add song button in or out while paging.
                    float alpha;
                    if (getArgs().isFlagClear()) {
                        alpha = position + positionOffset;
                    } else {
                        alpha = 1 - (position + positionOffset);
                    }
                    addSongButton.setAlpha(alpha);
                    if (alpha < 0.2 && addSongButton.getVisibility() != View.GONE) {
                        addSongButton.setVisibility(View.GONE);
                    }
                    if (alpha >= 0.2 && addSongButton.getVisibility() != View.VISIBLE) {
                        addSongButton.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Both lists are made visible while dragging so the neighbouring page is drawn.
                // When the pager settles, the list that does not match currentAdapter is hidden
                // again.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    hostListView.setVisibility(View.VISIBLE);
                    fansListView.setVisibility(View.VISIBLE);
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    (getHostAdapter() == currentAdapter ? fansListView : hostListView).setVisibility(View.GONE);
                }
            }
        });
        // The adapter serves the pre-built page views from pageViews.
        FolderPagerAdapter pagerAdapter = new FolderPagerAdapter(pageViews);
        viewPager.setAdapter(pagerAdapter);

        tabLayout = (SecondNavigationTabLayout) rootView.findViewById(R.id.live_song_folder_ItemHeader);
        // The title order matches pageViews: fans first, host second.
        tabLayout.setTitles(Arrays.asList(new String[]{
                Global.getResources().getString(R.string.live_folder_fans_request),
                Global.getResources().getString(R.string.live_folder_host_select)}));
        // Tab 0 switches to the fans list and tab 1 to the host list; the second report argument
        // is the tab position plus one.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        if (getArgs().isFlagClear()) {
                            LiveContext.getHelper().reporter.reportClick(LiveReporter.ReadReportCodes.HOST_TAB_CLICK, 1);
                        } else {
                            LiveContext.getHelper().reporter.reportClick(LiveReporter.ReadReportCodes.FANS_TAB_CLICK, 1);
                        }
                        showFans();
                        break;
                    case 1:
                        if (getArgs().isFlagClear()) {
                            LiveContext.getHelper().reporter.reportClick(LiveReporter.ReadReportCodes.HOST_TAB_CLICK, 2);
                        } else {
                            LiveContext.getHelper().reporter.reportClick(LiveReporter.ReadReportCodes.FANS_TAB_CLICK, 2);
                        }
                        showHost();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Links the tabs to the pager so swipes and tab taps stay in step.
        tabLayout.setupWithViewPager(viewPager);

        // The gift panel reports back to this fragment; its pay string depends on whether the set
        // flag is on.
        quadeLio = giftService.createGiftDisplay(this.getContext());
        quadeLio.setOnSendListener(this);
        quadeLio.setPayAid(args != null && args.isFlagSet() ?
                "musicstardiamond.kg.android.onliveplaybackgiftview.1" : "musicstardiamond.kg.android.onlivegiftview.1");
        quadeLio.setFromPage(4399);

        // Gift animation views
        ViewStub giftAnimationPanelStub = (ViewStub) rootView.findViewById(R.id.live_gift_animation_stub);
        // The animation listener is bound to this fragment's lifecycle and subscribed to the gift
        // panel, so sent gifts play their effects inside the stubs of this layout.
        RunningAnimateLayout effectLayout = giftService.createGiftEffectView((ViewStub) rootView.findViewById(R.id.live_gift_flower_stub));
        GiftUserBar2 layout = giftService.createGiftAnimationView(giftAnimationPanelStub);
        layout.setupUserBarContainer(null);
        layout.setUserBarLeft(true);
        final RoomGiftViewListener roomGiftViewListener = giftService.createGiftAnimation(layout, effectLayout, getLifecycle(), null);
        quadeLio.subscribe(roomGiftViewListener);
        quadeLio.setSoundEnabled(true);

        // Both lists share one action listener; see mOnItemClickListener.
        hostAdapter.setActionListener(mOnItemClickListener);
        fansAdapter.setActionListener(mOnItemClickListener);

        // Only clear-flag mode fetches the current pay gift for giftImage, and only when a room is
        // known.
        if (args.isFlagClear()) {
            RoomInfo room = LiveContext.getLiveController().getRoomInfo();
            if (room != null) {
                LiveContext.getMelviZo().getPayGift(room.strRoomId, new WeakReference<ProtobufResponseHandler>(payGiftCallback));
            }
        }
    }

    /**
     * Treats host rows as stacked from the top with no scroll offset. Example: 3 rows of 60 px
     * give a bottom of 180, so y = 150 is over a row and y = 200 is not. An empty or missing
     * adapter always returns false.
     */
    public final boolean isTouchListItem(float y) {
        LogUtil.d(TAG, "isTouchListItem, y: " + y + ", madapter: " + hostAdapter);
        if (hostAdapter == null || hostAdapter.isEmpty()) {
            return false;
        }
        int bottom = hostAdapter.getCount() * listItemHeight;
        return (y < bottom);
    }

    /**
     * Needs args and non-empty room and show ids; otherwise it only logs. In clear-flag mode the
     * host tab fetches the gift rank into onGetRankInfo, and any other state fetches the first 20
     * fans songs into fansSongListCallback. That includes a null currentAdapter. With the set
     * flag, only the rank is fetched, with an empty room id, and neither pending flag changes.
     * Otherwise the host tab fetches the rank with an empty show id, and the fans tab fetches the
     * first page as in clear mode.
     */
    @Override
    public void refreshing() {
        LogUtil.i(TAG, "refreshing isHostSelected = " + (currentAdapter == hostAdapter));
        RoomInfo room = LiveContext.getLiveController().getRoomInfo();
        if (args != null && room != null
                && !TextUtils.isEmpty(room.strRoomId)
                && !TextUtils.isEmpty(room.strShowId)) {
            if (args.isFlagClear()) {
                if (currentAdapter == hostAdapter) {
                    // 获取Show已点歌列表
                    hostRefreshPending = false;
                    LiveContext.getMelviZo().getShowGiftRank(room.strShowId, room.strRoomId, 0, new WeakReference<>(this));
                } else {
                    // Resetting the cursor makes fansSongListCallback treat the reply as a first
                    // page and clear serverSongList.
                    nextPageToken = null;
                    fansRefreshPending = false;
                    LiveContext.getMelviZo().getFansRequestSongList(room.strRoomId, room.strShowId, null, 20, new WeakReference<>(fansSongListCallback));
                }

            } else {
                if (args.isFlagSet()) {
                    //从后台获取当前直播间点过的歌
                    LiveContext.getMelviZo().getShowGiftRank(room.strShowId, "", 1, new WeakReference<>(this));
                } else {
                    if (currentAdapter == hostAdapter) {
                        hostRefreshPending = false;
                        LiveContext.getMelviZo().getShowGiftRank("", room.strRoomId, 0, new WeakReference<>(this));
                    } else {
                        nextPageToken = null;
                        fansRefreshPending = false;

                        LiveContext.getMelviZo().getFansRequestSongList(room.strRoomId, room.strShowId, null, 20, new WeakReference<>(fansSongListCallback));
                    }
                }
            }

        } else {
            LogUtil.e(TAG, "refreshing -> mArgs or room is null, mArgs: " + args + ", room: " + room);
            if (room != null) {
                LogUtil.e(TAG, "refreshing -> room detail, showId: " + room.strShowId + ", roomId: " + room.strRoomId);
            }
        }
    }

    /**
     * Shows errMsg, with the default folder error string passed as the alternative text, then ends
     * the host list's refresh state on the UI thread.
     */
    @Override
    public void sendErrorMessage(String errMsg) {
        LogUtil.i(TAG, "sendErrorMessage, errMsg: " + errMsg);
        ToastUtils.showFirstNonEmpty(errMsg, Global.getResources().getString(R.string.live_song_folder_operate_error_default_tip));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getHostListView().completeRefreshed();
            }
        });
    }

    // 删除音乐功能
    public void sendDelSongFromFolder(String id) {
        // An empty id sends nothing. Otherwise the id goes into a one-element list, and the
        // request needs args and a non-empty show id.
        LogUtil.i(TAG, "sendDelSongFromFolder, id: " + id);
        if (TextUtils.isEmpty(id)) {
            LogUtil.e(TAG, "sendDelSongFromFolder, id is null.");
            return;
        }
        ArrayList<String> delList = new ArrayList<String>();
        delList.add(id);
        RoomInfo room = LiveContext.getLiveController().getRoomInfo();
        // Deletion is keyed by show id only. The result arrives in
        // folderListener.onDelSongFromList.
        if (null != args && null != room && !TextUtils.isEmpty(room.strShowId)) {
            // 删除后台点歌列表服务信息
            LiveContext.getMelviZo().delSongFromFolder(room.strShowId, delList, new WeakReference<>(folderListener));
        } else {
            LogUtil.e(TAG, "roomInfo is null while sending RequestAddSongToFolder, args: " + args + ", room: " + room);
        }
    }

    /**
     * Makes the fans list the visible and nested-scrolling one, hides the host list, and points
     * currentAdapter at fansAdapter. An empty adapter shows the empty view. A pending fans list is
     * fetched at once, or after 1500 ms when delayedRefresh is set.
     */
    public final void showFans() {
        LogUtil.i(TAG, "showFans");

        fansListView.setVisibility(View.VISIBLE);
        fansEmptyView.setVisibility(View.GONE);
        fansListView.setNestedScrollingEnabledIf50(true);

        hostListView.setVisibility(View.GONE);
        hostListView.setNestedScrollingEnabledIf50(false);

        currentAdapter = fansAdapter;

        if (currentAdapter.isEmpty()) {
            fansEmptyView.setVisibility(View.VISIBLE);
        }

        if (fansRefreshPending) {
            if (delayedRefresh) {
                // On this delayed path fansRefreshPending stays true until refreshDelayed calls
                // refreshing, so calling showFans again within the delay posts another delayed
                // run.
                LiveSongFolderFragment.this.runOnUiThreadDelayed(() -> refreshDelayed(), 1500L);
            } else {
                fansRefreshPending = false;
                delayedRefresh = false;
                refreshing();
            }
        }
    }

    /**
     * Drops every gift with id 22 before showing the list. Without a context nothing is shown. The
     * dialog is created only once with the first filtered list, and the exposure is reported only
     * when a hidden dialog is shown. Every call passes the new filtered list to refreshData.
     */
    public void showGiftSelectDialog(ArrayList<GiftItem> allGifts) {
        ArrayList<GiftItem> giftItems = new ArrayList<>();
        for (GiftItem item : allGifts) {
            if (item.giftId == 22) {
                continue;
            }
            giftItems.add(item);
        }
        if (getContext() == null) {
            return;
        }
        if (payToSingDialog == null) {
            payToSingDialog = new LivePayToSingGiftSelectDialog(getContext(),
                    giftItems,
                    item -> onGiftSelectedForPayToSing(item));
        }

        if (!payToSingDialog.isShowing()) {
            payToSingDialog.show();
            LiveContext.getHelper().reporter.reportClick(LiveReporter.ReadReportCodes.PAY_GIFT_DIALOG_EXPOSURE);
        }

        payToSingDialog.refreshData(giftItems);
    }

    /**
     * Mirrors showFans for the host list, but a pending host list is always fetched at once; there
     * is no delayed path.
     */
    public final void showHost() {
        LogUtil.i(TAG, "showHost");

        hostListView.setVisibility(View.VISIBLE);
        hostEmptyView.setVisibility(View.GONE);
        hostListView.setNestedScrollingEnabledIf50(true);

        fansListView.setVisibility(View.GONE);
        fansListView.setNestedScrollingEnabledIf50(false);

        currentAdapter = hostAdapter;
        if (currentAdapter.isEmpty()) {
            hostEmptyView.setVisibility(View.VISIBLE);
        }
        if (hostRefreshPending) {
            hostRefreshPending = false;
            refreshing();
        }
    }

    /**
     * The confirm button acts only while the fragment is alive. It sends the delete, then reports
     * it with the room id, or "" when there is no room. Cancel only closes the dialog.
     */
    public void showDeleteConfirm(final SongGift info) {
        LogUtil.i(TAG, "showTipDialog -> info: " + info);

        KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(getActivity());
        builder.setMessage(Global.getResources().getString(R.string.sure_to_delete_song_from_floder));
        builder.setPositiveButton(Global.getResources().getString(R.string.confirm),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (isAlive()) {
                            dialog.dismiss();
                            sendDelSongFromFolder(info.songId);
                            RoomInfo room = LiveContext.getLiveController().getRoomInfo();
                            String roomId = "";
                            if (room != null) {
                                roomId = room.strRoomId;
                            }
                            LiveContext.getHelper().reporter.reportDeleteSong(roomId, info.songId);
                        }
                    }
                });

        builder.setNegativeButton(Global.getResources().getString(R.string.cancel),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }

    private LiveSongFolderAdapter getHostAdapter() {
        return hostAdapter;
    }

    private NestedRefreshableListView getHostListView() {
        return hostListView;
    }

    private NestedRefreshableListView getFansListView() {
        return fansListView;
    }

    private View getHostEmptyView() {
        return hostEmptyView;
    }

    private View getFansEmptyView() {
        return fansEmptyView;
    }

    private Throttle getClickGuard() {
        return clickGuard;
    }

    /**
     * Stores the reference and returns it; a later call replaces the earlier dialog reference.
     */
    private WeakReference setDialogRef(WeakReference ref) {
        dialogRef = ref;
        return dialogRef;
    }

    private LiveSongFolderArgs getArgs() {
        return args;
    }

    private AsyncImageView getGiftImage() {
        return giftImage;
    }

    private ViewPager getViewPager() {
        return viewPager;
    }

    private LiveSongFolderAdapter getFansAdapter() {
        return fansAdapter;
    }

    /**
     * Serves fixed, pre-built page views, and each view is its own page key, so isViewFromObject
     * compares by identity.
     */
    public class FolderPagerAdapter extends PagerAdapter {

        public List<View> pages;

        public FolderPagerAdapter(List<View> views) {
            pages = views;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is detached from the pager but stays in pages, so instantiateItem can
            // attach the same view again.
            container.removeView(pages.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pages.get(position);
            // Android's addView throws when the child already has a parent, so an attached page is
            // returned without being added again.
            if (view.getParent() == null) {
                container.addView(view);
            }
            return view;
        }
    }
}
