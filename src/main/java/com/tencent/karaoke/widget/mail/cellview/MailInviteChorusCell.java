/*
 * Renders a chorus invitation mail as a vertical bubble with a chorus title, song name,
 * description and cover, and turns taps into playback or recording. initView inflates the layout,
 * styles the bubble and registers the cell as click listener on itself and on the join button.
 * setData keeps the MailData and fragment that onClick, toCacheData and buildShareInfo read, and
 * onClick returns early until a setData call has stored them. A body tap converts the ugc cell
 * through toCacheData and toPlaySongInfo into a PlaySongInfo for the player. The join button
 * instead builds a RecordEntry and starts recording.
 */
package com.tencent.karaoke.widget.mail.cellview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.R;
import com.tencent.karaoke.common.media.bean.OpusInfo;
import com.tencent.karaoke.common.media.bean.PlaySongInfo;
import com.tencent.karaoke.common.media.externel.FromPageMapper;
import com.tencent.karaoke.common.media.externel.PlaySongInfoCreator;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.tencent.ralroza.mailservice_interface.model.CellUgc;
import com.tencent.ralroza.mailservice_interface.model.MailData;
import com.tencent.ralroza.message.MessageContext;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.vodservice_interface.model.RecHcCacheData;
import com.lordaren.img.image.view.AsyncImageView;

import app.url.URLUtil2;

import app.recording.bridge.ChorusFromNormalData;
import app.recording.bridge.RecordService2;
import app.recording.bridge.RecordEntry;

import java.util.HashMap;

import ugc.comment.UgcCommentPresenter;
import service.ServiceLocator;
import karaoke.player.KaraokePlayerController;

public class MailInviteChorusCell extends LinearLayout implements View.OnClickListener {
    public TextView chorusTitleView;
    public TextView songNameView;
    public TextView descView;
    public AsyncImageView coverImage;
    public MailData mailData;
    public KtvBaseFragment fragment;

