/*
 * Builds one row of a list of accompaniments and productions from a single inflated layout,
 * showing or hiding its parts by a display mode fixed at construction. The constructor stores the
 * mode and calls initViews, which looks up the child views and wires the shared click and
 * long-click listeners for the modes it handles. An adapter then calls bindData for each row. It
 * fills the text, cover, tags, selection icon and download status from a ChorusInfo and stores the
 * row position as the item view's tag, which the listeners read back to report the position to the
 * ItemClickListener. updateSelectState and updateProgress are lighter refreshes that touch only
 * the choose icon or the download status views. Each method here first checks a bit in
 * SwordSwitches.switches14, and when that bit is set and SwordProxy reports the call as supported,
 * it returns without running its own body.
 */
package app.accompany.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.media.bean.PlaySongInfo;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.karaoke.view.UgcTypeTextView;
import com.tencent.karaoke.widget.animationview.MVView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.lordaren.base.util.ScreenUtil;
import com.belrinor.singpal.R;

import java.io.File;

import app.audio.GlobalRuntime;
import app.chorus3.ChorusInfo;
import service.ServiceLocator;
import karaoke.player.KaraokePlayerController;
import rentetra.manage.RenteTraManageAdapter.ItemClickListener;
import rentetra.manage.RenteTraManageAdapter.MoreMenuListener;
import app.photo2.RedLoadingDots;
import util.number.NumberFormatUtils;

/**
 * 我的伴奏管理 - item
 *
 */
public class RenteTraItemView extends LinearLayout {

    /**
     * Tag for the LogUtil.d lines written by bindData and updateProgress.
     */
    public static String TAG = "RenteTraManageItem";
    /**
     * Display modes are compared one by one against displayMode in initViews and bindData. Their
     * values are not in order (MODE_SELECT_C is 8 and MODE_SELECT_D is 6), so test them by
     * constant and never by range.
     */
    public static int MODE_SING = 1;            //唱一唱
    public static int MODE_SELECT_A = 2;        //编辑模式
    public static int MODE_DOWNLOAD = 3;        //下载
    public static int MODE_PLAIN = 4;
    public static int MODE_SELECT_B = 5;        //编辑模式
    public static int MODE_SELECT_C = 8;        //编辑模式
    public static int MODE_SELECT_D = 6;        //编辑模式
    /** Page and row modes of the local lists, the export list and the download manager. */
    public static int MODE_LOCAL_ACCOMPANY = 9;
    public static int MODE_LOCAL_PRODUCTION = 10;
    public static int MODE_MY_MUSIC = 11;
    public static int MODE_PRODUCTION_EXPORT = 12;
    public static int MODE_MANAGE = 13;
    public static int MODE_DOWNLOADING = 14;
    public static int MODE_DOWNLOADED = 15;

    // The manage page's child list types (its "show_type"): the accompaniment tab is opened with
    // MODE_MANAGE; productions show in the local production mode.
    public static int TYPE_ACCOMPANY = MODE_MANAGE;
    /**
     * This equals 10, the same value as MODE_LOCAL_PRODUCTION, and TYPE_ACCOMPANY likewise equals
     * 13, so a list type can be passed directly as a display mode.
     */
    public static int TYPE_PRODUCTION = MODE_LOCAL_PRODUCTION;

    /**
     * Set by the constructor before initViews runs. The default 0 matches no mode.
     */
    public int displayMode = 0;

    public TextView groupText;
    public View productionLayout;

    /**
     * Root child of the inflated layout. Every other view is found under it, and its tag carries
     * the row position stored by bindData.
     */
    public View itemView;
    public LinearLayout downloadOprArea;
    public LinearLayout downloadStatusArea;

    public TextView singSongButton;

    public TextView downloadNumText;
    public ImageView downloadedIcon;

    public EmoTextview songNameText;
    public UgcTypeTextView songIconTag;
    public UgcTypeTextView hqIconTag;
    public MVView mvView;

    public View coverAreaLayout;
    public ImageView chooseButton;
    public CornerAsyncImageView singerIcon;
    public TextView singerText;
    public TextView localSingerText;

    public ImageButton moreMenuButton;

    public TextView downloadStatusText;

    /**
     * Receives both click and long-click callbacks. It is set by the constructor, and the
     * listeners call it without a null check, so it must be non-null before the row is touched.
     */
    public ItemClickListener itemListener = null;
    public MoreMenuListener moreMenuListener = null;

