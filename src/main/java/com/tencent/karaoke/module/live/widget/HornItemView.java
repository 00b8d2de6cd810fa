/*
 * Renders one horn message row in a live room: the acting user's avatar and nickname, a divider, a
 * content text, and a gift icon with its count. setData2 stores the message, its type and the
 * fromSelf flag, then picks the global style for type 8 and the small style for any other type.
 * Both styles post their binding to the worker handler and reuse bindActUser and bindGift. Clicks
 * on the nickname or content go through onClick to jumpToUserDialog2, which opens a user dialog
 * using the Context held weakly since construction. A successful open is reported by reportClick,
 * which reads the hornType and fromSelf that setData2 stored.
 */
package com.tencent.karaoke.module.live.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import app.chat.format.EllipsisWidth;
import app.mivaria.MivaRiaMessage;
import app.room.listener.PublicScreenDataManager;
import app.audio.GlobalRuntime;
import app.url.URLUtil2;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.common.constants.RalroZaConstants;
import com.tencent.karaoke.widget.dialog.LiveUserInfoDialog;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.tencent.ralroza.lib_common_ui.widget.richtext.RichTextView;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.Map;

import ralvibex.RoomUserInfo;

public class HornItemView extends LinearLayout implements View.OnClickListener {

    /**
     * Right padding applied in the constructor, read from resources once when the class loads.
     */
    public static final int PADDING_RIGHT = GlobalRuntime.getResources3().getDimensionPixelOffset(R.dimen.live_chat_item_padding_right);
    /**
     * Fixed row height used for the layout params set in the constructor.
     */
    public static final int HORN_HEIGHT = RalroZaConstants.liveHornHeight;
    private static final String TAG = "HornItem";
    /**
     * Type of the last message given to setData2, and -1 before that; reportClick compares it with
     * 8 to choose the nickname click code.
     */
    public int hornType = -1;
    /**
     * Message last bound by setData2; onClick reads its act and effect users, and setData2 assigns
     * it before either style installs click listeners.
     */
    public MivaRiaMessage hornMsg;
    public boolean fromSelf; //是否是自己产生的message(用于上报)

    public RoundAsyncImageView avatarView;
    public EmoTextview nicknameView;
    public RichTextView contentView;
    public AsyncImageView giftImageView;
    public TextView giftNumView;
    public TextView dividerView;

    /**
     * A weak reference does not keep the Context reachable, so jumpToUserDialog2 must handle a
     * cleared reference, and it treats that as failure.
     */
    public WeakReference<Context> contextRef = null;

