/*
 * Renders one mail entry with a head title, a title, a square or round thumbnail and an optional
 * follow button, and reacts to taps on it. The constructor inflates the layout, and
 * applyAttributes then binds the child views and sets the bubble background and padding, so
 * setData can only run after construction. setData stores targetUrl, extras and seqNo, which the
 * click listeners and the BatchFollowListener callbacks read later. Tapping the body routes to
 * targetUrl. Tapping the button hands the cell to UserPageView.loadVisitors as the listener, and a
 * successful setBatchFollowResult marks extras and the mail as followed, then posts to
 * ButtonHideHandler to hide the button.
 */
package com.tencent.karaoke.widget.mail.cellview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.tencent.ralroza.mailservice_interface.model.CellImgTxt;
import com.tencent.ralroza.mailservice_interface.model.MailData;
import com.tencent.ralroza.message.MessageContext;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import app.social.BatchFollowListener;

import router.Router;
import service.ServiceLocator;
import user.page.UserPageView;
import app.account.AccountFacade;
import app.mail.FeedRefreshApi;
import com.tencent.base.Global;

public class MailImgTxtCell extends RelativeLayout implements BatchFollowListener {
    public EmoTextview headTitleView;
    public EmoTextview titleView;
    public CornerAsyncImageView squareImage;
    public RoundAsyncImageView roundImage;
    public ImageButton actionButton;
    public View rootView;
    public String targetUrl;
    public Map<String,String> extras;
    public long seqNo;
    public KtvBaseFragment fragment;
    /**
     * Built during construction with the no-argument Handler constructor, so its messages run on
     * the looper of the thread that creates the view. The weak reference lets a queued message
     * find the cell gone instead of keeping it reachable.
     */
    public ButtonHideHandler handler = new ButtonHideHandler(new WeakReference(this));

    public MailImgTxtCell(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout's children to the cell and returns
        // the root itself, so rootView is this RelativeLayout.
        rootView = inflater.inflate(R.layout.mail_img_txt_cell, this);

        // Must follow inflation, because applyAttributes finds the children through rootView.
        applyAttributes(attrs);
    }

    /**
     * Reads the gravity attribute and styles the bubble to match. "left" uses the gray frame in
     * left-to-right layouts and the red frame in right-to-left ones, and "right" does the reverse.
     * Any other value, including a missing attribute, leaves background and padding untouched but
     * still binds the views and the click listener.
     */
    public final void applyAttributes(AttributeSet attrs) {
        byte[] switches12 = SwordSwitches.switches12;
        // When switches12 exists, bit 5 of its byte 48 is set and SwordProxy reports the call as
        // supported, the method returns before doing any of its own work. The same guard pattern,
        // with other bits and ids, opens every method below.
        if (switches12 != null && (switches12[48] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(attrs, this, 26790).isSupported) {
            return;
        }

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                com.tencent.karaoke.R.styleable.MailCell);
        String gravity = typedArray.getString(0);
        // Index 0 is the first attribute of the MailCell styleable. The array is recycled once the
        // string has been read, since it may not be used after recycle.
        typedArray.recycle();

        headTitleView = (EmoTextview)rootView.findViewById(R.id.mail_head_title);
        titleView = (EmoTextview)rootView.findViewById(R.id.mail_title);
        squareImage = (CornerAsyncImageView) rootView.findViewById(R.id.mail_image_view_square);
        roundImage = (RoundAsyncImageView) rootView.findViewById(R.id.mail_image_view_round);
        actionButton = (ImageButton) rootView.findViewById(R.id.mail_image_action_button);

        int spacingEnd = Global.getResources().getDimensionPixelOffset(R.dimen.mail_ugc_margin);
        int spacingStart = Global.getResources().getDimensionPixelOffset(R.dimen.mail_long_margin);
        if ("left".equals(gravity)) {
            if (RtlUtil.isLayoutRtl()) {
                rootView.setBackgroundResource(R.drawable.mail_bubble_red_frame_selector);
            } else {
                rootView.setBackgroundResource(R.drawable.mail_bubble_gray_frame_selector);
            }
            // The start edge gets the wider mail_long_margin and the other three edges get
            // mail_ugc_margin. The "right" branch moves the wide margin to the end edge.
            rootView.setPaddingRelative(spacingStart, spacingEnd, spacingEnd, spacingEnd);
        } else if ("right".equals(gravity)) {
            if (RtlUtil.isLayoutRtl()) {
                rootView.setBackgroundResource(R.drawable.mail_bubble_gray_frame_selector);
            } else {
                rootView.setBackgroundResource(R.drawable.mail_bubble_red_frame_selector);
            }
            rootView.setPaddingRelative(spacingEnd, spacingEnd, spacingStart, spacingEnd);
        }
        // The listener field is initialized before the constructor body runs, so it is already
        // non-null when applyAttributes is called from the constructor.
        rootView.setOnClickListener(contentClickListener);
    }

