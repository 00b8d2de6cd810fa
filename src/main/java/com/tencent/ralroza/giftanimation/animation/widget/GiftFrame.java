/*
 * Plays a frame-by-frame image animation. startAnimation builds an ObjectAnimator on the "frame"
 * property that counts from 0 to frameNames.length * repeatCount, and each value reaches setFrame.
 * setFrame wraps the value to a frame index, reports wrap-arounds as loops, and loads that frame's
 * image in one of three ways: a synchronous decode when noCache is set, an asynchronous
 * ImageLoader fetch when imagePath is non-empty, or otherwise a cached drawable applied on the
 * main thread. The view stays GONE until the animator starts and goes GONE again when it ends,
 * with AnimListener told of start, loop and end. Each method first tests a bit of
 * SwordSwitches.switches18 and may return early, or return SwordProxy's result, instead.
 */
package com.tencent.ralroza.giftanimation.animation.widget;

import app.imageloader.ImageLoader;
import app.imageloader.ImageLoadNotifier;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import app.gift3.GiftConfig;

import imageoptions.ImageOptions;

import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.BitmapUtil;
import com.lordaren.base.util.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;

public class GiftFrame extends AppCompatImageView {

    /**
     * startAnimation and setFrame read its length, so setFrames must come before them.
     */
    public String[] frameNames;
    /**
     * Time for one pass through all frames, not per frame; the animator runs for frameDuration *
     * repeatCount.
     */
    public int frameDuration = 1000;
    public int repeatCount = 1;
    /**
     * Start delay in ms, applied only when positive.
     */
    public int delay = 0;
    public Animator animator;
    /**
     * Starting at -1 means the first setFrame(0) is never skipped as a repeat.
     */
    public int currentFrame = -1;
    public AnimListener animListener;
    public BitmapFactory.Options decodeOptions = null;
    /**
     * When true, frames are decoded directly into bitmaps instead of going through ImageLoader.
     */
    public boolean noCache = false;
    /**
     * Handed back to the decoder on each frame. It is assigned only while the field itself is
     * null, so later decodes never replace it; onDetachedFromWindow clears it.
     */
    public WeakReference<Bitmap> cachedBitmap;
    /**
     * A directory. When it is non-empty, frame paths are built under it and frames are fetched
     * asynchronously.
     */
    public String imagePath;