    public MailInviteChorusCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MailInviteChorusCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        byte[] switches12 = SwordSwitches.switches12;
        // When switches12 exists, bit 2 of its byte 48 is set and SwordProxy reports the call as
        // supported, setup is skipped entirely and the child view fields stay null.
        if (switches12 != null && (switches12[48] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, attrs}, this, 26787).isSupported) {
            return;
        }

        setOrientation(LinearLayout.VERTICAL);

        // parse xml attributes
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MailCell);
        String gravity = typedArray.getString(0);
        typedArray.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(com.belrinor.singpal.R.layout.mail_invite_chorus_cell, this);

        int spacingStandardPixelOffset = getResources().getDimensionPixelOffset(com.belrinor.singpal.R.dimen.spacingStandard);
        // Gravity only picks the bubble drawable here. Padding is spacingStandard on all four
        // edges whatever the gravity, including when the attribute is missing.
        if ("left".equals(gravity)) {
            if (RtlUtil.isLayoutRtl()) {
                view.setBackgroundResource(com.belrinor.singpal.R.drawable.mail_bubble_red_frame_selector);
            } else {
                view.setBackgroundResource(com.belrinor.singpal.R.drawable.mail_bubble_gray_frame_selector);
            }
        } else if ("right".equals(gravity)) {
            if (RtlUtil.isLayoutRtl()) {
                view.setBackgroundResource(com.belrinor.singpal.R.drawable.mail_bubble_gray_frame_selector);
            } else {
                view.setBackgroundResource(com.belrinor.singpal.R.drawable.mail_bubble_red_frame_selector);
            }
        }
        view.setPaddingRelative(spacingStandardPixelOffset, spacingStandardPixelOffset,
                spacingStandardPixelOffset, spacingStandardPixelOffset);

        chorusTitleView = (TextView) view.findViewById(com.belrinor.singpal.R.id.invite_chorus_title);
        songNameView = view.findViewById(com.belrinor.singpal.R.id.song_name);
        descView = (TextView) view.findViewById(com.belrinor.singpal.R.id.mail_chorus_desc);

        coverImage = (AsyncImageView) view.findViewById(com.belrinor.singpal.R.id.song_cover);
        View joinBtn = view.findViewById(com.belrinor.singpal.R.id.join_chorus_btn);
        joinBtn.setOnClickListener(this);
        // The cell and the join button share this listener. onClick tells them apart by comparing
        // the tapped view with this.
        setOnClickListener(this);
    }

    public void setData(MailData data, KtvBaseFragment fragment) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[49] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, fragment}, this, 26798).isSupported) {
            return;
        }

        if (data == null) {
            return;
        }

        // A null data or cellUgc returns without touching mailData, so later taps still act on the
        // previously bound mail.
        CellUgc cellUgc = data.cellUgc;
        if (cellUgc == null) {
            return;
        }

        this.mailData = data;
        this.fragment = fragment;

        // Example: with songName "" and title "Duet", both the song name and the chorus title show
        // "Duet". With title "" and songName "Song", the song name shows "Song" and the chorus
        // title shows headTitle.
        String songName = mailData.cellUgc.songName;
        String coverTitle = mailData.cellUgc.title;
        // An empty songName falls back to title for the song name. An empty title falls back to
        // headTitle for the chorus title.
        if (songName.isEmpty()) {
            songNameView.setText(coverTitle);
        } else {
            songNameView.setText(songName);
        }
        if (coverTitle.isEmpty()) {
            coverTitle = mailData.cellUgc.headTitle;
            chorusTitleView.setText(coverTitle);
        } else {
            chorusTitleView.setText(coverTitle);
        }
        descView.setText(mailData.cellUgc.desc);

        coverImage.setAsyncImage(mailData.cellUgc.imgUrl);

        // Runs on every completed bind, so rebinding the same mail reports the show again.
        MessageContext.getMessageReporter().reportUgcSingShow(
                cellUgc.ugcAuthorUid, cellUgc.ugcId, cellUgc.scoreRank, cellUgc.ugcMask);
    }

    /**
     * Copies the cellUgc fields that toPlaySongInfo needs into a fresh RecHcCacheData. AlbumMid
     * and hcSource are not set and keep the defaults of a new instance. It reads mailData without
     * checks, so it is only valid after setData.
     */
    public final RecHcCacheData toCacheData() {
        byte[] switches12 = SwordSwitches.switches12;
        // If the guard bit is set and the proxy supports the call, the proxy's result is returned
        // instead of a built object.
        if (switches12 != null && (switches12[55] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null,this, 26847);
            if (result.isSupported) {
                return (RecHcCacheData)result.result;
            }
        }

        RecHcCacheData data = new RecHcCacheData();
        data.SongMid = mailData.cellUgc.songId;
        data.UgcId = mailData.cellUgc.ugcId;
        data.HcCnt = mailData.cellUgc.hcFollowCount;
        data.HcUid = mailData.cellUgc.ugcAuthorUid;
        data.HcName = mailData.cellUgc.ugcAuthorName;
        data.Timestamp = mailData.cellUgc.ugcAuthorUidHeadTime;
        data.SongName = mailData.cellUgc.songName;
        data.UgcMask = mailData.cellUgc.ugcMask;
        return data;
    }

    public final PlaySongInfo toPlaySongInfo(RecHcCacheData item, int fromPage) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[52] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{item, fromPage}, this, 26823);
            if (result.isSupported) {
                return (PlaySongInfo)result.result;
            }
        }

        // A null item or an empty UgcId logs and returns null, and onClick hands whatever comes
        // back straight to the player.
        if (item == null || StringUtils.isEmpty(item.UgcId)) {
            LogUtil.e("RecHcCacheData", "item is error");
            return null;
        } else {
            // The cover URL comes from URLUtil2.getSmallCoverUrl of AlbumMid, and the ugc type
            // from PlaySongInfoCreator.getUgcType of UgcMask. fromPage is passed into OpusInfo and
            // also mapped through FromPageMapper for setQuality.
            OpusInfo opusInfo = new OpusInfo("", null, item.SongName, URLUtil2.getSmallCoverUrl(item.AlbumMid),
                    item.HcUid, item.Timestamp, item.HcName, 20, item.UgcId, PlaySongInfoCreator.getUgcType(item.UgcMask),
                    item.SongMid, fromPage, item.hcSource, 0L);
            opusInfo.setPlayCount(item.UgcMask);
            opusInfo.setQuality(FromPageMapper.getFromPage(fromPage));

            return opusInfo.toPlaySongInfo();
        }
    }

    @Override
    public void onClick(View view) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[50] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 26808).isSupported) {
            return;
        }

        // Nothing happens before setData has stored a fragment and a mail with a ugc cell.
        if (fragment == null || mailData == null || mailData.cellUgc == null) {
            return;
        }

        // Identity with this means the body was tapped. Any other view reaching here is checked
        // against the join button id, and any other id is ignored.
        if (view == this) {
            // 点击合唱邀请播放
            ServiceLocator.getInstance().getService(UgcCommentPresenter.class).showQuadeLio(fragment, mailData.cellUgc.ugcId, "", 24);

            // The same value 38 serves as the fromPage for conversion and as the argument to
            // playSongWithQuality.
            ServiceLocator.getInstance().getService(KaraokePlayerController.class).playSongWithQuality(
                    toPlaySongInfo(toCacheData(), 38), mailData.cellUgc.ugcId, 38);
        } else {
            if (view.getId() == com.belrinor.singpal.R.id.join_chorus_btn) {
                // 发起合唱
                MessageContext.getMessageReporter().reportUgcSingPlay(
                        mailData.cellUgc.ugcAuthorUid, mailData.cellUgc.ugcId, mailData.cellUgc.scoreRank, mailData.cellUgc.ugcMask);
                RecordEntry recordEntry;
                // ugcFromNormal selects the entry: true builds a UGC record from songId, ugcId,
                // songName and ugcMask, with record vid ugcAuthorName and timestamp ugcAuthorUid.
                // False builds from buildShareInfo(). Both paths start in
                // record mode 5602.
                if (mailData.cellUgc.ugcFromNormal) {
                    recordEntry = ServiceLocator.getInstance().getService(RecordService2.class).enterRecord().buildUgcRecord(
                            mailData.cellUgc.songId, mailData.cellUgc.ugcId, mailData.cellUgc.songName, mailData.cellUgc.ugcMask)
                            .setRecordVid(mailData.cellUgc.ugcAuthorName).setTimestamp(mailData.cellUgc.ugcAuthorUid);
                } else {
                    recordEntry = ServiceLocator.getInstance().getService(RecordService2.class).enterRecord().buildFromChorus(buildShareInfo());
                }
                recordEntry.setRecordMode(5602).start();
            }
        }
    }

    /**
     * Packs song, ugc, half-chorus vid, mask, score and author fields into a ChorusFromNormalData,
     * with a new empty HashMap for its map argument. onClick calls it only after its null guard
     * passes, since mailData is read unchecked.
     */
    public final ChorusFromNormalData buildShareInfo() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[54] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 26840);
            // When the proxy supports the call, its result replaces the freshly built object.
            if (result.isSupported) {
                return (ChorusFromNormalData)result.result;
            }
        }

        return new ChorusFromNormalData(mailData.cellUgc.songId, mailData.cellUgc.songName,
                mailData.cellUgc.ugcId, mailData.cellUgc.hcHalfVid, mailData.cellUgc.ugcMask,
                mailData.cellUgc.score, mailData.cellUgc.ugcAuthorUid, mailData.cellUgc.ugcAuthorName,
                new HashMap<>(), mailData.cellUgc.ugcAuthorUidHeadTime);
    }
}
