/*
 * Blurs bitmaps for Glide by calling DrawableUtil.blur. The transformation's identity and disk
 * cache key both come from the key string alone. As a result, equals, hashCode and
 * updateDiskCacheKey treat two instances with the same key but different radii as the same
 * transformation. Each overridden method first tests a bit in SwordSwitches. When SwordProxy
 * reports the call as supported, the method returns the proxy result instead of running its own
 * body.
 */
package app.blur;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.DrawableUtil;

import java.security.MessageDigest;

import app.audio.GlobalRuntime;

public class BlurTransformation extends BitmapTransformation {

    public String key;
    public int radius = 10;

    public BlurTransformation(String key, int radius) {
        this.key = key;
        // A negative radius keeps the default 10, and larger values are capped at 50. For example,
        // 80 becomes 50 and 0 stays 0.
        if (radius >= 0) {
            this.radius = Math.min(radius, 50);
        }
    }


    @Override
    public boolean equals(Object obj) {
        byte[] bArr = SwordSwitches.switches23;
        if (bArr != null && ((bArr[286] >> 3) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(obj, this, 55092);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BlurTransformation blurTransformation = (BlurTransformation) obj;
        return TextUtils.equals(this.key, blurTransformation.key);
    }

    @Override
    public int hashCode() {
        return key == null ? 0 : key.hashCode();
    }

    /**
     * Blurs the bitmap with the configured radius.
     *
     * @return the blurred bitmap, or null if blurring ran out of memory
     */
    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        byte[] bArr = SwordSwitches.switches23;
        if (bArr != null && ((bArr[283] >> 5) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{pool, toTransform, outWidth, outHeight}, this, 55070);
            if (proxyMoreArgs.isSupported) {
                return (Bitmap) proxyMoreArgs.result;
            }
        }

        // A radius of 0 returns the input bitmap unchanged, skipping both the blur and the timing
        // log.
        if (radius == 0) {
            return toTransform;
        }

        Bitmap blurResult = null;
        long start = SystemClock.elapsedRealtime();
        // An OutOfMemoryError while blurring is caught and printed, so blurResult stays null and
        // that null is returned.
        try {
            blurResult = DrawableUtil.blur(GlobalRuntime.getContext(), toTransform, radius);
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }
        // Width and height are logged as 0 when blurring produced no bitmap.
        LogUtil.i("ImageEffectUtil", "blur cost time " + (SystemClock.elapsedRealtime() - start) + " ms, bitmap width=" + (blurResult == null ? 0 : blurResult.getWidth()) + ", height=" + (blurResult == null ? 0 : blurResult.getHeight()));

        return blurResult;
    }


    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        byte[] bArr = SwordSwitches.switches23;
        if (bArr == null || ((bArr[287] >> 4) & 1) <= 0 || !SwordProxy.proxyOneArg(messageDigest, this, 55101).isSupported) {
            // A null key throws NullPointerException here, while equals and hashCode accept null.
            messageDigest.update(key.getBytes(Key.CHARSET));
        }
    }
}
