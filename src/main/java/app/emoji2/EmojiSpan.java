/*
 * Draws a fixed-size emoji drawable as a span inside text. The drawable's bounds are copied when
 * the span is created, and that copy sets both the size reported to layout in getSize and the
 * placement in draw.
 */
package app.emoji2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class EmojiSpan extends DynamicDrawableSpan {
    public Drawable drawable;
    public Rect bounds;

    public EmojiSpan(int verticalAlignment, Drawable drawable, String text) {
        super(verticalAlignment);
        this.drawable = drawable;
        // Because the bounds are copied, later changes to the drawable's bounds do not resize the
        // span; if the bounds are still empty at this point, the span has zero size.
        this.bounds = new Rect(this.drawable.getBounds().left, this.drawable.getBounds().top, this.drawable.getBounds().right, this.drawable.getBounds().bottom);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[165] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{canvas, text, start, end, x, top, y, bottom, paint}, this, 49321);
            if (result.isSupported) {
                return;
            }
        }

        Drawable drawable = this.getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Center vertically on the text, but never below the line bottom
        int transY = top + (fm.descent - fm.top - this.bounds.bottom) / 2;
        // Example: top 0, bottom 40, descent 10, fm.top -30 and height 30 give transY (10+30-30)/2
        // = 5, which stays. Height 50 gives -5, and since -5+50 > 40 it moves to 40-50 = -10.
        transY = transY + this.bounds.bottom > bottom ? bottom - this.bounds.bottom : transY;
        // Save and restore keep the translation from carrying over to later drawing on the canvas.
        int saveCount = canvas.save();
        canvas.translate(x, transY);
        // Bounds are set again on every draw so the drawable paints at the stored size from the
        // translated origin.
        this.drawable.setBounds(this.bounds);
        drawable.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @NonNull
    @Override
    public Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fontMetricsInt) {
        if (fontMetricsInt != null) {
            // Reports the span as rising bounds.bottom above the baseline with nothing below, so
            // the line is at least that tall; the width is bounds.right, so it includes any left
            // offset.
            fontMetricsInt.ascent = -this.bounds.bottom;
            fontMetricsInt.descent = 0;
            fontMetricsInt.top = fontMetricsInt.ascent;
            fontMetricsInt.bottom = 0;
        }
        return bounds.right;
    }
}
