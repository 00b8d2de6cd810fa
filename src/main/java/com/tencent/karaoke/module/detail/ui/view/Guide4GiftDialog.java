/*
 * A full-width guide dialog that invites the viewer of a work (the UgcTopic) to send a flower or
 * another randomly chosen gift. It plays a Lottie animation and, on the send button, either sends
 * a flower through the QuadeLioView gift service or passes the chosen gift id to the GiftListener.
 * Clicks pass through a login-aware listener from LoginApi, and follow-up work is queued on a
 * MessageHandler. That handler runs the fly-to-anchor animation, the final close with listener
 * notification, or a plain dismiss. Nearly every method first tests one bit of
 * SwordSwitches.switches12 and returns early when SwordProxy reports the call as supported.
 */
package com.tencent.karaoke.module.detail.ui.view;

import BRIVERO.UgcTopic;
import BRIVERO.UserInfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.account.AccountFacade;
import app.animation.BezierEvaluator;
import com.tencent.karaoke.module.quadelio.ui.GiftSendData;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.ImmersionDialog;
import com.lordaren.base.util.ScreenUtil;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.feed2.FeedBaseConstants;
import app.gift.FlowerView;
import party.gift.QuadeLioView;
import app.gift5.GuideGiftManager;
import anonymous.interceptor.ViewCallbackDefaults;
import anonymous.interceptor.ViewClickCallback;

import java.lang.ref.WeakReference;

import app.login.LoginApi;

import meltezo.ConsumeItem;
import meltezo.Gift;

import app.report5.DetailReporter;
import app.audio.GlobalRuntime;
import service.ServiceLocator;

/**
 * The dialog is its own FlowerView, so the gift service can report a flower result through
 * onFlowerGift, and its own DetailDialogCallback, so the MessageHandler can drive it.
 */
public class Guide4GiftDialog extends ImmersionDialog implements FlowerView, DetailDialogCallback {

    /**
     * Turns queued message codes into DetailDialogCallback calls. A Handler built with no Looper
     * argument is bound to the looper of the thread that creates it, which is the thread that runs
     * initViews.
     */
    public static class MessageHandler extends Handler {

        /**
         * Held weakly so that a pending message does not keep the dialog reachable; each message
         * re-checks get() and is silently dropped once the dialog has been collected.
         */
        public final WeakReference<DetailDialogCallback> dialogRef;

