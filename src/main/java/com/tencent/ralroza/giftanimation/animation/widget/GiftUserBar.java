/*
 * Shows one gift banner in a live room overlay: sender avatar and name, gift name and icon, a
 * count and, for large combos, two Lottie effects. refresh stores the gift and sender, then either
 * runs the enter animation or, for the same combo while visible, re-binds and pulses the count.
 * The end of the count animation frees the bar and arms a delayed MSG_HIDE on a main-thread
 * Handler. The fade-out then clears giftInfo, isShowing and the counters and calls onPollData for
 * the next item. Most methods first test one bit of SwordSwitches.switches18 and return early, or
 * return the proxy's result, when SwordProxy reports the call as supported.
 */
package com.tencent.ralroza.giftanimation.animation.widget;

import BRIVERO.UserInfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.constants.RalroZaConstants;
import com.tencent.karaoke.common.live.GiftInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.tencent.ralroza.lib_common_ui.widget.textview.NameView;
import com.lordaren.base.util.ScreenUtil;
import com.lordaren.base.util.ViewUtils;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;

import app.theme2.BackgroundFactory;
import displayutil.DisplayUtil;
import gift.animate.GiftUserData;
import gift.animate.ViewAnimators;
import party.gift.QuadeLioHost;
import app.gift.animation.OverlayPanel;
import app.callback2.CallbackProvider;
import app.audio.GlobalRuntime;
import util.text.StringUtils;
import url.ImageUrlUtil;

/**
 * 礼物飘屏
 */
public class GiftUserBar extends ConstraintLayout implements OverlayPanel, Handler.Callback {
    // base
    public int viewId;
    /**
     * False from setGiftData until the count animation ends, then true again; volatile, so a read
     * on another thread sees the latest write through isAvailable().
     */
    public volatile boolean isAvailable = true;
    /**
     * True from showBar until the hide fade ends or reset runs; doAction reads it to choose
     * between a fresh show and an in-place update.
     */
    public volatile boolean isShowing = false;

    /**
     * Receives onPollData after each hide fade and onComboUpdate when a combo's count animation
     * starts; it may be null, and each call site checks for that.
     */
    public GiftUserBarListener listener;
    /**
     * 轮询
     */
    public CallbackProvider pollDataListener = null;
    /**
     * Static, so every bar shares it; it supplies the sender that setGiftData uses when a gift
     * arrives without one.
     */
    public static QuadeLioHost sUserInfoProvider;
    // handler
    private static final int MSG_HIDE = 1001;
    /**
     * Bound to the main looper, so MSG_HIDE, and with it hideBar, runs on the UI thread whatever
     * thread posts it; this view is the callback.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), this);
    // bar
    public Animator hideAnimator = null;
    public AnimatorSet showAnimator = null;
    /**
     * Sender that bindInfo shows; it is null when neither the sender argument nor the provider
     * yields one, and bindInfo then leaves the views as they were.
     */
    public UserInfo userInfo;
    /**
     * Gift currently on screen; isSameCombo reads it before setGiftData replaces it, and the hide
     * fade or reset sets it back to null.
     */
    public GiftInfo giftInfo;
    // time
    public long showTime = 0;
    /**
     * Delay in milliseconds between the end of the count animation and the auto-hide; loadConfig
     * overwrites the 3000 default.
     */
    public long longShowTime = 3000;
    // conifg
    public int giftRainThreshold = 10;
    // view
    public NameView nameView;
    public TextView giftNameView;
    public RoundAsyncImageView avatarView;
    public AsyncImageView giftIconView;
    public AsyncImageView exclusiveView;

    public KaraLottieAnimationView fireworksView;
    public KaraLottieAnimationView flickerView;
    public TextView numView;
    /**
     * Running total for gifts counted locally: getGiftCount adds each such gift's GiftNum to it,
     * and doAction zeroes it for a fresh show, a different gift or a combo update.
     */
    public int singleClickCount = 0;
    public static final int sMaxWidth = DisplayUtil.INSTANCE.dipToPx(200);
    public static final int sBarHeight = GlobalRuntime.getResources().getDimensionPixelSize(R.dimen.gift_user_bar_height);
    /**
     * Pixels left below the bar: the real screen height minus screenAdaptWidth, the audience chat
     * bottom dimen, dp5, liveHornHeight and sBarHeight; it is computed once at class load, so it
     * does not follow later screen changes.
     */
    public static final int sScreenBottomSpace =
            ScreenUtil.getRealScreenHeight() - RalroZaConstants.screenAdaptWidth
                    - GlobalRuntime.getResources().getDimensionPixelSize(R.dimen.live_chat_listview_audience_bottom)
                    - RalroZaConstants.dp5 - RalroZaConstants.liveHornHeight - sBarHeight;
    public View infoView;

