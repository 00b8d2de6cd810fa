/*
 * Draws a round async avatar and then paints three optional layers over the base image: a
 * gender-specific frame bitmap, a centered caption near the bottom, and a dark circle overlay.
 * Setters store their values and call postInvalidate, and onDraw combines them using the size
 * cached in onMeasure. Frame bitmaps are decoded from drawable resources and shared by all
 * instances through a static cache keyed by resource id. releaseBitmapCache recycles those
 * bitmaps, and onDraw skips a recycled frame. As in the layout, most methods begin with a
 * SwordSwitches bit check that lets SwordProxy take over the call.
 */
package com.tencent.ralroza.party.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.belrinor.singpal.R;

import app.audio.GlobalRuntime;

import java.util.WeakHashMap;

public class PartyHeadView extends RoundAsyncImageView {
    // 头像框位图缓存，按资源 id 共享
    public static WeakHashMap<Integer, Bitmap> bitmapCache = new WeakHashMap<>();

    public Paint textPaint;
    public Paint circlePaint;

    /**
     * Null when no frame is shown. Every view that loaded the same resource holds the same cached
     * object.
     */
    public Bitmap frameBitmap;
    /**
     * Reused on each draw to scale the frame to the view size.
     */
    public Matrix scaleMatrix;

    public int viewWidth, viewHeight;
    public float textBottomMetric;

    public String text;
    public int textPaddingBottom;

    /**
     * true selects maleFrameRes in loadFrameBitmap, and false selects femaleFrameRes.
     */
    public boolean gender;

    @DrawableRes
    public int maleFrameRes = R.drawable.party_frame_man;
    @DrawableRes
    public int femaleFrameRes = R.drawable.party_frame_women;

    /**
     * Public and false by default. Only when it is true does onDraw paint the 60% black circle
     * over the avatar.
     */
    public boolean circleClip = false;

