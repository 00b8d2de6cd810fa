/*
 * Subclasses Glide's RequestOptions so that each builder call can be answered by an external
 * SwordProxy hook instead of by Glide. Every override first reads one bit from the static array
 * SwordSwitches.switches24. Only when that array exists and the bit is set does the method pass
 * its arguments, this instance and a fixed integer id to SwordProxy. If the returned
 * SwordProxyResult reports isSupported, its result is returned as it is; otherwise the call falls
 * through to the RequestOptions implementation. The overrides also narrow the return type to
 * ProxiedRequestOptions, so chained calls keep this type, and the class holds no state of its own.
 */
package app.image2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * RequestOptions whose builder calls can be intercepted through SwordProxy
 * when the matching switch bit is set.
 */

public final class ProxiedRequestOptions extends RequestOptions {

    /**
     * No-argument calls like this one pass null as the proxied argument, so the hook sees only
     * this instance and the id. For the bit test, if switches24[38] held 6 (binary 110), 6 & 2 = 2
     * is greater than zero and the proxy is consulted; with 4, 4 & 2 = 0 and Glide handles the
     * call directly.
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions optionalFitCenter() {
        SwordProxyResult result;
        // The && chain short-circuits: the array is indexed only when it is non-null, SwordProxy
        // is called only when the bit is set, and result is assigned inside the condition, so it
        // is read below only after the proxy has run.
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[38] & 2) > 0 && (result = SwordProxy.proxyOneArg(null, this, 55506)).isSupported) {
            // The hook's value is cast without a check, so it must be a ProxiedRequestOptions or
            // null; any other type makes this line throw ClassCastException.
            return (ProxiedRequestOptions) result.result;
        }
        // The cast relies on the Glide superclass returning either this instance or a clone of it,
        // and both have the runtime type ProxiedRequestOptions.
        return (ProxiedRequestOptions) super.optionalFitCenter();
    }

    /**
     * In Glide the optional variants apply the transformation only to resource types it fits and
     * skip the others, whereas transform() requires it to apply; both meanings hold here whenever
     * the hook does not answer.
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[41] & 4) > 0 && (result = SwordProxy.proxyOneArg(transformation, this, 55531)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.optionalTransform(transformation);
    }

    /**
     * Two-argument overloads pack their arguments into an Object array for proxyMoreArgs in
     * declaration order (resourceClass first, then transformation), so a hook that reads them by
     * index depends on that order.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> ProxiedRequestOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[41] & 16) > 0 && (result = SwordProxy.proxyMoreArgs(new Object[]{resourceClass, transformation}, this, 55533)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    /**
     * The int is autoboxed to Integer when it is handed to proxyOneArg. In Glide a single size
     * sets both target width and height, so override(100) asks for the same target as
     * override(100, 100).
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions override(int size) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[32] & 2) > 0 && (result = SwordProxy.proxyOneArg(size, this, 55458)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.override(size);
    }

    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions override(int width, int height) {
        SwordProxyResult result;
        // Unlike the one-argument form, width and height are boxed explicitly with Integer.valueOf
        // before they go into the array.
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[31] & 64) > 0 && (result = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(width), Integer.valueOf(height)}, this, 55455)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.override(width, height);
    }

    /**
     * The resource-id and Drawable overloads of placeholder are gated by different switch bits and
     * ids, so the hook can be enabled for one without the other; error and fallback are split the
     * same way.
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions placeholder(@DrawableRes int resourceId) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[28] & 1) > 0 && (result = SwordProxy.proxyOneArg(resourceId, this, 55425)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions placeholder(@Nullable Drawable drawable) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[27] & 8) > 0 && (result = SwordProxy.proxyOneArg(drawable, this, 55420)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.placeholder(drawable);
    }

    /**
     * Priority is a Glide enum and is passed through unchanged as the single proxied argument.
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions priority(@NonNull Priority priority) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[26] & 64) > 0 && (result = SwordProxy.proxyOneArg(priority, this, 55415)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.priority(priority);
    }

    /**
     * Option and value travel as the array pair. Because the type parameter Y is erased at
     * runtime, the hook receives both as plain Objects and cannot see Y.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> ProxiedRequestOptions set(@NonNull Option<Y> option, @NonNull Y y) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[33] & 8) > 0 && (result = SwordProxy.proxyMoreArgs(new Object[]{option, y}, this, 55468)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.set(option, y);
    }

    /**
     * In Glide a signature key becomes part of the cache key, so a hook that answers this call
     * decides which cached images the request can reuse.
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions signature(@NonNull Key key) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[32] & 32) > 0 && (result = SwordProxy.proxyOneArg(key, this, 55462)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.signature(key);
    }

    /**
     * The annotation documents a range of 0.0 to 1.0, but no check runs before the proxy. A value
     * such as 1.5 reaches the hook unchanged and is only tested if the call falls through to
     * Glide.
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions sizeMultiplier(@FloatRange(from = 0.0d, to = 1.0d) float sizeMultiplier) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[23] & 2) > 0 && (result = SwordProxy.proxyOneArg(sizeMultiplier, this, 55386)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * Boolean arguments are boxed explicitly with Boolean.valueOf, which hands over the shared
     * Boolean.TRUE or Boolean.FALSE instance.
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions skipMemoryCache(boolean skip) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[31] & 2) > 0 && (result = SwordProxy.proxyOneArg(Boolean.valueOf(skip), this, 55450)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.skipMemoryCache(skip);
    }

    /**
     * Theme is nullable, so the proxied argument can be null here just as it is for the
     * no-argument methods; the hook has to tell such calls apart by id, not by the argument.
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions theme(@Nullable Resources.Theme theme) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[30] & 64) > 0 && (result = SwordProxy.proxyOneArg(theme, this, 55447)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.theme(theme);
    }

    /**
     * The non-negative range is only documented by the annotation; the int reaches the hook
     * autoboxed and unchecked.
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions timeout(@IntRange(from = 0) int timeout) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[36] & 128) > 0 && (result = SwordProxy.proxyOneArg(timeout, this, 55496)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.timeout(timeout);
    }

    /**
     * This single-Transformation form is gated separately from the varargs form below, so the hook
     * can answer one without the other.
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[40] & 4) > 0 && (result = SwordProxy.proxyOneArg(transformation, this, 55523)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ProxiedRequestOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[41] & 64) > 0 && (result = SwordProxy.proxyMoreArgs(new Object[]{resourceClass, transformation}, this, 55535)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.transform(resourceClass, transformation);
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final ProxiedRequestOptions transform(@NonNull Transformation<Bitmap>... transformation) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[40] & 32) > 0 && (result = SwordProxy.proxyOneArg(transformation, this, 55526)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.transform(transformation);
    }

    /**
     * The method is deprecated but still goes through the same gate with its own bit and id, so it
     * can be intercepted apart from transform(Transformation...).
     */
    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final ProxiedRequestOptions transforms(@NonNull Transformation<Bitmap>... transformation) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[41] & 1) > 0 && (result = SwordProxy.proxyOneArg(transformation, this, 55529)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.transforms(transformation);
    }

    /**
     * useAnimationPool and useUnlimitedSourceGeneratorsPool take the same boxed-Boolean path, each
     * with its own switch bit.
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions useAnimationPool(boolean use) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[24] & 128) > 0 && (result = SwordProxy.proxyOneArg(Boolean.valueOf(use), this, 55400)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.useAnimationPool(use);
    }

    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions useUnlimitedSourceGeneratorsPool(boolean use) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[24] & 1) > 0 && (result = SwordProxy.proxyOneArg(Boolean.valueOf(use), this, 55393)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.useUnlimitedSourceGeneratorsPool(use);
    }

    /**
     * Merges the values set on another options object into this one. That object goes to the hook
     * as the single argument, so a hook that answers skips the whole merge in Glide.
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[42] & 8) > 0 && (result = SwordProxy.proxyOneArg(options, this, 55540)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.apply(options);
    }

    @Override
    @NonNull
    public ProxiedRequestOptions autoClone() {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[42] & 64) > 0 && (result = SwordProxy.proxyOneArg(null, this, 55543)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.autoClone();
    }

    /**
     * centerCrop, centerInside and circleCrop each follow the pattern with a null argument; in
     * Glide they install a required transformation, unlike the optional variants at the end of the
     * class.
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions centerCrop() {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[37] & 128) > 0 && (result = SwordProxy.proxyOneArg(null, this, 55504)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions centerInside() {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[39] & 2) > 0 && (result = SwordProxy.proxyOneArg(null, this, 55514)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions circleCrop() {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[39] & 128) > 0 && (result = SwordProxy.proxyOneArg(null, this, 55520)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    public ProxiedRequestOptions clone() {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[32] & 64) > 0 && (result = SwordProxy.proxyOneArg(null, this, 55463)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.clone();
    }

    /**
     * The wildcard Class<?> is passed to the hook as it is, with no generic information kept at
     * runtime.
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions decode(@NonNull Class<?> resourceClass) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[33] & 64) > 0 && (result = SwordProxy.proxyOneArg(resourceClass, this, 55471)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions disallowHardwareConfig() {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[35] & 128) > 0 && (result = SwordProxy.proxyOneArg(null, this, 55488)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.disallowHardwareConfig();
    }

    /**
     * The DiskCacheStrategy instance is passed through unchanged; only the hook or Glide
     * interprets it.
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[26] & 1) > 0 && (result = SwordProxy.proxyOneArg(strategy, this, 55409)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.diskCacheStrategy(strategy);
    }

    /**
     * dontAnimate is gated by a bit of switches24[42], the same array element that gates apply,
     * lock and autoClone, but each uses a different mask.
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions dontAnimate() {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[42] & 2) > 0 && (result = SwordProxy.proxyOneArg(null, this, 55538)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.dontAnimate();
    }

    /**
     * In Glide this clears the transformations set earlier in the chain, so call order matters: a
     * transform called after it takes effect again.
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions dontTransform() {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[41] & 128) > 0 && (result = SwordProxy.proxyOneArg(null, this, 55536)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.dontTransform();
    }

    /**
     * The DownsampleStrategy object goes to the hook unchanged; if the hook answers, Glide never
     * records it.
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[36] & 4) > 0 && (result = SwordProxy.proxyOneArg(strategy, this, 55491)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat bitmapCompressFormat) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[34] & 4) > 0 && (result = SwordProxy.proxyOneArg(bitmapCompressFormat, this, 55475)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.encodeFormat(bitmapCompressFormat);
    }

    /**
     * The documented range is 0 to 100, and the value is autoboxed without a check, so 90 reaches
     * the hook as Integer 90.
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[34] & 32) > 0 && (result = SwordProxy.proxyOneArg(quality, this, 55478)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.encodeQuality(quality);
    }

    /**
     * The int overload of error takes a resource id and the other takes a Drawable that may be
     * null; they use different bits of switches24[30].
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions error(@DrawableRes int resourceId) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[30] & 4) > 0 && (result = SwordProxy.proxyOneArg(resourceId, this, 55443)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions error(@Nullable Drawable drawable) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[30] & 1) > 0 && (result = SwordProxy.proxyOneArg(drawable, this, 55441)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions fallback(@DrawableRes int resourceId) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[29] & 4) > 0 && (result = SwordProxy.proxyOneArg(resourceId, this, 55435)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.fallback(resourceId);
    }

    /**
     * A null Drawable is a legal argument here and reaches the hook as null.
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions fallback(@Nullable Drawable drawable) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[28] & 64) > 0 && (result = SwordProxy.proxyOneArg(drawable, this, 55431)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions fitCenter() {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[38] & 16) > 0 && (result = SwordProxy.proxyOneArg(null, this, 55509)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.fitCenter();
    }

    /**
     * DecodeFormat is passed through unchanged as the single argument.
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions format(@NonNull DecodeFormat format) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[35] & 32) > 0 && (result = SwordProxy.proxyOneArg(format, this, 55486)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.format(format);
    }

    /**
     * The long frame time is boxed explicitly with Long.valueOf. It is in microseconds, so a frame
     * two seconds in is 2000000.
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[35] & 2) > 0 && (result = SwordProxy.proxyOneArg(Long.valueOf(frameTimeMicros), this, 55482)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.frame(frameTimeMicros);
    }

    /**
     * In Glide, locking makes later mutating calls throw unless auto-clone is on; when the hook
     * answers here, Glide's lock flag is not set by this call.
     */
    @Override
    @NonNull
    public ProxiedRequestOptions lock() {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[42] & 32) > 0 && (result = SwordProxy.proxyOneArg(null, this, 55542)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.lock();
    }

    /**
     * In Glide, when this is true, a load that finds nothing in the caches fails instead of
     * fetching the source.
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[25] & 2) > 0 && (result = SwordProxy.proxyOneArg(Boolean.valueOf(onlyRetrieveFromCache), this, 55402)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    /**
     * The optional crop variants have bits and ids distinct from centerCrop, centerInside and
     * circleCrop, so the required and optional forms can be switched independently.
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions optionalCenterCrop() {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[37] & 8) > 0 && (result = SwordProxy.proxyOneArg(null, this, 55500)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions optionalCenterInside() {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[38] & 128) > 0 && (result = SwordProxy.proxyOneArg(null, this, 55512)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.optionalCenterInside();
    }

    /**
     * Like the other optional variants, this passes null to the hook and, when unanswered, leaves
     * Glide to skip resource types the circle crop cannot transform.
     */
    @Override
    @CheckResult
    @NonNull
    public ProxiedRequestOptions optionalCircleCrop() {
        SwordProxyResult result;
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[39] & 16) > 0 && (result = SwordProxy.proxyOneArg(null, this, 55517)).isSupported) {
            return (ProxiedRequestOptions) result.result;
        }
        return (ProxiedRequestOptions) super.optionalCircleCrop();
    }
}