    public GiftFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hidden until the animator's start callback shows it.
        setVisibility(GONE);
    }

    public int getRepeat() {
        return repeatCount;
    }

    public void setRepeat(int repeat) {
        repeatCount = repeat;
    }

    public void setDelay(int d) {
        delay = d;
    }

    public void setFrames (String[] names, int duration) {
        // An empty array is ignored, so the previous frames and duration stay in force.
        if (names.length == 0) {
            return;
        }
        currentFrame = -1;
        frameNames = names;
        frameDuration = duration;
    }

    public void setOnGiftFrameAnimListener( AnimListener l) {
        animListener = l;
    }

    public void startAnimation() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[107] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41659).isSupported) {
            return;
        }
        if (frameNames.length == 0) {
            return;
        }
        // "frame" is resolved by name to setFrame(int). For example, 10 frames, repeat 2 and
        // duration 400 animate 0..20 over 800 ms, about 40 ms per frame.
        animator = ObjectAnimator.ofInt(this, "frame", 0, frameNames.length * repeatCount);
        animator.setDuration(frameDuration * repeatCount);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(animatorListener);
        if (delay > 0) {
            animator.setStartDelay(delay);
        }
        animator.start();
    }

    public void stopAnimation() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[109] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41675).isSupported) {
            return;
        }
        // cancel also fires onAnimationEnd, so a stopped animation hides the view and calls onEnd.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[112] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41704).isSupported) {
            return;
        }
        // The listener is cleared first, so the end() call below hides the view without notifying
        // it.
        animListener = null;
        cachedBitmap = null;
        if (animator != null) {
            // end() jumps to the final value and fires the end callback, so no frame updates
            // continue after detach.
            animator.end();
        }
        super.onDetachedFromWindow();
    }

    public Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[103] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41625).isSupported) {
                return;
            }
            setVisibility(VISIBLE);
            if (animListener != null) {
                animListener.onStart();
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[104] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 41638).isSupported) {
                return;
            }
            setVisibility(GONE);
            if (animListener != null) {
                animListener.onEnd();
            }
        }
    };

    public void setNoCache(boolean v) {
        noCache = v;
    }

    public void setImagePath(String p) {
        imagePath = p;
    }

    /**
     * The index is frame modulo the frame count, and an unchanged index returns early. With 10
     * frames, the values 10 and 20 both map to index 0 after index 9, so onLoop fires at each
     * multiple, including the final value, provided the animator delivers that value.
     */
    public void setFrame(int frame) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[110] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(frame, this, 41684).isSupported) {
            return;
        }
        int frameIndex = frame % frameNames.length;
        if (currentFrame == frameIndex) {
            return; //not necessary
        }
        currentFrame = frameIndex;
        if (frame != 0 && currentFrame == 0 && animListener != null) {
            animListener.onLoop();
        }

        // currentFrame is already updated, so if decoding runs out of memory this index is skipped
        // and not retried until the index changes.
        if (noCache) {
            Bitmap bitmap = null;
            try {
                Bitmap bm = cachedBitmap != null ? cachedBitmap.get() : null;
                bitmap = BitmapUtil.decodeSampledBitmap(bm, getFramePath(currentFrame), 360);
                if (cachedBitmap == null && bitmap != null) {
                    cachedBitmap = new WeakReference<>(bitmap);
                }
                if (bitmap != null) {
                    setImageBitmap(bitmap);
                }
            } catch (OutOfMemoryError e){
                System.gc();
            }
        } else if (!StringUtils.isEmpty(imagePath)) {
            // The drawable is applied on the main thread; a null drawable or a failed load leaves
            // the previous frame showing.
            ImageLoader.getInstance().fetchDrawable(getFramePath(currentFrame), new ImageLoader.ImageLoadListener() {
                @Override
                public void onImageLoaded(String imageUri, final Drawable drawable, ImageOptions options, Object loadInfo) {
                    byte[] switches18 = SwordSwitches.switches18;
                    if (switches18 != null && (switches18[102] >> 3 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{imageUri, drawable, options, loadInfo}, this, 41620).isSupported) {
                        return;
                    }
                    ToastUtils.runOnMainThread(() -> applyDrawable(drawable));
                }

                @Override
                public void onImageLoadCancel(String imageUri, ImageOptions options) {
                    ImageLoadNotifier.notifyCancelled(this, imageUri, options);
                }

                @Override
                public void onImageLoadFail(String imageUri, ImageLoader.ImageException exception, ImageOptions options) { }

                @Override
                public void onImageProgress(String imageUri, float progress, ImageOptions options) {
                    ImageLoadNotifier.notifyProgress(this, imageUri, progress, options);
                }

                @Override
                public void onImageStarted(String imageUri, ImageOptions options) {
                    ImageLoadNotifier.notifyStarted(this, imageUri, options);
                }

                private void applyDrawable(Drawable drawable) {
                    byte[] switches18 = SwordSwitches.switches18;
                    if (switches18 != null && (switches18[104] >> 1 & 1) > 0
                            && SwordProxy.proxyOneArg(drawable, this, 41634).isSupported) {
                        return;
                    }
                    if (drawable != null) {
                        setImageDrawable(drawable);
                    }
                }
            });
        }
        else {
            // loadCurrentFrame reads currentFrame when it runs, not when it is posted, so if
            // frames have advanced in between it shows the newer frame.
            ToastUtils.runOnMainThread(this::loadCurrentFrame);
        }

    }

    private void loadCurrentFrame() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[115] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41721).isSupported) {
            return;
        }
        final String currentPath = getFramePath(currentFrame);
        setImageDrawable(ImageLoader.getInstance().getCachedDrawable(currentPath));
    }

    /**
     * There is no bounds check; frame must be a valid index into frameNames.
     */
    public String getFramePath(int frame) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[113] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(frame, this, 41712);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        String fullPath;
        if (!StringUtils.isEmpty(imagePath)) {
            fullPath = imagePath + File.separator + frameNames[frame];
        } else {
            // With no imagePath, frames are read from GiftConfig.giftDir.
            fullPath = GiftConfig.giftDir + File.separator + frameNames[frame];
        }

        return fullPath;
    }

    /**
     * onStart follows the view becoming visible, onLoop follows each wrap back to index 0, and
     * onEnd follows the view being hidden.
     */
    public interface AnimListener {
        void onStart();
        void onLoop();
        void onEnd();
    }

}
