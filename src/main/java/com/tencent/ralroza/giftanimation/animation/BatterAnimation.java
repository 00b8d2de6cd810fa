/*
 * Plays a combo gift effect inside a full-size RelativeLayout: bind() stores the gift and the
 * listener and loads the gift picture, and hide() starts a run. A run first reports the gift as
 * selected. When gift count times price reaches the configured threshold, it then bounces the gift
 * image and starts two GiftBlowUp emitters, one fed coloured bubbles and one fed small tilted
 * copies of the gift picture. Timed steps go through a main-looper Handler: message 123 ends a run
 * and message 126 reveals the image. Either way the listener gets onGiftCancelled about 1600 ms
 * after the start, and isRunning is cleared. Each method first checks a bit in
 * SwordSwitches.switches18; when the bit is set and SwordProxy reports the call as supported, the
 * method returns early, handing back the proxy's result instead of running its body.
 */
package com.tencent.ralroza.giftanimation.animation;

import BRIVERO.UserInfo;

import app.imageloader.ImageLoadNotifier;
import app.imageloader.ImageLoader;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.RelativeLayout;

import imageoptions.ImageOptions;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.live.GiftInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.giftanimation.animation.widget.GiftBlowUp;
import com.lordaren.base.util.ScreenUtil;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;

import app.url.URLUtil2;

import app.callback2.GiftSelectListener;

import displayutil.DisplayUtil;

import gift.animate.AnimLayoutUtil;
import gift.animate.AnimateLayout;
import gift.animate.ViewAnimators;

import app.gift3.GiftConfig;

public class BatterAnimation extends RelativeLayout implements AnimateLayout {

    /**
     * 150 dp is converted to pixels once, when the class loads; initViews halves it to centre a
     * box of that width on the screen.
     */
    public static final int DEFAULT_SIZE = DisplayUtil.INSTANCE.dipToPx(150.0F);

    // 泡泡的放炮机
    public GiftBlowUp bubbleBlowUp;

    // 道具的放炮机
    public GiftBlowUp giftBlowUp;

    /**
     * bind() hides this image and only message 126 shows it again, so it never appears while its
     * picture is still loading.
     */
    public AsyncImageView giftImage;

    /**
     * Only index 0 (x) is written, in initViews; index 1 keeps its default of 0.
     */
    public int[] bubbleLocation = new int[2];

    /**
     * Filled the same way as bubbleLocation, with the same x value.
     */
    public int[] giftLocation = new int[2];

    public GiftInfo giftInfo;

    public GiftSelectListener callback;

    /**
     * Stops runs from overlapping. hide() sets it, and either finishAnimation() or the delayed
     * worker task clears it.
     */
    public boolean isRunning = false;


