/*
 * Glide bitmap transformation that can crop an image to the requested size and then rounds its
 * four corners with independent radii. transform does the pixel work through TransformationUtils.
 * updateDiskCacheKey, equals and hashCode build the cache identity from the same five values: four
 * radii and the centerCrop flag. Two instances with equal settings are therefore interchangeable
 * for Glide's caches. Every override first checks a bit in SwordSwitches.switches23. When that bit
 * is set and SwordProxy reports support, the proxy's result is used instead of the normal path.
 */
package image.transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class BitmapCornerTransformation extends BitmapTransformation {

    /**
     * Prefix written first into the disk cache key, encoded with Glide's Key.CHARSET, so the key
     * is tagged with this transformation's identifier ahead of the radius bytes.
     */
    public static final byte[] ID_BYTES = "com.lordaren.img.image.imageloader.corner.BitmapCornerTransformation".getBytes(Key.CHARSET);

    public final float radiusTopLeft;
    public final float radiusTopRight;
    public final float radiusBottomRight;
    public final float radiusBottomLeft;
    /**
     * When true, transform crops to outWidth by outHeight before rounding; the flag also feeds the
     * disk key, equals and hashCode.
     */
    public final boolean centerCrop;

    /**
     * 顺时针 左上 右上 右下 左下
     */
    public BitmapCornerTransformation(float radiusTopLeft, float radiusTopRight, float radiusBottomRight, float radiusBottomLeft) {
        // Delegates with centerCrop false, so only the corners change and the bitmap keeps its own
        // size.
        this(radiusTopLeft, radiusTopRight, radiusBottomRight, radiusBottomLeft, false);
    }

    public BitmapCornerTransformation(float radiusTopLeft, float radiusTopRight, float radiusBottomRight, float radiusBottomLeft, boolean centerCrop) {
        this.radiusTopLeft = radiusTopLeft;
        this.radiusTopRight = radiusTopRight;
        this.radiusBottomRight = radiusBottomRight;
        this.radiusBottomLeft = radiusBottomLeft;
        this.centerCrop = centerCrop;
    }


    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        byte[] switches23 = SwordSwitches.switches23;
        // With the bit set and a supported proxy result, that Bitmap is returned and neither
        // cropping nor rounding runs here.
        if (switches23 != null && (switches23[281] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{pool, toTransform, Integer.valueOf(outWidth), Integer.valueOf(outHeight)}, this, 55055);
            if (result.isSupported) {
                return (Bitmap) result.result;
            }
        }
        // Without centerCrop, outWidth and outHeight are not used: the input is rounded at its own
        // dimensions.
        Bitmap bitmap = centerCrop ? TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight) : toTransform;
        // Radii go in the constructor's clockwise order: top-left, top-right, bottom-right,
        // bottom-left.
        return TransformationUtils.roundedCorners(pool, bitmap, radiusTopLeft, radiusTopRight, radiusBottomRight, radiusBottomLeft);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[285] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(messageDigest, this, 55082).isSupported) {
            return;
        }
        // The key is ID_BYTES, then the four radii, then one byte 1 only when centerCrop is set. A
        // cropping and a non-cropping instance with equal radii therefore produce different
        // digests.
        messageDigest.update(ID_BYTES);
        // Four floats of four bytes each fill the 16-byte buffer exactly; array() then hands over
        // the whole backing array.
        messageDigest.update(ByteBuffer.allocate(4 * 4)
                .putFloat(radiusTopLeft)
                .putFloat(radiusTopRight)
                .putFloat(radiusBottomRight)
                .putFloat(radiusBottomLeft)
                .array());
        if (centerCrop) {
            messageDigest.update((byte) 1);
        }
    }

    @Override
    public int hashCode() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[284] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 55076);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        // Glide matches memory cache entries through equals and hashCode, so these must stay
        // consistent with each other. A seed constant is mixed with the top-left radius, then each
        // remaining radius in clockwise order, then the centerCrop flag.
        int r = Util.hashCode(1600866137, Util.hashCode(radiusTopLeft));
        r = Util.hashCode(radiusTopRight, r);
        r = Util.hashCode(radiusBottomRight, r);
        r = Util.hashCode(radiusBottomLeft, r);
        return Util.hashCode(centerCrop, r);
    }

    @Override
    public boolean equals(Object o) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[283] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(o, this, 55066);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        // Compares the four radii and the centerCrop flag with ==. A null argument fails instanceof
        // and returns false.
        if (o instanceof BitmapCornerTransformation) {
            // Logs at debug level on every comparison whose argument has this type, before the
            // fields are compared.
            LogUtil.d("BitmapCornerTransformation", "equals=instanceof");
            BitmapCornerTransformation that = (BitmapCornerTransformation) o;
            return radiusTopLeft == that.radiusTopLeft &&
                    radiusTopRight == that.radiusTopRight &&
                    radiusBottomRight == that.radiusBottomRight &&
                    radiusBottomLeft == that.radiusBottomLeft &&
                    centerCrop == that.centerCrop;
        } else {
            LogUtil.d("BitmapCornerTransformation", "equals=false");
            return false;
        }
    }

}
