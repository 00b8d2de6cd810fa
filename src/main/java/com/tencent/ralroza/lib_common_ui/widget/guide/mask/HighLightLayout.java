/*
 * Draws a translucent layer over the whole view with one hole cut around the highlighted region: a
 * circle for a ScaledRectRegion and a rounded rectangle for a RoundRectRegion. setRegion stores
 * the region and triggers a redraw. A touch that goes down inside the region's rectangle and later
 * lifts reports a click to the listener; other touches go to FrameLayout. The layer colour lives
 * in the paint, which setBackgroundColor changes in place of the view background.
 */
package com.tencent.ralroza.lib_common_ui.widget.guide.mask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.guide.mask.region.RectRegion;
import com.tencent.ralroza.lib_common_ui.widget.guide.mask.region.RoundRectRegion;

import viewregion.ScaledRectRegion;

public class HighLightLayout extends FrameLayout {
    public RectRegion region;
    /**
     * Reused and rebuilt from scratch on every draw.
     */
    public Path path = new Path();
    public Paint paint;
    public RegionClickListener listener;
    /**
     * Set by a down inside the region; the following up clears it and fires the click.
     */
    public boolean pressed = false;


    public HighLightLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        // Default mask colour: black with alpha 0xaa, so the content underneath stays partly
        // visible.
        paint.setColor(0xaa000000);
        // FrameLayout skips onDraw by default, so this is needed for the mask to be painted at
        // all.
        setWillNotDraw(false);
    }

    /**
     * When this switch bit is set and SwordProxy reports the call as supported, nothing is drawn
     * by this method.
     */
    @Override
    public void onDraw(Canvas canvas) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[171] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(canvas, this, 49374).isSupported) {
            return;
        }

        path.reset();
        // The outer rectangle is counter-clockwise and the inner shape clockwise. Under the path's
        // default winding fill, points inside both sum to zero and stay unpainted, which makes the
        // hole.
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CCW);

        // The ScaledRectRegion check runs first, and its scale is used as the circle radius. A
        // null region, or any other type, adds no hole, so the whole view is masked.
        if (region instanceof ScaledRectRegion) {
            ScaledRectRegion realRegion = (ScaledRectRegion) region;
            path.addCircle(realRegion.getCenterX(), realRegion.getCenterY(), realRegion.getScale(),
                    Path.Direction.CW);
        } else if (region instanceof RoundRectRegion) {
            RoundRectRegion realRegion = (RoundRectRegion) region;
            path.addRoundRect(realRegion.getRectF(), realRegion.getRadii(), Path.Direction.CW);
        }

        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[175] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(event, this, 49405);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }

        if (listener == null) {
            return super.onTouchEvent(event);
        }

        // Only strictly inside counts: a down exactly on an edge, or outside, falls through to
        // default handling. Returning true on down keeps the rest of the gesture coming to this
        // view.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {

            RectF rect = region.getRectF();
            if (rect != null
                    && event.getX() > rect.left && event.getX() < rect.right
                    && event.getY() < rect.bottom && event.getY() > rect.top) {
                pressed = true;
                return true;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && pressed) {
            pressed = false;
            listener.onRegionClick();
            return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Overridden so the colour goes to the mask paint; the view's actual background is left
     * unchanged.
     */
    @Override
    public void setBackgroundColor(int color) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[174] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(color, this, 49398).isSupported) {
            return;
        }
         paint.setColor(color);
    }

    public void setOnRegionClickListener(RegionClickListener l) {
        this.listener = l;
    }

    public interface RegionClickListener {
        void onRegionClick();
    }

    /**
     * Keeps the caller's region object itself, so later edits to its rectangle (such as the status
     * bar shift in the guide dialog) apply on the next draw and touch test.
     */
    public void setRegion(@NonNull RectRegion region) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[173] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(region, this, 49388).isSupported) {
            return;
        }
         this.region = region;
        //重绘view
        invalidate();
    }
}
