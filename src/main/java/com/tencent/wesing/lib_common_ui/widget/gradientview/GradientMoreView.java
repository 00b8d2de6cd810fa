/*
 * Draws three filled dots in a vertical column, centred in the view, in a color blended from
 * startColor toward endColor by progress. onLayout stores the full view size, setProgress stores
 * the blend position and requests a redraw, and onDraw places the dots from those values. Each
 * override first checks a bit of SwordSwitches.switches21 and returns early when the proxy reports
 * support.
 */
package com.tencent.wesing.lib_common_ui.widget.gradientview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.ColorBlend;

import displayutil.DisplayUtil;

public class GradientMoreView extends View {

    public int startColor = Color.parseColor("#ffffff");
    public int endColor = Color.parseColor("#ffffff");
    public Paint paint;
    public float progress;
    public int contentWidth;
    public int contentHeight;
    /**
     * Set in initPaint to 2dp and 8dp. dotSpacing is the centre-to-centre step, so the column
     * spans the centre plus or minus dotSpacing plus dotRadius.
     */
    public int dotRadius;
    public int dotSpacing;

    public GradientMoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public GradientMoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[166] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49332).isSupported) {
            return;
        }
        // The paint keeps the default fill style, so the dots are solid.
        paint = new Paint();
        paint.setAntiAlias(true);
        dotRadius = DisplayUtil.INSTANCE.dipToPx(2.0F);
        dotSpacing = DisplayUtil.INSTANCE.dipToPx(8.0F);
    }

    /**
     * Stores the colors without invalidating; they take effect on the next draw.
     */
    public void setColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[170] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(canvas, this, 49363).isSupported) {
            return;
        }
        super.onDraw(canvas);

        paint.setColor(ColorBlend.blendColor(progress, startColor, endColor));
        // Example on a 48px square with dotSpacing 16 and dotRadius 4: the centres are at (24, 8),
        // (24, 24) and (24, 40), so the dots reach from y 4 to y 44. Integer halving rounds odd
        // sizes down.
        canvas.drawCircle(contentWidth/2, contentHeight/2 - dotSpacing, dotRadius, paint);
        canvas.drawCircle(contentWidth/2, contentHeight/2, dotRadius, paint);
        canvas.drawCircle(contentWidth/2, contentHeight/2 + dotSpacing, dotRadius, paint);
    }
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[168] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{changed, left, top, right, bottom}, this, 49350).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        // Padding is ignored here, so the dots centre on the full view rather than the padded
        // content.
        contentWidth = getWidth();
        contentHeight = getHeight();

    }
    public void setProgress(float progress) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[167] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(progress, this, 49343).isSupported) {
            return;
        }
        // invalidate triggers onDraw, which recomputes the blended color. The value is not
        // clamped.
        this.progress = progress;
        invalidate();
    }
}
