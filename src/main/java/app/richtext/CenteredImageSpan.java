/*
 * Image span that draws its drawable vertically centered in the text line and reports font metrics
 * that make the line exactly as tall as the image. Both draw and getSize first test a bit in
 * SwordSwitches.switches21; when it is set and SwordProxy reports the call as supported, the
 * proxy's outcome replaces the method body.
 */
package app.richtext;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * 图片居中的ImageSpan
 *
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable b) {
        super(b);
    }

    public CenteredImageSpan(Drawable b, String source) {
        super(b, source);
    }

    /**
     * Offsets from the line top by half the spare height: with top 0, bottom 60 and a drawable
     * bottom of 40, the image is drawn 10 px down. Nothing is drawn when getDrawable returns null,
     * and save/restore keep the translate from affecting later drawing.
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {

        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[237] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{canvas, text, start, end, x, top, y, bottom, paint}, this, 49899);
            if (result.isSupported) {
                return;
            }
        }

        Drawable d = getDrawable();
        if (d != null) {
            canvas.save();
            // center the image vertically in the line
            int newBottom = top + ((bottom - top - d.getBounds().bottom) / 2);
            canvas.translate(x, newBottom);
            d.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontInfo) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[239] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{paint, text, start, end, fontInfo}, this, 49913);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }


        Drawable d = getDrawable();
        Rect rect;

        if (d != null) {
            rect = d.getBounds();
        } else {
            rect = new Rect();
        }

        if (fontInfo != null) {
            Paint.FontMetricsInt pfi = paint.getFontMetricsInt();
            int fontHeight = pfi.bottom - pfi.top;
            int drHeight = rect.bottom - rect.top;
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;
            fontInfo.ascent = -bottom;
            fontInfo.top = -bottom;
            fontInfo.bottom = top;
            fontInfo.descent = top;
        }
        return rect.right;
    }

}
