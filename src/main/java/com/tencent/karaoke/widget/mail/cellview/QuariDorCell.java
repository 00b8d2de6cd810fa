/*
 * Inflates mail_dating_room_cell and shows one room entry from the CellUgc of a MailData: a title,
 * a head title, a cover image, a count and a room-mode label. initViews reads the gravity
 * attribute from the MailCell styleable and picks a red or gray bubble frame, flipping the choice
 * under right-to-left layout. bind stores the MailData and the jump link that the click listener
 * reads later. On a tap, NetworkService.getRealLink rewrites the link, the cover URL may be
 * appended, and Router opens the result.
 */
package com.tencent.karaoke.widget.mail.cellview;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.tencent.ralroza.mailservice_interface.model.CellUgc;
import com.tencent.ralroza.mailservice_interface.model.MailData;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ViewUtils;
import com.belrinor.singpal.R;

import java.net.URLEncoder;

import network.NetworkService;

import config.AppConfig;

import app.intent.SchemaNavigator;

import service.ServiceLocator;

import router.Router;

public class QuariDorCell extends RelativeLayout {

    public View contentView;
    public EmoTextview headTitleView;
    public EmoTextview titleView;
    public EmoTextview descView;

    public TextView countView;

    public CornerAsyncImageView iconView;
    public String link;
    public MailData mailData;

    public long senderUid = -1;
    public KtvBaseFragment fragment;

    public QuariDorCell(Context context, AttributeSet attrs) {
        super(context, attrs);

        contentView = LayoutInflater.from(context).inflate(R.layout.mail_dating_room_cell, this);

        initViews(attrs);
    }

    public final void initViews(AttributeSet attrs) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[45] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(attrs, this, 26767).isSupported) {
            return;
        }

        // Only index 0 of the MailCell styleable is read, as a string, and the TypedArray is
        // recycled right after. A missing attribute gives null, which matches neither gravity
        // branch below.
        TypedArray arr = getContext().obtainStyledAttributes(attrs, com.tencent.karaoke.R.styleable.MailCell);
        String gravity = arr.getString(0);
        arr.recycle();

        headTitleView = (EmoTextview) contentView.findViewById(R.id.mail_head_title);
        titleView = (EmoTextview) contentView.findViewById(R.id.mail_title);
        descView = (EmoTextview) contentView.findViewById(R.id.mail_desc);
        iconView = (CornerAsyncImageView) contentView.findViewById(R.id.mail_image_view_icon);
        // The same placeholder drawable is used while loading and on failure, so an unloaded cover
        // looks the same as a broken one.
        iconView.setAsyncDefaultImage(R.drawable.default_party_cover_small);
        iconView.setAsyncFailImage(R.drawable.default_party_cover_small);

        countView = (TextView) contentView.findViewById(R.id.mail_count);

        // With "left", the frame is gray in left-to-right layout and red in right-to-left; "right"
        // is the mirror image. Any other value leaves the background that the layout set.
        if ("left".equals(gravity)) {
            if (RtlUtil.isLayoutRtl()) { // 左边的改変 gray -> red
                contentView.setBackgroundResource(R.drawable.mail_bubble_red_frame_selector);
            } else {
                contentView.setBackgroundResource(R.drawable.mail_bubble_gray_frame_selector);
            }
        } else if ("right".equals(gravity)) {
            if (!RtlUtil.isLayoutRtl()) {// 右边的改変 red -> gray
                contentView.setBackgroundResource(R.drawable.mail_bubble_red_frame_selector);
            } else {
                contentView.setBackgroundResource(R.drawable.mail_bubble_gray_frame_selector);
            }
        }

        setOnClickListener(clickListener);
    }

    public OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {

            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[44] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 26753).isSupported) {
                return;
            }

            if (null != mailData && null != mailData.cellUgc && !TextUtils.isEmpty(link) && link.startsWith(AppConfig.schemePrefix)) {
                if (link.contains("?")) {
                    String query = link.substring(link.indexOf("?") + 1);
                    Intent intent = ServiceLocator.getInstance().getService(SchemaNavigator.class).parseIntentFromSchema(query);
                    intent.getStringExtra("roomid");
                }
            }

            // This line runs whatever the check above found, so every tap reaches Router, even
            // when link is empty or null.
            String realLink = NetworkService.getRealLink(link, 3099);
            if (mailData != null && mailData.cellUgc != null && !TextUtils.isEmpty(mailData.cellUgc.imgUrl) && mailData.cellUgc.imgUrl.startsWith("http://")) {
                realLink += String.format("&cover_url=%s", URLEncoder.encode(mailData.cellUgc.imgUrl));
            }
            Router.getInstance().build(realLink).navigation();
        }
    };

    public void bind(MailData mailData, KtvBaseFragment fragment) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[47] >> 0 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{mailData, fragment}, this, 26777).isSupported) {
            return;
        }
        if (mailData == null) {
            return;
        }
        // mailData is stored before the cellUgc check. A MailData without cellUgc therefore still
        // replaces the old one while link and the views keep their old values, and the click
        // listener then skips the cover parameter.
        this.mailData = mailData;
        CellUgc cellUgc = mailData.cellUgc;
        if (cellUgc == null) {
            return;
        }
        this.fragment = fragment;
        // 标题
        if (!TextUtils.isEmpty(cellUgc.title)) {
            titleView.setText(cellUgc.title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            // An empty title uses INVISIBLE, which keeps its space, while an empty head title
            // below uses GONE and collapses; the icon also keeps its space.
            titleView.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(cellUgc.headTitle)) {
            headTitleView.setText(cellUgc.headTitle);
            headTitleView.setVisibility(View.VISIBLE);
        } else {
            headTitleView.setVisibility(View.GONE);
        }

        // link
        link = cellUgc.jumpUrl;

        // 图片
        if (!TextUtils.isEmpty(cellUgc.imgUrl)) {
            iconView.setAsyncImage(cellUgc.imgUrl);
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.INVISIBLE);
        }

        // The count is shown whatever its value, and the count view is always made visible.
        countView.setText(cellUgc.count + "");
        ViewUtils.setVisibleOrGone(countView, true);

        // 房间Mode
        if (cellUgc.roomMode == 1) {
            // roomMode values 1, 2 and 3 pick the chat, KTV and solo titles. Any other value
            // clears the text, but descView is still made visible.
            descView.setText(R.string.party_switch_mode_chat_title);
        } else if (cellUgc.roomMode == 2) {
            descView.setText(R.string.party_switch_mode_ktv_title);
        } else if (cellUgc.roomMode == 3) {
            descView.setText(R.string.party_switch_mode_solo_title);
        } else {
            descView.setText("");
        }
        descView.setVisibility(View.VISIBLE);
    }

    @Override
    public void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        byte[] switches12 = SwordSwitches.switches12;
        // Apart from the switch check, this only delegates to RelativeLayout, so children are
        // measured as usual.
        if (switches12 != null && (switches12[48] >> 4 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{child, parentWidthMeasureSpec, Integer.valueOf(widthUsed), parentHeightMeasureSpec, Integer.valueOf(heightUsed)}, this, 26789).isSupported) {
            return;
        }

        super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    public void setSenderUid(long senderUid) {
        this.senderUid = senderUid;
    }

}
