/*
 * Shows one text message as a chat bubble. The constructor inflates the bubble layout into the
 * cell, and the left/right style attribute then picks a bubble background and relative padding,
 * mirrored under right-to-left layout. bindData stores the fragment, position and activity, wraps
 * the message in directional marks and passes it to the rich text view with textParsedListener.
 * That listener handles URL taps only when toUid is 10020, which is also the condition for the
 * exposure report at the end of bindData, so setToUid must come first. A long press on the text or
 * the bubble opens a dialog that copies the shown text.
 */
package com.tencent.karaoke.widget.mail.cellview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeContext;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.tencent.ralroza.lib_common_ui.utils.TextUtil;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog.Builder;
import com.tencent.ralroza.lib_common_ui.widget.richtext.RichTextView;
import com.tencent.ralroza.mailservice_interface.model.MailData;
import com.tencent.ralroza.message.MessageContext;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import account.AccountSession;
import app.evvivo.callback.RoomEventListener;
import app.config4.AppConfig2;
import service.ServiceLocator;
import network.NetworkService2;
import app.richtext.RichTextParseUtils;
import router.SchemaJumper;
import app.audio.GlobalRuntime;
import app.ralroza.webservice.WebBridge;

import java.util.Map;

@SuppressLint("ResourceAsColor")
public class MailTxtCell extends FrameLayout {

    /**
     * Only the value 10020 turns on URL interception and the exposure and click reports. The field
     * starts at 0, so none of these happen until setToUid sets that value.
     */
    public long toUid;
    public RichTextView textView;
    public View bubbleView;
    public Activity activity;
    /**
     * Fetched from WebBridge on the first intercepted web link and kept here, so later links reuse
     * it.
     */
    public RoomEventListener clickHandler;
    /**
     * Index passed to the mail reporter with every exposure and click report from this cell.
     */
    public int position = 0;
    public KtvBaseFragment fragment;