    /**
     * Avatar, nickname and divider are shown or hidden together, depending on whether the message
     * has an acting user; the avatar URL is built from that user's uid and timestamp.
     */
    @UiThread
    public final void bindActUser(MivaRiaMessage mivaRiaMessage) {
        // When this switch bit is set and SwordProxy reports the call as supported, the proxy's
        // handling replaces the body and the method returns early; every method here starts with
        // the same pattern.
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[217] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(mivaRiaMessage, this, 18544).isSupported) {
            return;
        }
        if (mivaRiaMessage.getActUser() == null) {
            avatarView.setVisibility(View.GONE);
            nicknameView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        } else {
            avatarView.setAsyncImage(URLUtil2.getDefaultAvatarUrl(mivaRiaMessage.getActUser().uid, mivaRiaMessage.getActUser().timestamp));
            avatarView.setVisibility(View.VISIBLE);
            nicknameView.setText(mivaRiaMessage.getActUser().nick);
            nicknameView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both gift views are hidden when there is no gift info, when GiftNum is zero or negative, or
     * when GiftId is 21; otherwise the logo loads and the count shows as "x3" for a GiftNum of 3.
     */
    @UiThread
    public final void bindGift(MivaRiaMessage mivaRiaMessage) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[218] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(mivaRiaMessage, this, 18548).isSupported) {
            return;
        }
        if (mivaRiaMessage.getGiftInfo() == null || mivaRiaMessage.getGiftInfo().GiftNum <= 0 || mivaRiaMessage.getGiftInfo().GiftId == 21) {
            giftImageView.setVisibility(GONE);
            giftNumView.setVisibility(GONE);
        } else {
            giftImageView.setAsyncImage(URLUtil2.getGiftPicUrl(mivaRiaMessage.getGiftInfo().GiftLogo));
            giftImageView.setVisibility(VISIBLE);
            giftNumView.setText("x" + mivaRiaMessage.getGiftInfo().GiftNum);
            giftNumView.setVisibility(VISIBLE);
        }
    }

    /**
     * Global-horn style: nickname and content are both clickable, the content shows the effect
     * user's nickname cut to EllipsisWidth, and the divider shows a trimmed resource string padded
     * with one space on each side.
     */
    public final void showGlobalHorn(final MivaRiaMessage hornMsg) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[217] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(hornMsg, this, 18538).isSupported) {
            return;
        }
        // A null message is logged and leaves the row exactly as it was bound before.
        if (hornMsg == null) {
            LogUtil.w(TAG, "processGlobalHorn() >>> hornMsg is null!");
            return;
        }

        nicknameView.setOnClickListener(this);
        contentView.setOnClickListener(this);
        // The binding runs in a Runnable posted to the worker handler, so the views change only
        // after this method has returned.
        KaraokeProvider.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                byte[] switches8 = SwordSwitches.switches8;
                if (switches8 != null && (switches8[200] >> 1 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 18402).isSupported) {
                    return;
                }
                bindActUser(hornMsg);
                bindGift(hornMsg);
                // Without an effect user the content view is hidden, and only the acting user and
                // the gift remain visible.
                if (hornMsg.getEffectUser() == null) {
                    contentView.setVisibility(View.GONE);
                } else {
                    LinearLayout.LayoutParams params = (LayoutParams) contentView.getLayoutParams();
                    params.setMargins(0, 0, 0, 0);
                    contentView.setLayoutParams(params);
                    contentView.setTextColor(GlobalRuntime.getResources3().getColor(R.color.live_chat_nick_name));
                    // Caps the width and ends it with an ellipsis so that a long nickname is cut;
                    // showSmallHorn lifts this cap again when it reuses the view.
                    contentView.setMaxWidth(EllipsisWidth.getWidth());
                    contentView.setEllipsize(TextUtils.TruncateAt.END);
                    contentView.setText(hornMsg.getEffectUser().nick);
                    contentView.setVisibility(View.VISIBLE);
                }
                setBackgroundResource(R.drawable.live_horn_global_bg);
                String s1 = getContext().getString(R.string.live_room_dalaba_gift).trim();
                dividerView.setText(" " + s1 + " ");
                dividerView.setTextColor(GlobalRuntime.getResources3().getColor(R.color.skin_font_c3));
            }
        });
    }

    /**
     * Passed together with the mention text in showSmallHorn; every callback is empty, getURL
     * returns null and onURLInterceptClick returns false.
     */
    public RichTextView.TextParsedListener textParsedListener = new RichTextView.TextParsedListener() {
        @Override
        public void onActionClickSpan(String str, String style) {
        }

        @Override
        public String getURL() {
            return null;
        }

        @Override
        public void onNicknameClick(long uid, Map<Integer, String> map, int color, long start, String name, long timestamp) {
        }

        @Override
        public void onTextParsed(SpannableString spannableString) {
        }

        @Override
        public boolean onURLInterceptClick(String noExposureStartTag) {
            return false;
        }
    };

    /**
     * Small-horn style: only the nickname is clickable, the divider is a colon, and the content
     * shows the mention text built from the message.
     */
    public final void showSmallHorn(final MivaRiaMessage hornMsg) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[217] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(hornMsg, this, 18540).isSupported) {
            return;
        }
        if (hornMsg == null) {
            LogUtil.w(TAG, "processSmallHorn() >>> hornMsg is null!");
            return;
        }

        nicknameView.setOnClickListener(this);
        // Clears any content listener left by an earlier global-horn binding, so content clicks no
        // longer open the effect user's dialog.
        contentView.setOnClickListener(null);
        KaraokeProvider.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                byte[] switches8 = SwordSwitches.switches8;
                if (switches8 != null && (switches8[199] >> 4 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 18397).isSupported) {
                    return;
                }
                bindActUser(hornMsg);
                bindGift(hornMsg);
                setBackgroundResource(R.drawable.live_horn_normal_bg);
                dividerView.setText(":");
                dividerView.setTextColor(GlobalRuntime.getResources3().getColor(R.color.live_chat_nick_name));

                contentView.setTextColor(GlobalRuntime.getResources3().getColor(R.color.skin_font_c3));
                // Undoes the EllipsisWidth cap that the global style sets, since the same view can
                // show either style over its life.
                contentView.setMaxWidth(Integer.MAX_VALUE);
                contentView.setVisibility(View.VISIBLE);
                contentView.setText(PublicScreenDataManager.Companion.buildMentionText(hornMsg, true), textParsedListener);
            }
        });
    }

    /**
     * Returns true after showing LiveUserInfoDialog for the user's uid with the current room info.
     * It returns false for a null user, a uid of zero or less, a null or cleared context
     * reference, a context that is not a KtvContainerActivity, or a finishing activity; each of
     * these cases except the null user logs a warning.
     */
    public final boolean jumpToUserDialog2(RoomUserInfo userInfo) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[219] >> 5 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(userInfo, this, 18558);
            if (proxyOneArg.isSupported) {
                // For this method the proxy's result is a Boolean, which is unboxed as the return
                // value.
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        if (null == userInfo) {
            return false;
        }

        String errorMsg = null;

        if (0 >= userInfo.uid) {
            errorMsg = "jumpToUserDialog() >>> invalid uid:" + userInfo.uid;
        } else {
            if (null == contextRef) {
                errorMsg = "jumpToUserDialog() >>> mWRContext is null!";
            } else {
                Context context = contextRef.get();
                if (null == context) {
                    errorMsg = "jumpToUserDialog() >>> context is null!";
                } else if (!(context instanceof KtvContainerActivity)) {
                    errorMsg = "jumpToUserDialog() >>> context not instance of KtvContainerActivity";
                } else {
                    KtvContainerActivity ktvContainerActivity = (KtvContainerActivity) context;
                    if (ktvContainerActivity.isFinishing()) {
                        errorMsg = "jumpToUserDialog() >>> activity is finishing!";
                    } else {
                        LogUtil.d(TAG, "jumpToUserDialog() >>> uid:" + userInfo.uid);
                        new LiveUserInfoDialog.Builder(ktvContainerActivity, userInfo.uid, LiveContext.getLiveController().getRoomInfo()).show();
                        return true;
                    }
                }
            }
        }

        // Reached only after one of the failed checks above has set errorMsg.
        LogUtil.w(TAG, errorMsg);
        return false;
    }

    @Override
    public void onClick(View v) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[219] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(v, this, 18555).isSupported) {
            return;
        }
        // The nickname id maps to the acting user and the content id to the effect user; a click
        // is reported only when the dialog actually opened.
        int id = v.getId();
        if (id == R.id.act_nickname) {
            LogUtil.d(TAG, "onClick() >>> act nick");

            if (jumpToUserDialog2(hornMsg.getActUser())) {
                reportClick(1);
            }
        } else if (id == R.id.custom_tx) {
            LogUtil.d(TAG, "onClick() >>> custom");

            if (jumpToUserDialog2(hornMsg.getEffectUser())) {
                reportClick(2);
            }
        }
    }

    // from: 1 = nickname click, 2 = content click
    public final void reportClick(int from) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[220] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(from, this, 18563).isSupported) {
            return;
        }
        // A nickname click reports 292 for a global horn (type 8) and 291 otherwise; a content
        // click always reports 292, because only the global style enables content clicks.
        switch (from) {
            case 1: {
                int clickType = 292;
                if (8 != hornType) {
                    clickType = 291;
                }
                LiveContext.getHelper().liveReporter.reportMatchEntry(clickType, fromSelf);
            }
            break;
            case 2: {
                LiveContext.getHelper().liveReporter.reportMatchEntry(292, fromSelf);
            }
            break;
        }
    }

    /**
     * Stores the message, its type and fromSelf before choosing a style, so that later clicks and
     * reports see this message; a null message is logged and ignored.
     */
    public void setData2(@Nullable MivaRiaMessage hornData, boolean fromSelf) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[216] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{hornData, Boolean.valueOf(fromSelf)}, this, 18530).isSupported) {
            return;
        }
        if (hornData == null) {
            LogUtil.w(TAG, "setData() >>> hornMsg is null!");
            return;
        }

        hornMsg = hornData;
        hornType = hornData.getType();
        this.fromSelf = fromSelf;

        // type 8 is the global horn
        if (8 == hornData.getType()) {
            showGlobalHorn(hornData);
        } else {
            showSmallHorn(hornData);
        }
    }

    /**
     * Inflates the horn layout into this view, sets wrap-content width with HORN_HEIGHT, and looks
     * up the six child views; R.id.act_nickname and R.id.custom_tx are the ids that onClick
     * dispatches on.
     */
    public HornItemView(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.live_horn_item_layout, this, true);
        this.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, HORN_HEIGHT));
        this.setPaddingRelative(0, 0, PADDING_RIGHT, 0);

        avatarView = findViewById(R.id.avatar);
        nicknameView = findViewById(R.id.act_nickname);
        contentView = findViewById(R.id.custom_tx);
        giftImageView = findViewById(R.id.gift_img);
        giftNumView = findViewById(R.id.gift_num);
        dividerView = findViewById(R.id.horn_divider);

        contextRef = new WeakReference<>(context);

        this.setGravity(Gravity.CENTER_VERTICAL);
    }
}