    public GiftUserBar(Context context) {
        this(context, null);
    }

    /**
     * Inflates the layout before initView looks up children, and loads config first so
     * longShowTime and giftRainThreshold are set before any refresh arrives.
     */
    public GiftUserBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.gift_widget_user_bar, this, true);
        loadConfig();
        initView();

    }

    /**
     * Entry point from the overlay host: it unpacks GiftUserData and forwards the gift, sender and
     * receiver to refresh.
     */
    @Override
    public void setCallback(GiftUserData giftUserData) {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[123] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(giftUserData, this, 41785).isSupported) {
            return;
        }

        refresh(giftUserData.giftInfo, giftUserData.senderInfo, giftUserData.receiverInfo);
    }

    /**
     * Returns the ComboId of the gift on screen, or an empty string once the hide fade or reset
     * has cleared giftInfo.
     */
    public String getLastGiftId() {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[123] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 41786);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        LogUtil.d("GiftUserBar" + viewId, "getLastGiftId");
        if (giftInfo == null) {
            return "";
        }
        return giftInfo.ComboId;
    }

    @Override
    public long getShowTime() {
        return showTime;
    }

    @Override
    public boolean isAvailable() {
        return isAvailable;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * 结束当前展示，直接隐藏
     */
    @Override
    public void dismiss() {
        // Ends the display early by posting MSG_HIDE at once, after removing any delayed one so
        // that only a single fade starts.
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[123] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41787).isSupported) {
            return;
        }

        // While a fade is already running nothing is posted, so a second fade never starts over
        // the first.
        if (hideAnimator == null || (hideAnimator != null && !hideAnimator.isRunning())) {
            removePendingHide();
            if (handler != null) {
                handler.sendEmptyMessage(MSG_HIDE);
            }
        }
    }

    /**
     * 轮询
     */
    public final void pollData() {
        // Runs at the end of the hide fade to ask the listener for the next queued gift for this
        // bar's viewId.
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[122] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41779).isSupported) {
            return;
        }

        LogUtil.d("GiftUserBar" + viewId, "pollData");
        if (listener != null) {
            listener.onPollData(viewId);
        }
    }

    /**
     * Handles only MSG_HIDE. Returning false lets the Handler's own handleMessage run as well,
     * which does nothing for a plain Handler.
     */
    @Override
    public boolean handleMessage(@NonNull Message message) {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[123] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(message, this, 41788);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        if (message.what == MSG_HIDE) {
            hideBar();
        }
        return false;
    }

    /**
     * Rejects only null; every non-null GiftInfo is shown.
     */
    public final boolean isValidGift(GiftInfo giftInfo) {
        return giftInfo != null;
    }

    /**
     * True only when both gifts have non-empty, equal ComboIds. A null or empty id on either side
     * gives false, so such gifts always start a fresh show; this must be called before setGiftData
     * overwrites this.giftInfo.
     */
    public final boolean isSameCombo(GiftInfo giftInfo) {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[116] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(giftInfo, this, 41736);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        // check same combo
        if (this.giftInfo != null && giftInfo != null
                && !TextUtils.isEmpty(this.giftInfo.ComboId)
                && !TextUtils.isEmpty(giftInfo.ComboId)) {
            return this.giftInfo.ComboId.equals(giftInfo.ComboId);
        }
        return false;
    }

    /**
     * Cancels a pending hide so the bar is not faded out under the new gift, marks the bar busy,
     * stamps showTime with the current wall-clock time and stores the gift and sender.
     */
    public final void setGiftData(GiftInfo giftInfo, UserInfo sender) {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[119] >> 7) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{giftInfo, sender}, this, 41760).isSupported) {
            return;
        }

        removePendingHide();
        // reset flag
        isAvailable = false;
        // set showtime
        this.showTime = System.currentTimeMillis();
        // set data
        this.giftInfo = giftInfo;
        // A null sender falls back to sUserInfoProvider.getUserInfo(); with no provider, userInfo
        // becomes null.
        this.userInfo = sender == null ? sUserInfoProvider == null ? null : sUserInfoProvider.getUserInfo() : sender;
    }

    /**
     * Three cases. Visible with the same combo: re-bind and pulse the count without re-entering.
     * Visible with a different gift: restart the enter animation from alpha 0. Hidden: bind and
     * play the enter animation.
     */
    public final void doAction(GiftInfo giftInfo, boolean sameCombo) {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[117] >> 2) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{giftInfo, sameCombo}, this, 41739).isSupported) {
            return;
        }

        if (isShowing) { // 当前有效
            if (sameCombo) {
                LogUtil.d("GiftUserBar", "doAction | current show and same id");
                // A combo gift takes its count from GiftInfo, so the local total is zeroed. A
                // same-combo gift with IsCombo false keeps adding, e.g. GiftNum 2 and then 2 shows
                // 2 and then 4.
                if (giftInfo != null && giftInfo.IsCombo) {
                    singleClickCount = 0;
                }
                // 展示
                bindInfo();
                // 展示数字动画
                showNumAnimation();
            } else {
                LogUtil.d("GiftUserBar", "doAction | current show and id no same");
                singleClickCount = 0;
                restartShow();
            }
        } else {
            // refresh ui
            LogUtil.d("GiftUserBar", "doAction | current no show");
            singleClickCount = 0;
            // 展示
            bindInfo();
            showBar();
        }
    }

    /**
     * 重置透明度后重新开始展示
     */
    public final void restartShow() {
        // Used when a different gift replaces a visible one; the view restarts from alpha 0 so the
        // enter animation plays in full.
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[117] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41744).isSupported) {
            return;
        }

        // The hide listener is detached before cancel because cancel also fires onAnimationEnd,
        // which would null the gift just stored and call pollData.
        if (hideAnimator != null && hideAnimator.isRunning()) {
            hideAnimator.removeListener(hideListener);
            hideAnimator.cancel();
        }
        // reset status
        setAlpha(0);
        // 展示
        bindInfo();
        showBar();
    }

    /**
     * Reads the hide delay and the effects threshold from the "SwitchConfig" group of the config
     * store; the threshold's default is the field's current value.
     */
    public final void loadConfig() {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[115] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41728).isSupported) {
            return;
        }

        // check longshowtime
        int timeInt = KaraokeProvider.getConfigStore().getInt("SwitchConfig", "ComboGiftBannerShowTime", 3000);
        LogUtil.d("GiftUserBar", "longShowTime  =" + timeInt);
        longShowTime = timeInt;
        // rain
        giftRainThreshold = KaraokeProvider.getConfigStore().getInt("SwitchConfig",
                "ComboGiftFireworksThreshold", giftRainThreshold);
    }

    /**
     * Must run after inflation. The Lottie views get their listeners once here, and those
     * listeners hide the views whenever a play ends or is cancelled.
     */
    public final void initView() {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[116] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41732).isSupported) {
            return;
        }

        nameView = findViewById(R.id.gift_user_bar_name);
        giftNameView = findViewById(R.id.gift_user_bar_gift_name);
        numView = findViewById(R.id.gift_user_bar_num);
        avatarView = findViewById(R.id.gift_user_bar_avatar);
        giftIconView = findViewById(R.id.gift_user_bar_gift);
        exclusiveView = findViewById(R.id.gift_user_bar_exclusive);

        flickerView = findViewById(R.id.lottie_flicker);
        flickerView.addAnimatorListener(flickerListener);

        fireworksView = findViewById(R.id.lottie_fireworks);
        fireworksView.addAnimatorListener(fireworksListener);

        infoView = findViewById(R.id.gift_user_bar_info);
    }

    /**
     * @param giftInfo 礼物数据
     * @param sender   送礼人，为空时使用 sUserInfoProvider 提供的用户信息
     * @param receiver 收礼用户
     */
    public synchronized void refresh(final GiftInfo giftInfo, final UserInfo sender, final UserInfo receiver) {
        // Synchronized on this bar, so concurrent calls do not interleave the compare, store and
        // act steps. The order matters: the combo check must read the old giftInfo before
        // setGiftData replaces it.
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[116] >> 4) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{giftInfo, sender, receiver}, this, 41733).isSupported) {
            return;
        }

        LogUtil.d("GiftUserBar" + viewId, "refresh | isShowing = " + isShowing);

        // 非法礼物
        if (!isValidGift(giftInfo)) {
            return;
        }

        // 同一个combo
        final boolean sameCombo = isSameCombo(giftInfo);
        // set data
        setGiftData(giftInfo, sender);
        // 执行行为
        doAction(giftInfo, sameCombo);
    }

    /**
     * 设置视图id
     */
    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    /**
     * 设置分阀值
     */
    public void setGiftRainThreshold(int giftRainThreshold) {
        this.giftRainThreshold = giftRainThreshold;
    }

    public void setListener(GiftUserBarListener listener) {
        this.listener = listener;
    }

    public void setOnPollDataListener(CallbackProvider listener) {
        this.pollDataListener = listener;
    }

    @Override
    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Posts MSG_HIDE after longShowTime ms, e.g. 3000 ms after the count pulse ends with the
     * default config; setGiftData and dismiss remove it again.
     */
    public void scheduleHide() {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[120] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41764).isSupported) {
            return;
        }

        if (handler != null) {
            handler.sendEmptyMessageDelayed(MSG_HIDE, longShowTime);
        }
    }

    /**
     * Removes every pending message, so a delayed hide cannot fire after detach; the hide fade,
     * and with it pollData, then does not run for that display.
     */
    @Override
    public void onDetachedFromWindow() {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[123] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41789).isSupported) {
            return;
        }

        super.onDetachedFromWindow();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Frees the bar, then arms the auto-hide only when pollDataListener is set and its
     * getListener() returns null. When getListener() is non-null, or pollDataListener is null, no
     * hide is scheduled here.
     */
    public final void onNumAnimationEnd() {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[121] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41776).isSupported) {
            return;
        }

        LogUtil.d("GiftUserBar" + viewId, "onNumAnimationEnd");
        isAvailable = true;
        if (pollDataListener != null) {
            if (pollDataListener.getListener() != null) {
                LogUtil.d("GiftUserBar" + viewId, "onNumAnimationEnd | queue have data");
            } else {
                LogUtil.d("GiftUserBar" + viewId, "onNumAnimationEnd | queue no have data");
                isAvailable = true;
                scheduleHide();
            }
        }
    }

    public final void removePendingHide() {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[120] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41765).isSupported) {
            return;
        }

        if (handler != null) {
            handler.removeMessages(MSG_HIDE);
        }
    }

    /**
     * 绑定条目数据显示到Item中
     */
    public final void bindInfo() {
        // Fills every child view from giftInfo and userInfo. For gifts counted locally, each
        // getGiftCount call adds GiftNum to singleClickCount, and bindInfo calls it once for them,
        // so every extra bind adds the gift again.
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[118] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41752).isSupported) {
            return;
        }

        if (userInfo == null || giftInfo == null) {
            return;
        }

        nameView.setText(userInfo.nick);

        // gift_bar_text is a format string that takes the gift name; a null or empty name is
        // passed as "".
        String giftName = TextUtils.isEmpty(giftInfo.GiftName) ? "" : giftInfo.GiftName;
        giftNameView.setText(
                String.format(
                        GlobalRuntime.getResources().getString(R.string.gift_bar_text), giftName));

        String giftCount = StringUtils.instance.format("%d", getGiftCount());
        numView.setText(giftCount);
        numView.setVisibility(giftInfo.GiftNum > 1 ? View.GONE : View.VISIBLE);

        // gift logo
        giftIconView.setAsyncImage(ImageUrlUtil.getGiftImageUrl(giftInfo.GiftLogo));
        // For combos the background changes only when the count equals 1, LOW_THRESHOLD or
        // HIGH_THRESHOLD exactly; any other count keeps the background set earlier.
        if (giftInfo.IsCombo) {
            long giftCountLong = getGiftCount();
            if (giftCountLong == 1 || giftCountLong == BackgroundFactory.LOW_THRESHOLD
                    || giftCountLong == BackgroundFactory.HIGH_THRESHOLD) {
                // update background
                infoView.setBackground(
                        BackgroundFactory.createBackground(giftCountLong));
            }
            // The padding space goes after the digits in left-to-right layouts and before them in
            // right-to-left ones.
            if (RtlUtil.isLayoutRtl()) {
                numView.setText(" " + giftCount);
            } else {
                numView.setText(giftCount + " ");
            }
            numView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);

            // A one-off 300 ms pulse of the count to 1.1 times its size and back, started on every
            // combo bind.
            AnimatorSet rep300 = new AnimatorSet();
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(numView,
                    "scaleX", 1.0f, 1.1f, 1.0f);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(numView,
                    "scaleY", 1.0f, 1.1f, 1.0f);
            rep300.setDuration(300);
            rep300.setInterpolator(new LinearInterpolator());
            rep300.playTogether(animatorX, animatorY);
            rep300.start();
        } else {
            // Gifts that are not combos use the fixed yellow background and an upright bold count.
            numView.clearAnimation();
            // update background
            infoView.setBackgroundResource(R.drawable.gift_list_item_bg_yellow);
            numView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        }
        // When eOperatingType is 4 and a roomOwner is present, the exclusive badge shows that
        // owner's avatar; otherwise its image is cleared and the view is set gone.
        if (giftInfo.eOperatingType == 4 && giftInfo.roomOwner != null) {
            ViewUtils.setVisibleOrGone(exclusiveView, true);
            final ralvibex.UserInfo roomOwner = giftInfo.roomOwner;
            exclusiveView.setAsyncImage(ImageUrlUtil.getAvatarUrl(roomOwner.uid, roomOwner.timestamp));
        } else {
            exclusiveView.setImageDrawable(null);
            ViewUtils.setVisibleOrGone(exclusiveView, false);
        }

        // A uid of zero or below gets the bundled default header instead of an avatar URL.
        if (userInfo.uid > 0) {
            avatarView.setAsyncImage(ImageUrlUtil.getAvatarUrl(userInfo.uid, userInfo.timestamp));
        } else {
            avatarView.setImage(R.drawable.default_header);
        }
    }

    /**
     * 展示
     */
    public void showBar() {
        // Precondition: the layout params must be FrameLayout.LayoutParams, or the cast throws
        // ClassCastException. Alpha 0 to 1, y from topMargin plus 30 dp to topMargin, and scale
        // 0.5 to 1 run together over 300 ms; showListener then starts the count pulse.
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[120] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41762).isSupported) {
            return;
        }

        LogUtil.d("GiftUserBar" + viewId, "show");
        isShowing = true;
        int topMargin = ((FrameLayout.LayoutParams) getLayoutParams()).topMargin;
        showAnimator = new AnimatorSet();
        Animator alphaAnimator = ViewAnimators.alphaAnimator(this, 0, 1);
        Animator moveAnimator = ViewAnimators.yAnimator(this, topMargin + DisplayUtil.INSTANCE.dipToPx(30), topMargin);
        Animator scaleAnimator = ViewAnimators.scaleAnimator(this, 0.5f, 1);
        showAnimator.playTogether(alphaAnimator, moveAnimator, scaleAnimator);
        showAnimator.setInterpolator(new DecelerateInterpolator(1.2f));
        showAnimator.addListener(showListener);
        showAnimator.setDuration(300);
        showAnimator.start();
    }

    /**
     * Builds a new 300 ms fade from 1 to 0 on every call; hideListener stops the effects when it
     * starts and clears the display state when it ends.
     */
    public final void hideBar() {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[120] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41766).isSupported) {
            return;
        }

        LogUtil.d("GiftUserBar" + viewId, "hide");
        hideAnimator = ViewAnimators.alphaAnimator(this, 1, 0);
        hideAnimator.setDuration(300);
        hideAnimator.addListener(hideListener);
        hideAnimator.start();
    }

    /**
     * 展示数字特效
     */
    public final void showNumAnimation() {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[120] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41767).isSupported) {
            return;
        }

        LogUtil.d("GiftUserBar" + viewId, "startNumAnimotion");
        // A same-combo gift arriving during the fade-out cancels it. hideListener is removed first,
        // so its onAnimationEnd does not run and giftInfo and isShowing are kept.
        if (hideAnimator != null && hideAnimator.isRunning()) {
            hideAnimator.removeListener(hideListener);
            hideAnimator.cancel();
            setAlpha(1);
        }
        // The count scales from 0.6 to 1 in 150 ms; its start listener evaluates the combo effects
        // and its end listener frees the bar.
        Animator numAnimator = ViewAnimators.scaleAnimator(numView, 0.6f, 1);
        numAnimator.setDuration(150);
        numAnimator.setInterpolator(new DecelerateInterpolator(1.2f));
        numAnimator.addListener(numListener);
        numAnimator.start();
    }

    /**
     * Effects play only for a combo whose GiftTotalKCoin reaches giftRainThreshold. With a
     * threshold of 10, a total of 9 stops them and 12 plays them; a null gift stops them and
     * returns before notifying.
     */
    public final void checkSpecialAnimation() {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[118] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41746).isSupported) {
            return;
        }

        if (giftInfo == null) {
            LogUtil.d("GiftUserBar", "checkSpecialAnimation");
            stopSpecialAnimation();
            return;
        }

        if (isCombo() && giftInfo.GiftTotalKCoin >= giftRainThreshold) {
            LogUtil.d("GiftUserBar", "checkSpecialAnimation is combo and tatal k coin >= 10 check animation is playing");
            playSpecialAnimation();
        } else {
            LogUtil.d("GiftUserBar", "checkSpecialAnimation no is combo or tatal k coin < 10 check animation is stoping");
            stopSpecialAnimation();
        }
        notifyComboListener();
    }

    /**
     * Reports the combo's id and coin total to the listener; gifts that are not combos, and a null
     * gift, report nothing.
     */
    public final void notifyComboListener() {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[122] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41781).isSupported) {
            return;
        }

        if (giftInfo == null) {
            return;
        }
        if (isCombo() && listener != null) {
            listener.onComboUpdate(viewId, giftInfo.ComboId, giftInfo.GiftTotalKCoin);
        }
    }

    /**
     * A combo needs both IsCombo and a non-empty ComboId; an IsCombo gift without an id falls to
     * the second case of getGiftCount.
     */
    public final boolean isCombo() {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[122] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 41783);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        return giftInfo != null && giftInfo.IsCombo && !TextUtils.isEmpty(giftInfo.ComboId);
    }

    /**
     * Picks the count by case: a full combo shows GiftTotalNum, an IsCombo gift without a ComboId
     * shows GiftNum, and any other gift adds its GiftNum to singleClickCount and shows the sum.
     * With no gift, the current sum is returned unchanged.
     */
    private Long getGiftCount() {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[119] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 41757);
            if (result.isSupported) {
                return (Long) result.result;
            }
        }

        if (isCombo()) {
            LogUtil.d("GiftUserBar" + viewId, "getGiftCount -> new combo num is " + giftInfo.GiftTotalNum);
            return giftInfo.GiftTotalNum;
        }

        if (giftInfo != null && giftInfo.IsCombo) {
            LogUtil.d("GiftUserBar" + viewId, "getGiftCount -> old combo num is " + giftInfo.GiftNum);
            return (long) giftInfo.GiftNum;
        }

        if (giftInfo == null) {
            LogUtil.d("GiftUserBar" + viewId, "getGiftCount -> single click giftinfo is null");
            return (long) singleClickCount;
        }

        LogUtil.d("GiftUserBar" + viewId, "getGiftCount -> single click num is " + singleClickCount + ", " +
                "mGiftInfo.GiftNum = " + giftInfo.GiftNum);
        singleClickCount += giftInfo.GiftNum;
        return (long) singleClickCount;
    }

    /**
     * Starts both effects; each start is skipped for a view that is already animating.
     */
    public final void playSpecialAnimation() {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[118] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41749).isSupported) {
            return;
        }

        playFlickerAnimation();
        playFireworksAnimation();
    }

    public final void stopSpecialAnimation() {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[118] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41750).isSupported) {
            return;
        }

        cancelFireworksAnimation();
        cancelFlickerAnimation();
    }

    /**
     * Fireworks toggle between VISIBLE and INVISIBLE, while the flicker uses GONE. Play is skipped
     * while already animating, so repeated combo updates do not restart it.
     */
    public final void playFireworksAnimation() {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[121] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41769).isSupported) {
            return;
        }

        LogUtil.d("GiftUserBar", "playFirWorksAnimation");
        if (fireworksView == null) {
            return;
        }
        if (fireworksView.getVisibility() == View.INVISIBLE) {
            fireworksView.setVisibility(View.VISIBLE);
        }
        if (!fireworksView.isAnimating()) {
            fireworksView.playAnimation();
        }
    }

    /**
     * Hides the view first, then cancels; the cancel also reaches fireworksListener, which sets
     * INVISIBLE again.
     */
    public final void cancelFireworksAnimation() {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[121] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41772).isSupported) {
            return;
        }

        LogUtil.d("GiftUserBar", "cancelFlikerAnimation");
        if (fireworksView == null) {
            return;
        }
        if (fireworksView.getVisibility() == View.VISIBLE) {
            fireworksView.setVisibility(View.INVISIBLE);
        }
        if (fireworksView.isAnimating()) {
            fireworksView.cancelAnimation();
        }
    }

    /**
     * Brings the flicker back from GONE, the state that its listener and cancelFlickerAnimation
     * leave it in.
     */
    public final void playFlickerAnimation() {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[121] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41774).isSupported) {
            return;
        }

        LogUtil.d("GiftUserBar", "playFlickerAnimation");
        if (flickerView == null) {
            return;
        }
        if (flickerView.getVisibility() == View.GONE) {
            flickerView.setVisibility(View.VISIBLE);
        }

        if (!flickerView.isAnimating()) {
            flickerView.playAnimation();
        }
    }

    /**
     * Sets the flicker GONE, then cancels a running play; flickerListener's cancel callback sets
     * GONE once more.
     */
    public final void cancelFlickerAnimation() {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[121] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41775).isSupported) {
            return;
        }

        LogUtil.d("GiftUserBar", "cancelFlikerAnimation");
        if (flickerView == null) {
            return;
        }
        if (flickerView.getVisibility() == View.VISIBLE) {
            flickerView.setVisibility(View.GONE);
        }
        if (flickerView.isAnimating()) {
            flickerView.cancelAnimation();
        }
    }

    /**
     * Clears the same state as the end of the hide fade, but leaves visibility, isAvailable and
     * pending messages as they are and does not call pollData.
     */
    public void reset() {
        showTime = 0;
        isShowing = false;
        giftInfo = null;
        singleClickCount = 0;
    }

    /**
     * Callbacks carry the bar's viewId so one listener can serve several bars.
     */
    public interface GiftUserBarListener {
        void onPollData(int viewId);

        void onComboDismiss(int viewId);

        void onComboUpdate(int viewId, String comboId, Long GiftTotalKCoin);
    }

    /**
     * Start marks the bar showing and visible; end starts the count pulse. A cancelled enter
     * animation still reaches onAnimationEnd, which Animator calls after onAnimationCancel.
     */
    public Animator.AnimatorListener showListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            byte[] switches = SwordSwitches.switches18;
            if (switches != null && ((switches[108] >> 0) & 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 41665).isSupported) {
                return;
            }

            LogUtil.d("GiftUserBar" + viewId, "bar show animation end");
            setVisibility(View.VISIBLE);
            showNumAnimation();
        }

        @Override
        public void onAnimationStart(Animator animation) {
            byte[] switches = SwordSwitches.switches18;
            if (switches != null && ((switches[106] >> 1) & 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 41650).isSupported) {
                return;
            }

            LogUtil.d("GiftUserBar" + viewId, "bar show animation start");
            isShowing = true;
            setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            byte[] switches = SwordSwitches.switches18;
            if (switches != null && ((switches[109] >> 3) & 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 41676).isSupported) {
                return;
            }
            LogUtil.d("GiftUserBar" + viewId, "bar show animation cancel");
        }
    };

    /**
     * End returns the bar to idle and asks for the next item. Callers that keep the display going
     * remove this listener before cancelling, since a cancel would otherwise run this end too.
     */
    public Animator.AnimatorListener hideListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            byte[] switches = SwordSwitches.switches18;
            if (switches != null && ((switches[106] >> 6) & 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 41655).isSupported) {
                return;
            }

            LogUtil.d("GiftUserBar" + viewId, "bar hide animation end");
            showTime = 0;
            isShowing = false;
            setVisibility(View.INVISIBLE);
            giftInfo = null;
            singleClickCount = 0;
            // 通知绑定
            pollData();
        }

        @Override
        public void onAnimationStart(Animator animation) {
            byte[] switches = SwordSwitches.switches18;
            if (switches != null && ((switches[105] >> 5) & 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 41646).isSupported) {
                return;
            }

            LogUtil.d("GiftUserBar" + viewId, "bar hide animation start");
            // remove special animation
            stopSpecialAnimation();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            byte[] switches = SwordSwitches.switches18;
            if (switches != null && ((switches[107] >> 5) & 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 41662).isSupported) {
                return;
            }
            LogUtil.d("GiftUserBar" + viewId, "bar hide animation cancel");
        }

    };

    /**
     * Start evaluates the effects and shows the count, which bindInfo may have set gone; end frees
     * the bar and may schedule the hide.
     */
    public Animator.AnimatorListener numListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            byte[] switches = SwordSwitches.switches18;
            if (switches != null && ((switches[106] >> 7) & 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 41656).isSupported) {
                return;
            }

            LogUtil.d("GiftUserBar" + viewId, "num  animation start");
            checkSpecialAnimation();
            numView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            byte[] switches = SwordSwitches.switches18;
            if (switches != null && ((switches[110] >> 0) & 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 41681).isSupported) {
                return;
            }

            LogUtil.d("GiftUserBar" + viewId, "num  animation end");
            onNumAnimationEnd();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            byte[] switches = SwordSwitches.switches18;
            if (switches != null && ((switches[108] >> 7) & 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 41672).isSupported) {
                return;
            }
            LogUtil.d("GiftUserBar" + viewId, "num  animation cancel");
        }

    };
    /**
     * End and cancel both set the flicker GONE, so it does not linger after a play ends or is
     * cancelled.
     */
    public Animator.AnimatorListener flickerListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            byte[] switches = SwordSwitches.switches18;
            if (switches != null && ((switches[107] >> 1) & 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 41658).isSupported) {
                return;
            }

            LogUtil.d("GiftUserBar", "filker animaion start");
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            byte[] switches = SwordSwitches.switches18;
            if (switches != null && ((switches[108] >> 5) & 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 41670).isSupported) {
                return;
            }

            LogUtil.d("GiftUserBar", "filker animaion end");
            if (flickerView != null) {
                flickerView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            byte[] switches = SwordSwitches.switches18;
            if (switches != null && ((switches[110] >> 6) & 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 41687).isSupported) {
                return;
            }

            LogUtil.d("GiftUserBar", "filker animaion cancel");
            if (flickerView != null) {
                flickerView.setVisibility(View.GONE);
            }
        }

    };

    /**
     * End and cancel both set the fireworks INVISIBLE, matching the state that
     * playFireworksAnimation expects to bring back.
     */
    public Animator.AnimatorListener fireworksListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            byte[] switches = SwordSwitches.switches18;
            if (switches != null && ((switches[108] >> 1) & 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 41666).isSupported) {
                return;
            }

            LogUtil.d("GiftUserBar", "firworks animaion start");
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            byte[] switches = SwordSwitches.switches18;
            if (switches != null && ((switches[109] >> 0) & 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 41673).isSupported) {
                return;
            }

            LogUtil.d("GiftUserBar", "firworks animaion end");
            if (fireworksView != null) {
                fireworksView.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            byte[] switches = SwordSwitches.switches18;
            if (switches != null && ((switches[110] >> 4) & 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 41685).isSupported) {
                return;
            }

            LogUtil.d("GiftUserBar", "firworks animaion cancel");
            if (fireworksView != null) {
                fireworksView.setVisibility(View.INVISIBLE);
            }
        }

    };

}
