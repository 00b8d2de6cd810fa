/*
 * GLSurfaceView that draws the texture from its effect engine onto the screen, either fitted
 * inside the view or cropped to fill it, over a configurable background color. It can also hand
 * one frame to a callback as a Bitmap. setEffectManager creates the EffectEngine, which calls
 * initRenderer, setScreenSize, drawFrame and releaseRenderer on the GL thread. The viewport is
 * recomputed whenever the screen size, texture size or scale type changes, and the size listener
 * is told the result. Detaching from the window releases the engine.
 */
package com.tencent.intoo.effect.kit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import app.gl.GlUtils;
import app.filter.GlFilter;
import com.tencent.component.utils.LogUtil;
import com.tencent.intoo.component.globjects.core.Texture;
import com.tencent.karaoke.R;

public class MagicEffectView extends GLSurfaceView {

    private static final String TAG = "MagicEffectView";

    public static interface ViewportListener {

        public void onViewportChanged(int offsetX, int offsetY, int width, int height);
    }

    public static interface BitmapCallback {

        public void onBitmap(Bitmap bitmap);
    }


    /**
     * The GL viewport rectangle in pixels. updateViewport replaces it with a new object instead of
     * editing it.
     */
    public static class Viewport {

        public int width = 1;

        public int height = 1;

        public int offsetX = 1;

        public int offsetY = 1;
    }

    public static class ClearColor {
        public ClearColor(float red, float green, float blue) {
            this.red = red;
            this.green = green;
            this.blue = blue;
        }

        public final float red;

        public final float green;

        public final float blue;
    }

    /**
     * The sizes start at 1, so the aspect ratio is 1 rather than a division by zero before real
     * sizes arrive.
     */
    public int textureWidth = 1;

    public int textureHeight = 1;

    public int screenWidth = 1;

    public int screenHeight = 1;

    /**
     * 1 fits the texture inside the view and 2 fills the view; updateViewport throws on any other
     * value.
     */
    public int scaleType;

    /**
     * When set, the viewport's top edge lines up with the surface's top (GL viewport y grows
     * upward) instead of being centered vertically.
     */
    public boolean flipVertical;

    public Viewport viewport = new Viewport();

    @NonNull
    public ClearColor clearColor;

    public EffectEngine effectEngine;

    public GlFilter renderer;

    public ViewportListener sizeListener;

    public BitmapCallback bitmapCallback = null;

    public Boolean pendingCapture = false;

    /**
     * Runs on the main thread. The callback is cleared after one delivery, so each request gets
     * one bitmap.
     */
    private void deliverBitmap(Bitmap bitmap) {
        synchronized (this) {
            if (bitmapCallback != null) {
                bitmapCallback.onBitmap(bitmap);
            }
            bitmapCallback = null;
        }
    }

