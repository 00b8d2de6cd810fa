/*
 * Converts between bitmaps, drawables, files and Base64 text, and transforms bitmaps by sampling,
 * rotating, tinting, scaling and circular masking. Every method except the two-size
 * decodeSampledBitmap and scale starts with the same guard: if a bit in SwordSwitches.switches24
 * is set and SwordProxy reports the call as supported, the proxy's result is returned and the
 * local code is skipped. For saveBitmap the method simply returns. The helpers are independent and
 * stateless. rotateBitmap recycles its input, so callers must keep only its result.
 */
package com.lordaren.base.util;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.graphics.drawable.DrawableCompat;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapUtil {

    public BitmapUtil() {
    }

    /**
     * Compresses the bitmap to JPEG at quality 100, then Base64-encodes the bytes with the
     * caller's Base64 flags. A null bitmap or an IOException yields null. JPEG has no alpha, so
     * transparent pixels come out opaque.
     */
    public static String encodeBitmapToBase64(Bitmap bitmap, int flags) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[152] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{bitmap, flags}, null, 56423);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        String imageStr = null;
        if (bitmap != null) {
            ByteArrayOutputStream jpegOutputStream = null;
            try {
                int quality = 100;
                jpegOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, jpegOutputStream);
                jpegOutputStream.flush();
                jpegOutputStream.close();
                // toByteArray still works after close, because closing a ByteArrayOutputStream
                // leaves its buffer intact.
                byte[] data = jpegOutputStream.toByteArray();
                imageStr = Base64.encodeToString(data, flags);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (jpegOutputStream != null) {
                    try {
                        jpegOutputStream.flush();
                        jpegOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return imageStr;
    }

    /**
     * Writes the bitmap to filePath as a quality-100 JPEG, creating missing parent directories
     * first. A null bitmap or an empty path writes nothing, and any exception is swallowed.
     */
    public static void saveBitmap(String filePath, Bitmap bitmap) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[160] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{filePath, bitmap}, null, 56485).isSupported) {
            return;
        }
        if (bitmap != null) {
            if (!TextUtils.isEmpty(filePath)) {
                try {
                    // The parent path is everything before the last separator. A path with no
                    // separator makes lastIndexOf return -1, so substring throws and the catch
                    // below leaves nothing written.
                    File file = new File(filePath.substring(0,
                            filePath.lastIndexOf(File.separator)));
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    BufferedOutputStream out = new BufferedOutputStream(
                            new FileOutputStream(filePath));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                            out);
                    out.flush();
                    out.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Decodes filePath with an integer sample size so the width ends up near sqrWidth. It can
     * decode into inBitmap to reuse memory. A null or blank path returns null.
     */
    public static Bitmap decodeSampledBitmap(Bitmap inBitmap, String filePath, int sqrWidth) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[145] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inBitmap, filePath, sqrWidth}, null, 56365);
            if (result.isSupported) {
                return (Bitmap) result.result;
            }
        }
        if (filePath == null || filePath.trim().isEmpty()) {
            return null;
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        final BitmapFactory.Options optionsScale = new BitmapFactory.Options();
        optionsScale.inScaled = true; //自动缩放
        optionsScale.inDensity = ActivityCallbacks.getContext().getResources().getDisplayMetrics().densityDpi;

        // This first pass reads only outWidth and outHeight without allocating pixels. The second
        // decode below uses the computed inSampleSize.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // Calculate inSampleSize
        options.inSampleSize = 1;

        int imgWidth = options.outWidth;
        if (imgWidth > 0) {
            // Example: a 3000-pixel-wide image with sqrWidth 1000 gets inSampleSize 3. Images no
            // wider than sqrWidth, and files whose bounds could not be read, keep 1.
            if (imgWidth > sqrWidth) options.inSampleSize = imgWidth / sqrWidth;
        }
        options.inJustDecodeBounds = false;
        if (inBitmap != null) {
            // inBitmap is set only when one is given, so a null argument lets the decoder allocate
            // a new bitmap.
            options.inBitmap = inBitmap;
        }
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Decodes filePath downsampled by the largest power of two that keeps it at least reqWidth by
     * reqHeight. Returns null for a null or blank path.
     */
    public static Bitmap decodeSampledBitmap(String filePath, int reqWidth, int reqHeight) {
        if (filePath == null || filePath.trim().isEmpty()) {
            return null;
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = 1;
        // Example: a 4000x3000 file with reqWidth 1000 and reqHeight 700 doubles to 2 (2000x1500),
        // then to 4 (1000x750). It stops there because 4000/8 = 500 is below 1000. Non-positive
        // requests keep the sample size at 1.
        while (reqWidth > 0 && reqHeight > 0
                && options.outWidth / (options.inSampleSize * 2) >= reqWidth
                && options.outHeight / (options.inSampleSize * 2) >= reqHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Renders the drawable at its intrinsic size. Drawables with no intrinsic size report -1, so
     * createBitmap throws and null is returned; a null drawable also ends in the catch and returns
     * null.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[156] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(drawable, null, 56451);
            if (result.isSupported) {
                return (Bitmap) result.result;
            }
        }
        Bitmap bitmap = null;
        try {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // Opaque drawables get RGB_565, which has no alpha channel and uses two bytes per
            // pixel instead of four.
            bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }

    /**
     * Renders like drawableToBitmap but at the caller's size, so the drawable is stretched to
     * width by height. Non-positive sizes make createBitmap throw, and null is returned.
     */
    public static Bitmap drawableToSizedBitmap(Drawable drawable, int width, int height) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[158] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{drawable, width, height}, null, 56469);
            if (result.isSupported) {
                return (Bitmap) result.result;
            }
        }
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }

    /**
     * Maps the EXIF orientation tag to 90, 180 or 270. A missing tag, any other orientation
     * (including the mirrored ones) or a read failure gives 0.
     */
    public static int getExifRotation(String filePath) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[165] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(filePath, null, 56525);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        int rotateOrEmpty = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(filePath);
            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotateOrEmpty = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotateOrEmpty = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotateOrEmpty = 270;
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotateOrEmpty;
    }

    /**
     * 生成圆形bitmap
     */
    public static Bitmap createCircleBitmap(Bitmap bitmap, int pixels, int outerPixel) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[142] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{bitmap, pixels, outerPixel}, null, 56339);
            if (result.isSupported) {
                return (Bitmap) result.result;
            }
        }
        try {
            Bitmap output = Bitmap.createBitmap(pixels, outerPixel, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            final int color = 0xff424242;
            final Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(color);
            final float roundPixelsCircle = outerPixel / 2f;
            final float roundPixels = pixels / 2f;
            canvas.drawCircle(roundPixels, roundPixelsCircle, roundPixels, paint);
            // SRC_IN keeps source pixels only where the circle just drawn is opaque and takes
            // their alpha from it, so the grey circle colour never shows in the result.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            final Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final Rect dst = new Rect(0, 0, pixels, outerPixel);
            canvas.drawBitmap(bitmap, src, dst, paint);
            output.getHeight();
            output.getWidth();
            return output;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * 抽象的bitmapDrawable是否有效
     */
    public static boolean isDrawableValid(Drawable bitmapDrawable) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[163] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(bitmapDrawable, null, 56505);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        if (bitmapDrawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) bitmapDrawable).getBitmap();
            return bitmap != null && !bitmap.isRecycled() ;
        } else if(bitmapDrawable == null){
            return false;
        }else {
            return true;
        }
    }

    /**
     *
     * 功能：旋转bitmap
     */
    public static Bitmap rotateBitmap(Bitmap source, int angle) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[138] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{source, angle}, null, 56308);
            if (result.isSupported) {
                return (Bitmap) result.result;
            }
        }
        angle = angle % 360;
        if (angle == 0) {
            return source;
        }
        boolean needExchangeWidthAndHeight = false;
        // Angles near 90 or 270 swap the output width and height; angles near 0 or 180 keep them.
        // For example, 450 reduces to 90 and swaps.
        if ((angle > 45 && angle < 135) || (angle > 225 && angle < 315)) {
            needExchangeWidthAndHeight = true;
        }
        int outWidth = needExchangeWidthAndHeight ? source.getHeight() : source.getWidth();
        int outHeight = needExchangeWidthAndHeight ? source.getWidth() : source.getHeight();
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(outWidth, outHeight, source.getConfig());//指定缓冲类型
        } catch (Throwable e) {
            // Do nothing, just return the origin bitmap
        }
        if (bitmap == null || bitmap == source) {
            return source;
        }
        Canvas canvas = new Canvas(bitmap);//创建画布
        // Example: a 200x100 source rotated by 90 gives a 100x200 output with offsets -50 and 50.
        // After rotating about (100, 50), the image fills x 0..100 and y 0..200 exactly.
        int canvasDrawingX = (outWidth - source.getWidth()) / 2;
        int canvasDrawingY = (outHeight - source.getHeight()) / 2;
        if (canvasDrawingX != 0 || canvasDrawingY != 0) {//不等于0说明内存比图像大并进行绘制到中间
            canvas.translate(canvasDrawingX, canvasDrawingY);
        }
        canvas.rotate(angle, source.getWidth() / 2, source.getHeight() / 2);//开始旋转
        canvas.drawBitmap(source, 0, 0, null);//画布绘制图像从0,0开始
        // From here on the source cannot be drawn, so any other reference the caller holds to it
        // must not be used.
        source.recycle();
        return bitmap;
    }

    /**
     * 给drawable 着色
     * <p>
     * Caution:影响到drawable的属性，
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[148] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{drawable, colors}, null, 56390);
            if (result.isSupported) {
                return (Drawable) result.result;
            }
        }
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        final Drawable mutableDrawable = wrappedDrawable.mutate();
        DrawableCompat.setTintList(mutableDrawable, colors);
        mutableDrawable.setBounds(0,0,mutableDrawable.getMinimumWidth(),mutableDrawable.getMinimumHeight());
        return mutableDrawable;
    }

    /** The bitmap scaled (filtered) to width x height. */
    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        // When width and height already match, createScaledBitmap may return the same bitmap
        // instead of a copy. The input is never recycled here.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
