/*
 * Inflates mail_activity_cell into itself and shows one activity mail entry. bind copies the
 * title, description, tail text, image URL and jump link from the CellActivity of a MailData into
 * the child views, and hides each view whose text is empty. The constructor must inflate before
 * initViews runs, because initViews looks up every child in contentView. The link field is state
 * shared between bind and the click listener registered in initViews, and a tap passes that link
 * to Router.
 */
package com.tencent.karaoke.widget.mail.cellview;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.tencent.ralroza.mailservice_interface.model.CellActivity;
import com.tencent.ralroza.mailservice_interface.model.MailData;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.belrinor.singpal.R;

import router.Router;

public class MailActivityCell extends RelativeLayout {
    public View contentView;
    public TextView titleView;
    public TextView descView;
    public TextView tailView;
    public CornerAsyncImageView imageView;
    public View tailContainer;
    public View endImage;

    public String link;

    public KtvBaseFragment fragment;
    public MailActivityCell(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as the root attaches the layout to the cell and returns the cell
        // itself, so contentView and this are the same view.
        contentView = LayoutInflater.from(context).inflate(R.layout.mail_activity_cell, this);
        initViews();
    }

    public final void initViews() {
        byte[] switches12 = SwordSwitches.switches12;
        // When the proxy handles the call, no views are looked up, the fields stay null and no
        // click listener is set.
        if (switches12 != null && (switches12[46] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 26772).isSupported) {
            return;
        }

        titleView = (TextView) contentView.findViewById(R.id.mail_title);
        descView = (TextView) contentView.findViewById(R.id.mail_desc);
        tailView = (TextView) contentView.findViewById(R.id.mail_tail);
        endImage = contentView.findViewById(R.id.mail_end_img);
        imageView = (CornerAsyncImageView) contentView.findViewById(R.id.mail_image_view);
        tailContainer = contentView.findViewById(R.id.mail_tail_container);

        contentView.setBackgroundResource(R.drawable.mail_activity_bg);
        Resources resources = getResources();
        if (resources != null) {
            // The padding is the inner margin at start and end, the outer margin on top and zero
            // at the bottom, applied relative to layout direction. All of it is skipped when
            // getResources returns null.
            contentView.setPaddingRelative((int) resources.getDimension(R.dimen.mail_activity_inner_margin),
                    (int) resources.getDimension(R.dimen.mail_activity_margin),
                    (int) resources.getDimension(R.dimen.mail_activity_inner_margin),
                    0);
        }
        setOnClickListener(clickListener);
    }

    public void bind(MailData mailData, KtvBaseFragment fragment) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[47] >> 4 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{mailData, fragment}, this, 26781).isSupported) {
            return;
        }
        // A null mailData or a null cellActivity returns before any view changes, so the cell
        // keeps whatever the previous bind showed, including its link.
        if (mailData == null) {
            return;
        }
        CellActivity cellActivity = mailData.cellActivity;
        if (cellActivity == null) {
            return;
        }
        this.fragment = fragment;
        // 标题
        if (!TextUtils.isEmpty(cellActivity.title)) {
            titleView.setText(cellActivity.title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        // 介绍
        if (!TextUtils.isEmpty(cellActivity.desc)) {
            descView.setText(cellActivity.desc);
            descView.setVisibility(View.VISIBLE);
        } else {
            descView.setVisibility(View.GONE);
        }

        // tail
        if (!TextUtils.isEmpty(cellActivity.tail)) {
            // The text goes into tailView, but visibility is toggled on tailContainer, so the
            // whole tail row disappears when tail is empty.
            tailView.setText(cellActivity.tail);
            tailContainer.setVisibility(View.VISIBLE);
        } else {
            tailContainer.setVisibility(View.GONE);
        }

        // link
        link = cellActivity.jumpUrl;
        // The end image is shown only when the click listener will navigate, since both test the
        // same link for emptiness. A null jumpUrl counts as empty.
        if (TextUtils.isEmpty(link)) {
            endImage.setVisibility(View.GONE);
        } else {
            endImage.setVisibility(View.VISIBLE);
        }

        // 图片
        if (!TextUtils.isEmpty(cellActivity.imgUrl)) {
            imageView.setAsyncImage(cellActivity.imgUrl);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Field initializers run before the rest of the constructor body, so this listener is already
     * non-null when initViews passes it to setOnClickListener.
     */
    public OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {

            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[45] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 26763).isSupported) {
                return;
            }

            // Navigates with the link from the last successful bind. An empty link does nothing.
            if (TextUtils.isEmpty(link)) {
                return;
            }
            Router.getInstance().build(link).navigation();
        }
    };
}