    /**
     * Runs on the GL thread at the end of drawFrame. Both flags are checked and the pending flag
     * is cleared under the lock, so only one frame is captured per request.
     */
    public final void captureFrame(Texture texture, int width, int height) {
        boolean ready = false;
        synchronized (this) {
            if (pendingCapture && bitmapCallback != null) {
                pendingCapture = false;
                ready = true;
            }
        }
        if (ready) {
            Bitmap bitmap;
            // With no texture or a zero size, a 100x100 black bitmap is delivered instead.
            if (texture == null || height == 0 || width == 0) {
                bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.BLACK);
            } else {
                bitmap = GlUtils.textureToBitmap(texture, width, height, false);
            }
            Bitmap finalBitmap = bitmap;
            // Only delivery moves to the main thread. deliverBitmap checks for null because the
            // callback may be cleared by then.
            new Handler(Looper.getMainLooper()).post(() -> deliverBitmap(finalBitmap));
        }
    }

    public MagicEffectView(Context context) {
        this(context, null);
    }

    public MagicEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads attribute indices 0, 1 and 2 as background color, scale type and vertical flip,
        // with defaults black, 1 and false.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MagicEffectView);
        int bgColor = typedArray.getColor(0, Color.BLACK);
        scaleType = typedArray.getInt(1, 1);
        flipVertical = typedArray.getBoolean(2, false);
        typedArray.recycle();
        clearColor = parseColor(bgColor);
        // scaleType already holds this value, so the call changes nothing and does not recompute
        // the viewport.
        setScaleType(scaleType);
    }


    /**
     * Alpha is dropped, and drawFrame clears with alpha 1. For example, 0xFF3366CC gives red
     * 51/255 = 0.2, green 102/255 = 0.4 and blue 204/255 = 0.8.
     */
    public final ClearColor parseColor(@ColorInt int color) {
        int red = (color & 0xff0000) >> 16;
        int green = (color & 0xff00) >> 8;
        int blue = (color & 0xff);
        return new ClearColor(
                red / 255.0f,
                green / 255.0f,
                blue / 255.0f
        );
    }

    /**
     * Allowed only once. The engine's GlContextManager installs the renderer on this view.
     */
    public void setEffectManager(MagicEffectManager effectManager) {
        if (effectEngine != null) {
            throw new IllegalStateException("effect manager already set!");
        }
        effectEngine = new EffectEngine(this, effectManager);
    }

    /**
     * Called from the engine's GL init on the GL thread.
     */
    public void initRenderer() {
        renderer = new GlFilter();
    }

    public void releaseRenderer() {
        renderer.release();
    }

    /**
     * setTextureSize runs first, so a change in texture size recomputes the viewport before it is
     * read below.
     */
    public void drawFrame(Texture inputTexture, int width, int height) {
        setTextureSize(width, height);

        Viewport viewport2 = viewport;
        ClearColor clearColor2 = clearColor;
        GLES20.glViewport(viewport2.offsetX, viewport2.offsetY, viewport2.width, viewport2.height);
        // Binding framebuffer 0 makes this draw go to the window surface rather than to any
        // framebuffer the processors left bound.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glClearColor(clearColor2.red, clearColor2.green, clearColor2.blue, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        renderer.setInputTexture(inputTexture);
        renderer.setFlipY(true);
        renderer.process();

        // The bitmap is taken from the input texture at its own size, not from what was drawn on
        // screen.
        captureFrame(inputTexture,width, height);
    }

    /**
     * Called from the surface-changed callback. An unchanged size skips the recompute.
     */
    public void setScreenSize(int width, int height) {
        if (screenWidth != width || screenHeight != height) {
            this.screenWidth = width;
            this.screenHeight = height;
            updateViewport();
        }
    }

    public void setOnViewSizeChangedListener(ViewportListener listener) {
        sizeListener = listener;
    }

    /**
     * An equal value does nothing. Any value other than 1 or 2 is stored, and then updateViewport
     * throws IllegalArgumentException.
     */
    public void setScaleType(int scaleType) {
        if (this.scaleType != scaleType) {
            this.scaleType = scaleType;
            updateViewport();
        }
    }

    @Override
    public void finalize() throws Throwable {
        effectEngine.release();
        super.finalize();
    }

    @Override
    public void onDetachedFromWindow() {
        if (effectEngine != null) {
            // Waits up to one second for the GL-thread release before the view detaches.
            effectEngine.release();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        clearColor = parseColor(color);
    }

    /**
     * Example for a 1080x1920 screen and a 1280x720 texture (ratio about 1.778): finalWidth = 1920
     * * 1.778, about 3413. Fit shrinks it to 1080 x 607, with offsetY (int)1312.5 / 2 = 656. Fill
     * keeps 3413 x 1920, with offsetX (int)(-2333.3) / 2 = -1166.
     */
    public final void updateViewport() {
        LogUtil.i(TAG, "updateViewPortConfig >>> scale=" + scaleType + ", texture=" + textureWidth + "x" + textureHeight + ", screen=" + screenWidth + "x" + screenHeight);
        double targetWidth = screenWidth;
        double targetHeight = screenHeight;
        double textureRatio = (double) textureWidth / (double) textureHeight;
        double finalWidth = targetHeight * textureRatio;
        double finalHeight = targetHeight;
        if (scaleType == 1) {
            // fit the whole texture inside the view
            if (finalWidth > targetWidth) {
                finalWidth = targetWidth;
                finalHeight = finalWidth / textureRatio;
            }
        } else if (scaleType == 2) {
            // fill the view, cropping the texture
            if (finalWidth < targetWidth) {
                finalWidth = targetWidth;
                finalHeight = finalWidth / textureRatio;
            }
        } else {
            throw new IllegalArgumentException("invalid scale type: " + scaleType);
        }
        Viewport localViewport = new Viewport();
        // The cast applies before the division, so the halving is integer division, truncated
        // toward zero.
        localViewport.offsetX = (int) (targetWidth - finalWidth) / 2;
        if (flipVertical) {
            localViewport.offsetY = (int) (targetHeight - finalHeight);
        } else {
            localViewport.offsetY = (int) (targetHeight - finalHeight) / 2;
        }
        localViewport.width = (int) finalWidth;
        localViewport.height = (int) finalHeight;
        this.viewport = localViewport;

        // The listener runs on whichever thread caused the change: the GL thread for size changes,
        // or the caller's thread for setScaleType.
        if (sizeListener != null) {
            sizeListener.onViewportChanged(localViewport.offsetX, localViewport.offsetY, localViewport.width, localViewport.height);
        }
    }

    /**
     * Called on every frame from drawFrame; the viewport is recomputed only when the size actually
     * changes.
     */
    public final void setTextureSize(int width, int height) {
        if (textureWidth != width || textureHeight != height) {
            textureWidth = width;
            textureHeight = height;
            updateViewport();
        }
    }
}
