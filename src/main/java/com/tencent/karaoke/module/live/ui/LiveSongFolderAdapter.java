/*
 * Binds a list of song-gift entries to list rows and keeps each row's play, download and support
 * display in step with the live room's song player. The constructor copies the songs into a
 * de-duplicated list and, when folderArgs is given, registers one of two listeners depending on
 * folderArgs.isFlagClear(): the IM listener on the player wrapper, or a weakly held play-state
 * listener on the live controller. Both answer by posting notifyDataSetChanged to the worker
 * handler. getView rebuilds each row through a ViewHolder, chooses its button and bottom area, and
 * starts or cancels one named timer whose ProgressTimerTask redraws the playing row's animation
 * and progress ring. Row clicks are forwarded to a FolderActionListener.
 */
package com.tencent.karaoke.module.live.ui;

import talneto.UserInfo;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.FlavorAlienationPoint;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.module.live.base.businesslayer.controller.LiveFragmentPlayerWrapper;
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController;
import com.tencent.karaoke.module.live.business.SongFolderDownloadManager;
import com.tencent.karaoke.module.live.business.LiveSongDownloader;
import com.tencent.karaoke.util.CallbackHub;
import com.tencent.karaoke.widget.animationview.MVView;
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.tencent.ralroza.lib_common_ui.widget.CircleProgressView;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageViewWithMask;
import com.belrinor.singpal.R;

