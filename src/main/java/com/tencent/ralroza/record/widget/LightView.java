/*
 * Draws a pair of slanted light streaks that sweep across the view and covers them with a cached
 * mask bitmap. A timer callback advances a shared offset on the UI thread and invalidates the
 * view. onDraw rebuilds the mask when the view size has changed, draws the two lines at the
 * current offset, then draws the mask over them. The mask fills the whole view with maskColor, and
 * when maskMode is 1 a rounded rectangle is XOR-ed out of it. Each method first hands the call to
 * SwordProxy when its switch bit is set, and returns early if the proxy reports support.
 */
package com.tencent.ralroza.record.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import timer.TimerScheduler;

public class LightView extends View {
    public int lightSize = 60;
    public int offset = 0;
    /**
     * offset wraps to 0 once it exceeds this value. With the defaults it runs 0, 40, … 1000 and
     * then back to 0, which is 26 frames per sweep.
     */
    public int maxOffset = 1000;
    public int offsetStep = 40;
    public int maskMode = 0;
    public int maskColor = 0;
    public int cornerX = 0;
    public int cornerY = 0;

    /**
     * Nothing in this class calls onExecute, so the streak moves only while some scheduler drives
     * this callback.
     */
    public TimerScheduler.TimerCallback tickListener = new TimerScheduler.TimerCallback() {
        @Override
        public void onExecute() {
            byte[] switches11 = SwordSwitches.switches11;
            if (switches11 != null && (switches11[152] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 25223).isSupported) {
                return;
            }

            try {
                // post moves the offset update and invalidate onto the UI thread, where onDraw
                // reads offset. A failure to post is logged and not rethrown.
                LightView.this.post(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches11 = SwordSwitches.switches11;
                        if (switches11 != null && (switches11[151] >> 7 & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 25216).isSupported) {
                            return;
                        }

                        LightView.this.offset += LightView.this.offsetStep;
                        // The check is strictly greater-than, so maxOffset itself is still drawn
                        // before the wrap.
                        LightView.this.offset = (LightView.this.offset > LightView.this.maxOffset) ? 0 : LightView.this.offset;
                        LightView.this.invalidate();
                    }
                });
            } catch (Exception e) {
                LogUtil.e("LightView", "post runnable error:" + e.getMessage());
            }
        }
    };

    public Bitmap mask = null;
    public Paint paint;

    public LightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
    }

    /**
     * Returns null before the view has a size. onDraw then skips drawing, and because mask stays
     * null it retries on the next frame.
     */
    private Bitmap getMask() {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[160] >> 3 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 25284);
            if (proxyOneArg.isSupported) {
                return (Bitmap) proxyOneArg.result;
            }
        }
        Bitmap toReturn = null;

        int width = getWidth();
        int height = getHeight();

        if (width != 0 && height != 0) {
            toReturn = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(toReturn);
            canvas.drawColor(maskColor);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            // With an opaque maskColor, XOR against the opaque white shape leaves the rounded
            // rectangle's interior transparent, so only the corners keep maskColor. Any other
            // maskMode leaves the whole view filled.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
            paint.setColor(0xffffffff);

            RectF rect = new RectF(0, 0, width, height);
            switch (maskMode) {
                case 1:
                    canvas.drawRoundRect(rect, cornerX, cornerY, paint);
                    break;
                default:
                    break;
            }
        }
        return toReturn;
    }

    public final void drawLights(Canvas canvas, Paint paint) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[159] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{canvas, paint}, this, 25273).isSupported) {
            return;
        }

        paint.setStrokeWidth(20);
        paint.setColor(getResources().getColor(R.color.newer_guider_filter_30s));
        paint.setAntiAlias(true);
        //左间隔50，水平倾斜55像素
        canvas.drawLine(offset - 50, -50, offset - 105, 150, paint);
        paint.setStrokeWidth(5);
        canvas.drawLine(offset - 30, -50, offset - 85, 150, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[157] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(canvas, this, 25259).isSupported) {
            return;
        }

        super.onDraw(canvas);

        // The mask is built once per view size and reused on every later frame at that size.
        if (mask == null || mask.getWidth() != getWidth() || mask.getHeight() != getHeight())
            mask = getMask();
        if (mask != null) {
            // drawLights changes the shared paint, so it is reset before and after. Without the
            // second reset, its stroke, antialias and color alpha would carry into the mask bitmap
            // draw.
            paint.reset();
            drawLights(canvas, paint);
            paint.reset();
            canvas.drawBitmap(mask, 0, 0, paint);
        }
    }
}
