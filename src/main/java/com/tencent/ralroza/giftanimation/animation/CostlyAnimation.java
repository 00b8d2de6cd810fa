/*
 * Plays a premium gift effect with three gift layers, a rotating light and a star burst. bind
 * stores the gift, the entry flag and the callback, hides the layers and starts loading; both load
 * callbacks push the same drawable into all three layers. hide then runs an optional 800 ms entry
 * flight for the center layer, followed by a center pulse that left and right pulses join when
 * GiftNum is 3 or more. Listeners chain the rest: the entry end, or a 50 ms post when there is no
 * entry, starts the light; the light's rotation end reports onGiftCancelled; the end of the whole
 * sequence starts the star burst.
 */
package com.tencent.ralroza.giftanimation.animation;

import BRIVERO.UserInfo;

import app.imageloader.ImageLoader;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.karaoke.common.live.GiftInfo;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.giftanimation.animation.widget.GiftBlowUp;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.lordaren.base.util.ScreenUtil;
import com.belrinor.singpal.R;

import app.callback2.GiftSelectListener;

import displayutil.DisplayUtil;

import gift.animate.AnimateLayout;
import gift.animate.AnimLayoutUtil;
import gift.animate.ViewAnimators;

import app.gift3.GiftConfig;

/**
 * 高级动画,其他道具
 */
public class CostlyAnimation extends LocalBaseAnimation implements AnimateLayout {

    /**
     * All three layers receive the same gift and head drawables; the center one plays the entry
     * and pulse, and the side ones animate only when GiftNum is 3 or more.
     */
    public GiftExclusiveLayer centerLayer;
    public GiftExclusiveLayer leftLayer;
    public GiftExclusiveLayer rightLayer;

    public GiftBlowUp blowUpStar;
    public ImageView lightView;

    /**
     * Defaults to true and is overwritten by bind; it decides whether hide plays the entry flight
     * and whether getUserBarStartTime returns 800 or 0.
     */
    public boolean entryEnabled = true;
    /**
     * hide reads GiftNum from this without a null check, so bind must run before hide.
     */
    public GiftInfo giftInfo;
    /**
     * May be null; every notification below checks it first.
     */
    public GiftSelectListener callback;

    public CostlyAnimation(Context context) {
        this(context, null);
    }

