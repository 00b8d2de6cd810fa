/*
 * Shows a small transparent combo-gift window at the bottom corner of the screen, on the end side
 * or the start side in right-to-left layouts. Each tap sends one gift, and holding the button
 * sends one gift every 300 ms. Every send raises the running count and restarts three effects: a
 * wave pulse, a rising level bar, and a ring rotation that acts as a countdown. When the last
 * countdown rotation ends without another send, the views hide, the container scales and fades
 * out, and the fragment dismisses itself. Nearly every method first checks a SwordSwitches bit and
 * returns early when SwordProxy reports the call as supported; otherwise its own body runs.
 */
package com.tencent.karaoke.module.quadelio.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.DensityUtils;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.tencent.ralroza.lib_common_ui.utils.TextUtil;
import com.belrinor.singpal.R;

import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 * A DialogFragment whose state is built in onCreateDialog. Callers set the initial count and the
 * listeners before show, because onCreateDialog reads initialGiftCount through initComboCount.
 */
public class BottomComboDialog extends DialogFragment {

    private static final String TAG = "BottomDialogFragment";

    // 右下角礼物赠送连击框禮物倒計時時長(毫秒)
    private static final long comboGiftCountDown = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "ComboGiftCountDown", 4 * 1000);
    // 每像素變化時間(毫秒)
    private final long msPerPixel = Math.max(1, 300 / DensityUtils.dpToPx(90));

    /**
     * True between ACTION_DOWN and ACTION_UP or ACTION_CANCEL. The long-press runnable only
     * repeats while this is true.
     */
    private boolean isPressing;
    /**
     * Set in onDismiss so that a runnable already queued on the handler stops sending after the
     * window is gone.
     */
    private boolean dismissed;

    /**
     * Starting value copied into sendGiftCount when the dialog is created. Changing it after
     * onCreateDialog has no effect on the shown count.
     */
    private long initialGiftCount;
    private GiftSendListener giftSendListener;
    /**
     * Running total shown in giftNumText and reported to the listener. hideViews resets it to 0
     * when the countdown runs out.
     */
    private int sendGiftCount;

    private DismissListener dismissListener;

    private ViewGroup riseContainer;
    private ImageView comboImage;
    private View levelTopView;
    private View comboContainer;
    private View levelBottomView;
    private TextView giftNumText;
    private ImageView ringProgressImage;
    private ImageView waveImage;
    private ValueAnimator shrinkAnimator;
    private PAGView particleView;
    private FrameLayout particleContainer;
    private Typeface typeface;

    // 定義一個長按連續發送禮物的觸發間隔時間(毫秒)
    private final long autoSendGiftInterval = 300;
    /**
     * Time of the last send made by a tap, used only to throttle taps. Long-press sends do not
     * update it.
     */
    private long lastSendTime;
    // 本次按壓是否已觸發過長按連續發送
    private boolean longPressFired;

    // 記錄當前粒子動畫的路徑，路徑變化時才重新加載動畫資源
    private String lastParticlePath;
    // 長按連續發送禮物的Handler
    private Handler handler = new Handler();
    /**
     * Created in bindViews. It posts itself again every 300 ms while the press lasts, and
     * onDismiss sets it to null after clearing the handler.
     */
    private Runnable longPressRunnable;
    
    /**
     * The current rise animation. startRiseHeightAnim removes its listeners before cancelling it,
     * so the cancel there does not start a shrink.
     */
    private ValueAnimator heightAnimator;
    private RotateAnimation ringRotateAnimation;
    /**
     * Number of ring rotations started whose end callback has not run yet. Only the end that
     * brings it back to 0 starts animateDismiss, so every new send pushes the dismissal back by a
     * full countdown.
     */
    private int rotateCount; // Track multiple rotation animations

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. All
     * setup happens later, in onCreateDialog.
     */
    public BottomComboDialog() {

    }

    public void setInitialGiftCount(long giftCount) {
        initialGiftCount = giftCount;
    }

    private void setupTouchListener() {
        // The listener always returns false, so the view still gets the event and its click
        // listener still fires on release. That lets onComboClick see the end of both short and
        // long presses.
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[56] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41255).isSupported) {
            return;
        }
        comboImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[43] >> 5) & 1) > 0) {
                    SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{v, event}, this, 41150);
                    if (proxyResult.isSupported) {
                        return ((Boolean) proxyResult.result).booleanValue();
                    }
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Removes any runnable that is still pending before posting a new one, so
                        // a fresh press never leaves two repeat chains running. The first
                        // auto-send comes 300 ms after the finger goes down.
                        handler.removeCallbacks(longPressRunnable);
                        handler.postDelayed(longPressRunnable, autoSendGiftInterval);
                        isPressing = true;
                        // Cleared on each new press so that onComboClick can tell a plain tap from
                        // the release that ends an auto-repeat.
                        longPressFired = false;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        handler.removeCallbacks(longPressRunnable);
                        isPressing = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Dragging outside the button's on-screen bounds stops the repeat chain.
                        // isPressing stays true until the finger is lifted or the gesture is
                        // cancelled.
                        if (!isPointInView(event, v)) {
                            handler.removeCallbacks(longPressRunnable);
                        }
                        break;
                }
                return false;
            }
        });
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[51] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(savedInstanceState, this, 41215);
            if (proxyResult.isSupported) {
                return (Dialog) proxyResult.result;
            }
        }
        // The window is fixed at 140 x 330 dp with no dim and a transparent background.
        // FLAG_NOT_TOUCH_MODAL lets touches outside the window reach the screen behind it.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogStyle);
        dialog.setContentView(R.layout.dialog_right_bottom_combo_gift);

        Window window = dialog.getWindow();
        // Outside touches and the back key do not close it. The dialog leaves through
        // animateDismiss or through an external call to dismiss.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        if (window != null) {
            window.setLayout(DensityUtils.dpToPx(140), DensityUtils.dpToPx(330));
            window.setGravity(RtlUtil.isLayoutRtl() ? Gravity.START | Gravity.BOTTOM : Gravity.END | Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setDimAmount(0f);
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
        if (getContext() != null) {
            // The font is loaded only when a context is attached. startRiseHeightAnim leaves the
            // default font in place when typeface stays null.
            typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/DIN-Alternate-Bold.ttf");
        }
        // Views must be bound before initComboCount, because initComboCount starts the animations
        // on them and sets the count text.
        bindViews(dialog);

        initComboCount();

        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[53] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(dialog, this, 41230).isSupported) {
            return;
        }
        // Notifies the listener, then marks the fragment dismissed and removes every pending
        // callback. Passing null to removeCallbacksAndMessages clears all messages on this
        // handler, which ends any repeat chain.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        dismissed = true;
        isPressing = false;
        // 移除所有回調和消息，防止內存泄漏
        handler.removeCallbacksAndMessages(null);
        longPressRunnable = null;
    }

    @Override
    public void dismiss() {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[75] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41401).isSupported) {
            return;
        }
        // Any exception from the fragment transaction is logged instead of thrown, so a dismiss
        // after the state has been saved does not crash the caller.
        try {
            super.dismiss();
        } catch (Exception e) {
            LogUtil.e(TAG, "dismiss e=" + e);
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[75] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41407).isSupported) {
            return;
        }
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            LogUtil.e(TAG, "dismissAllowingStateLoss e=" + e);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[74] >> 2) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{manager, tag}, this, 41395).isSupported) {
            return;
        }
        // As with dismiss, a failed show is only logged, and the dialog then never appears.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            LogUtil.e(TAG, "show e=" + e);
        }
    }

    public void setGiftSendListener(GiftSendListener listener) {
        this.giftSendListener = listener;
    }

    private void initComboCount() {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[54] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41237).isSupported) {
            return;
        }
        // The long value is narrowed to int. The count text is set after the animations start,
        // because startRiseHeightAnim picks its level from sendGiftCount.
        sendGiftCount = (int) initialGiftCount;
        resetComboAnimations();
        giftNumText.setText(String.valueOf(sendGiftCount));
    }

    private void onComboClick(View view) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[78] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(view, this, 41426).isSupported) {
            return;
        }
        // A release that ends an auto-repeat press sends nothing more.
        if (longPressFired) {
            longPressFired = false;
            return;
        }
        long currentTime = System.currentTimeMillis();
        // The gap must be strictly larger than 300 ms. For example, after a send at 1000 ms a tap
        // at 1250 ms is ignored and a tap at 1301 ms sends.
        if (currentTime - lastSendTime > autoSendGiftInterval) {
            sendGift();
            resetCombo();
            lastSendTime = currentTime;
        }
    }

    private void resetCombo() {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[58] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41271).isSupported) {
            return;
        }
        resetComboAnimations();
    }

    private boolean isPointInView(MotionEvent event, View view) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[57] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{event, view}, this, 41262);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // getRawX and getRawY are in screen coordinates, so the view's bounds are built from
        // getLocationOnScreen to match them. Rect.contains excludes the right and bottom edges.
        Rect rect = new Rect();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();
        rect.set(left, top, right, bottom);

        return rect.contains((int) event.getRawX(), (int) event.getRawY());
    }

    private void resetComboOnLongPress() {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[59] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41277).isSupported) {
            return;
        }
        resetComboAnimations();
    }

    private void resetComboAnimations() {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[60] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41285).isSupported) {
            return;
        }
        // The effects start in this order: wave pulse, rise of the level bar, then the ring
        // countdown. The ring's end is what finally dismisses the dialog.
        playWaveAnimation();
        startRiseHeightAnim();
        startRotateAnimation();
    }

    private void playWaveAnimation() {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[61] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41290).isSupported) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        // Three alpha keyframes spread evenly over 400 ms keep the wave fully opaque for the first
        // 200 ms, then fade it out. Meanwhile it grows linearly from 1.0 to 1.4 times its size.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(waveImage, View.ALPHA, 1.0f, 1.0f, 0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(waveImage, View.SCALE_X, 1.0f, 1.4f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(waveImage, View.SCALE_Y, 1.0f, 1.4f);
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(alpha, scaleX, scaleY);
        animatorSet.start();
    }

    private void startRotateAnimation() {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[69] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41357).isSupported) {
            return;
        }
        // Increment rotation count
        rotateCount++;
        
        // Clear existing animation to prevent conflicts
        ringProgressImage.clearAnimation();
        
        // A full turn about the image's centre that lasts comboGiftCountDown. That is 4000 ms
        // unless the SwitchConfig value ComboGiftCountDown overrides it, so the ring shows how
        // long is left before the window closes.
        ringRotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        ringRotateAnimation.setDuration(comboGiftCountDown);
        ringRotateAnimation.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                // The decrement and the dismissal run unless the proxy handles this callback.
                if (SwordSwitches.switches18 == null || ((SwordSwitches.switches18[44] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(animation, this, 41153).isSupported) {
                    rotateCount--;
                    // If all rotations are over, start the final shrink animation
                    if (rotateCount == 0) {
                        animateDismiss();
                    }
                }
            }
        });
        ringProgressImage.startAnimation(ringRotateAnimation);
    }

    // 記錄當前視圖的高度
    private int lastHeight = 0;

    private void startRiseHeightAnim() {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[62] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41304).isSupported) {
            return;
        }
        LogUtil.d(TAG, "performRiseHeightAnim: mLastHeight=" + lastHeight + ",sendGiftCount=" + sendGiftCount);
        
        // Cancel the running height animation if it exists
        if (shrinkAnimator != null) {
            shrinkAnimator.cancel();
            shrinkAnimator = null;
        }
        if (heightAnimator != null) {
            heightAnimator.removeAllListeners();
            heightAnimator.cancel();
            heightAnimator = null;
        }
        
        // Clear any existing animations to prevent conflicts
        riseContainer.clearAnimation();
        riseContainer.setVisibility(View.VISIBLE);
        
        // All sizes, backgrounds and the particle path come from the level model for the current
        // count. containerMidHeight holds a background resource id for levelBottomView.
        RiseHeightAnimModel riseHeightAnimModel = RiseHeightAnimModel.getModelByGiftNum(sendGiftCount);
        
        int containerHeight = riseHeightAnimModel.height;
        int containerResId = riseHeightAnimModel.bigBgResId;
        int containerMidHeight = riseHeightAnimModel.bottomCenterBgResId;
        int levelTopBgResId = riseHeightAnimModel.topCircleResId;
        int textSize = riseHeightAnimModel.giftNumTextSize;
        int levelMiddleBgWidth = riseHeightAnimModel.bottomCenterBgWidth;
        String path = riseHeightAnimModel.particlePath;
        int giftNumMarginBottom = riseHeightAnimModel.giftNumBottomMargin;
        
        // Set backgrounds
        riseContainer.setBackgroundResource(containerResId);
        levelBottomView.setBackgroundResource(containerMidHeight);
        levelTopView.setBackgroundResource(levelTopBgResId);
        
        // Set text and styling
        giftNumText.setTextSize(textSize);
        if (typeface != null) {
            giftNumText.setTypeface(typeface, Typeface.BOLD);
        }
        
        // Set dimensions
        levelBottomView.getLayoutParams().width = levelMiddleBgWidth;
        levelTopView.getLayoutParams().width = levelMiddleBgWidth;
        // The top cap is half as tall as it is wide, matching the width of the bottom bar.
        levelTopView.getLayoutParams().height = levelMiddleBgWidth / 2;
        
        // Show the particle animation when the count reaches a particle level
        if (sendGiftCount == RiseHeightAnimModel.levelModelConfig.firstParticleGiftNum || sendGiftCount == RiseHeightAnimModel.levelModelConfig.secondParticleGiftNum) {
            showParticleAnimation(path);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) giftNumText.getLayoutParams();
            lp.bottomMargin = giftNumMarginBottom;
            giftNumText.setLayoutParams(lp);
            giftNumText.requestLayout();
        }
        
        animateHeightTo(containerHeight);
    }

    private void hideViews() {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[72] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41378).isSupported) {
            return;
        }
        sendGiftCount = 0;
        if (particleView != null) {
            particleView.stop();
            particleView.clearAnimation();
        }

        giftNumText.setVisibility(View.INVISIBLE);
        riseContainer.setVisibility(View.INVISIBLE);
        ringProgressImage.clearAnimation();
        waveImage.clearAnimation();
        comboImage.clearAnimation();
    }

    /**
     * Skipped when the dialog or its window is already gone. Otherwise the count, particles and
     * inner views are cleared before the container scales out.
     */
    private void animateDismiss() {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[72] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41384).isSupported) {
            return;
        }
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        hideViews();
        // Integer division runs first. For example, a width of 302 px gives 302/5 = 60, times 4 =
        // 240, and a height of 600 px gives 100 times 5 = 500. The shrink therefore collapses
        // toward a point near the bottom end corner.
        int pivotX = comboContainer.getWidth() / 5 * 4;
        int pivotY = comboContainer.getHeight() / 6 * 5;
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0, 1.0f, 0, pivotX, pivotY);
        AlphaAnimation alphaOut = new AlphaAnimation(1.0f, 0f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaOut);
        animationSet.setDuration(300);
        // fillAfter keeps the container at zero scale and alpha until the dismiss that follows.
        animationSet.setFillAfter(true);
        comboContainer.startAnimation(animationSet);
        animationSet.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                if (SwordSwitches.switches18 == null || ((SwordSwitches.switches18[45] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(animation, this, 41164).isSupported) {
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    /**
     * Update callback of the rise animator. Each frame stores the height in lastHeight, so a later
     * rise or shrink continues from the height shown on screen.
     */
    private void updateRiseHeight(ValueAnimator animation) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[77] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(animation, this, 41423).isSupported) {
            return;
        }
        int toHeight = (int) animation.getAnimatedValue();
        lastHeight = toHeight;
        levelBottomView.getLayoutParams().height = toHeight;
        levelBottomView.requestLayout();
    }

    /**
     * Update callback of the shrink animator. It does the same work as updateRiseHeight, keeping
     * lastHeight in step while the bar falls to 0.
     */
    private void updateLevelHeight(ValueAnimator animation) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[77] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(animation, this, 41418).isSupported) {
            return;
        }
        int toHeight = (int) animation.getAnimatedValue();
        lastHeight = toHeight;
        levelBottomView.getLayoutParams().height = toHeight;
        levelBottomView.requestLayout();
    }


    // 平滑地變化高度
    private void animateHeightTo(int targetHeight) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[65] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(targetHeight, this, 41324).isSupported) {
            return;
        }
        // The duration is proportional to the distance. For example, from 0 px to 200 px with
        // msPerPixel 1 the rise takes 200 ms. msPerPixel is 300 divided by the pixel size of 90
        // dp, at least 1, so at 1x density it is 300/90 = 3 and at 3x density it is 300/270 = 1.
        int startHeight = lastHeight;
        int distance = targetHeight - startHeight;
        long time = distance * msPerPixel;
        
        heightAnimator = ValueAnimator.ofInt(startHeight, targetHeight);
        heightAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        heightAnimator.addUpdateListener(this::updateRiseHeight);
        // Ending or cancelling the rise both start the shrink to 0. startRiseHeightAnim strips
        // these listeners before it cancels, so only an external cancel or a natural end reaches
        // them.
        heightAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (SwordSwitches.switches18 == null || ((SwordSwitches.switches18[44] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(animation, this, 41156).isSupported) {
                    super.onAnimationEnd(animation);
                    // If the height rise animation ends, start the shrink animation
                    onComboAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (SwordSwitches.switches18 == null || ((SwordSwitches.switches18[43] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(animation, this, 41146).isSupported) {
                    super.onAnimationCancel(animation);
                    onComboAnimationEnd();
                }
            }
        });
        
        heightAnimator.setDuration(time);
        heightAnimator.start();
    }

    // Shrink the level height back to zero
    private void onComboAnimationEnd() {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[66] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41334).isSupported) {
            return;
        }
        int startHeight = lastHeight;
        int targetHeight = 0;
        // The shrink animator has no end listener. A new send cancels it through
        // startRiseHeightAnim and starts a new rise from the height reached.
        shrinkAnimator = ValueAnimator.ofInt(startHeight, targetHeight);
        shrinkAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        shrinkAnimator.addUpdateListener(this::updateLevelHeight);
        // 1.5秒时长
        shrinkAnimator.setDuration(1500);
        shrinkAnimator.start();
    }

    private void showParticleAnimation(String path) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[67] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(path, this, 41339).isSupported) {
            return;
        }
        // Skips an empty path and a path that is already playing, which avoids reloading the same
        // PAG file. lastParticlePath is not cleared by hideViews, so the same path is not replayed
        // later.
        if (TextUtil.isEmpty(path) || path.equals(lastParticlePath) || getContext() == null) {
            return;
        }
        lastParticlePath = path;
        if (particleView != null) {
            particleView.stop();
            particleView = null;
        }
        // The old PAGView is stopped and removed, and a new one is added to fill the container (-1
        // is MATCH_PARENT). The new view then loads the file from assets and plays with a repeat
        // count of 999.
        particleContainer.removeAllViews();
        particleContainer.setVisibility(View.VISIBLE);

        particleView = new PAGView(getContext());
        particleView.setScaleMode(2);
        particleView.setRepeatCount(999);
        particleContainer.addView(particleView, new FrameLayout.LayoutParams(-1, -1));
        PAGFile pagFile = PAGFile.Load(getContext().getAssets(), path);
        particleView.setComposition(pagFile);
        particleView.play();
    }

    private void bindViews(Dialog dialog) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[55] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(dialog, this, 41244).isSupported) {
            return;
        }
        waveImage = dialog.findViewById(R.id.wave_iv);
        comboImage = dialog.findViewById(R.id.comboIv);
        giftNumText = dialog.findViewById(R.id.gift_num_tv);
        riseContainer = dialog.findViewById(R.id.combo_rise_fl);
        levelTopView = dialog.findViewById(R.id.level_top_view);
        comboContainer = dialog.findViewById(R.id.combo_container);
        levelBottomView = dialog.findViewById(R.id.level_bottom_view);
        ringProgressImage = dialog.findViewById(R.id.ring_progress_iv);
        particleContainer = dialog.findViewById(R.id.particle_pag_anim_container);
        // The handler is replaced here, so a dialog that is recreated gets a new one. onDismiss
        // clears whichever handler is current.
        handler = new Handler();
        longPressRunnable = new Runnable() {
            @Override
            public void run() {
                if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[42] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41138).isSupported) {
                    return;
                }
                // Each run sends one gift, restarts the effects, and reposts itself 300 ms later.
                // It stops once the press ends or the fragment is dismissed.
                if (isPressing && !dismissed) {
                    longPressFired = true;
                    sendGift();
                    resetComboOnLongPress();
                    handler.postDelayed(this, 300);
                    LogUtil.i(TAG, "mIsLongPressing run");
                }
            }
        };
        // Taps go through onComboClick and holds go through the touch listener. Both call
        // sendGift, and they share longPressFired so that the end of a hold is not counted twice.
        comboImage.setOnClickListener(this::onComboClick);
        setupTouchListener();
    }

    private void sendGift() {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[70] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41364).isSupported) {
            return;
        }
        // The count goes up before the listener is told. For example, starting from an initial
        // count of 5, the first send reports 6.
        sendGiftCount++;
        giftNumText.setText(String.valueOf(sendGiftCount));

        if (giftSendListener != null) {
            giftSendListener.onGiftSent(sendGiftCount);
        }

        LogUtil.i(TAG, "sendGift: sendGift sendGiftCount=" + sendGiftCount);
    }

    /**
     * Receives the running total after each send, not the number of gifts added.
     */
    public interface GiftSendListener {
        void onGiftSent(int totalGiftCount);
    }

    /**
     * Called from onDismiss each time the fragment's dialog is dismissed, whether by the countdown
     * or by an external call.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