        public MessageHandler(DetailDialogCallback dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[259] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 28476).isSupported) {
                return;
            }
            super.handleMessage(msg);
            // The codes mirror the dialog's constants: 112 (MESSAGE_SEND) starts the fly-away
            // animation, 113 (MESSAGE_CLOSE) notifies the listener and dismisses, and 114
            // (DISMISS_DIALOG) only dismisses.
            switch (msg.what) {
                case 112:
                    if (dialogRef != null && dialogRef.get() != null) {
                        dialogRef.get().onSecondaryAction();
                    }
                    break;
                case 113:
                    if (dialogRef != null && dialogRef.get() != null) {
                        dialogRef.get().onPrimaryAction();
                    }
                    break;
                case 114:
                    if (dialogRef != null && dialogRef.get() != null) {
                        dialogRef.get().onDismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private static final int MESSAGE_SEND = 112;
    private static final int MESSAGE_CLOSE = 113;
    private static final int DISMISS_DIALOG = 114;
    /**
     * Stays null until initViews runs from onCreate, which is why every sender checks it before
     * posting.
     */
    public MessageHandler handler = null;
    public TextView messageText;
    public AppAutoButton sendButton;
    public ImageView closeView;
    public KaraLottieAnimationView animView;
    /**
     * Supplies the ids the reporter gets (ugc_id, privinix_mid, user.uid) and the song data that
     * sendFlowerGift needs; show, onFlowerClick and sendFlowerGift all tolerate a null topic or
     * user.
     */
    public UgcTopic topic;
    /**
     * The view the animation flies toward; onSecondaryAction only animates when it is non-null.
     */
    public View anchorView;
    /**
     * Chosen in show(); id 22 is treated as the flower throughout this class, and any other id as
     * a gift that the listener must send.
     */
    public Gift gift;
    public GiftListener listener;

    /**
     * Reached through DISMISS_DIALOG; unlike onPrimaryAction it dismisses without calling
     * listener.onDismissed.
     */
    @Override
    public void onDismiss() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[274] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28597).isSupported) {
            return;
        }
        dismiss();
    }

    public interface GiftListener {
        /**
         * Called from onFlowerClick with the chosen non-flower gift id, just before the dialog
         * dismisses itself.
         */
        void onSendGift(long giftId);

        /**
         * Called from onFlowerGift only when resultCode is zero or more, with a ConsumeItem of
         * item 22 and the count the service reported.
         */
        void onConsumeItem(ConsumeItem consumeItem, GiftSendData giftSendData);

        /**
         * Called from onFlowerGift for every result, success or failure, after any onConsumeItem
         * call.
         */
        void onGiveResult(int resultCode, int num, String msg, GiftSendData giftSendData);

        /**
         * Called from onPrimaryAction, which runs once the fly-away animation has finished.
         */
        void onDismissed();
    }

    /**
     * Collects the four inputs and copies them onto a new dialog in build(); none of them is
     * checked, so a missing listener or topic just turns off the features that test for null.
     */
    public static class Builder {
        public Context context;
        public UgcTopic topic;
        public View anchorView;
        public GiftListener listener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setListener(GiftListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setAnchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder setTopic(UgcTopic topic) {
            this.topic = topic;
            return this;
        }

        public Guide4GiftDialog build() {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[260] >> 1 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28482);
                if (result.isSupported) {
                    return (Guide4GiftDialog) result.result;
                }
            }
            // The one-argument constructor applies the guide_gift_dialog style, so every dialog
            // built here uses that theme.
            Guide4GiftDialog dialog = new Guide4GiftDialog(context);
            dialog.topic = topic;
            dialog.anchorView = anchorView;
            dialog.listener = listener;
            return dialog;
        }

    }

    public Guide4GiftDialog(Context context) {
        this(context, R.style.guide_gift_dialog);
    }

    public Guide4GiftDialog(Context context, int style) {
        super(context, style);
    }

    /**
     * Must run after setContentView, because it looks up views in the dialog layout. It also
     * creates the handler, so no message can be queued before onCreate.
     */
    public final void initViews() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[264] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28516).isSupported) {
            return;
        }
        handler = new MessageHandler(this);
        messageText = findViewById(R.id.flower_dialog_text);
        sendButton = findViewById(R.id.flower_dialog_send);
        // The same login-aware clickListener serves both the send button and the close view; it
        // tells them apart by view id.
        sendButton.setOnClickListener(clickListener);
        closeView = findViewById(R.id.flower_dialog_close);
        closeView.setOnClickListener(clickListener);
        animView = findViewById(R.id.flower_dialog_anim);
        animView.setAnimation("lottie/flower/data.json");
        animView.setImageAssetsFolder("lottie/flower/images");
        // Setting progress to the end shows the final frame of the flower animation until show()
        // calls play().
        animView.setProgress(1f);
    }

    /**
     * The Dialog framework calls this during the first show(), so the views from initViews are
     * ready when show() continues past super.show().
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[263] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 28508).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_flower_area);
        initViews();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setUserFlowerNum(int num) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[268] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(num, this, 28552).isSupported) {
            return;
        }
        new StringBuilder().append("setUserFlowerNum -> count = ").append(num);
    }

    @Override
    public void sendErrorMessage(String errMsg) {

    }

    /**
     * Built in a field initializer, so it exists before initViews attaches it. LoginApi wraps the
     * callback below, which decides per view whether a login check applies and what to run for an
     * anonymous or a newly logged-in user.
     */
    public View.OnClickListener clickListener = ServiceLocator.getInstance().getService(LoginApi.class).createHardClickListener(new ViewClickCallback() {

        @Override
        public boolean ignore(View v) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[258] >> 2 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(v, this, 28467);
                if (result.isSupported) {
                    return (boolean) result.result;
                }
            }
            // Runs before the wrapper acts on the click. It cancels any queued fly-away animation,
            // and for the send button, when the account is available, it queues DISMISS_DIALOG.
            int id = v.getId();
            if (Guide4GiftDialog.this.handler != null) {
                Guide4GiftDialog.this.handler.removeMessages(MESSAGE_SEND);
            }
            if (id == R.id.flower_dialog_send && AccountFacade.instance.isAvailable() && Guide4GiftDialog.this.handler != null) {
                Guide4GiftDialog.this.handler.sendEmptyMessage(DISMISS_DIALOG);
            }
            // Returns true only for the close view and for a view with id btShare; for the send
            // button it returns false.
            return id == R.id.flower_dialog_close || id == R.id.btShare;
        }

        @Override
        public int getInterceptorType(View v) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[259] >> 2 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(v, this, 28475);
                if (result.isSupported) {
                    return (int) result.result;
                }
            }
            // The send button reports interceptor type 303 to the login wrapper; every other view
            // falls back to the default type.
            if (v.getId() == R.id.flower_dialog_send) {
                return 303;
            }
            return getDefaultInterceptorType();
        }

        @Override
        public int getInterceptorEvent(View v) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[259] >> 7 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(v, this, 28480);
                if (result.isSupported) {
                    return (int) result.result;
                }
            }
            return getDefaultInterceptorEvent();
        }

        // The wrapper calls this for the click itself, so a click goes on to onFlowerClick.
        @Override
        public void handleAnonymous(View v) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[257] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(v, this, 28460).isSupported) {
                return;
            }
            Guide4GiftDialog.this.onFlowerClick(v);
        }

        // After a login completes, the dialog is simply dismissed through the handler instead of
        // replaying the click.
        @Override
        public void handleAfterLogin() {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[256] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 28453).isSupported) {
                return;
            }
            Guide4GiftDialog.this.sendDismissMessage();
        }

        @Override
        public void dismissDialog() {
            ViewCallbackDefaults.dismissDialog(this);
        }

        @Override
        public int getDefaultDialogType() {
            return ViewCallbackDefaults.getDefaultDialogType(this);
        }

        @Override
        public int getDefaultInterceptorEvent() {
            return ViewCallbackDefaults.getDefaultInterceptorEvent(this);
        }

        @Override
        public int getDefaultInterceptorType() {
            return ViewCallbackDefaults.getDefaultInterceptorType(this);
        }

        @Override
        public int getDialogType() {
            return ViewCallbackDefaults.getDialogType(this);
        }

        @Override
        public void onClick(View v) {
            ViewCallbackDefaults.onClick(this, v);
        }
    });

    /**
     * Posts rather than dismissing directly, so the dismiss runs on the handler's looper after the
     * current callback returns. It does nothing before initViews has created the handler.
     */
    public final void sendDismissMessage() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[266] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28535).isSupported) {
            return;
        }
        if (handler != null) {
            handler.sendEmptyMessage(DISMISS_DIALOG);
        }
    }

    /**
     * Time in milliseconds of the last accepted click; it starts at 0, so the first click always
     * passes the 600 ms check.
     */
    public long lastClickTime = 0L;

    /**
     * Handles the real click actions for the send button and the close view. It is reached through
     * handleAnonymous, which LoginApi's wrapper invokes.
     */
    public void onFlowerClick(View v) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[265] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(v, this, 28524).isSupported) {
            return;
        }
        if (v == null) {
            return;
        }
        long l = System.currentTimeMillis();
        // Debounces clicks. With lastClickTime at 1000, a click at 1500 (500 ms later) is dropped.
        // Because a dropped click does not update the stored time, a click at 1700 (700 ms) is
        // accepted.
        if (l - lastClickTime < 600) {
            return;
        }
        lastClickTime = l;
        if (v.getId() == R.id.flower_dialog_send) {
            // A null gift skips both branches, so nothing is sent, but the report below is also
            // skipped because it needs a gift.
            if (gift != null && gift.uGiftId == 22L) {
                // 送花
                sendFlowerGift();
            } else {
                // 去赠送礼物
                if (listener != null && gift != null) {
                    listener.onSendGift(gift.uGiftId);
                    dismiss();
                }
            }
            // Reports the chosen gift id as a like for the work whichever send path ran, provided
            // the topic has a user and a gift was chosen.
            if (topic != null && topic.user != null) {
                UserInfo user = topic.user;
                if (gift != null) {
                    DetailReporter.instance.reportUgcLike(topic.ugc_id, topic.privinix_mid,
                            user.uid, (int) gift.uGiftId);
                }
            }
        } else if (v.getId() == R.id.flower_dialog_close) {
            // 设置关闭
            if (handler != null) {
                // Removing first keeps at most one pending MESSAGE_SEND, so the fly-away animation
                // starts only once even if close is pressed again.
                handler.removeMessages(MESSAGE_SEND);
                handler.sendEmptyMessage(MESSAGE_SEND);
            }
            if (topic != null && topic.user != null) {
                UserInfo user = topic.user;
                DetailReporter.instance.reportUgcShare(topic.ugc_id, topic.privinix_mid,
                        user.uid, (int) gift.uGiftId);
            }
        }
    }

    /**
     * Sends one flower through the gift service and then starts the fly-away animation. Both are
     * skipped when the topic, its user or its song_info is missing.
     */
    public final void sendFlowerGift() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[267] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28540).isSupported) {
            return;
        }
        if (topic != null && topic.user != null && topic.song_info != null) {
            // Targets the author of the work by uid. The second argument, 2, is passed as the
            // GiftSendData constructor requires.
            GiftSendData giftSendData = new GiftSendData(topic.user.uid, 2);
            giftSendData.setUgcInfo(topic.ugc_id, topic.song_info.name, topic.ugc_mask);
            giftSendData.setUgcType(giftSendData.getUgcType(topic.ugc_mask));
            // Passes this dialog weakly as the FlowerView, so the service's result reaches
            // onFlowerGift only while the dialog is still alive; the 1 is the number of gifts
            // sent.
            ServiceLocator.getInstance().getService(QuadeLioView.class).showGiftAnimation(new WeakReference<>(this), giftSendData.giftId, 1,
                    giftSendData.roomId, giftSendData.ugcMask, giftSendData.showId, giftSendData.code, FeedBaseConstants.getSceneId(), giftSendData);
            // Queued right after the request, so the animation runs at once and does not wait for
            // the result.
            if (handler != null) {
                handler.removeMessages(MESSAGE_SEND);
                handler.sendEmptyMessage(MESSAGE_SEND);
            }
        }
    }

    /**
     * Receives the flower result from the gift service. A resultCode of 0 shows a toast, using msg
     * when it is not empty and the send_flower_success string otherwise.
     */
    @Override
    public void onFlowerGift(int resultCode, int num, String msg, GiftSendData giftSendData) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[270] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{resultCode, num, msg, giftSendData}, this, 28561).isSupported) {
            return;
        }
        new StringBuilder().append("setGiveResult -> result = ").append(resultCode).append(", num = ").append(num)
                .append(", resultMsg = ").append(msg);
        if (resultCode == 0) {
            ToastUtils.showFirstNonEmpty(msg, GlobalRuntime.getResources3().getString(R.string.send_flower_success));
        }
        if (listener != null) {
            // Only non-negative codes count as items consumed. For example, resultCode 1 with num
            // 1 reports ConsumeItem(22, 1), while resultCode -1 goes straight to onGiveResult.
            if (resultCode >= 0) {
                listener.onConsumeItem(new ConsumeItem(22L, num), giftSendData);
            }
            listener.onGiveResult(resultCode, num, msg, giftSendData);
        }
    }

    /**
     * Runs on MESSAGE_SEND. It hides the text and buttons, then animates the flower up, across to
     * the anchor and smaller, and finally posts MESSAGE_CLOSE.
     */
    @Override
    public void onSecondaryAction() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[273] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28587).isSupported) {
            return;
        }
        sendButton.setVisibility(View.GONE);
        messageText.setVisibility(View.GONE);
        closeView.setVisibility(View.GONE);
        // Without an anchor view or animation view nothing is animated, so MESSAGE_CLOSE is never
        // posted and the dialog stays open with its controls hidden.
        if (animView != null && anchorView != null) {
            float startY = animView.getY();
            // First phase: the view rises 78 px over 400 ms with deceleration, measured from the Y
            // it had when the animation began; a startY of 500 ends at 422.
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, -78.0f);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(valueAnimator -> {
                updateAnimY(startY, valueAnimator);
            });
            animator.setDuration(400);
            animator.addListener(new AnimatorListenerAdapter() {

                // Scales the width and height captured once when the first phase ended. The scale
                // therefore applies to the original size and does not compound frame by frame; a
                // 500 px width at factor 0.2 ends at 100 px.
                private void updateSize(float width, float height, ValueAnimator valueAnimator) {
                    byte[] switches12 = SwordSwitches.switches12;
                    if (switches12 != null && (switches12[260] >> 4 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{width, height, valueAnimator}, this, 28485).isSupported) {
                        return;
                    }
                    ViewGroup.LayoutParams params = animView.getLayoutParams();
                    params.width = (int) (width * (float) valueAnimator.getAnimatedValue());
                    params.height = (int) (height * (float) valueAnimator.getAnimatedValue());
                    animView.setLayoutParams(params);
                }

                private void updatePosition(ValueAnimator valueAnimator) {
                    byte[] switches12 = SwordSwitches.switches12;
                    if (switches12 != null && (switches12[261] >> 5 & 1) > 0
                            && SwordProxy.proxyOneArg(valueAnimator, this, 28494).isSupported) {
                        return;
                    }
                    // The evaluator yields a PointF per frame, and that point becomes the view's
                    // new top-left corner.
                    PointF pointF = (PointF) valueAnimator.getAnimatedValue();
                    animView.setX(pointF.x);
                    animView.setY(pointF.y);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    byte[] switches12 = SwordSwitches.switches12;
                    if (switches12 != null && (switches12[259] >> 1 & 1) > 0
                            && SwordProxy.proxyOneArg(animation, this, 28474).isSupported) {
                        return;
                    }
                    // Captured before the shrinking starts, so updateSize always scales from the
                    // full size.
                    float w = animView.getWidth();
                    float h = animView.getHeight();
                    int[] loc = new int[2];
                    anchorView.getLocationInWindow(loc);
                    // Curves from the current position toward the anchor. The control point sits
                    // halfway between the anchor's x and the view's x, at the anchor's y. With the
                    // anchor at (100, 1800), size 60 by 40, and the view at x 300, the control
                    // point is (200, 1800) and the end point is (70, 1780).
                    ValueAnimator pointAnim = ValueAnimator.ofObject(new BezierEvaluator(new PointF((loc[0] + animView.getX()) / 2, loc[1])),
                            new PointF(animView.getX(), animView.getY()), new PointF(loc[0] - anchorView.getWidth() / 2f, loc[1] - anchorView.getHeight() / 2f));
                    pointAnim.addUpdateListener(valueAnimator -> {
                        updatePosition(valueAnimator);
                    });
                    pointAnim.setInterpolator(new AccelerateInterpolator());
                    pointAnim.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            byte[] switches12 = SwordSwitches.switches12;
                            if (switches12 != null && (switches12[258] >> 0 & 1) > 0
                                    && SwordProxy.proxyOneArg(animation, this, 28465).isSupported) {
                                return;
                            }
                            animView.setVisibility(View.INVISIBLE);
                            if (handler != null) {
                                handler.sendEmptyMessage(MESSAGE_CLOSE);
                            }
                        }
                    });
                    pointAnim.setDuration(400);

                    // The shrink runs in parallel with the move for the same 400 ms, going from
                    // 100% to 20% of the captured size.
                    ValueAnimator sizeAnim = ValueAnimator.ofFloat(1f, 0.2f);
                    sizeAnim.addUpdateListener(valueAnimator -> {
                        updateSize(w, h, valueAnimator);
                    });
                    sizeAnim.setDuration(400);

                    // Only the move animation posts MESSAGE_CLOSE when it ends; the size animation
                    // has no end listener.
                    pointAnim.start();
                    sizeAnim.start();
                }
            });
            animator.start();
        }
    }

    /**
     * Offsets from the fixed starting Y rather than the current Y, so the animated values from 0
     * to -78 never add up.
     */
    private void updateAnimY(float startY, ValueAnimator valueAnimator) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[275] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{startY, valueAnimator}, this, 28603).isSupported) {
            return;
        }
        animView.setY(startY + (float) valueAnimator.getAnimatedValue());
    }

    /**
     * Runs on MESSAGE_CLOSE at the end of the fly-away. It tells the listener first and then
     * dismisses.
     */
    @Override
    public void onPrimaryAction() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[274] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28593).isSupported) {
            return;
        }
        if (listener != null) {
            listener.onDismissed();
        }
        dismiss();
    }

    /**
     * Sizes the window, picks the gift, sets the texts, starts the animation and reports the
     * display, in that order.
     */
    @Override
    public void show() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[271] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28575).isSupported) {
            return;
        }
        // Must come first: on the first show it triggers onCreate, which creates animView; if
        // animView is still null, the rest of the setup is skipped.
        super.show();
        if (animView == null) {
            return;
        }
        // Makes the window fill the height and match the real screen width, which gives the
        // fly-away animation room to reach the anchor.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.width = ScreenUtil.getRealScreenWidth();
            window.setAttributes(layoutParams);
        }
        gift = GuideGiftManager.getRandomGift();
        // Any gift other than the flower needs a loaded image. It replaces the animation's
        // img_0.png asset; if no image is available, the dialog falls back to the flower.
        if (gift.uGiftId != 22L) {
            Drawable drawable = GuideGiftManager.getGiftImage(gift.uGiftId);
            if (drawable != null) {
                animView.addImageReplacement("img_0.png", drawable);
            } else {
                // 礼物获取失败了，切换成花
                gift = new Gift(22L);
            }
        }
        new StringBuilder().append("show 礼物 ").append(gift.uGiftId);
        // The flower keeps the layout's button text; any other gift gets the gift-specific prompt
        // with its name and a different send label.
        if (gift.uGiftId == 22L) {
            if (messageText != null) {
                messageText.setText(R.string.can_you_send_me_a_flower);
            }
        } else {
            if (messageText != null) {
                messageText.setText(GlobalRuntime.getResources3().getString(R.string.can_you_send_me_a_gift, gift.strGiftName));
            }
            sendButton.setText(R.string.send_gift_other);
        }
        animView.play();
        // Reports the gift id that was finally shown, after any fallback to the flower.
        if (topic != null && topic.user != null) {
            UserInfo user = topic.user;
            DetailReporter.instance.reportSingShare(topic.ugc_id, topic.privinix_mid,
                    user.uid, (int) gift.uGiftId);
        }
    }

    @Override
    public void onRankUpdated(int rank, int num) {

    }
}
