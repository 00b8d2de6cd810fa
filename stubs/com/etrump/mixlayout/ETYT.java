// Stand-in for the Hanyi native text engine (com.etrump.mixlayout): measures and draws with Android's
// own Paint and Canvas in place of the native library.
package com.etrump.mixlayout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Widths include the font's letter spacing after every character; drawText takes the top-left
 * corner of the text and draws shadow, outline and fill in that order.
 */
public final class ETYT {
    private static final ETYT INSTANCE = new ETYT();

    private final Map<String, Typeface> typefaces = new HashMap<>();

    private ETYT() {
    }

    public static ETYT getInstance() {
        return INSTANCE;
    }

    /** The native engine's cache sizes; the Android paint keeps its own caches. */
    public boolean init(int fontCount, int cacheBytes) {
        return true;
    }

    public synchronized void doCleanJob() {
        typefaces.clear();
    }

    public Paint.FontMetrics getFontMetrics(ETFont font) {
        return paint(font).getFontMetrics();
    }

    public int getTextHeight(ETFont font) {
        Paint.FontMetrics m = getFontMetrics(font);
        return (int) Math.ceil(m.descent - m.ascent) + font.getCrochetWidth();
    }

    public int getTextLineHeight(String text, ETFont font) {
        return getTextHeight(font);
    }

    public int[] getTextWidths(String text, ETFont font) {
        Paint paint = paint(font);
        int[] widths = new int[text.length()];
        for (int i = 0; i < text.length(); i++) {
            widths[i] = (int) Math.ceil(paint.measureText(text, i, i + 1));
        }
        return widths;
    }

    public int[] getTextWidthsWithAllSpacing(String text, ETFont font) {
        int[] widths = getTextWidths(text, font);
        for (int i = 0; i < widths.length; i++) {
            widths[i] += font.textSpacing;
        }
        return widths;
    }

    public int getTextWidthWithSpacing(String text, ETFont font) {
        int sum = 0;
        for (int w : getTextWidthsWithAllSpacing(text, font)) {
            sum += w;
        }
        return sum;
    }

    public void drawText(String text, Bitmap bitmap, int x, int y, ETFont font) {
        Canvas canvas = new Canvas(bitmap);
        Paint paint = paint(font);
        float baseline = y - paint.getFontMetrics().ascent;
        int[] widths = getTextWidthsWithAllSpacing(text, font);
        if (font.mShadow) {
            Paint shadow = paint(font);
            shadow.setColor(font.mShadowColor);
            if (font.mShadowBlur > 0) {
                shadow.setShadowLayer(font.mShadowBlur, 0, 0, font.mShadowColor);
            }
            drawRun(canvas, text, widths, x + font.mShadowOffsetX, baseline + font.mShadowOffsetY, shadow);
        }
        if (font.hasCrochet()) {
            Paint stroke = paint(font);
            stroke.setStyle(Paint.Style.STROKE);
            stroke.setStrokeWidth(font.mCrochetWidth);
            stroke.setColor(font.mCrochetColor);
            drawRun(canvas, text, widths, x, baseline, stroke);
        }
        drawRun(canvas, text, widths, x, baseline, paint);
    }

    private static void drawRun(Canvas canvas, String text, int[] widths, float x, float baseline, Paint paint) {
        float pos = x;
        for (int i = 0; i < text.length(); i++) {
            canvas.drawText(text, i, i + 1, pos, baseline, paint);
            pos += widths[i];
        }
    }

    private Paint paint(ETFont font) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(font.size);
        paint.setColor(font.color);
        paint.setTypeface(typeface(font.path));
        return paint;
    }

    private synchronized Typeface typeface(String path) {
        Typeface typeface = typefaces.get(path);
        if (typeface == null) {
            File file = path == null ? null : new File(path);
            typeface = file != null && file.isFile() ? Typeface.createFromFile(file) : Typeface.DEFAULT;
            typefaces.put(path, typeface);
        }
        return typeface;
    }
}
