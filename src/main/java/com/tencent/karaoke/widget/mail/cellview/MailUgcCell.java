/*
 * Shows a song or room card inside a mail bubble. The constructor inflates the card into the cell,
 * and applyAttributes picks a red or gray frame and relative padding from the left/right style,
 * swapping the frames under RTL. bindData fills the title, song name, description and cover from
 * mailData.cellUgc using fallbacks between its text fields. It also stores the jump URL, song id,
 * song name and cover URL in fields and picks the card's click listener by ugcType. The listeners
 * read those fields only when tapped and navigate through SchemaJumper with a from-page number
 * added, so they act on the most recent successful bind.
 */
package com.tencent.karaoke.widget.mail.cellview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.tencent.ralroza.mailservice_interface.model.CellUgc;
import com.tencent.ralroza.mailservice_interface.model.MailData;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.belrinor.singpal.R;

import app.config4.AppConfig2;
import router.SchemaJumper;
import app.audio.GlobalRuntime;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import util.text.StringUtils;

import network.NetworkService2;

public class MailUgcCell extends RelativeLayout {

    public CornerAsyncImageView songCoverView;
    public TextView titleView;
    public TextView songNameView;
    public TextView descView;
    public AppAutoButton joinChorusButton;
    public View rootView;
    public KtvBaseFragment fragment;
    /**
     * Holds cellUgc.jumpUrl, not an id. Both card click listeners navigate to it.
     */
    public String ugcId;
    public String kgeMid;
    public String songTitle;
    /**
     * Set to null when the bound card has no image, so shareClickListener adds no song_cover
     * parameter.
     */
    public String songCoverUrl;

