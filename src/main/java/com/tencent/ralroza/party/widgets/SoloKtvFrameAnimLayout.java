/*
 * Plays a frame-by-frame animation in an image view. It decodes numbered image files from a
 * directory, scales each one to the view's width and keeps the results in a memory-bounded LRU
 * cache keyed by file path. On the first pass, onMeasure records the view size, sets the decode
 * sample size and shows frame 0. After that, displayFrame sends requests to loadFrame, which wraps
 * the index, builds the path and decodes only on a cache miss. Detaching ends the animator and
 * empties the cache, and each method first offers its call to SwordProxy and skips its own body
 * when the proxy handles it.
 */
package com.tencent.ralroza.party.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.LruCache;

import androidx.appcompat.widget.AppCompatImageView;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class SoloKtvFrameAnimLayout extends AppCompatImageView {

    public long frameDuration = 200;
    public int repeatCount = 1;
    public boolean autoPlay = false;

    public int viewWidth;
    public int viewHeight;

    public String frameDir;
    public String framePrefix;
    public String frameSuffix;

    public int frameCount;
    public int currentFrame = -1;

    public long cacheSize = Runtime.getRuntime().maxMemory()/8; // 1/8 app可用内存
    /**
     * Capacity is in bytes to match sizeOf. For example, a 256 MB heap limit allows 32 MB of
     * frames before the least recently used ones are evicted.
     */
    public LruCache<String, Bitmap> frameCache = new LruCache<String, Bitmap>((int)cacheSize) {
        @Override
        public int sizeOf(String key, Bitmap bitmap) {
            byte[] switches6 = SwordSwitches.switches6;
            if (switches6 != null && (switches6[195] >> 2 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{key, bitmap}, this, 13563);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
            }
            // Counts the pixel buffer in bytes, so eviction follows memory rather than entry
            // count. For example, a 360x640 ARGB_8888 frame has 1440 row bytes and costs 921,600.
            return bitmap.getRowBytes() * bitmap.getHeight();
        }
    };

    public SoloKtvFrameAnimLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SoloKtvFrameAnimLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    /**
     * Shared by every decode. onMeasure sets inSampleSize on it only when it is non-null and
     * already carries an outWidth, so it must be assigned before the first measure for sampling to
     * apply.
     */
    public BitmapFactory.Options decodeOptions;

    public final String frameFilePath(int frame) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[209] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Integer.valueOf(frame), this, 13673);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // For example, frameDir "anim", framePrefix "f_", frame 7 and frameSuffix ".png" give
        // "anim/f_7.png". The frame number gets no zero padding.
        return frameDir + "/" + framePrefix + frame + frameSuffix;
    }

    public boolean displayFrame (int frame) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[209] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Integer.valueOf(frame), this, 13678);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // The requested frame is loaded, and its success returned, only once a frame has been set
        // and an animator exists. Otherwise frame 0 is shown as a placeholder and false is
        // returned whatever was loaded.
        if (currentFrame != -1 && animator != null) {
            return loadFrame(frame);
        }
        LogUtil.d("FrameAnimLayout", "wait for measure to init");
        loadFrame(0);
        return false;
    }

    public final boolean loadFrame(int frame) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[210] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Integer.valueOf(frame), this, 13685);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        boolean isValidCall = true;
        // Wraps the index into 0..frameCount-1, so frame 13 with 10 frames shows frame 3.
        // frameCount must be non-zero or the modulo throws ArithmeticException, and a negative
        // frame gives a negative index.
        currentFrame = frame % frameCount;
        String path = frameFilePath(currentFrame);
        Bitmap bitmap = frameCache.get(path);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeFile(frameFilePath(currentFrame), decodeOptions);
            // Scaling and caching happen only after the view has a measured size and the decode
            // succeeded. Before that the raw bitmap is shown but not cached, so the file is
            // decoded again on the next request.
            if (viewWidth > 0 && viewHeight > 0 && bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                Matrix matrix = new Matrix();
                // Uniform scale that fits the width. For example, a 540 px wide frame in a 360 px
                // view scales by 0.667 on both axes, so a 960 px height becomes 640.
                float scale = viewWidth / ((float) bitmap.getWidth());
                matrix.postScale(scale, scale);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                frameCache.put(path, bitmap);
            }
        }
        // A null bitmap clears the image, and the false result tells the caller the file could not
        // be decoded.
        setImageBitmap(bitmap);
        if (bitmap == null) {
            isValidCall = false;
        }
        return isValidCall;
    }

    public ValueAnimator animator;

    @Override
    public void onDetachedFromWindow() {
        byte[] switches6 = SwordSwitches.switches6;
        // The gate is inverted here: the body, including the super call, runs only when the proxy
        // does not take the call.
        if (switches6 == null || (switches6[205] >> 1 & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 13642).isSupported) {
            if (animator != null) {
                animator.end();
            }
            // Releases all cached frames once the view leaves the window, so later frames are
            // decoded again from disk.
            frameCache.evictAll();
            super.onDetachedFromWindow();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[205] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec)}, this, 13648).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes are read from the specs rather than the measured dimensions, and they feed the
        // scale in loadFrame.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // A currentFrame of -1 marks the first measure. Setting it to 0 before displayFrame makes
        // later measures skip this block.
        if (currentFrame == -1) {
            if (decodeOptions != null && decodeOptions.outWidth > 0 && viewWidth > 0) {
                // Truncated ratio of source width to view width: 1080 / 400 gives 2. A source
                // narrower than the view gives 0, which BitmapFactory treats like 1, meaning no
                // subsampling.
                decodeOptions.inSampleSize = (int)(decodeOptions.outWidth / ((float)viewWidth));
            }
            currentFrame = 0;
            displayFrame(currentFrame);
        }
    }
}
