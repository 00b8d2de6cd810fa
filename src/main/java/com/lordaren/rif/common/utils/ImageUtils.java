package com.lordaren.rif.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap conversions of the picture picker, and shrinking a picture under a byte limit.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static Bitmap bytesToBitmap(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static byte[] bitmapToBytes(Bitmap bitmap, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, 100, out);
        return out.toByteArray();
    }

    /**
     * Scales the bitmap down until its pixel bytes fit in maxBytes; a bitmap already within the
     * limit comes back as it is.
     */
    public static Bitmap compressBySize(Bitmap src, int maxBytes) {
        if (src == null || maxBytes <= 0 || src.getByteCount() <= maxBytes) {
            return src;
        }
        double scale = Math.sqrt((double) maxBytes / src.getByteCount());
        int width = Math.max(1, (int) (src.getWidth() * scale));
        int height = Math.max(1, (int) (src.getHeight() * scale));
        return Bitmap.createScaledBitmap(src, width, height, true);
    }
}