    /**
     * Shared long-click listener. initViews sets it on itemView only in MODE_SING, MODE_PLAIN and
     * MODE_DOWNLOAD.
     */
    public OnLongClickListener longClickListener = new OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // 按下歌曲
            byte[] switches14 = SwordSwitches.switches14;
            // When this switch bit is set and the proxy supports the call, the proxy's boxed
            // result is returned instead of running the body below.
            if (switches14 != null && ((switches14[269] >> 7) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(v, this, 33360);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
            }
            // The tag is cast to Integer and unboxed, so bindData must have stored a position
            // first. Returning true consumes the long press, so no click follows it.
            itemListener.onItemLongClick(v, (Integer) itemView.getTag());
            return true;
        }
    };

    /**
     * One click listener is shared by itemView, chooseButton and singSongButton. The callback gets
     * the clicked view v to tell them apart, while the position always comes from itemView's tag.
     */
    public OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // 按下歌曲
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && ((switches14[270] >> 3) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(v, this, 33364);
                if (proxyResult.isSupported) {
                    return;
                }
            }
            itemListener.onItemClick(v, (Integer) itemView.getTag());
        }
    };

    /**
     * The layout is inflated into this view before itemView is looked up. displayMode is stored
     * before initViews because initViews branches on it.
     */
    public RenteTraItemView(Context context, int displayMode, ItemClickListener listener) {
        super(context);
        this.displayMode = displayMode;
        itemListener = listener;
        LayoutInflater.from(context).inflate(R.layout.accompany_display_item_view, this);
        itemView = findViewById(R.id.local_accompany_item_view);
        initViews();
    }

    /**
     * Looks up every child under itemView and sets the starting visibilities for the mode.
     * bindData later overrides some of these for each row.
     */
    public final void initViews() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && ((switches14[287] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 33502);
            if (proxyResult.isSupported) {
                return;
            }
        }
        groupText = (TextView) itemView.findViewById(R.id.groupTextView);
        productionLayout = itemView.findViewById(R.id.accompany_production_layout);

        chooseButton = (ImageView) itemView.findViewById(R.id.local_accompany_choose_btn);
        // chooseButton and singSongButton get the click listener in every mode, even where they
        // start hidden.
        chooseButton.setOnClickListener(clickListener);

        songNameText = (EmoTextview) itemView.findViewById(R.id.local_accompany_song);

        mvView = (MVView) itemView.findViewById(R.id.music_mv_image);

        coverAreaLayout = itemView.findViewById(R.id.coverAreaLayout);

        downloadNumText = (TextView) itemView.findViewById(R.id.local_accompany_download_num);
        downloadedIcon = (ImageView) itemView.findViewById(R.id.downloaded_icon);
        moreMenuButton = (ImageButton) itemView.findViewById(R.id.menu_more);
        // The more-menu button is hidden in every mode, whatever listener is stored.
        moreMenuButton.setVisibility(View.GONE);
        downloadOprArea = (LinearLayout) itemView.findViewById(R.id.accompany_download_opr_area);

        downloadStatusArea = (LinearLayout) itemView.findViewById(R.id.local_accompany_download_status_area);
        downloadStatusText = (TextView) itemView.findViewById(R.id.local_accompany_download_status);
        singSongButton = (TextView) itemView.findViewById(R.id.accompany_download_sing_song);
        singSongButton.setOnClickListener(clickListener);

        singerText = (TextView) itemView.findViewById(R.id.local_accompany_singer);
        localSingerText = (TextView) itemView.findViewById(R.id.local_music_singer);
        songIconTag = (UgcTypeTextView) itemView.findViewById(R.id.local_accompany_song_icon);
        hqIconTag = (UgcTypeTextView) itemView.findViewById(R.id.local_accompany_hq_icon);

        // Sing and plain rows take clicks and long clicks, hide the choose button, and keep the
        // status area but hide its text. Only MODE_SING shows the download and sing buttons.
        if (displayMode == MODE_SING || displayMode == MODE_PLAIN) {
            itemView.setLongClickable(true);
            itemView.setOnLongClickListener(longClickListener);
            itemView.setOnClickListener(clickListener);
            chooseButton.setVisibility(View.GONE);
            if (displayMode == MODE_SING) {
                downloadOprArea.setVisibility(View.VISIBLE);
                singSongButton.setVisibility(View.VISIBLE);
            } else if (displayMode == MODE_PLAIN) {
                downloadOprArea.setVisibility(View.GONE);
            }
            downloadStatusArea.setVisibility(View.VISIBLE);
            downloadStatusText.setVisibility(View.GONE);
        } else if (displayMode == MODE_SELECT_A || displayMode == MODE_SELECT_B || displayMode == MODE_SELECT_C || displayMode == MODE_SELECT_D) {
            chooseButton.setVisibility(View.VISIBLE);
            downloadOprArea.setVisibility(View.GONE);
            downloadStatusArea.setVisibility(View.VISIBLE);
            downloadStatusText.setVisibility(View.GONE);
            itemView.setOnClickListener(clickListener);
        } else if (displayMode == MODE_DOWNLOAD) {
            itemView.setLongClickable(true);
            itemView.setOnLongClickListener(longClickListener);
            singerText.setCompoundDrawablesRelative(null, null, null, null);
            chooseButton.setVisibility(View.GONE);
            downloadOprArea.setVisibility(View.GONE);
            downloadStatusArea.setVisibility(View.VISIBLE);
            downloadStatusText.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(clickListener);
        }

        // Looked up after the mode branches; none of the branches uses it.
        singerIcon = (CornerAsyncImageView) itemView.findViewById(R.id.local_accompany_singer_icon);
    }

    public void setOnMoreMenuClickListener(MoreMenuListener listener) {
        moreMenuListener = listener;
    }

    /**
     * Fills one row from data, either as a group header or as a production row, then stores
     * position as the item tag. A null data returns before the tag is set, so a reused view keeps
     * its previous tag.
     */
    public void bindData(ChorusInfo data, int selectCount, int position, boolean isEditState) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && ((switches14[279] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{data, selectCount, position, isEditState}, this, 33439);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (data == null) {
            return;
        }

        // A groupType of -1 marks an ordinary row, and any other value makes the row a header.
        // Values 1 and 2 pick their own strings, and every other value, such as 0 or 3, shows the
        // my_music string.
        if (data.groupType != -1) {
            groupText.setVisibility(View.VISIBLE);
            productionLayout.setVisibility(View.GONE);
            if (data.groupType == 1) {
                groupText.setText(R.string.live_room_fragment_player_anchor_obbligato);
            } else if (data.groupType == 2) {
                groupText.setText(R.string.opus_single);
            } else {
                groupText.setText(R.string.my_music);
            }
        } else {
            groupText.setVisibility(View.GONE);
            productionLayout.setVisibility(View.VISIBLE);
            // Type 2 rows drop the cover and the singer column and show the singer inline through
            // localSingerText instead.
            if (data.localDownloadType == 2) { //隐藏封面区域
                coverAreaLayout.setVisibility(View.GONE);
                singerText.setVisibility(View.GONE);
                localSingerText.setVisibility(View.VISIBLE);
            } else {
                coverAreaLayout.setVisibility(View.VISIBLE);
                singerText.setVisibility(View.VISIBLE);
                localSingerText.setVisibility(View.GONE);
            }
            // The cover is set only in edit state. Outside it, the singer icon keeps whatever an
            // earlier bind left on a reused view.
            if (isEditState) {
                boolean hasAsyncCover = false;
                // Covers are tried in order: an existing file at qrcPath, then semiFinishedPath
                // for type 1 rows, then CoverUtil with semiFinishedPath, ownerName and ownerRole.
                // A qrcPath that names a missing file falls through to the later choices.
                if (!StringUtils.isEmpty(data.qrcPath)) {
                    File file = new File(data.qrcPath);
                    if (file.exists()) {
                        singerIcon.setAsyncImage(data.qrcPath);
                        hasAsyncCover = true;
                    }
                }
                if (!hasAsyncCover) {
                    if (data.localDownloadType == 1 && !StringUtils.isEmpty(data.semiFinishedPath)) {
                        singerIcon.setAsyncImage(data.semiFinishedPath);
                    } else {
                        CoverUtil.INSTANCE.setCover(singerIcon, data.semiFinishedPath, data.ownerName, data.ownerRole, null);
                    }
                }
            }

            songNameText.setText(data.noteUrl);
            singerText.setText(data.qrcPronouncePath);
            // With qrcPronouncePath "Singer" this shows " · Singer". A null value shows " · null",
            // since string concatenation prints null.
            localSingerText.setText(" · " + data.qrcPronouncePath);

            bindUgcTags(data);

            // Uses the same icon choice as updateSelectState, so both paths draw the selection
            // alike.
            chooseButton.setImageResource(data.selected ? R.drawable.listedit_icon_selected : R.drawable.icon_unoptional);

            // data.visible puts the row into the selection layout whatever displayMode is, with
            // long click turned off.
            if (data.visible) {
                itemView.setOnClickListener(clickListener);
                itemView.setLongClickable(false);
                chooseButton.setVisibility(View.VISIBLE);
                downloadOprArea.setVisibility(View.GONE);
                downloadStatusArea.setVisibility(View.VISIBLE);
            } else {
                // Restores the download layout only for MODE_DOWNLOAD rows whose choose button is
                // still visible from an earlier selection bind. Other modes keep what initViews
                // set.
                if (displayMode == MODE_DOWNLOAD && chooseButton.getVisibility() == View.VISIBLE) {
                    itemView.setOnClickListener(clickListener);
                    itemView.setLongClickable(true);
                    chooseButton.setVisibility(View.GONE);
                    downloadOprArea.setVisibility(View.GONE);
                    downloadStatusArea.setVisibility(View.VISIBLE);
                }
            }


            // Download rows show a status string and a size count. The code and its log treat
            // data.lyricOffset as the download state, data.volume as progress and
            // data.avatarTimestamp as the total.
            if (displayMode == MODE_DOWNLOAD) {
                downloadedIcon.setVisibility(View.GONE);
                LogUtil.d(TAG, "bindData -> songName = " + data.noteUrl + ", state = " + data.lyricOffset + ", progress = " + data.volume + ", mid = " + data.chorusGlobalId);
                // Each state picks a string and a count. State 4, and any value not listed, leaves
                // downloadNumText as it was.
                switch (data.lyricOffset) {
                    case 7:
                        downloadStatusText.setText(GlobalRuntime.getResources3().getString(R.string.accompany_under_download));
                        downloadStatusText.setVisibility(View.VISIBLE);
                        // State 7 shows a zero done amount over the total, the same as waiting
                        // state 0.
                        downloadNumText.setText("0 / " + NumberFormatUtils.INSTANCE.formatMegabytes((int) data.avatarTimestamp) + "M");
                        break;
                    case 1:
                        downloadStatusText.setVisibility(View.VISIBLE);
                        downloadStatusText.setText(GlobalRuntime.getResources3().getString(R.string.accompany_under_download));
                        // The done amount is volume times avatarTimestamp, truncated to int. For
                        // example, with volume 0.25 and avatarTimestamp 8000000, formatMegabytes
                        // gets 2000000 and then 8000000.
                        downloadNumText.setText(NumberFormatUtils.INSTANCE.formatMegabytes((int) (data.volume * data.avatarTimestamp)) + " / " + NumberFormatUtils.INSTANCE.formatMegabytes((int) data.avatarTimestamp) + "M");
                        break;
                    case 2:
                    case 8:
                        // State 8 is written back into data as 2. It shows as paused here, and
                        // later updateProgress calls, which have no case 8, also find the paused
                        // state.
                        data.lyricOffset = 2;
                        downloadStatusText.setVisibility(View.VISIBLE);
                        downloadStatusText.setText(GlobalRuntime.getResources3().getString(R.string.accompany_pause_download));
                        downloadNumText.setText(NumberFormatUtils.INSTANCE.formatMegabytes((int) (data.volume * data.avatarTimestamp)) + " / " + NumberFormatUtils.INSTANCE.formatMegabytes((int) data.avatarTimestamp) + "M");
                        break;
                    case 4:
                        downloadStatusText.setText(GlobalRuntime.getResources3().getString(R.string.accompany_cancel_download));
                        downloadStatusText.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        downloadStatusText.setText(GlobalRuntime.getResources3().getString(R.string.accompany_download_complete));
                        downloadStatusText.setVisibility(View.VISIBLE);
                        // A finished download shows only the total, with no done amount.
                        downloadNumText.setText(NumberFormatUtils.INSTANCE.formatMegabytes((int) data.avatarTimestamp) + "M");
                        break;
                    case 0:
                        downloadStatusText.setText(GlobalRuntime.getResources3().getString(R.string.accompany_waiting_download));
                        downloadStatusText.setVisibility(View.VISIBLE);
                        downloadNumText.setText("0 / " + NumberFormatUtils.INSTANCE.formatMegabytes((int) data.avatarTimestamp) + "M");
                        break;
                    case 6:
                        downloadStatusText.setText(GlobalRuntime.getResources3().getString(R.string.accompany_download_failed));
                        downloadStatusText.setVisibility(View.VISIBLE);
                        downloadNumText.setText(NumberFormatUtils.INSTANCE.formatMegabytes((int) (data.volume * data.avatarTimestamp)) + " / " + NumberFormatUtils.INSTANCE.formatMegabytes((int) data.avatarTimestamp) + "M");
                        break;
                }
                // Failure state 6 gets the color_ff2336 color and every other state gets
                // color_949698. This is set after the switch so it applies to unlisted states too.
                downloadStatusText.setTextColor(data.lyricOffset == 6 ? GlobalRuntime.getResources3().getColor(R.color.color_ff2336) : GlobalRuntime.getResources3().getColor(R.color.color_949698));
                // The count is hidden when the total is 0, when the row is in the selection
                // layout, or when progress is exactly 0. The zero-over-total text of states 0 and
                // 7 therefore shows only if volume is non-zero.
                downloadNumText.setVisibility((data.avatarTimestamp == 0 || data.visible || data.volume == 0f) ? View.GONE : View.VISIBLE);
            } else {
                // Rows in other modes show the downloaded icon and the total size alone, with no
                // status text.
                downloadStatusText.setVisibility(View.GONE);
                downloadedIcon.setVisibility(View.VISIBLE);
                downloadNumText.setText(NumberFormatUtils.INSTANCE.formatMegabytes((int) data.avatarTimestamp) + "M");
                // For type 2 rows, the MV animation and a red title mark the row whose
                // chorusGlobalId equals the player's current playSongId. A null current song or id
                // counts as not playing.
                if (data.localDownloadType == 2) { //mv闪动
                    PlaySongInfo currentSong = ServiceLocator.getInstance().getService(KaraokePlayerController.class).getCurrentSong();
                    boolean playing = (currentSong != null && currentSong.playSongId != null && currentSong.playSongId.equals(data.chorusGlobalId));
                    if (playing) {
                        mvView.setVisibility(View.VISIBLE);
                        // The interval and the RedLoadingDots listener are set only while mvView
                        // is idle, so rebinding a row that is already animating adds no second
                        // listener.
                        if (mvView.isIdle()) {
                            mvView.setInterval(143);
                            RedLoadingDots radLoading = new RedLoadingDots();
                            radLoading.setColor(GlobalRuntime.getResources3().getColor(R.color.color_red));
                            mvView.addListener(radLoading);
                        }
                        songNameText.setTextColor(GlobalRuntime.getResources3().getColor(R.color.color_red));
                        // While the player is playing, pause followed by resume leaves the
                        // animation running. Otherwise it is paused and stays visible on the
                        // current row.
                        if (ServiceLocator.getInstance().getService(KaraokePlayerController.class).isPlaying()) {
                            mvView.pause();
                            mvView.resume();
                        } else {
                            mvView.pause();
                        }
                    } else {
                        // A row that is not playing stops the animation, clears its listeners when
                        // it is not idle, hides it and resets the title to black. This undoes an
                        // earlier bind on a reused view.
                        mvView.stop();
                        if (!mvView.isIdle()) {
                            mvView.clearListeners();
                        }
                        mvView.setVisibility(View.GONE);
                        songNameText.setTextColor(GlobalRuntime.getResources3().getColor(R.color.color_black));
                    }
                }
            }
        }
        // Set on every non-null bind, in both header and production rows. Both listeners read it
        // back as the position.
        itemView.setTag(position);
    }

    /**
     * Sets the quality tag and the song tag from masks, choosing the fields by localDownloadType.
     * Type 0 uses updateTime, together with scoreFlag and ugcMask for the song tag. Type 1 uses
     * ugcMask.
     */
    public final void bindUgcTags(ChorusInfo chorusInfo) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && ((switches14[285] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(chorusInfo, this, 33486);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // 画质标签
        if (chorusInfo.localDownloadType == 0) {
            // Types other than 0 and 1 leave hqIconTag unchanged from any earlier bind.
            hqIconTag.setHqStateByMasks(chorusInfo.updateTime, null);
        } else if (chorusInfo.localDownloadType == 1) {
            hqIconTag.setHqStateByMasks(null, chorusInfo.ugcMask);
        }
        // Narrow screens hide the song tag. The other branches set its text but set no visibility
        // here.
        if (ScreenUtil.getRealScreenWidth() < 720) {
            // 屏幕宽度 < 720 不显示标签
            songIconTag.setVisibility(GONE);
        } else if (chorusInfo.localDownloadType == 0) {
            songIconTag.setTextByMasks(chorusInfo.scoreFlag, chorusInfo.updateTime, chorusInfo.ugcMask);
        } else {
            // Any type other than 0, type 2 included, uses only ugcMask for the song tag.
            songIconTag.setTextByUgcMask(chorusInfo.ugcMask);
        }
    }

    /**
     * Redraws only the choose icon from data.selected, so a selection change needs no full rebind.
     */
    public void updateSelectState(ChorusInfo data, int selectCount, int position) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && ((switches14[276] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{data, selectCount, position}, this, 33409);
            if (proxyResult.isSupported) {
                return;
            }
        }
        chooseButton.setImageResource(data.selected ? R.drawable.listedit_icon_selected : R.drawable.icon_unoptional);
    }

    /**
     * Refreshes only the download status views while a download runs. Unlike bindData, it never
     * sets the tag or the layout, and it always hides downloadedIcon.
     */
    public void updateProgress(ChorusInfo data, int selectCount, int position) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && ((switches14[277] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{data, selectCount, position}, this, 33423);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "updateProgressData -> position = " + position + ", progress = " + data.volume + ", name = " + data.noteUrl+", state = "+data.lyricOffset);
        // State 7 is handled before the switch and shows a zero done amount over the total, as
        // bindData does.
        if (data.lyricOffset == 7) {
            downloadStatusText.setText(GlobalRuntime.getResources3().getString(R.string.accompany_under_download));
            downloadStatusText.setVisibility(View.VISIBLE);
            downloadNumText.setText("0 / " + NumberFormatUtils.INSTANCE.formatMegabytes((int) data.avatarTimestamp) + "M");
        } else {
            // States 3, 4 and 8, and any other value, change no text here and leave what bindData
            // showed. State 0 shows volume times total as its done amount, where bindData shows
            // zero.
            switch (data.lyricOffset) {
                case 1:
                    downloadStatusText.setVisibility(View.VISIBLE);
                    downloadStatusText.setText(GlobalRuntime.getResources3().getString(R.string.accompany_under_download));
                    downloadNumText.setText(NumberFormatUtils.INSTANCE.formatMegabytes((int) (data.volume * data.avatarTimestamp)) + " / " + NumberFormatUtils.INSTANCE.formatMegabytes((int) data.avatarTimestamp) + "M");
                    break;
                case 0:
                    downloadStatusText.setText(GlobalRuntime.getResources3().getString(R.string.accompany_waiting_download));
                    downloadStatusText.setVisibility(View.VISIBLE);
                    downloadNumText.setText(NumberFormatUtils.INSTANCE.formatMegabytes((int) (data.volume * data.avatarTimestamp)) + " / " + NumberFormatUtils.INSTANCE.formatMegabytes((int) data.avatarTimestamp) + "M");
                    break;
                case 2:
                    downloadStatusText.setVisibility(View.VISIBLE);
                    downloadStatusText.setText(GlobalRuntime.getResources3().getString(R.string.accompany_pause_download));
                    downloadNumText.setText(NumberFormatUtils.INSTANCE.formatMegabytes((int) (data.volume * data.avatarTimestamp)) + " / " + NumberFormatUtils.INSTANCE.formatMegabytes((int) data.avatarTimestamp) + "M");
                    break;
                case 6:
                    downloadStatusText.setVisibility(View.VISIBLE);
                    downloadStatusText.setText(GlobalRuntime.getResources3().getString(R.string.accompany_download_failed));
                    downloadNumText.setText(NumberFormatUtils.INSTANCE.formatMegabytes((int) (data.volume * data.avatarTimestamp)) + " / " + NumberFormatUtils.INSTANCE.formatMegabytes((int) data.avatarTimestamp) + "M");
                    break;
            }
        }
        // Uses the same color rule as bindData: state 6 gets color_ff2336 and every other state
        // gets color_949698.
        downloadStatusText.setTextColor(data.lyricOffset == 6 ? GlobalRuntime.getResources3().getColor(R.color.color_ff2336) : GlobalRuntime.getResources3().getColor(R.color.color_949698));
        downloadedIcon.setVisibility(View.GONE);
        // Applies the same hiding rule as bindData: no total, selection layout or zero progress
        // hides the count.
        downloadNumText.setVisibility((data.avatarTimestamp == 0 || data.visible || data.volume == 0f) ? View.GONE : View.VISIBLE);
    }
}