import app.photo2.RedLoadingDots;
import lyric3.ImSongInfo;
import config2.SongGift;
import util.number.NumberFormatUtils;
import app.obb2.ObbPlayStatus;
import app.obb2.ObbligatoPlayInfo;
import app.player.state.PlayStateListener;
import app.report2.LiveReporter;
import app.audio.GlobalRuntime;
import app.songplay.PlaybackController;
import util.text.StringUtils;
import timer.TimerScheduler;
import app.url.URLUtil2;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveSongFolderAdapter extends BaseAdapter {
    private static final String TAG = "LiveSongFolderAdapter";
    /**
     * Backing list read by getCount and getItem. replaceItems clears and refills it in place, so
     * after construction the reference stays the same while its contents change.
     */
    public List<SongGift> songList = new CopyOnWriteArrayList<>();
    /**
     * Picks between the two list flavours. In fansMode, download tags are the song or ugc id and
     * the payer avatar is hidden. Otherwise rows show the payer avatar and size, and downloads go
     * through SongFolderDownloadManager keyed by songId.
     */
    public Boolean fansMode = true;
    public LayoutInflater inflater;
    public LiveSongFolderArgs folderArgs;
    public FolderActionListener actionListener;
    public PlayStateListener playStateListener;
    /**
     * Song name colours: colorHighlight marks the row found to be playing, colorNormal all others.
     */
    public int colorNormal = GlobalRuntime.getResources3().getColor(R.color.color_black);
    public int colorHighlight = GlobalRuntime.getResources3().getColor(R.color.color_red);

    /**
     * One name shared by every schedule and cancel call in this adapter, so each cancel targets
     * the task scheduled under this name.
     */
    private final static String ADAPTER_TIMER = "LiveSongFolderAdapter_TIMER_NAME";
    /**
     * Listener attached to a row's MVView when that row is bound as playing and the view reports
     * isIdle().
     */
    public RedLoadingDots mvConfig = new RedLoadingDots();
    /**
     * Views of the row last bound as playing. getView moves this role between rows and resets the
     * ring it leaves behind to 0 of 100.
     */
    public MVView playingMvView = null;
    public CircleProgressView playingProgressView = null;
    /**
     * Rebuilt in getView around the current playing views before each schedule. At construction
     * time both wrapped views are still null.
     */
    public TimerScheduler.TimerCallback playTimerTask = new ProgressTimerTask(new WeakReference<>(playingMvView), new WeakReference<>(playingProgressView));
    /**
     * Copied from folderArgs.scene. The sing button refuses to play when it is 0 and the video
     * controller reports the live has not started.
     */
    public int liveType = 0;

    /**
     * songList and fansMode are set before replaceItems fills the list, and inflater and
     * folderArgs are assigned before any row can be bound, since ViewHolder reads both. A null
     * folderArgs skips listener registration and leaves liveType at 0. getView and ViewHolder call
     * folderArgs.isFlagClear() without a null check, so binding rows requires a non-null
     * folderArgs.
     */
    public LiveSongFolderAdapter(List<SongGift> songList, LayoutInflater inflater, LiveSongFolderArgs folderArgs, Boolean fansMode) {
        this.songList = new CopyOnWriteArrayList<>();
        this.fansMode = fansMode;
        // Copies only non-null items not already contained; a null input list leaves songList
        // empty.
        replaceItems(songList);
        this.inflater = inflater;
        this.folderArgs = folderArgs;

        if (this.folderArgs != null) {
            LogUtil.d(TAG, "LiveSongFolderAdapter isHost: " + this.folderArgs.isFlagClear());
            // The true side, logged as isHost, follows the player wrapper's IM updates. The other
            // side listens to the live controller through a listener that holds the adapter only
            // weakly. Field initialisers run before this body, so imMsgListener already exists
            // here.
            if (this.folderArgs.isFlagClear()) {
                LiveFragmentPlayerWrapper playerWrapper = LiveContext.getLiveController().getController(LiveFragmentPlayerWrapper.class);
                if (playerWrapper != null) {
                    playerWrapper.addPlayStateListener(imMsgListener);
                }
            } else {
                playStateListener = new LocalPlayStateListener(this);
                LiveContext.getLiveController().addPlayStateListener(playStateListener);
            }
            liveType = this.folderArgs.scene;
        }
    }

    /**
     * Ignores both song infos and only refreshes the list, posting the refresh to the worker
     * handler rather than running it on the calling thread.
     */
    public LiveSongFolderAdapter.ImMsgListener imMsgListener = new LiveSongFolderAdapter.ImMsgListener() {
        @Override
        public void updatePlayState(final ImSongInfo pre, ImSongInfo cur) {
            LogUtil.i(TAG, "LocalIMMsgListener->updatePlayState");
            KaraokeProvider.getWorkerHandler().post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * 观众会触发的通知
     */
    public static class LocalPlayStateListener implements PlayStateListener {
        // 防止隐式持有
        public WeakReference<LiveSongFolderAdapter> adapterRef;

        /**
         * Holds the adapter weakly, so a collected adapter turns later callbacks into no-ops.
         */
        public LocalPlayStateListener(LiveSongFolderAdapter adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }

        /**
         * Progress ticks are not used here; row progress is drawn by ProgressTimerTask instead.
         */
        @Override
        public void onPlayProgressUpdate(ObbPlayStatus obbPlayStatus, int position) {

        }

        /**
         * All arguments are ignored. After a 200 ms delay on the worker handler, it refreshes the
         * adapter if the adapter has not been collected.
         */
        @Override
        public void onPlayStateChange(
                final ObbPlayStatus obbPlayStatus,
                final String filePath,
                final boolean bNext) {

            LogUtil.i(TAG, "LocalPlayStateChangeListener->onPlayStateChange");
            KaraokeProvider.getWorkerHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    BaseAdapter adapter = adapterRef.get();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }, 200);
        }

        @Override
        public void onPlaySpeedUpdate(int kbps, int bufPercent) {

        }
    }

    /**
     * Timer callback for the playing row. It holds both views weakly and stops the shared timer
     * once the MV view is collected or GONE. Otherwise it redraws the MV view and copies the
     * player's current width value into the progress ring.
     */
    public class ProgressTimerTask extends TimerScheduler.TimerCallback {
        public WeakReference<MVView> mvViewRef;
        public WeakReference<CircleProgressView> progressViewRef;

        public ProgressTimerTask(WeakReference<MVView> mvView, WeakReference<CircleProgressView> progressView) {
            mvViewRef = mvView;
            progressViewRef = progressView;
        }

        @Override
        public void onExecute() {
            MVView mvView = null;
            CircleProgressView progressView = null;

            if (mvViewRef != null) {
                mvView = mvViewRef.get();
            }

            if (progressViewRef != null) {
                progressView = progressViewRef.get();
            }

            // A collected or GONE MV view means the playing row is no longer shown, so the timer
            // cancels itself rather than ticking on.
            if (mvView == null || mvView.getVisibility() == View.GONE) {
                KaraokeProvider.getVdHelper().cancel(ADAPTER_TIMER);
                return;
            }

            // postInvalidate may be called off the UI thread. A null window token means the view
            // is detached, so the redraw is skipped.
            if (mvView.getWindowToken() != null) {
                mvView.postInvalidate();
            }
            ObbPlayStatus status = null;
            PlaybackController controller = LiveContext.getLiveController().getSongPlayController();
            if (controller != null) {
                status = controller.getCurrentItem();
            }

            if (progressView != null && progressView.getWindowToken() != null && status != null) {
                // width is drawn against a maximum of 100, so it is read as a percentage. For
                // example, width 37 fills 37 percent of the ring.
                progressView.setProgress(status.width, 100);
            }
        }
    }

    @Override
    public synchronized int getCount() {
        return songList == null ? 0 : songList.size();
    }

    @Override
    public synchronized SongGift getItem(int position) {
        // An out-of-range position throws, as List.get does. null is returned only if songList
        // itself is null.
        return songList == null ? null : songList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * True only when the song play controller exists, has a current item, and that item's state is
     * 2. getView uses this to choose between a stop button with a running timer and a sing button
     * with the timer cancelled.
     */
    public final boolean isHostPlaying() {
        PlaybackController controller = LiveContext.getLiveController().getSongPlayController();
        ObbPlayStatus playingItem = controller == null ? null : controller.getCurrentItem();
        return (playingItem != null) && (playingItem.state == 2);
    }

    /**
     * Matches an entry against the controller's current item by id and accepts states 2 and 4.
     * Type 1 entries must match song_mid and also songId against the item's remark; when the
     * remark is empty, that second test falls back to fansMode. Type 2 entries match on ugcid.
     * Example: a type 1 entry whose song_mid equals filePath, with an empty remark and state 4,
     * counts as playing in fansMode but not otherwise.
     */
    public final boolean isSongPlaying(SongGift item) {
        PlaybackController songPlayController;
        ObbPlayStatus playingItem;

        // Entries without gift info, or with neither song nor ugc info, are never treated as
        // playing. A current item with an empty filePath is treated as nothing playing.
        if (item != null && item.giftInfo != null && ((item.giftInfo.stSonginfo != null) || (item.giftInfo.stShowUgcInfo != null))) {
            songPlayController = LiveContext.getLiveController().getSongPlayController();
            playingItem = songPlayController == null ? null : songPlayController.getCurrentItem();
            if ((playingItem != null) && !TextUtils.isEmpty(playingItem.filePath)) {
                if (((item.giftInfo.type == 1) && (TextUtils.isEmpty(playingItem.remark) ? fansMode : item.songId.equals(playingItem.remark))) && (item.giftInfo.stSonginfo != null) && playingItem.filePath.equals(item.giftInfo.stSonginfo.song_mid)) {
                    if (playingItem.state == 2 || playingItem.state == 4) {
                        return true;
                    }
                }

                if ((item.giftInfo.type == 2) && (item.giftInfo.stShowUgcInfo != null) && playingItem.filePath.equals(item.giftInfo.stShowUgcInfo.ugcid)) {
                    if (playingItem.state == 2 || playingItem.state == 4) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Each click handler forwards only the item. The view argument is unused, and without a
     * listener the click does nothing.
     */
    private void handleSupportClick(SongGift item, View view) {
        if (actionListener != null) {
            actionListener.onSupportClick(item);
        }
    }

    private void handleItemClick(SongGift item, View view) {
        if (actionListener != null) {
            actionListener.onItemClick(item);
        }
    }

    /**
     * Returns true even without a listener, so Android treats the long click as consumed and fires
     * no ordinary click after it.
     */
    private boolean handleItemLongClick(SongGift item, View view) {
        if (actionListener != null) {
            actionListener.onItemLongClick(item);
        }

        return true;
    }

    /**
     * Binds one row in three stages. First come the item's badge, cover, title and colour. Then
     * comes either the isFlagClear() branch (play, stop or sing button, timer, and download or
     * support area) or the other branch (gift totals, support click, playing state from the IM
     * song info). Last, the click listeners are attached. Recycled rows reuse their holder from
     * the view tag.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SongGift item = getItem(position);
        ViewHolder holder;

        // A new holder inflates the row and is stored as its tag, so recycled views can return it
        // below.
        if (convertView == null) {
            holder = new ViewHolder(parent);
            holder.itemView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null item still reaches the branches below, which check item for null where they read
        // it; isSongPlaying(null) returns false.
        if (item != null) {
            // 设置已点情况
            switch (item.giftInfo.playstate) {
                // playstate 1 and 2 pick different badge images; any other value hides the badge.
                case 1:
                    holder.hasSungIcon.setVisibility(View.VISIBLE);
                    holder.hasSungIcon.setImageResource(R.drawable.live_hasbeensung);
                    break;
                case 2:
                    holder.hasSungIcon.setVisibility(View.VISIBLE);
                    holder.hasSungIcon.setImageResource(R.drawable.live_hashalfsung);
                    break;
                default:
                    holder.hasSungIcon.setVisibility(View.GONE);
                    break;
            }

            holder.hasSungIcon.setVisibility(
                    item.giftInfo.playstate == 1 ||
                            item.giftInfo.playstate == 2
                            ? View.VISIBLE : View.GONE);

            // Type 1 entries with song info use the song cover, name and singer. Otherwise a ugc
            // record supplies the cover and title, while the singer text comes from the gift info
            // itself.
            if (item.giftInfo.type == 1 && item.giftInfo.stSonginfo != null) {
                // 设置歌曲封面
                CoverUtil.INSTANCE.setCover(holder.coverImage,
                        item.giftInfo.stSonginfo.cover_url,
                        item.giftInfo.stSonginfo.album_mid,
                        item.giftInfo.stSonginfo.strSingerMid,
                        null);
                // 设置歌名与歌手
                holder.songNameView.setText(item.giftInfo.stSonginfo.name);
                holder.singerNameView.setText(item.giftInfo.stSonginfo.singer_name);
            } else if (item.giftInfo.stShowUgcInfo != null) {
                holder.coverImage.setAsyncImage(item.giftInfo.stShowUgcInfo.cover_url);

                holder.songNameView.setText(item.giftInfo.stShowUgcInfo.ugcname);
                holder.singerNameView.setText(item.giftInfo.strSingerName);
            }

            // Only the non-fans list shows who requested the song. The avatar URL is built from
            // the payer's uid and photo timestamp.
            if (!fansMode && item.payer != null) {
                //设置点歌人头像
                holder.smallCoverImage.setAsyncImage(URLUtil2.getDefaultAvatarUrl(item.payer.getUserBasic().getUid(), item.payer.getPhotoTimestamp()));
                //设置大小
                if (folderArgs.isFlagClear()) {
                    // Converts bytes to megabytes rounded to two decimals. For example, 2,621,440
                    // bytes gives 250 after rounding, so 2.5 is shown as "2.5M".
                    double size = Math.round(item.songSize * 100.0 / (1024.0 * 1024)) / 100.0;
                    // Prepends the size to the singer text written above, so this has to run after
                    // the singer name is set.
                    holder.singerNameView.setText(size + "M  " + holder.singerNameView.getText());
                }
            }

            // When the CallbackHub flavour check is true, the name colour is left as it was.
            if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_LIVE_ADD_SONG)) {
                holder.songNameView.setTextColor((isSongPlaying(item)) ? colorHighlight : colorNormal);
            }
        }

        // 主播 / 观众
        if (folderArgs.isFlagClear()) {
            // Both listeners are cleared first because a recycled holder may still carry a support
            // click from the other branch. The button helpers below install a new one where a
            // button is shown.
            holder.coverImage.setOnClickListener(null);
            holder.supportButton.setOnClickListener(null);

            if (isSongPlaying(item)) {
                // 正在播放
                if (holder.mvView.isIdle()) {
                    // Both playing paths attach mvConfig only to an MV view that reports isIdle(),
                    // then make it visible.
                    holder.mvView.addListener(mvConfig);
                }

                holder.mvView.setVisibility(View.VISIBLE);
                // When the current item is in state 2, a new ProgressTimerTask wraps this row's
                // views, is scheduled with delay 0 and period 143, and the button becomes stop.
                // Otherwise the timer is cancelled and the button offers sing, which resumes the
                // player.
                if (isHostPlaying()) {
                    playingMvView = holder.mvView;
                    // Before this row takes the playing role, the previous playing row's ring is
                    // reset to 0 of 100, so only one ring shows progress.
                    if (playingProgressView != holder.progressView && playingProgressView != null) {
                        playingProgressView.setProgress(0, 100);
                    }
                    playingProgressView = holder.progressView;
                    playTimerTask = new ProgressTimerTask(new WeakReference<>(playingMvView), new WeakReference<>(playingProgressView));
                    KaraokeProvider.getVdHelper().schedule(ADAPTER_TIMER, 0, 143, playTimerTask);

                    holder.showStopButton(item);
                } else {
                    playingMvView = holder.mvView;
                    if (playingProgressView != holder.progressView && playingProgressView != null) {
                        playingProgressView.setProgress(0, 100);
                    }
                    playingProgressView = holder.progressView;
                    KaraokeProvider.getVdHelper().cancel(ADAPTER_TIMER);

                    holder.showSingButton(item, actionListener);
                }
            } else {
                holder.mvView.setVisibility(View.GONE);
                // In fansMode, status 2 entries get the sing button and any other status hides the
                // button. The non-fans list always offers sing, and that click starts a download
                // when one is needed.
                if (fansMode) {
                    if (item != null && item.status == 2) {
                        holder.showSingButton(item, actionListener);
                    } else {
                        holder.supportButton.setVisibility(View.GONE);
                    }

                    // A ring still held from another row is zeroed here too, though the playing
                    // references are kept.
                    if (playingProgressView != holder.progressView && playingProgressView != null) {
                        playingProgressView.setProgress(0, 100);
                    }
                } else {
                    holder.showSingButton(item, actionListener);
                }
            }

            // Non-fans download areas are tagged with songId. Fans rows receive a song_mid or
            // ugcid tag below when the area is shown.
            if (!fansMode && item != null) {
                holder.downloadArea.setTag(item.songId);
            }

            // At most one bottom area is shown. They are checked in this order: error tip for
            // status 3, download progress, gift totals, supporter avatars, and the no-support tip.
            if (item != null && item.status == 3) { // 明确下载失败
                holder.showDownloadError();
            } else if (((item != null) && (item.giftInfo != null)) && (item.status != 2) && (fansMode) ||
                    ((!fansMode) && (item != null) && SongFolderDownloadManager.getInstance().downloadingIds.contains(item.songId))) {
                // Reached for fans entries with gift info and a status other than 2, or for
                // non-fans entries whose songId is in the manager's downloadingIds.
                holder.showDownloadArea();
                if (fansMode) {
                    if (item.giftInfo.type == 1) {
                        holder.downloadArea.setTag(item.giftInfo.stSonginfo.song_mid);
                    } else if (item.giftInfo.type == 2) {
                        holder.downloadArea.setTag(item.giftInfo.stShowUgcInfo.ugcid);
                    }
                }
                // progress is a fraction from 0 to 1 that scales both the bar and the text. For
                // example, 0.42 gives a bar 0.42 times the full dimension and the number 42 in the
                // text.
                holder.downloadBar.getLayoutParams().width = (int) (item.progress * GlobalRuntime.getResources3().getDimension(R.dimen.live_folder_list_item_download_progress_bar_width));
                holder.downloadTextView.setText(StringUtils.instance.format(GlobalRuntime.getResources3().getString(R.string.live_song_folder_already_download_part), (int) (item.progress * 100)));
            } else if (item != null && item.giftInfo != null && ((item.giftInfo.iSupportCoinNum > 0) || (item.giftInfo.iSupportFlowerNum > 0))) {
                // 有礼物数
                holder.totalKbView.setText(NumberFormatUtils.INSTANCE.formatInt(item.giftInfo.iSupportCoinNum));
                holder.totalFlowerView.setText(NumberFormatUtils.INSTANCE.formatInt(item.giftInfo.iSupportFlowerNum));
                // Coin and flower totals take the place of the download, tip and avatar areas.
                holder.giftArea.setVisibility(View.VISIBLE);
                holder.downloadArea.setVisibility(View.GONE);
                holder.supportTipView.setVisibility(View.GONE);
                holder.userArea.setVisibility(View.GONE);
            } else if (item != null && item.giftInfo != null) {
                // Without any coin or flower totals, a non-empty supporter list shows avatars;
                // otherwise the no-support tip appears.
                if (item.giftInfo.vctUserSupport != null && !item.giftInfo.vctUserSupport.isEmpty()) {
                    // 显示头像
                    holder.showSupporters(item);
                } else {
                    holder.showNoSupport();
                }
            }
        } else {
            // On this side, fans entries with no coins and no flowers show the tip. Every other
            // entry with gift info shows totals, even when both are zero in the non-fans list.
            if (item != null && item.giftInfo != null) {
                if (fansMode && item.giftInfo.iSupportCoinNum <= 0 && item.giftInfo.iSupportFlowerNum <= 0) {
                    holder.showNoSupport();
                } else {
                    holder.totalKbView.setText(NumberFormatUtils.INSTANCE.formatInt(item.giftInfo.iSupportCoinNum));
                    holder.totalFlowerView.setText(NumberFormatUtils.INSTANCE.formatInt(item.giftInfo.iSupportFlowerNum));
                    holder.giftArea.setVisibility(View.VISIBLE);
                    holder.downloadArea.setVisibility(View.GONE);
                    holder.supportTipView.setVisibility(View.GONE);
                    holder.userArea.setVisibility(View.GONE);
                }
            } else {
                holder.showNoSupport();
            }

            // Reinstalled on every bind, so the lambda always reports the entry captured for the
            // current binding.
            holder.supportButton.setOnClickListener(view -> handleSupportClick(item, view));

            boolean isPlaying = false;
            // Playing state here comes from the controller info's IM song info rather than the
            // player. An entry matches on mid, or on songId when mid is empty.
            ImSongInfo imSongInfo = LiveContext.getLiveController().getControllerInfo().getSongInfo();
            if (imSongInfo != null && item != null && (TextUtils.isEmpty(imSongInfo.mid) ? ((item.songId.equals(imSongInfo.songId))) : (item.songId.equals(imSongInfo.mid)))) {
                isPlaying = true;
            }

            if (isPlaying) {
                if (holder.mvView.isIdle()) {
                    holder.mvView.addListener(mvConfig);
                }

                holder.mvView.setVisibility(View.VISIBLE);

                // IM state 1 schedules the progress timer for this row; any other state cancels
                // it. playingProgressView is not reassigned on this side, so the task wraps
                // whichever ring was stored last.
                if (imSongInfo.state == 1) {
                    playingMvView = holder.mvView;
                    playTimerTask = new ProgressTimerTask(new WeakReference<>(playingMvView), new WeakReference<>(playingProgressView));
                    KaraokeProvider.getVdHelper().schedule(ADAPTER_TIMER, 0, 143, playTimerTask);
                } else {
                    playingMvView = holder.mvView;
                    KaraokeProvider.getVdHelper().cancel(ADAPTER_TIMER);
                }
            } else {
                holder.mvView.setVisibility(View.GONE);
            }

            if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_LIVE_ADD_SONG)) {
                holder.songNameView.setTextColor(isPlaying ? colorHighlight : colorNormal);
            }
        }

        // Item clicks are bound on every row. Long clicks are bound only when isFlagClear() and
        // fansMode are both true.
        holder.itemView.setOnClickListener(view -> handleItemClick(item, view));

        if (folderArgs.isFlagClear() && fansMode) {
            holder.itemView.setOnLongClickListener(view -> handleItemLongClick(item, view));
        }
        return holder.itemView;
    }

    /**
     * onActionDone follows a started play or resume, and also a sing click refused because the
     * live has not started. The other three methods carry the clicked entry.
     */
    public interface FolderActionListener {
        void onActionDone();

        void onItemLongClick(SongGift item);

        void onSupportClick(SongGift item);

        void onItemClick(SongGift item);
    }

    /**
     * Inner class, so it can read the adapter's inflater, fansMode and folderArgs while inflating.
     * It caches the row's views. Its download, error, supporters and no-support helpers each make
     * one bottom area visible and hide the rest.
     */
    public class ViewHolder {
        public EmoTextview songNameView;
        public EmoTextview singerNameView;
        public RoundAsyncImageView smallCoverImage;
        public CornerAsyncImageView coverImage;
        public ImageView playControl;
        public ImageView hasSungIcon;
        public ViewGroup playLayout;
        public ViewGroup downloadArea;
        public ViewGroup userArea;
        public AppAutoButton supportButton;
        public TextView supportTipView;
        public TextView totalKbView;
        public TextView totalFlowerView;
        public TextView singleKbView;
        public View deleteButton;

        //礼物收集区域
        public View giftArea;
        //用户头像
        public RoundAsyncImageView[] supporterImages;
        public CircleProgressView progressView;
        public MVView mvView;
        public View itemView;

        //下载进度条部分
        public View downloadBarBg;
        public View downloadBar;
        public TextView downloadTextView;

        public ViewHolder(ViewGroup parent) {
            itemView = inflater.inflate(R.layout.live_song_folder_list_item, parent, false);
            coverImage = itemView.findViewById(R.id.live_song_folder_list_item_img);
            smallCoverImage = itemView.findViewById(R.id.live_song_folder_list_item_img_small);
            playLayout = (ViewGroup) itemView.findViewById(R.id.live_song_folder_list_item_play_layout);
            playControl = itemView.findViewById(R.id.live_song_folder_list_item_play_ctrl);
            deleteButton = itemView.findViewById(R.id.live_song_folder_list_item_delete);
            progressView = (CircleProgressView) itemView.findViewById(R.id.live_song_folder_list_item_play_progress);
            songNameView = itemView.findViewById(R.id.live_song_folder_list_item_song_name);
            singerNameView = itemView.findViewById(R.id.live_song_folder_list_item_singer_name);
            supportTipView = itemView.findViewById(R.id.live_song_folder_list_item_support_tip);
            totalKbView = itemView.findViewById(R.id.live_song_folder_list_item_total_kb);
            totalFlowerView = itemView.findViewById(R.id.live_song_folder_list_item_total_flower);
            giftArea = itemView.findViewById(R.id.live_song_folder_gift_area);
            supportButton = itemView.findViewById(R.id.live_song_folder_list_item_support);

            // Index 0 is the right-hand avatar and index 2 the left. showSupporters fills them
            // starting from the end of vctUserSupport.
            supporterImages = new RoundAsyncImageView[3];
            supporterImages[2] = itemView.findViewById(R.id.live_song_folder_list_item_left_user_img);
            supporterImages[1] = itemView.findViewById(R.id.live_song_folder_list_item_mid_user_img);
            supporterImages[0] = (RoundAsyncImageViewWithMask) itemView.findViewById(R.id.live_song_folder_list_item_right_user_img);

            singleKbView = itemView.findViewById(R.id.live_song_folder_list_item_single_kb);
            mvView = itemView.findViewById(R.id.live_song_folder_list_item_playing_view);
            downloadBarBg = itemView.findViewById(R.id.live_song_folder_list_item_download_progress_bar_bg);
            downloadBar = itemView.findViewById(R.id.live_song_folder_list_item_download_progress_bar);
            downloadTextView = itemView.findViewById(R.id.live_song_folder_list_item_download_progress_text);
            downloadArea = itemView.findViewById(R.id.live_song_folder_list_item_download_area);
            userArea = itemView.findViewById(R.id.live_song_folder_list_item_user_area);
            hasSungIcon = itemView.findViewById(R.id.live_song_folder_list_item_has_sung_icon);

            // These choices are made once at inflation, so a holder keeps the fansMode and
            // isFlagClear() settings that held when it was created.
            if (fansMode) {
                smallCoverImage.setVisibility(View.GONE);
            }

            // Both sides show the support button; only its label and the ring's style differ.
            if (folderArgs.isFlagClear()) {
                supportButton.setVisibility(View.VISIBLE);
                supportButton.setText(R.string.live_sing_string);
                progressView.configure(2, "#FFFFFF", "#FFFFFF", 255, 255, false);
            } else {
                supportButton.setVisibility(View.VISIBLE);
                supportButton.setText(R.string.live_fans_support_btn);
            }
        }

        // Shows the sing button and starts, resumes or downloads the song on click
        public void showSingButton(final SongGift itemm, final FolderActionListener listener) {
            supportButton.setText(R.string.live_sing_string);
            supportButton.setVisibility(View.VISIBLE);
            supportButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveBaseVideoController liveController = LiveContext.getLiveController().getController(LiveBaseVideoController.class);
                    // With liveType 0 and a video controller that says the live has not started,
                    // the click only notifies the listener and plays nothing.
                    if (liveType == 0 && liveController != null && !liveController.isLiveStarted()) {
                        LogUtil.i(TAG, "live is over no play");
                        if (listener != null) {
                            listener.onActionDone();
                        }
                        return;
                    }

                    boolean play = false;

                    if (folderArgs.isFlagClear()) {
                        LiveContext.getHelper().liveReporter.reportSongFolderClick(LiveReporter.ReadReportCodes.songFolderPlayClick, 2);
                    }

                    PlaybackController songPlayController = LiveContext.getLiveController().getSongPlayController();
                    ObbligatoPlayInfo current = songPlayController != null ? songPlayController.getCurrentItem() : null;

                    // This is the resume path. It applies when the current item's obbPath equals
                    // the entry title, its cover path is empty or equal to the entry cover, and
                    // its state is 4. The player is then resumed and reported without building a
                    // new play item.
                    if ((current != null) && !TextUtils.isEmpty(current.obbPath) && current.obbPath.equals(itemm.title)
                            && (TextUtils.isEmpty(current.coverPath) || (!TextUtils.isEmpty(current.coverPath) && current.coverPath.equals(itemm.cover)))
                            && current.state == 4) {
                        play = true;

                        LiveContext.getLiveController().resume();
                        if (listener != null) {
                            listener.onActionDone();
                        }
                        LiveContext.getHelper().liveReporter.reportPlaySong(
                                play,
                                current,
                                LiveContext.getLiveController().getRoomInfo() != null ? LiveContext.getLiveController().getRoomInfo().strRoomId : "");

                        return;
                    }

                    // A fresh play item is filled from the entry. Type 1 uses song_mid as both url
                    // and filePath. Type 2 uses ugcid as filePath, a separate url, and the segment
                    // bounds. Any other type keeps the values set by reset().
                    ObbligatoPlayInfo obbligatoPlayInfo = new ObbligatoPlayInfo();
                    obbligatoPlayInfo.reset();

                    if (itemm.giftInfo.type == 1) {
                        obbligatoPlayInfo.url = obbligatoPlayInfo.filePath = itemm.giftInfo.stSonginfo.song_mid;
                        obbligatoPlayInfo.isSongType = true;
                        obbligatoPlayInfo.token = itemm.giftInfo.stSonginfo.name;
                        obbligatoPlayInfo.obbPath = itemm.title;
                        // localSongId is set only in the non-fans list; fans entries pass an empty
                        // string.
                        obbligatoPlayInfo.localSongId = fansMode ? "" : itemm.songId;
                        obbligatoPlayInfo.coverPath = itemm.cover;
                    } else if (itemm.giftInfo.type == 2) {
                        obbligatoPlayInfo.filePath = itemm.giftInfo.stShowUgcInfo.ugcid;
                        obbligatoPlayInfo.url = itemm.giftInfo.stShowUgcInfo.privinix_mid;
                        obbligatoPlayInfo.isSongType = false;
                        obbligatoPlayInfo.token = itemm.giftInfo.stShowUgcInfo.ugcname;
                        obbligatoPlayInfo.obbPath = itemm.title;
                        obbligatoPlayInfo.coverPath = "";
                        obbligatoPlayInfo.extra = itemm.giftInfo.stShowUgcInfo.strVersion;
                        obbligatoPlayInfo.flagA = itemm.giftInfo.stShowUgcInfo.is_segment;
                        obbligatoPlayInfo.timeA = itemm.giftInfo.stShowUgcInfo.segment_start;
                        obbligatoPlayInfo.timeB = itemm.giftInfo.stShowUgcInfo.segment_end;
                    }

                    // The first supporter in the list, plus the total supporter count, is attached
                    // to the play item.
                    if ((itemm.giftInfo != null) && (itemm.giftInfo.vctUserSupport != null) && !itemm.giftInfo.vctUserSupport.isEmpty()) {
                        obbligatoPlayInfo.supporterNick = itemm.giftInfo.vctUserSupport.get(0).strNick;
                        obbligatoPlayInfo.supporterUid = itemm.giftInfo.vctUserSupport.get(0).uid;
                        obbligatoPlayInfo.supporterNum = itemm.giftInfo.iSupporterNum;
                    }

                    // An entry that is not already playing is handled by status. Non-fans entries
                    // with a status other than 2 start a download and do not play. Non-fans status
                    // 2 entries and all fans entries are queued with addItem. An entry that is
                    // already playing only resumes.
                    if (!isSongPlaying(itemm)) {
                        // 判断是否需要下载
                        if (!fansMode) {
                            LogUtil.d(TAG, "mFansList onclick sing download");
                            LiveSongDownloader.getInstance().setIsDownloaded(itemm);
                            obbligatoPlayInfo.coverPath = itemm.cover;
                            obbligatoPlayInfo.obbPath = itemm.title;

                            if (itemm.status != 2) {
                                // 需下载
                                if (downloadArea.getVisibility() != View.VISIBLE) {
                                    showDownloadArea();
                                    downloadBar.getLayoutParams().width = (int) (GlobalRuntime.getResources3().getDimension(R.dimen.live_folder_list_item_download_progress_bar_width) * 0.0F);
                                    downloadTextView.setText(StringUtils.instance.format(GlobalRuntime.getResources3().getString(R.string.live_song_folder_already_download_part), 0));
                                }
                                // This reads stSonginfo, so the download path expects a type 1
                                // entry.
                                SongFolderDownloadManager.getInstance().downloadSingAndObb(itemm.songId, itemm.giftInfo.stSonginfo.song_mid);
                            } else {
                                // 无需要下载 直接播放
                                LogUtil.d(TAG, "mFansList onclick sing notneeddownload mobbpath = " + obbligatoPlayInfo.obbPath);
                                if (songPlayController == null) {
                                    LogUtil.e(TAG, "songPlayController is null");
                                } else {
                                    songPlayController.addItem(obbligatoPlayInfo);

                                    play = true;
                                }
                            }
                        } else {
                            if (songPlayController == null) {
                                LogUtil.e(TAG, "songPlayController is null");
                            } else {
                                songPlayController.addItem(obbligatoPlayInfo);

                                play = true;
                            }
                        }
                    } else {
                        // 播放已在列表中的歌
                        play = true;
                        LiveContext.getLiveController().resume();
                    }

                    // This report passes true on every path that reaches it. onActionDone below
                    // waits until play has been set.
                    LiveContext.getHelper().liveReporter.reportPlaySong(
                            true,
                            obbligatoPlayInfo,
                            LiveContext.getLiveController().getRoomInfo() != null ? LiveContext.getLiveController().getRoomInfo().strRoomId : "");

                    if (play) {
                        if (listener != null) {
                            listener.onActionDone();
                        }
                    }
                }
            });
        }

        /**
         * Turns the support button into stop. A click reports it, pauses the live controller, and
         * refreshes the list, so getView decides again which button this row shows.
         */
        public void showStopButton(final SongGift itemm) {
            supportButton.setText(R.string.stop);
            supportButton.setVisibility(View.VISIBLE);
            supportButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveContext.getHelper().liveReporter.reportSongFolderClick(
                            LiveReporter.ReadReportCodes.songFolderPlayClick,
                            1);

                    PlaybackController songPlayController = LiveContext.getLiveController().getSongPlayController();
                    ObbligatoPlayInfo obbligatoPlayInfo = songPlayController != null ? songPlayController.getCurrentItem() : null;

                    LiveContext.getHelper().liveReporter.reportPlaySong(
                            false,
                            obbligatoPlayInfo,
                            LiveContext.getLiveController().getRoomInfo() == null ? "" : LiveContext.getLiveController().getRoomInfo().strRoomId);

                    LiveContext.getLiveController().pause();
                    LiveSongFolderAdapter.this.notifyDataSetChanged();
                }
            });
        }

        /**
         * Shows download progress and hides the tip, avatar and gift areas.
         */
        public void showDownloadArea() {
            downloadArea.setVisibility(View.VISIBLE);
            supportTipView.setVisibility(View.GONE);
            userArea.setVisibility(View.GONE);
            giftArea.setVisibility(View.GONE);
        }

        /**
         * Shows the refresh-and-retry tip in place of every other bottom area.
         */
        public void showDownloadError() {
            supportTipView.setText(R.string.live_song_folder_download_error_try_refresh);
            supportTipView.setVisibility(View.VISIBLE);
            downloadArea.setVisibility(View.GONE);
            userArea.setVisibility(View.GONE);
            giftArea.setVisibility(View.GONE);
        }

        /**
         * Shows the avatar area. It fills up to three avatars and the supporter count, but only
         * when the list is non-empty.
         */
        public void showSupporters(SongGift item) {
            giftArea.setVisibility(View.GONE);
            supportTipView.setVisibility(View.GONE);
            downloadArea.setVisibility(View.GONE);
            userArea.setVisibility(View.VISIBLE);

            if (item != null && item.giftInfo.vctUserSupport != null && !item.giftInfo.vctUserSupport.isEmpty()) {
                for (int i = 0; i < supporterImages.length; i++) {

                    // Slot i shows entry size - i - 1. With two supporters, slot 0 gets the last
                    // entry, slot 1 the first, and slot 2 is hidden.
                    if (item.giftInfo.vctUserSupport.size() - i - 1 < 0) {
                        supporterImages[i].setVisibility(View.GONE);
                    } else {
                        supporterImages[i].setVisibility(View.VISIBLE);
                        UserInfo mUser = item.giftInfo.vctUserSupport.get(item.giftInfo.vctUserSupport.size() - i - 1);
                        supporterImages[i].setAsyncImage(URLUtil2.getDefaultAvatarUrl(mUser.uid, mUser.uTimeStamp));
                    }
                }

                singleKbView.setText(NumberFormatUtils.INSTANCE.formatInt(item.giftInfo.iSupporterNum));

                // The count switches to a second font size once it exceeds three digits; for
                // example, 1000 uses skin_font_t5.
                if (item.giftInfo.iSupporterNum <= 999) {
                    singleKbView.setTextSize(TypedValue.COMPLEX_UNIT_PX, GlobalRuntime.getResources3().getDimension(R.dimen.skin_font_t4));
                } else {
                    singleKbView.setTextSize(TypedValue.COMPLEX_UNIT_PX, GlobalRuntime.getResources3().getDimension(R.dimen.skin_font_t5));
                }
            }
        }

        /**
         * Shows a no-support tip. Its wording depends on isFlagClear(), and a null folderArgs gets
         * the audience wording.
         */
        public void showNoSupport() {
            giftArea.setVisibility(View.GONE);

            if (folderArgs != null && folderArgs.isFlagClear()) {
                supportTipView.setText(R.string.live_song_folder_no_support_tip);
            } else {
                supportTipView.setText(R.string.live_song_folder_no_support_audience_tip);
            }

            supportTipView.setVisibility(View.VISIBLE);
            downloadArea.setVisibility(View.GONE);
            userArea.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the list contents rather than appending, then refreshes the rows.
     */
    public synchronized void addItems(List<SongGift> newItems) {
        LogUtil.i(TAG, "addItems");
        replaceItems(newItems);
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the list in place, dropping nulls and duplicates by equals and keeping
     * first occurrences. For example, [a, null, a, b] becomes [a, b]. It does not notify, so
     * callers outside the constructor must refresh the list themselves.
     */
    public final synchronized void replaceItems(List<SongGift> newItems) {
        if (songList == null || newItems == null) {
            return;
        }

        songList.clear();
        for (int i = 0; i < newItems.size(); i++) {
            SongGift item = newItems.get(i);
            if (item != null) {
                if (!songList.contains(item)) {
                    songList.add(item);
                }
            }
        }
    }

    /**
     * Like addItems, except that a null list is ignored without clearing or refreshing.
     */
    public synchronized void setItems(List<SongGift> items) {
        if (items == null) {
            return;
        }

        replaceItems(items);
        notifyDataSetChanged();
    }

    public void setActionListener(FolderActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Stops the shared progress timer, so no ProgressTimerTask keeps ticking after the list is
     * gone.
     */
    public void release() {
        LiveFragmentPlayerWrapper playerWrapper = LiveContext.getLiveController().getController(LiveFragmentPlayerWrapper.class);
        if (playerWrapper != null) {
            playerWrapper.addPlayStateListener(null);
        }

        KaraokeProvider.getVdHelper().cancel(ADAPTER_TIMER);
    }

    /**
     * Receives the previous and current IM song info. The adapter's implementation uses neither
     * and only refreshes the list.
     */
    public interface ImMsgListener {
        void updatePlayState(ImSongInfo pre, ImSongInfo cur);
    }
}
