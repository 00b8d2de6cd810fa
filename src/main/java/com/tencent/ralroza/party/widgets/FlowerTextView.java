/*
 * Renders a line of text in which a flower drawable replaces the two-character ## marker of a
 * resource format string, followed by a space and a count. The constructor reads the icon size
 * from styled attributes before it calls setFlowerCount(99), so the drawable bounds use those
 * sizes. FlowerImageSpan reports its width and line metrics from the drawable bounds in getSize,
 * and draw paints the icon centred on the text. setContent replaces the whole text, which drops
 * the span.
 */
package com.tencent.ralroza.party.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.karaoke.R;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.audio.GlobalRuntime;

public class FlowerTextView extends AppCompatTextView {

    public int iconWidth;                       //花朵图标大小

    public int iconHeight;                      //花朵图标大小

    public FlowerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readStyleAttributes(context, attrs);        //读取属性
        setFlowerCount(99);
    }

    public final void readStyleAttributes(Context context, AttributeSet attrs) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[191] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, attrs}, this, 13535).isSupported) {
            return;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FlowerTextView);
        // Index 1 supplies the width and index 0 the height; each falls back to 12 px when the
        // attribute is absent.
        iconWidth = array.getDimensionPixelSize(1, 12);
        iconHeight = array.getDimensionPixelSize(0, 12);
        array.recycle();
    }

    /**
     * 设置内容
     */
    public void setContent(String content) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[193] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(content, this, 13552).isSupported) {
            return;
        }
        setText(content);
    }

    /**
     * 设置鲜花数
     */
    public void setFlowerCount(int flowerCount) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[192] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(Integer.valueOf(flowerCount), this, 13544).isSupported) {
            return;
        }
        Resources resources = getResources();
        Drawable drawable = resources.getDrawable(com.belrinor.singpal.R.drawable.party_icon_flowers);
        // The bounds start at 0, so the span's getSize returns exactly iconWidth as its width.
        drawable.setBounds(0, 0, iconWidth, iconHeight);
        FlowerImageSpan imageSpan = new FlowerImageSpan(drawable);
        String format = GlobalRuntime.getResources().getString(com.belrinor.singpal.R.string.party_flower_format_text);
        // The format must contain ##; otherwise indexOf returns -1, and setSpan rejects the
        // negative start by throwing.
        int startIndex = format.indexOf("##");
        // The count is appended rather than substituted: a format such as "A##" with 99 gives "A##
        // 99", and the span covers indexes 1 to 3, so ## is drawn as the icon.
        String msg = format + " " + flowerCount;

        SpannableString spannableString = new SpannableString(msg);
        spannableString.setSpan(imageSpan, startIndex, startIndex+2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        setText(spannableString);
    }

    public class FlowerImageSpan extends ImageSpan {

        public FlowerImageSpan(Drawable d) {
            super(d);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            byte[] switches6 = SwordSwitches.switches6;
            if (switches6 != null && (switches6[192] >> 2 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{canvas, text, Integer.valueOf(start), Integer.valueOf(end), Float.valueOf(x), Integer.valueOf(top), Integer.valueOf(y), Integer.valueOf(bottom), paint}, this, 13539).isSupported) {
                return;
            }
            Drawable b = getDrawable();
            if (b != null) {
                canvas.save();
                Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
                // y is the baseline. Adding descent and subtracting half the font height gives the
                // text's vertical centre, and half the icon height above that is the icon's top.
                // With y 40, ascent -30, descent 10 and a 12 px icon: 50 - 20 - 6 = 24.
                int transY = (y + metricsInt.descent) - (metricsInt.descent - metricsInt.ascent) / 2 - (b.getBounds().bottom - b.getBounds().top) / 2;
                canvas.translate(x, transY);
                b.draw(canvas);
                canvas.restore();
            }
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            byte[] switches6 = SwordSwitches.switches6;
            if (switches6 != null && (switches6[190] >> 6 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{paint, text, Integer.valueOf(start), Integer.valueOf(end), fm}, this, 13527);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
            }
            Drawable d = getDrawable();
            Rect rect = d.getBounds();
            // fm is null when only the width is wanted; otherwise the line metrics are rewritten
            // so the icon sits centred on the middle of the font.
            if (fm != null) {
                Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
                int fontHeight  = metricsInt.descent - metricsInt.ascent;
                // These values are relative to the baseline: ascent -30 and descent 10 give
                // fontHeight 40 and centerY -10, so a 12 px icon sets ascent and top to -16 and
                // descent and bottom to -4.
                int centerY = metricsInt.ascent + fontHeight / 2;
                int drawableHeight = rect.bottom - rect.top;
                fm.ascent = fm.top = centerY - drawableHeight / 2;
                fm.descent = fm.bottom = centerY + drawableHeight / 2;
            }
            // The left bound is 0, so right equals the icon width.
            return rect.right;
        }
    }
}