    public CostlyAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view lets initViews find the child views by id right after inflation.
        LayoutInflater.from(context).inflate(R.layout.gift_costly_animation_layout, this, true);
        setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // Instance field initializers such as starFactory and the listeners run before the
        // constructor body, so they are already set when initViews uses them.
        initViews();
    }

    public final void initViews() {
        byte[] switches18 = SwordSwitches.switches18;
        // When the switch bit is set and SwordProxy reports the call supported, the method returns
        // before its body runs; most methods below open with the same guard, each with its own
        // byte, bit and id.
        if (switches18 != null && (switches18[84] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41474).isSupported) {
            return;
        }
        centerLayer = (GiftExclusiveLayer) findViewById(R.id.gift_costly_img);
        leftLayer = (GiftExclusiveLayer)findViewById(R.id.gift_costly_img_left);
        rightLayer = (GiftExclusiveLayer) findViewById(R.id.gift_costly_img_right);
        blowUpStar = (GiftBlowUp) findViewById(R.id.gift_costly_blow_up_star);

        DisplayUtil displayUtil = DisplayUtil.INSTANCE;
        lightView = (ImageView) findViewById(R.id.gift_costly_light);
        // The light image comes from the image loader cache, using the gift config path for
        // "bglight.png".
        lightView.setImageDrawable(ImageLoader.getInstance().getCachedDrawable(GiftConfig.getGiftFilePath("bglight.png")));

        // starFactory is the source of the star views the blow-up widget uses.
        blowUpStar.setConfig(1000, 20, starFactory);
        // The 160 dp origin is converted to pixels for the current screen density.
        blowUpStar.setOriginY(displayUtil.dipToPx(160f));
        blowUpStar.setScaleRange(1, 4f, 15f);
    }

    @Override
    public void hide() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[89] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41517).isSupported) {
            return;
        }
        // Restores full opacity before the new animation is built.
        setAlpha(1f);
        AnimatorSet soloSet = new AnimatorSet();
        AnimatorSet sideSet = new AnimatorSet();

        // Worked timeline with entry and GiftNum 3: entry 0–800 ms; center pulse 800–1300 ms; each
        // side holds 800–900 ms and pulses 900–1400 ms; so the star burst starts at 1400 ms.
        if (giftInfo.GiftNum >= 3) {
            Animator leftAnim = createSideAnimation(leftLayer, null);
            // Only the right side carries the listener, and that listener reveals both side layers
            // at once when the right pulse starts.
            Animator rightAnim = createSideAnimation(rightLayer, sideLayersStartListener);
            sideSet.playTogether(
                    createPulseAnimation(centerLayer),
                    leftAnim, rightAnim);
        } else {
            sideSet.playTogether(createPulseAnimation(centerLayer));
        }

        if (entryEnabled) {
            Animator enterAnimator = createEnterAnimation(centerLayer);
            // 800 ms matches getUserBarStartTime. On an AnimatorSet, setDuration applies to every
            // child animation.
            enterAnimator.setDuration(800);
            enterAnimator.addListener(centerEntryListener);
            // Playing sequentially makes the pulses wait until the center layer has arrived.
            soloSet.playSequentially(enterAnimator, sideSet);
        } else {
            // Without an entry, the center layer stays invisible until the delayed runnable in
            // animationSetListener shows it.
            soloSet.playSequentially(sideSet);
        }

        // The start of this set handles the case with no entry, and its end starts the star burst.
        soloSet.addListener(animationSetListener);
        soloSet.start();
    }

    @Override
    public void show() {
        AnimLayoutUtil.clearAnimateLayout(this);
    }

    @Override
    public void bind(GiftInfo giftInfo, UserInfo fromUser, UserInfo toUser, boolean entryEnabled, GiftSelectListener callback) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[86] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{giftInfo, fromUser, toUser, entryEnabled, callback}, this, 41489).isSupported) {
            return;
        }
        this.giftInfo = giftInfo;
        this.entryEnabled = entryEnabled;
        this.callback = callback;
        // The layers stay hidden until the entry and side listeners reveal them during hide's
        // animation.
        centerLayer.setVisibility(INVISIBLE);
        leftLayer.setVisibility(INVISIBLE);
        rightLayer.setVisibility(INVISIBLE);
        // The loaded drawables come back through onGiftDrawableLoaded and onHeadDrawableLoaded
        // below.
        loadGiftDrawable2(giftInfo, fromUser, toUser);
    }

    @Override
    public void onGiftDrawableLoaded(String url, Drawable drawable) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[88] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{url, drawable}, this, 41510).isSupported) {
            return;
        }
        // The base class handles the drawable first, and then the same drawable is set on all
        // three layers.
        super.onGiftDrawableLoaded(url, drawable);
        centerLayer.setGiftDrawable(drawable);
        leftLayer.setGiftDrawable(drawable);
        rightLayer.setGiftDrawable(drawable);
    }

    @Override
    public void onHeadDrawableLoaded(String url, Drawable drawable) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[87] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{url, drawable}, this, 41502).isSupported) {
            return;
        }
        super.onHeadDrawableLoaded(url, drawable);
        centerLayer.setExclusiveHeadDrawable(drawable);
        leftLayer.setExclusiveHeadDrawable(drawable);
        rightLayer.setExclusiveHeadDrawable(drawable);
    }

    @Override
    public int getUserBarDuration() {
        return -1;
    }

    public int getUserBarStartTime() {
        // 800 is the entry duration, so the user bar starts when the center layer lands; without
        // an entry it starts at once.
        return entryEnabled ? 800 : 0;
    }

    /**
     * On start, reveals the center layer and reports onGiftSelected; on end, starts the light. The
     * path with no entry also calls onAnimationEnd directly with a null animation.
     */
    public Animator.AnimatorListener centerEntryListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[78] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41432).isSupported) {
                return;
            }
            centerLayer.setVisibility(VISIBLE);
            if (callback != null) {
                callback.onGiftSelected(giftInfo);
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[79] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41440).isSupported) {
                return;
            }
            runLightAnimation();
        }
    };

    public Animator.AnimatorListener sideLayersStartListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[79] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41438).isSupported) {
                return;
            }
            leftLayer.setVisibility(VISIBLE);
            rightLayer.setVisibility(VISIBLE);
        }
    };

    public Animator.AnimatorListener animationSetListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[80] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41441).isSupported) {
                return;
            }
            // With an entry, centerEntryListener already reveals the layer and notifies, so
            // returning here avoids a second onGiftSelected.
            if (entryEnabled) return;
            //没有入场动画时，直接显示中间图层并开始光圈动画
            if (callback != null) {
                callback.onGiftSelected(giftInfo);
            }
            // After 50 ms on the worker handler from KaraokeProvider, the center layer is shown
            // and the light is started through centerEntryListener's end handler.
            KaraokeProvider.getWorkerHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    byte[] switches18 = SwordSwitches.switches18;
                    if (switches18 != null && (switches18[79] >> 4 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 41437).isSupported) {
                        return;
                    }
                    centerLayer.setVisibility(VISIBLE);
                    centerEntryListener.onAnimationEnd(null);
                }
            }, 50);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[81] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41453).isSupported) {
                return;
            }
            // The star burst begins only after every pulse has finished: at 1400 ms with an entry
            // and three or more gifts, at 1300 ms with an entry and fewer, and at 500 or 600 ms
            // without an entry.
            blowUpStar.start();
        }
    };

    /**
     * 光圈动画
     */
    public Animator.AnimatorListener lightRotationEndListener = new AnimatorListenerAdapter() {
        // This is the only onGiftCancelled call in this class. It fires when the 2000 ms rotation
        // ends, which is 2800 ms into hide when there is an entry.
        @Override
        public void onAnimationEnd(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[78] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41429).isSupported) {
                return;
            }
            if (callback != null) {
                callback.onGiftCancelled(giftInfo);
            }
        }
    };
    /**
     * Reached only through centerEntryListener's end handler, and it builds a new set on each
     * call.
     */
    public final void runLightAnimation() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[97] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41578).isSupported) {
            return;
        }
        AnimatorSet set = new AnimatorSet();
        // The 200 ms grow from 0.5 to 1 runs alongside the 2000 ms full turn, so the set lasts
        // 2000 ms.
        Animator scaleAnimator = ViewAnimators.scaleAnimator(lightView, 0.5f, 1f);
        scaleAnimator.setDuration(200);

        Animator rotationAnimator = ViewAnimators.rotationAnimator(lightView, 0, 360);
        rotationAnimator.setDuration(2000);
        rotationAnimator.addListener(lightRotationEndListener);
        set.playTogether(scaleAnimator, rotationAnimator);
        // Makes the light visible when the set starts and sets it to GONE when the set ends.
        set.addListener(lightVisibilityListener);
        set.start();
    }
    public Animator.AnimatorListener lightVisibilityListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[80] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41445).isSupported) {
                return;
            }
            lightView.setVisibility(VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[81] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41452).isSupported) {
                return;
            }
            lightView.setVisibility(GONE);
        }
    };


    public GiftBlowUp.ViewProvider starFactory = new GiftBlowUp.ViewProvider() {
        @Override
        public View createView() {
            byte[] switches18 = SwordSwitches.switches18;
            // When the switch bit is set and the proxy reports the call supported, the view from
            // the proxy is returned instead of a new one.
            if (switches18 != null && (switches18[78] >> 5 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 41430);
                if (result.isSupported) {
                    return (View) result.result;
                }
            }
            View view = new View(getContext());
            // Each star is a 5 dp square with the starlight background and starts as GONE.
            int size = DisplayUtil.INSTANCE.dipToPx(5f);
            view.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
            view.setBackgroundResource(R.drawable.starlight);
            view.setVisibility(GONE);
            return view;
        }
    };

    /**
     * @param view 动画执行view
     * @return 出场动画
     */
    public final Animator createEnterAnimation(final View view) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[95] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(view, this, 41561);
            if (result.isSupported) {
                return (Animator) result.result;
            }
        }
        AnimatorSet set = new AnimatorSet();
        // Example with a 1080 px wide screen at density 3: startX is 1080 − 180 = 900 (or 0 in
        // right-to-left layouts), and endX is (1080 − 240) / 2 = 420.
        int startX = RtlUtil.isLayoutRtl() ? 0 : ScreenUtil.getRealScreenWidth() - DisplayUtil.INSTANCE.dipToPx(60f);
        int endX = (ScreenUtil.getRealScreenWidth() - DisplayUtil.INSTANCE.dipToPx(80f)) / 2;
        Animator enterHorizontalAnimator = ViewAnimators.xAnimator(view, startX, endX);
        // Rises from the bottom edge of the screen, at screen height, to 120 dp, which is 360 px
        // at density 3.
        Animator enterVerticalAnimator = ViewAnimators.yAnimator(view, ScreenUtil.getRealScreenHeight(), DisplayUtil.INSTANCE.dipToPx(120f));
        enterHorizontalAnimator.setInterpolator(new AccelerateInterpolator(1.2f));
        // Scaling from 0.8 to 0.8 holds the view at 0.8 for the whole flight. No duration is set
        // here; the caller sets it.
        set.playTogether(enterHorizontalAnimator, enterVerticalAnimator, ViewAnimators.scaleAnimator(view, 0.8f, 0.8f));
        return set;
    }

    /**
     * @param view 需要脉冲的view
     * @return 脉冲放大
     */
    public final Animator createPulseAnimation(final View view) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[93] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(view, this, 41549);
            if (result.isSupported) {
                return (Animator) result.result;
            }
        }
        AnimatorSet set = new AnimatorSet();
        // The steps are 0.6 to 2 in 300 ms, 2 to 1.2 in 100 ms and 1.2 to 1.5 in 100 ms, so the
        // pulse takes 500 ms and ends at scale 1.5.
        Animator enlarge = ViewAnimators.scaleAnimator(view, 0.6f, 2f);
        enlarge.setDuration(300);
        Animator abatement = ViewAnimators.scaleAnimator(view, 2f, 1.2f);
        abatement.setDuration(100);
        Animator shock = ViewAnimators.scaleAnimator(view, 1.2f, 1.5f);
        shock.setDuration(100);
        set.playSequentially(enlarge, abatement, shock);
        return set;
    }

    /**
     * @param view 需要出现动画的view
     * @param listener 最后一个留给监听事件
     * @return 两边出现的动画
     */
    public final Animator createSideAnimation(final View view, Animator.AnimatorListener listener) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[91] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{view, listener}, this, 41536);
            if (result.isSupported) {
                return (Animator) result.result;
            }
        }
        AnimatorSet set = new AnimatorSet();
        // Holds the view at 0.6, the starting scale of the pulse, for 100 ms before the pulse
        // begins.
        Animator show = ViewAnimators.scaleAnimator(view, 0.6f, 0.6f);
        show.setDuration(100);
        Animator pulse = createPulseAnimation(view);
        if (listener != null) {
            // Because the listener is attached to the pulse and not to the set, its start callback
            // fires only after the 100 ms hold.
            pulse.addListener(listener);
        }
        set.playSequentially(show, pulse);
        return set;
    }
}