    public MailUgcCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // inflate with a root returns that root, so rootView is this cell and its background and
        // padding cover the whole card.
        rootView = inflater.inflate(R.layout.mail_invite_chorus_cell, this);
        applyAttributes(attrs);
    }


    public final void applyAttributes(AttributeSet attrs) {
        if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[50] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(attrs, this, 26807);
            if (proxyResult.isSupported) {
                return;
            }
        }
        TypedArray a = getContext().obtainStyledAttributes(attrs, com.tencent.karaoke.R.styleable.MailCell);
        // If the attribute is absent, cellStyle is null and neither branch below sets a background
        // or padding.
        String cellStyle = a.getString(0); // 左边或右边cell
        a.recycle();

        joinChorusButton = rootView.findViewById(R.id.join_chorus_btn);
        titleView = rootView.findViewById(R.id.invite_chorus_title);
        songNameView = rootView.findViewById(R.id.song_name);
        descView = rootView.findViewById(R.id.mail_chorus_desc);

        songCoverView = rootView.findViewById(R.id.song_cover);
        Resources res = GlobalRuntime.getResources3();
        final int leftRightPadding = res.getDimensionPixelOffset(R.dimen.mail_ugc_margin);
        final int leftRightPadding2 = res.getDimensionPixelOffset(R.dimen.mail_long_margin);
        // The padding is relative, so the long margin sits on the start side for "left" cells and
        // on the end side for "right" cells, whatever the layout direction.
        if ("left".equals(cellStyle)) {
            if (RtlUtil.isLayoutRtl()) {
                rootView.setBackgroundResource(R.drawable.mail_bubble_red_frame_selector);
            } else {
                rootView.setBackgroundResource(R.drawable.mail_bubble_gray_frame_selector);
            }
            rootView.setPaddingRelative(leftRightPadding2, leftRightPadding, leftRightPadding, leftRightPadding);

        } else if ("right".equals(cellStyle)) {
            if (RtlUtil.isLayoutRtl()) {
                rootView.setBackgroundResource(R.drawable.mail_bubble_gray_frame_selector);
            } else {
                rootView.setBackgroundResource(R.drawable.mail_bubble_red_frame_selector);
            }

            rootView.setPaddingRelative(leftRightPadding, leftRightPadding, leftRightPadding2, leftRightPadding);
        }

        // Stays the card's click listener until bindData picks one by ugcType.
        setOnClickListener(inviteClickListener);
    }

    public OnClickListener inviteClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[47] >> 7 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(v, this, 26784);
                if (proxyResult.isSupported) {
                    return;
                }
            }
            // Navigates to the stored jump URL with from-page 3099.
            String url = NetworkService2.appendFromPage(ugcId, 3099);
            SchemaJumper.getInstance().build(url).navigation();
        }
    };

    public OnClickListener shareClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[47] >> 6 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(v, this, 26783);
                if (proxyResult.isSupported) {
                    return;
                }
            }
            // Uses from-page 28. The cover URL is URL-encoded so its characters cannot break the
            // query; a space, for example, becomes "+".
            String url = NetworkService2.appendFromPage(ugcId, 28);
            if (!StringUtils.instance.isEmpty(songCoverUrl)) {
                url = url + String.format("&song_cover=%s", URLEncoder.encode(songCoverUrl));
            }

            SchemaJumper.getInstance().build(url).navigation();
        }
    };

    public void bindData(final MailData mailData, KtvBaseFragment fragment) {
        if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[53] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{mailData, fragment}, this, 26830);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // If the data or its cellUgc is null, the views, fields and listener keep what the
        // previous bind set.
        if (mailData == null)
            return;
        CellUgc cellUgc = mailData.cellUgc;
        if (cellUgc == null) {
            return;
        }
        this.fragment = fragment;

        // Title uses title, then headTitle.
        if (!TextUtils.isEmpty(cellUgc.title)) {
            titleView.setText(cellUgc.title);
            titleView.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(cellUgc.headTitle)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(cellUgc.headTitle);
            titleView.setVisibility(View.VISIBLE);
        }

        // Example: title empty, headTitle "A", desc "B", songName empty. The title shows "A", the
        // song name is hidden because title is empty, and the description shows "A", so desc is
        // never used.
        LogUtil.d("MailUgcCell", "title:" + cellUgc.title + "head title : " + cellUgc.headTitle + " desc: " + cellUgc.desc);

        // Song name uses songName, then title.
        if (!TextUtils.isEmpty(cellUgc.songName)) {
            songNameView.setText(cellUgc.songName);
            songNameView.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(cellUgc.title)) {
            songNameView.setVisibility(View.GONE);
        } else {
            songNameView.setText(cellUgc.title);
            songNameView.setVisibility(View.VISIBLE);
        }

        // Description uses headTitle, then desc.
        if (!TextUtils.isEmpty(cellUgc.headTitle)) {
            descView.setText(cellUgc.headTitle);
            descView.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(cellUgc.desc)) {
            descView.setVisibility(View.GONE);
        } else {
            descView.setText(cellUgc.desc);
            descView.setVisibility(View.VISIBLE);
        }

        // Read only when tapped, by inviteClickListener, shareClickListener and joinClickListener.
        ugcId = cellUgc.jumpUrl;
        kgeMid = cellUgc.songId;
        songTitle = cellUgc.songName;

        // Both branches set songCoverUrl and the cover's visibility, so nothing from an earlier
        // bind carries over.
        if (!TextUtils.isEmpty(cellUgc.imgUrl)) {
            songCoverUrl = cellUgc.imgUrl;
            songCoverView.setAsyncImage(songCoverUrl);
            songCoverView.setVisibility(View.VISIBLE);
        } else {
            songCoverUrl = null;
            songCoverView.setVisibility(View.GONE);
        }

        // For ugcType 4 the title is replaced by desc and the description by the mode string for roomMode. A roomMode
        // outside 1–3 keeps the earlier description, but it is made visible even if the fallback
        // above hid it.
        if (4 == cellUgc.ugcType) {
            if (!TextUtils.isEmpty(cellUgc.desc)) {
                titleView.setText(cellUgc.desc);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }
            // Example: roomMode 2 puts the ktv mode title in the description, and the title shows
            // desc, or is hidden if desc is empty.
            if (cellUgc.roomMode == 1) {
                descView.setText(R.string.party_switch_mode_chat_title);
            } else if (cellUgc.roomMode == 2) {
                descView.setText(R.string.party_switch_mode_ktv_title);
            } else if (cellUgc.roomMode == 3) {
                descView.setText(R.string.party_switch_mode_solo_title);
            }
            descView.setVisibility(View.VISIBLE);
        }

        // Only ugcType 6 shows the sing button. Its share listener replaces the invite listener, so
        // tapping the cell then jumps with from-page 28.
        if (6 == cellUgc.ugcType) {
            joinChorusButton.setVisibility(View.VISIBLE);
            // The button has its own listener, which opens recording for the stored song.
            joinChorusButton.setOnClickListener(joinClickListener);
            joinChorusButton.setText(R.string.sing);
            setOnClickListener(shareClickListener);
        } else {
            joinChorusButton.setVisibility(View.GONE);
            // Resets the card to the invite listener, replacing any share listener from an earlier
            // type-6 bind.
            setOnClickListener(inviteClickListener);
        }
    }

    public final OnClickListener joinClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[48] >> 1 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(v, this, 26786);
                if (proxyResult.isSupported) {
                    return;
                }
            }
            try {
                // Example: kgeMid "m1" and songTitle "My Song" give a query of
                // action=record&kge_mid=m1&title=My+Song, and then from-page 28 is appended. Java
                // requires every platform to support UTF-8, so the catch exists only because the
                // exception is checked.
                String url = NetworkService2.appendFromPage(AppConfig2.schemePrefix + "sing.example?action=record&kge_mid=" + kgeMid + "&title=" + URLEncoder.encode(songTitle, "UTF-8"),
                        28);
                SchemaJumper.getInstance().build(url).navigation();

            } catch (UnsupportedEncodingException e) {
                LogUtil.w("MailUgcCell", "onClick error", e);
            }
        }
    };

}