    public void setData(MailData data, KtvBaseFragment fragment) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[51] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, fragment}, this, 26810).isSupported) {
            return;
        }

        if (data == null) {
            return;
        }

        CellImgTxt item = data.cellImgTxt;
        // seqNo is written before the cellImgTxt null check. A mail without that cell still
        // replaces the sequence number, while targetUrl, extras and the views keep the previous
        // mail's values.
        seqNo = data.svrSeqno;

        if (item == null) {
            return;
        }

        this.fragment = fragment;
        targetUrl = item.jumpUrl;
        extras = item.extendData;

        // TextUtils.isEmpty treats null and "" alike, so either hides the view. Each call sets
        // visibility explicitly, so reused cells don't keep a stale state.
        if (!TextUtils.isEmpty(item.headTitle)) {
            headTitleView.setText(item.headTitle);
            headTitleView.setVisibility(VISIBLE);
        } else {
            headTitleView.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(item.title)) {
            titleView.setText(item.title);
            titleView.setVisibility(VISIBLE);
        } else {
            titleView.setVisibility(GONE);
        }

        // item.thumbType picks the view: 0 uses squareImage and 1 uses roundImage. The chosen view is
        // shown and the other hidden. An empty item.imgUrl hides only the chosen view, and any other thumbType
        // value leaves both image views as they were.
        if (item.thumbType == 0) {
            if (!TextUtils.isEmpty(item.imgUrl)) {
                squareImage.setAsyncImage(item.imgUrl);
                squareImage.setVisibility(VISIBLE);
                roundImage.setVisibility(GONE);
            } else {
                squareImage.setVisibility(GONE);
            }
        } else if (1 == item.thumbType) {
            if (!TextUtils.isEmpty(item.imgUrl)) {
                roundImage.setAsyncImage(item.imgUrl);
                roundImage.setVisibility(VISIBLE);
                squareImage.setVisibility(GONE);
            } else {
                roundImage.setVisibility(GONE);
            }
        }

        // The button shows only when friend_push is "1" and follow is "0". A missing key fails
        // TextUtils.equals, so the button is hidden in that case. The click listener is attached
        // only on this path.
        if (null != extras && TextUtils.equals(extras.get("friend_push"), "1")
                && TextUtils.equals(extras.get("follow"), "0")) {
            LogUtil.d("MailImgTxtCell", "is friend push");
            actionButton.setVisibility(VISIBLE);
            actionButton.setOnClickListener(pushClickListener);
        } else {
            actionButton.setVisibility(GONE);
        }
    }


    /**
     * Reports a second-stage read for QQ or WX friend pushes, then navigates to targetUrl.
     */
    public OnClickListener contentClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[44] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(view, this, 26760).isSupported) {
                return;
            }

            if (extras != null && TextUtils.equals(extras.get("friend_push"), "1")) {
                if (TextUtils.equals(extras.get("auth_type"), "qq")) {
                    MessageContext.getAccountBindReporter().reportReadSecond("QQ");
                } else if (TextUtils.equals(extras.get("auth_type"), "wx")) {
                    MessageContext.getAccountBindReporter().reportReadSecond("WX");
                }
            }

            // Runs whether or not the reporting branch matched, including when extras is null.
            Router.getInstance().build(targetUrl).navigation();
        }
    };
    /**
     * Reports a third-stage read for QQ or WX friend pushes, then asks UserPageView to act on the
     * uid stored in extras.
     */
    public OnClickListener pushClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[45] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(view, this, 26768).isSupported) {
                return;
            }

            if (extras != null && TextUtils.equals(extras.get("friend_push"), "1")) {
                if (TextUtils.equals(extras.get("auth_type"), "qq")) {
                    MessageContext.getAccountBindReporter().reportReadThird("QQ");
                } else if (TextUtils.equals(extras.get("auth_type"), "wx")) {
                    MessageContext.getAccountBindReporter().reportReadThird("WX");
                }
            }

            // The uid string from extras is parsed as a long. The cell goes in through a
            // WeakReference, so the callee holds it only weakly.
            ServiceLocator.getInstance().getService(UserPageView.class).loadVisitors(
                    new WeakReference<BatchFollowListener>(MailImgTxtCell.this),
                    AccountFacade.instance.getLastLoginTime(),
                    Long.parseLong(extras.get("uid")));
        }
    };

    @Override
    public void sendErrorMessage(String s) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[58] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(s, this, 26865).isSupported) {
            return;
        }

        // Shows the given text as a short toast.
        ToastUtils.showShort(s);
    }

    @Override
    public void setBatchFollowResult(ArrayList<Long> arrayList, boolean isSuccessful,String errMsg) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[56] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{arrayList, isSuccessful, errMsg}, this, 26851).isSupported) {
            return;
        }

        // On failure nothing is changed, and the button keeps its current visibility.
        if (isSuccessful) {
            if (null != extras && TextUtils.equals(extras.get("friend_push"), "1")) {
                if (TextUtils.equals(extras.get("auth_type"), "qq")) {
                    MessageContext.getAccountBindReporter().reportWriteString("QQ");
                } else if (TextUtils.equals(extras.get("auth_type"), "wx")) {
                    MessageContext.getAccountBindReporter().reportWriteString("WX");
                }
            }

            if (null != extras) {
                // Writing follow "1" into the map means that binding the same CellImgTxt again
                // shows no button, because setData requires follow "0".
                extras.put("follow", "1");
            }

            ServiceLocator.getInstance().getService(FeedRefreshApi.class).markMailFollowed(seqNo);
            // Hiding goes through the handler, so the visibility change runs on the handler's
            // looper thread even if this callback arrives on another one.
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Static, so it holds no implicit reference to a cell. It acts only on what 0 and ignores the
     * message once the cell has been collected.
     */
    public static class ButtonHideHandler extends Handler {
        public WeakReference<MailImgTxtCell> cellRef;

        public ButtonHideHandler(WeakReference<MailImgTxtCell> cell) {
            cellRef = cell;
        }

        @Override
        public void handleMessage(Message msg) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[45] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 26766).isSupported) {
                return;
            }

            if (msg.what == 0) {
                MailImgTxtCell cell = cellRef.get();
                if (null != cell) {
                    cell.actionButton.setVisibility(GONE);
                }
            }
        }
    }
}