    public PartyHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PartyHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTextPaint();
        initCirclePaint();
    }

    public final void initTextPaint() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[200] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13607).isSupported) {
            return;
        }
        // The same paint draws both the caption and the frame bitmap, so antialiasing and bitmap
        // filtering apply to each.
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setFilterBitmap(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(16f);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);


        // Measured at the initial 16 px size and again in setTextSize. onDraw lifts the baseline by this amount so
        // descenders stay inside the view.
        textBottomMetric = textPaint.getFontMetrics().bottom;

        scaleMatrix = new Matrix();
    }

    public final void initCirclePaint() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[202] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13622).isSupported) {
            return;
        }
        circlePaint = new Paint();
        circlePaint.setColor(ContextCompat.getColor(GlobalRuntime.getContext(), R.color.color_black_60_percent));
    }

    public void setFrameShown(boolean visible) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[208] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(visible, this, 13666).isSupported) {
            return;
        }
        // Hiding clears the reference instead of recycling, because the bitmap may be cached and
        // shared with other views.
        frameBitmap = visible ? loadFrameBitmap(gender) : null;
        // postInvalidate can be called from any thread, unlike invalidate.
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[204] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(canvas, this, 13633).isSupported) {
            return;
        }
        // The base class draws the round image first. The frame, caption and overlay are then
        // painted over it in that order.
        super.onDraw(canvas);

        // This guards against a missing frame, a bitmap recycled by releaseBitmapCache, and zero
        // sizes that would divide by zero below.
        if (frameBitmap != null && !frameBitmap.isRecycled() && frameBitmap.getWidth() > 0 && frameBitmap.getHeight() > 0) {
            // Example: a 240 px frame in a 120 px view scales by 0.5. Width and height are scaled
            // separately, so the frame always fills the view even if its aspect ratio differs.
            float scaleWidth = viewWidth / (float) frameBitmap.getWidth();
            float scaleHeight = viewHeight / (float) frameBitmap.getHeight();
            scaleMatrix.setScale(scaleWidth, scaleHeight);
            canvas.drawBitmap(frameBitmap, scaleMatrix, textPaint);
        }

        if (!TextUtils.isEmpty(text)) {
            // Center alignment makes x the midpoint of the text. Example: viewHeight 100, a font
            // bottom of 4 and padding 6 put the baseline at 90.
            canvas.drawText(text, viewWidth/2, viewHeight - textBottomMetric - textPaddingBottom, textPaint);
        }

        if(circleClip) {
            // The radius is half the width, so in a non-square view the circle is fitted to the
            // width.
            canvas.drawCircle(viewWidth/2, viewHeight/2, viewWidth/2, circlePaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        byte[] switches6 = SwordSwitches.switches6;
        if(switches6 != null && (switches6[203] >> 1 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, 13626).isSupported) return;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measured sizes are kept for the frame scale and the text position in onDraw.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    public final Bitmap loadFrameBitmap(boolean gender) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[206] >> 4 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(gender, this, 13653);
            if (proxyOneArg.isSupported) {
                return (Bitmap) proxyOneArg.result;
            }
        }
        Bitmap cachedBitmap;
        if (gender) {
            // A cache hit needs a live bitmap. A recycled entry is decoded again and replaces the
            // old one.
            cachedBitmap = bitmapCache.get(maleFrameRes);
            if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
                LogUtil.d("PartyHeadView", "cache bitmap " + cachedBitmap);
                return cachedBitmap;
            } else {
                cachedBitmap = BitmapFactory.decodeResource(getResources(), maleFrameRes);
                bitmapCache.put(maleFrameRes, cachedBitmap);
            }
        } else {
            cachedBitmap = bitmapCache.get(femaleFrameRes);
            if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
                LogUtil.d("PartyHeadView", "cache bitmap " + cachedBitmap);
                return cachedBitmap;
            } else {
                cachedBitmap = BitmapFactory.decodeResource(getResources(), femaleFrameRes);
                bitmapCache.put(femaleFrameRes, cachedBitmap);
            }
        }
        // decodeResource returns null when the resource cannot be decoded. That null is cached and
        // returned, and onDraw then draws no frame.
        return cachedBitmap;
    }

    public static void releaseBitmapCache() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[210] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, null, 13688).isSupported) {
            return;
        }
        // Recycles every cached bitmap, so views still holding one stop drawing it through the
        // isRecycled check in onDraw. The next load decodes the resource again.
        for (Bitmap bitmap : bitmapCache.values()) {
            if (bitmap != null && !bitmap.isRecycled()) {
                LogUtil.d("PartyHeadView", "release bitmap " + bitmap);
                bitmap.recycle();
            }
        }
        bitmapCache.clear();
    }

    public void setGender(boolean gender) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[208] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(gender, this, 13671).isSupported) {
            return;
        }
        this.gender = gender;
        // Setting the gender always loads and shows a frame, even if setFrameShown(false) hid it
        // before.
        frameBitmap = loadFrameBitmap(gender);
        LogUtil.d("PartyHeadView", "gender bitmap " + frameBitmap);
        postInvalidate();
    }

    public void setFrameResources(@DrawableRes int resMan, @DrawableRes int resWoman) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[206] >> 1 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{resMan, resWoman}, this, 13650).isSupported) {
            return;
        }
        this.maleFrameRes = resMan;
        this.femaleFrameRes = resWoman;
        // Only the ids change here. The frame is reloaded on the next setGender or
        // setFrameShown(true).
        postInvalidate();
    }

    public void setText(@StringRes int text) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[209] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(text, this, 13674).isSupported) {
            return;
        }
        // The string is resolved once through the global resources, and onDraw renders the stored
        // copy.
        this.text = GlobalRuntime.getResources().getString(text);
        postInvalidate();
    }

    public void setText(String text) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[209] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(text, this, 13676).isSupported) {
            return;
        }
        this.text = text;
        postInvalidate();
    }

    public void setTextPaddingBottom(int paddingBottom) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[210] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(paddingBottom, this, 13683).isSupported) {
            return;
        }
        this.textPaddingBottom = paddingBottom;
        postInvalidate();
    }

    public void setTextSize(int textSize) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[209] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(textSize, this, 13679).isSupported) {
            return;
        }
        // The size is in pixels, because Paint.setTextSize takes px; PartyHeadLayout passes its
        // dimension attribute here.
        textPaint.setTextSize(textSize);
        textBottomMetric = textPaint.getFontMetrics().bottom;
        postInvalidate();
    }
}