    public MailTxtCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MailTxtCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Given a root, inflate attaches the layout to this cell and returns the root. bubbleView
        // is therefore the cell itself, and its background and padding cover the whole cell.
        bubbleView = inflater.inflate(R.layout.mail_txt_cell, this);
        applyAttributes(attrs);
    }

    // 应用属性
    public final void applyAttributes(AttributeSet attrs) {
        // If this switch bit is set and the proxy reports support, nothing below runs and textView
        // stays null. bindData then logs and returns early.
        if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[49] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(attrs, this, 26799);
            if (proxyResult.isSupported) {
                return;
            }
        }
        TypedArray a = getContext().obtainStyledAttributes(attrs, com.tencent.karaoke.R.styleable.MailCell);
        textView = findViewById(R.id.mail_txt);
        String cellStyle = a.getString(0); // 左边或右边cell
        // If the attribute is absent, cellStyle is null and neither branch below runs, so the cell
        // keeps the layout's default background and padding.
        a.recycle();
        final int topBottom = getResources().getDimensionPixelOffset(R.dimen.mail_txt_margin_top_bottom);
        final int twoSide2 = getResources().getDimensionPixelOffset(R.dimen.mail_long_margin);

        // Under RTL the bubble images are swapped: a "left" cell uses the right-hand image. The
        // padding is relative, so the long margin stays on the start side for "left" and on the
        // end side for "right".
        if (RtlUtil.isLayoutRtl()) {
            textView.setLayoutDirection(LAYOUT_DIRECTION_RTL);
            if ("left".equals(cellStyle)) {
                bubbleView.setBackgroundResource(R.drawable.bubble_right_light_normal);
                bubbleView.setPaddingRelative(twoSide2, topBottom, topBottom, topBottom);
            } else if ("right".equals(cellStyle)) {
                bubbleView.setBackgroundResource(R.drawable.bubble_left_dark_normal);
                bubbleView.setPaddingRelative(topBottom, topBottom, twoSide2, topBottom);
            }

        } else {
            textView.setLayoutDirection(LAYOUT_DIRECTION_LTR);
            if ("left".equals(cellStyle)) {
                bubbleView.setBackgroundResource(R.drawable.bubble_left_light_normal);
                bubbleView.setPaddingRelative(twoSide2, topBottom, topBottom, topBottom);
            } else if ("right".equals(cellStyle)) {
                bubbleView.setBackgroundResource(R.drawable.bubble_right_dark_normal);
                bubbleView.setPaddingRelative(topBottom, topBottom, twoSide2, topBottom);
            }

        }

        textView.setTextColor(getResources().getColor(R.color.text_color_primary));
        textView.setLongClickable(true);

        // The text view and the bubble share this one listener, so a long press on either opens
        // the same copy dialog.
        textView.setOnLongClickListener(longClickListener);
        bubbleView.setLongClickable(true);

        bubbleView.setOnLongClickListener(longClickListener);
    }

    public void bindData(MailData data, KtvBaseFragment fragment, boolean clickable, final int position) {
        if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[52] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{data, fragment, clickable, position}, this, 26817);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Also covers the case where the proxy skipped applyAttributes and textView was never
        // looked up.
        if (data == null || textView == null) {
            LogUtil.d("MailTxtCell", "data or textview is null!");
            return;
        }

        this.position = position;
        this.fragment = fragment;
        // Only a clickable bind gives the rich text view the fragment. A non-clickable bind leaves
        // whatever fragment it had before.
        if (clickable) {
            textView.setFragment(fragment);
        }

        if (data.cellTxt != null) {
            String txt = data.cellTxt.text;
            String startStr;
            String endStr;
            // The text is wrapped in Unicode embedding marks, right-to-left under RTL and
            // left-to-right otherwise, each closed by the pop mark. The message then keeps the
            // layout's direction even when it mixes scripts; for example "Hi" becomes U+202A,
            // "Hi", U+202C.
            if (RtlUtil.isLayoutRtl()) {
                startStr = "\u202B";
                txt = startStr + txt;
                endStr = "\u202C";
                txt += endStr;
            } else {
                startStr = "\u202A";
                txt = startStr + txt;
                endStr = "\u202C";
                txt += endStr;
            }

            textView.setText(txt, textParsedListener);
        }

        // activity is replaced only when a fragment is given; otherwise it keeps its earlier
        // value. Long press depends on it.
        if (fragment != null) {
            activity = fragment.getActivity();
        }

        // Reports exposure only if the text view holds a String under rich_text_tag_id and toUid
        // is already 10020.
        if (textView.getTag(R.id.rich_text_tag_id) instanceof String && toUid == 10020) {
            String url = (String) textView.getTag(R.id.rich_text_tag_id);
            MessageContext.getMailReporter().reportUrlExposure(url, position, toUid);

            // Game-center scheme links also send a game-center exposure with page 3098, the same
            // number the click path appends.
            if (url.startsWith(AppConfig2.schemePrefix) && url.contains("gameCenterMatch")) {
                KaraokeContext.getReporter().gameCenterReporter.reportExposure(AccountSession.instance.getUid(), -1L, 3098, null, null, null, -1, -1L, -1, null, null, null, null, null);
            }
        }
    }

    public void setToUid(long uid) {
        toUid = uid;
    }

    public RichTextView.TextParsedListener textParsedListener = new RichTextView.TextParsedListener() {

        @Override
        public void onTextParsed(SpannableString text) {

        }

        @Override
        public void onActionClickSpan(String action, String text) {

        }

        @Override
        public boolean onURLInterceptClick(String url) {
            if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[47] >> 5 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(url, this, 26782);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
            }
            // Stays false for any toUid other than 10020, for an empty URL and for URLs that match
            // neither branch below. It becomes true only when this listener acts on the URL
            // itself.
            boolean flag = false;
            if (toUid == 10020) {
                if (TextUtil.isEmpty(url)) {
                    return flag;
                }

                if (url.startsWith(AppConfig2.schemePrefix) && url.contains("gameCenterMatch")) {
                    // Adds from-page 3098 to the link before navigating, matching the exposure
                    // report.
                    url = NetworkService2.appendFromPage(url, 3098);
                    SchemaJumper.getInstance().build(url).navigation();
                    flag = true;
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    flag = true;
                    // Needs a fragment to build the handler. If WebBridge is absent the handler
                    // stays null, but the URL still counts as handled and the click is still
                    // reported.
                    if (clickHandler == null && fragment != null) {
                        WebBridge webBridge = ServiceLocator.getInstance().getService(WebBridge.class);
                        clickHandler = webBridge == null ? null : webBridge.getPageView(10, fragment, 11);
                    }
                    if (clickHandler != null) {
                        clickHandler.onRoomEvent(1, url, 3098, 0, 0L, "", "", 0L, null);
                    }

                    MessageContext.getMailReporter().reportUrlClick(url, position, toUid);

                }
            }
            return flag;
        }

        @Override
        public void onNicknameClick(long uid, Map<Integer, String> map, int key1, long key2, String userName, long key3) {

        }

        @Override
        public String getURL() {
            return RichTextParseUtils.fetchParsedText(this);
        }
    };

    public OnLongClickListener longClickListener = new OnLongClickListener() {

        @Override
        public boolean onLongClick(View v) {
            if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[47] >> 3 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(v, this, 26780);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
            }
            // activity is set only by bindData with a non-null fragment. Until then the long press
            // is not consumed and no dialog appears.
            if (activity == null)
                return false;
            CharSequence text = textView.getText();
            String copyContent = "";

            // Copies the displayed text, trimmed. Empty text gives an empty message, but the
            // dialog still opens.
            if (text != null && text.length() > 0) {
                copyContent = text.toString().trim();
            }

            // The lambda below needs an effectively final variable, so copyContent is copied into
            // one.
            final String tmpCopyContent = copyContent;
            Builder builder = new Builder(activity);
            builder.setWidth(400);
            builder.setMessage(copyContent);
            builder.setPositiveButton(R.string.copy, (dialog, which) -> {
                if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[48] >> 7 & 1) > 0) {
                    SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{tmpCopyContent, dialog, which}, null, 26792);
                    if (proxyResult.isSupported) {
                        return;
                    }
                }
                ((ClipboardManager) GlobalRuntime.getSystemService2("clipboard"))
                        .setPrimaryClip(ClipData.newPlainText("copy_message", tmpCopyContent));
                ToastUtils.showShortRes(R.string.copy_finish);
            });
            Dialog copyDialog = builder.create();
            copyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            copyDialog.show();


            // Returning true consumes the long press once the dialog is shown.
            return true;
        }
    };
}
