package com.lordaren.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Drawing helpers: a drawable drawn into a bitmap, a bitmap blurred or with rounded corners, and
 * a colour's alpha set or scaled.
 */
public class DrawableUtil {

    /** The drawable drawn into a new bitmap of the given size; null for a null drawable or a bad size. */
    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        if (drawable == null) {
            return null;
        }
        return BitmapUtil.drawableToSizedBitmap(drawable, width, height);
    }

    /** The drawable scaled into a bitmap of the given size. */
    public static Bitmap toSizedBitmap(Drawable drawable, int width, int height) {
        return drawableToBitmap(drawable, width, height);
    }

    /** A blurred copy of the bitmap (see {@link #blur}). */
    public static Bitmap blurBitmap(Context context, Bitmap source, int radius) {
        return blur(context, source, radius);
    }

    /** A blurred copy of the bitmap (see {@link #blur}). */
    public static Bitmap doBlur(Context context, Bitmap source, int radius) {
        return blur(context, source, radius);
    }

    /** A copy of the bitmap with its corners rounded by radius pixels; null for a null bitmap. */
    public static Bitmap getRoundedCornerBitmap(Context context, Bitmap source, int radius) {
        if (source == null) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF rect = new RectF(0, 0, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        // SRC_IN keeps the bitmap's pixels only inside the rounded rectangle.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);
        return out;
    }

    /** A copy of the bitmap with its corners rounded by radius pixels. */
    public static Bitmap toRoundedBitmap(Context context, Bitmap source, int radius) {
        return getRoundedCornerBitmap(context, source, radius);
    }

    /** The colour with its alpha set to ratio (0..1) of full opacity. */
    public static int blendColor(float ratio, int color) {
        int alpha = Math.min(Math.max((int) (ratio * 255), 0), 255);
        return (color & 0xFFFFFF) | (alpha << 24);
    }

    /** The colour with its alpha set to alpha (0..1) of full opacity. */
    public static int withAlpha(float alpha, int color) {
        return ColorUtils2.withAlpha(color, alpha);
    }

    /** The colour with its own alpha scaled by factor, dimming it toward transparent. */
    public static int adjustColor(float factor, int color) {
        int alpha = Math.round((color >>> 24) * factor);
        return (color & 0xFFFFFF) | (Math.min(Math.max(alpha, 0), 255) << 24);
    }

    /** The drawable drawn into a new ARGB bitmap of the given size. */
    public static Bitmap toBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        android.graphics.Rect old = drawable.copyBounds();
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        drawable.setBounds(old);
        return bitmap;
    }

    /**
     * A blurred copy of the bitmap: three box-blur passes of the radius each way, close to a
     * Gaussian blur. A radius below 1 gives an unblurred copy.
     */
    public static Bitmap blur(Context context, Bitmap source, int radius) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        if (radius >= 1) {
            int[] tmp = new int[w * h];
            for (int pass = 0; pass < 3; pass++) {
                boxBlur(pixels, tmp, w, h, radius, true);
                boxBlur(tmp, pixels, w, h, radius, false);
            }
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    // One running-sum box blur along rows (horizontal) or columns, edges clamped.
    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        int step = horizontal ? 1 : w;
        int div = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int base = horizontal ? line * w : line;
            int a = 0, red = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[base + Math.min(Math.max(i, 0), len - 1) * step];
                a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < len; i++) {
                out[base + i * step] = ((a / div) << 24) | ((red / div) << 16) | ((g / div) << 8) | (b / div);
                int p = in[base + Math.min(i + r + 1, len - 1) * step];
                int q = in[base + Math.max(i - r, 0) * step];
                a += (p >>> 24) - (q >>> 24);
                red += ((p >> 16) & 0xff) - ((q >> 16) & 0xff);
                g += ((p >> 8) & 0xff) - ((q >> 8) & 0xff);
                b += (p & 0xff) - (q & 0xff);
            }
        }
    }
}