    /**
     * Inflation must come before initViews(), which finds the emitters and the image by id in the
     * inflated layout; -1, -1 is MATCH_PARENT in both directions.
     */
    public BatterAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.gift_batter_animation_layout, this, true);
        setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        initViews();
    }

    @Override
    public void show() {
        // Only resets the layout through AnimLayoutUtil; the effect itself starts in hide().
        AnimLayoutUtil.clearAnimateLayout(this);
    }

    @Override
    public void hide() {
        byte[] switches18 = SwordSwitches.switches18;
        // The same hook pattern guards every method: when the switch bit is on and the proxy
        // claims the call, the body is skipped.
        if (switches18 != null && (switches18[81] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41456).isSupported) {
            return;
        }

        // A second hide() while a run is in progress is ignored. finishAnimation() clears the flag
        // on the blow-up path, and the delayed cancel below clears it otherwise.
        if (isRunning) {
            LogUtil.d("BatterAnimation", "running!");
            return;
        }
        // Set before any callback runs, so a hide() triggered from inside onGiftSelected is also
        // rejected.
        isRunning = true;

        if (callback != null) {
            callback.onGiftSelected(giftInfo);
        }
        // Below the threshold nothing animates. The listener still sees selected and then
        // cancelled, with the same 1600 ms gap as the blow-up path.
        if (isGiftValueEnough()) {
            // Opacity is set to 1 here, but the view stays INVISIBLE until message 126 arrives
            // just after the bounce starts.
            giftImage.setAlpha(1);
            startBlowUp();
        } else {
            // This cancel runs on the worker handler rather than on the main looper used by the
            // blow-up path. It reads callback and giftInfo when it fires, so a bind() in between
            // changes what gets reported.
            KaraokeProvider.getWorkerHandler()
                           .postDelayed(new Runnable() {
                               @Override
                               public void run() {
                                   byte[] switches18 = SwordSwitches.switches18;
                                   if (switches18 != null && (switches18[76] >> 0 & 1) > 0
                                           && SwordProxy.proxyOneArg(null, this, 41409).isSupported) {
                                       return;
                                   }

                                   if (callback != null) {
                                       callback.onGiftCancelled(giftInfo);
                                   }
                                   // A new hide() can start another run only after this point.
                                   isRunning = false;
                               }
                           }, 1600L);
        }
    }

    @Override
    public void bind(GiftInfo giftInfo, UserInfo fromUser, UserInfo backUser, boolean fromLive,
                     GiftSelectListener callback) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[80] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{giftInfo, fromUser, backUser, fromLive, callback}, this, 41444).isSupported) {
            return;
        }


        // Replaces the gift and the listener. A run still in progress reports whatever is stored
        // here when its end arrives.
        this.giftInfo = giftInfo;
        this.callback = callback;
        // INVISIBLE keeps the image's layout space while hiding it until the bounce reveals it.
        giftImage.setVisibility(View.INVISIBLE);
        // The load is tied to this layout, and the decoded drawable goes onto giftImage. A failed
        // load leaves giftImage without a new picture, since onImageLoadFail does nothing.
        ImageLoader.getInstance().loadIntoView(this, getGiftUrl(), null, new ImageLoader.ImageLoadListener() {
            @Override
            public void onImageStarted(String cacheKey, ImageOptions op) {
                ImageLoadNotifier.onImageStarted(this, cacheKey, op);
            }

            @Override
            public void onImageProgress(String cacheKey, float progress, ImageOptions op) {
                ImageLoadNotifier.onImageProgress(this, cacheKey, progress, op);
            }

            @Override
            public void onImageLoadFail(String cacheKey, ImageLoader.ImageException imageException, ImageOptions op) {
            }

            @Override
            public void onImageLoadCancel(String cacheKey, ImageOptions op) {
                ImageLoadNotifier.onImageLoadCancel(this, cacheKey, op);
            }

            @Override
            public void onImageLoaded(String arg0, Drawable drawable, ImageOptions op, Object obj) {
                byte[] switches18 = SwordSwitches.switches18;
                if (switches18 != null && (switches18[76] >> 1 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{arg0, drawable, op, obj}, this, 41410).isSupported) {
                    return;
                }

                giftImage.setImageDrawable(drawable);
            }
        });
    }

    public int getUserBarStartTime() {
        return 0;
    }

    @Override
    public int getUserBarDuration() {
        return -1;
    }

    /**
     * Order matters: the bounce goes first so that its start listener schedules the image reveal.
     * Both emitters follow, then the end message 123 at 1600 ms, the same 1600 passed to both
     * emitters' setConfig in initViews.
     */
    public final void startBlowUp() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[84] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41478).isSupported) {
            return;
        }

        playBounceAnimation();
        bubbleBlowUp.start();
        giftBlowUp.start();
        sendDelayedMessage(123, 1600);
    }

    public final void initViews() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[79] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41434).isSupported) {
            return;
        }

        bubbleBlowUp = (GiftBlowUp) findViewById(R.id.gift_batter_blow_up_bubble);
        giftBlowUp = (GiftBlowUp) findViewById(R.id.gift_batter_blow_up_gift);
        giftImage = (AsyncImageView) findViewById(R.id.gift_batter_blow_img);
        // Both emitters share one origin Y: 160 dp in pixels.
        int originY = DisplayUtil.INSTANCE.dipToPx(160.0F);
        // The bubble emitter gets 25 and the gift emitter gets 5, each with 1600 and its own view
        // provider. Their scale ranges differ: 0.5 to 1.5 for bubbles, 1.0 to 3.0 for gifts.
        bubbleBlowUp.setConfig(1600, 25, bubbleProvider);
        bubbleBlowUp.setOriginY(originY);
        bubbleBlowUp.setScaleRange(0.5f, 1.5f, 1.5f);
        giftBlowUp.setConfig(1600, 5, giftProvider);
        giftBlowUp.setOriginY(originY);
        giftBlowUp.setScaleRange(1.0f, 3.0f, 3.0f);
        // Example: on a 1080 px wide screen where 150 dp is 450 px, 1080 / 2 - 450 / 2 = 540 - 225
        // = 315, the left edge of a centred 450 px box. Integer division drops any odd half pixel.
        bubbleLocation[0] = ScreenUtil.getRealScreenWidth() / 2 - DEFAULT_SIZE / 2;
        giftLocation[0] = ScreenUtil.getRealScreenWidth() / 2 - DEFAULT_SIZE / 2;
    }

    /**
     * 获取礼物图片地址
     */
    private String getGiftUrl() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[83] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 41469);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // 优先使用BigLogo（大图标），为空时使用GiftLogo
		return URLUtil2.getGiftPicUrl((!TextUtils.isEmpty(giftInfo.BigLogo) ? giftInfo.BigLogo : giftInfo.GiftLogo));
    }

    /**
     * bind() must have run first, because giftInfo is dereferenced directly. Example: 3 gifts at
     * price 200 give 600, which passes only if the threshold is 600 or less. The threshold is read
     * from GiftConfig on every call.
     */
    public final boolean isGiftValueEnough() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[82] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 41463);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        return giftInfo.GiftNum * giftInfo.GiftPrice >= GiftConfig.getComboFlashThreshold();
    }

    /**
     * Target of message 123. The listener receives onGiftCancelled, the same call the short path
     * makes, and then the running flag is cleared so hide() can start again.
     */
    public final void finishAnimation() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[87] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41500).isSupported) {
            return;
        }

        if (callback != null) {
            callback.onGiftCancelled(giftInfo);
        }
        isRunning = false;
    }

    public final void showGiftImage() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[86] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41492).isSupported) {
            return;
        }

        // Sends message 126, which makes giftImage visible on the main looper.
        sendMessageNow(126);
    }

    public final void sendMessageNow(int what) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[87] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(what, this, 41504).isSupported) {
            return;
        }

        // "Now" still means a 33 ms delay through the same handler.
        sendDelayedMessage(what, 33);
    }

    public final void sendDelayedMessage(int what, int delay) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[88] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{what, delay}, this, 41508).isSupported) {
            return;
        }

        // Message.obtain takes a pooled message already targeted at handler; the null check only
        // guards the send.
        Message msg = Message.obtain(handler, what);
        if (msg != null) {
            handler.sendMessageDelayed(msg, delay);
        }
    }

    /**
     * Bound to the main looper, so messages 123 and 126 touch views on the UI thread whichever
     * thread posted them. Returning false lets the Handler's own handleMessage run as well.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[75] >> 3 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(message, this, 41404);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }

            // Message 123 ends a run and 126 reveals the image; any other code falls through with
            // no effect.
            switch (message.what) {
                case 123:
                    finishAnimation();
                    break;
                case 126:
                    giftImage.setVisibility(View.VISIBLE);
            }
            return false;
        }
    });

    public final void playBounceAnimation() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[85] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41485).isSupported) {
            return;
        }

        // The bounce lasts 800 ms with a bounce interpolator, half of the 1600 ms run. The
        // listener calls showGiftImage as soon as the animation starts.
        Animator anim = ViewAnimators.scaleAnimator(giftImage, 0.2f, 1.8f);
        anim.setInterpolator(new BounceInterpolator());
        anim.setDuration(800);
        anim.addListener(animatorListener);
        anim.start();
    }

    /**
     * Only onAnimationStart is overridden; end and cancel do nothing.
     */
    public Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {

        @Override
        public void onAnimationStart(Animator animation) {
            showGiftImage();
        }
    };

    public GiftBlowUp.ViewProvider bubbleProvider = new GiftBlowUp.ViewProvider() {

        // Six bubble drawables; createView picks one uniformly at random.
        public int[] bubbleIcons = new int[]{R.drawable.gift_batter_bubble_blue, R.drawable
                .gift_batter_bubble_green, R.drawable.gift_batter_bubble_orange, R.drawable.gift_batter_bubble_red,
                R.drawable.gift_batter_bubble_sky, R.drawable.gift_batter_bubble_yellow};

        @Override
        public View createView() {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[73] >> 5 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 41390);
                if (result.isSupported) {
                    return (View) result.result;
                }
            }

            // Math.random() is below 1, so randomSize is 0 to 9 and a bubble's side is 15 to 24
            // dp. For example, 0.73 gives 7 and 22 dp.
            int randomSize = (int) (Math.random() * 10);
            View view = new View(getContext());
            int size = DisplayUtil.INSTANCE.dipToPx(15 + randomSize);
            view.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
            // The floor of a value below 6 is an index from 0 to 5, always inside the six-entry
            // array.
            int index = (int) Math.floor(Math.random() * bubbleIcons.length);
            view.setBackgroundResource(bubbleIcons[index]);
            // Returned GONE, so the bubble draws nothing until its visibility is changed.
            view.setVisibility(View.GONE);
            return view;
        }
    };

    public GiftBlowUp.ViewProvider giftProvider = new GiftBlowUp.ViewProvider() {

        @Override
        public View createView() {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[74] >> 6 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 41399);
                if (result.isSupported) {
                    return (View) result.result;
                }
            }


            int randomSize = (int) (Math.random() * 10);
            // Every call issues its own load of the same gift URL as the main image. The result
            // goes onto this particle view, not onto giftImage.
            final AsyncImageView view = new AsyncImageView(getContext());
            ImageLoader.getInstance().loadIntoView(BatterAnimation.this, getGiftUrl(), null, new ImageLoader.ImageLoadListener() {
                @Override
                public void onImageStarted(String cacheKey, ImageOptions op) {
                    ImageLoadNotifier.onImageStarted(this, cacheKey, op);
                }

                @Override
                public void onImageProgress(String cacheKey, float progress, ImageOptions op) {
                    ImageLoadNotifier.onImageProgress(this, cacheKey, progress, op);
                }

                @Override
                public void onImageLoadFail(String cacheKey, ImageLoader.ImageException imageException,
                                            ImageOptions op) {
                }

                @Override
                public void onImageLoadCancel(String cacheKey, ImageOptions op) {
                    ImageLoadNotifier.onImageLoadCancel(this, cacheKey, op);
                }

                @Override
                public void onImageLoaded(String arg0, Drawable drawable, ImageOptions op, Object obj) {
                    byte[] switches18 = SwordSwitches.switches18;
                    if (switches18 != null && (switches18[73] >> 6 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{arg0, drawable, op, obj}, this, 41391).isSupported) {
                        return;
                    }

                    view.setImageDrawable(drawable);
                }
            });
            // Gift particles are 20 to 29 dp, a little larger than bubbles.
            int size = DisplayUtil.INSTANCE.dipToPx(20 + randomSize);

            view.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
            // Math.random() * 160 - 80 lies in [-80, 80), and the int cast truncates toward zero,
            // so the tilt runs from -80 to 79 degrees. For example, 0.25 gives -40.
            view.setRotation((int) (Math.random() * 160 - 80));
            view.setVisibility(View.GONE);
            return view;
        }
    };
}
