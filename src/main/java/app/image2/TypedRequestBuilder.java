/*
 * Wraps Glide's RequestBuilder so that each overridden load, option, thumbnail, error and copy
 * call first checks one bit in one of two static switch arrays on SwordSwitches. When that bit is
 * set, the call is offered to SwordProxy along with this builder and a per-method integer
 * constant. If the array is null, the bit is clear, or the returned SwordProxyResult reports
 * isSupported as false, the call falls through to the superclass and its return value is cast to
 * this class; otherwise proxyResult.result is returned in its place. Every overridden method keeps
 * this order, so the proxy is never invoked while its switch is off. The narrowed return types
 * keep chained calls on TypedRequestBuilder.
 */
package app.image2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Request builder whose calls are redirected through SwordProxy when the matching switch bit is set
 * and the proxy supports the call; otherwise the Glide implementation is used.
 */
public class TypedRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Mirrors the superclass constructor that binds the builder to a Glide instance, its
     * RequestManager, the class of resource it produces and a Context; no switch check runs here,
     * so construction always takes the Glide path.
     */
    public TypedRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Creates a builder for a possibly different transcode class, starting from an existing
     * builder; getDownloadOnlyRequest uses it to get a File-typed builder that still carries this
     * class's overrides.
     */
    public TypedRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Sets a Drawable as the model. The cast on the superclass result succeeds only while that
     * call hands back an instance of TypedRequestBuilder, as it does when it returns this builder.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        SwordProxyResult proxyResult;
        // The three tests are joined by ||, so they run left to right and stop at the first true
        // one. A null switches24 skips indexing entirely, a clear bit skips the proxy call, and
        // only then is proxyOneArg invoked, once, with the drawable, this builder and 55501.
        // Shifting right by 4 and masking with 0x1 leaves 0 or 1: a value of 0x10 in element 37
        // gives 1 and the proxy is consulted, while 0x0F gives 0 and super.load runs.
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[37] >> 4) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(drawable, this, 55501)).isSupported)
            return (TypedRequestBuilder) super.load(drawable);
        // Reaching this line means every test above was false, so the assignment inside the
        // condition has run and proxyResult is definitely assigned. The raw cast throws
        // ClassCastException if the proxy's result is not a TypedRequestBuilder, and a null result
        // is returned as null.
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Same guard, using bit 5 of switches24[38] and the constant 55510. A null uri is still passed
     * to the proxy, so any null handling is left to SwordProxy or to the superclass.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[38] >> 5) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(uri, this, 55510)).isSupported)
            return (TypedRequestBuilder) super.load(uri);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Uses bit 0 of switches24[39]. A shift by 0 is a no-op, so the test reduces to the element's
     * lowest bit: 0x01 or 0x09 enables the proxy, and 0x08 does not.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> load(@Nullable File file) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[39] >> 0) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(file, this, 55513)).isSupported)
            return (TypedRequestBuilder) super.load(file);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Takes a boxed Integer rather than an int, so null can reach both the proxy and the
     * superclass. Element 39 is tested here at bit 3, the same element whose bits 0 and 6 guard
     * the File and URL overloads, so one element carries the switches of several methods.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[39] >> 3) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(resourceId, this, 55516)).isSupported)
            return (TypedRequestBuilder) super.load(resourceId);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Catch-all model overload, guarded by bit 6 of switches24[36]. Overload choice happens at
     * compile time, so a String held in an Object variable lands here rather than in load(String),
     * and is governed by this switch instead of that one.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> load(@Nullable Object model) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[36] >> 6) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(model, this, 55495)).isSupported)
            return (TypedRequestBuilder) super.load(model);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Guarded by bit 0 of switches24[38], the same element whose bit 5 guards load(Uri).
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> load(@Nullable String string) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[38] >> 0) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(string, this, 55505)).isSupported)
            return (TypedRequestBuilder) super.load(string);
        return (TypedRequestBuilder) proxyResult.result;
    }

    @CheckResult
    @Deprecated
    @Override
    public TypedRequestBuilder<TranscodeType> load(@Nullable URL url) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[39] >> 6) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(url, this, 55519)).isSupported)
            return (TypedRequestBuilder) super.load(url);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * The array reference is handed to the proxy as a single argument. Element 40 is the highest
     * index read from switches24 anywhere in this class, so a non-null switches24 needs at least
     * 41 elements to avoid ArrayIndexOutOfBoundsException.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> load(@Nullable byte[] bytes) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[40] >> 3) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(bytes, this, 55524)).isSupported)
            return (TypedRequestBuilder) super.load(bytes);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * One of the overrides keyed on switches23 instead of switches24. The primitive flag is boxed
     * with Boolean.valueOf before it reaches proxyOneArg. switches23 is indexed up to 299 in this
     * class, so a non-null switches23 needs at least 300 elements.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches23 == null || ((SwordSwitches.switches23[296] >> 5) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(Boolean.valueOf(flag), this, 55174)).isSupported)
            return (TypedRequestBuilder) super.onlyRetrieveFromCache(flag);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Has no argument to forward, so null fills the proxy's argument slot; the only other inputs
     * the proxy gets are the constant 55360 and this builder.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> optionalCenterCrop() {
        SwordProxyResult proxyResult;
        // Bit 7 is tested here. The 0x1 mask keeps the outcome at 0 or 1 even when the element's
        // top bit is a sign bit, so a set bit 7 still compares greater than 0.
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[19] >> 7) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(null, this, 55360)).isSupported)
            return (TypedRequestBuilder) super.optionalCenterCrop();
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Guarded by bit 2 of switches24[22]. centerInside reads bit 6 of the same element, so the
     * optional and the plain form can be proxied independently.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> optionalCenterInside() {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[22] >> 2) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(null, this, 55379)).isSupported)
            return (TypedRequestBuilder) super.optionalCenterInside();
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Guarded by bit 6 of switches24[23] with the constant 55391. The plain circleCrop reads a
     * different element, 24.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> optionalCircleCrop() {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[23] >> 6) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(null, this, 55391)).isSupported)
            return (TypedRequestBuilder) super.optionalCircleCrop();
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Guarded by bit 2 of switches24[21]. fitCenter reads bit 6 of the same element.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> optionalFitCenter() {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[21] >> 2) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(null, this, 55371)).isSupported)
            return (TypedRequestBuilder) super.optionalFitCenter();
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Guarded by bit 7 of switches24[27]. The deprecated transforms override reads bit 1 of that
     * same element.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[27] >> 7) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(transformation, this, 55424)).isSupported)
            return (TypedRequestBuilder) super.optionalTransform(transformation);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Two arguments do not fit proxyOneArg, so they go to proxyMoreArgs in a new Object[], with
     * resourceClass at index 0 and transformation at index 1. The generic link between Class<Y>
     * and Transformation<Y> is not carried into that array; the proxy receives them as plain
     * objects.
     */
    @CheckResult
    @NonNull
    @Override
    public <Y> TypedRequestBuilder<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[28] >> 5) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyMoreArgs(new Object[]{resourceClass, transformation}, this, 55430)).isSupported)
            return (TypedRequestBuilder) super.optionalTransform(resourceClass, transformation);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Reads bit 0 of switches24[8]. signature reads bit 6 of the same element, so storing 0x41
     * there enables the proxy for both.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> override(int size) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[8] >> 0) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(Integer.valueOf(size), this, 55265)).isSupported)
            return (TypedRequestBuilder) super.override(size);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Boxes both sizes and passes them in declared order, width first. For example, override(300,
     * 200) reaches proxyMoreArgs as {300, 200} with the constant 55260.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> override(int width, int height) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[7] >> 3) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(width), Integer.valueOf(height)}, this, 55260)).isSupported)
            return (TypedRequestBuilder) super.override(width, height);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Tests bit 0 of switches24[0], the lowest element and bit read anywhere in this class. The
     * resource id is boxed before it is offered to the proxy.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[0] >> 0) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(Integer.valueOf(resourceId), this, 55201)).isSupported)
            return (TypedRequestBuilder) super.placeholder(resourceId);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Unlike the resource-id overload above, this one is switched from bit 4 of switches23[299].
     * The two placeholder overloads therefore depend on different arrays, and a null switches23
     * sends only this one to the superclass.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches23 == null || ((SwordSwitches.switches23[299] >> 4) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(drawable, this, 55197)).isSupported)
            return (TypedRequestBuilder) super.placeholder(drawable);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Keyed on bit 6 of switches23[298]. The Priority value is already an object and is passed
     * without conversion.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches23 == null || ((SwordSwitches.switches23[298] >> 6) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(priority, this, 55191)).isSupported)
            return (TypedRequestBuilder) super.priority(priority);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Uses the same two-element packing as the other two-argument overrides, with option first and
     * value second. The switch is bit 4 of switches24[9].
     */
    @CheckResult
    @NonNull
    @Override
    public <Y> TypedRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[9] >> 4) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyMoreArgs(new Object[]{option, value}, this, 55277)).isSupported)
            return (TypedRequestBuilder) super.set(option, value);
        return (TypedRequestBuilder) proxyResult.result;
    }

    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> signature(@NonNull Key key) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[8] >> 6) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(key, this, 55271)).isSupported)
            return (TypedRequestBuilder) super.signature(key);
        return (TypedRequestBuilder) proxyResult.result;
    }

    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0d, to = 1.0d) float sizeMultiplier) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches23 == null || ((SwordSwitches.switches23[293] >> 4) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(Float.valueOf(sizeMultiplier), this, 55149)).isSupported)
            return (TypedRequestBuilder) super.sizeMultiplier(sizeMultiplier);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Guarded by bit 0 of switches24[6]. Both true and false are boxed and reach the proxy as
     * Boolean objects.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[6] >> 0) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(Boolean.valueOf(skip), this, 55249)).isSupported)
            return (TypedRequestBuilder) super.skipMemoryCache(skip);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * A null theme is accepted and forwarded to whichever path bit 7 of switches24[4] selects.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[4] >> 7) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(theme, this, 55240)).isSupported)
            return (TypedRequestBuilder) super.theme(theme);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Deprecated overload guarded by bit 3 of switches24[36]. That element also holds bit 1 for
     * thumbnail(List) and bit 6 for load(Object).
     */
    @CheckResult
    @Deprecated
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[36] >> 3) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(Float.valueOf(sizeMultiplier), this, 55492)).isSupported)
            return (TypedRequestBuilder) super.thumbnail(sizeMultiplier);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Switched by bit 5 of switches24[33], while listener further down uses bit 1 of the same
     * element. The two can therefore be routed differently even though they take the same listener
     * type.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[33] >> 5) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(listener, this, 55470)).isSupported)
            return (TypedRequestBuilder) super.addListener(listener);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Also reached from getDownloadOnlyRequest. When bit 4 of switches24[31] is set, the
     * download-only options are offered to the proxy under 55453 before the superclass sees them.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[31] >> 4) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(options, this, 55453)).isSupported)
            return (TypedRequestBuilder) super.apply(options);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Single thumbnail builder, guarded by bit 2 of switches24[35].
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[35] >> 2) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(thumbnailRequest, this, 55483)).isSupported)
            return (TypedRequestBuilder) super.thumbnail(thumbnailRequest);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Guarded by bit 4 of switches24[20] with the constant 55365, while optionalCenterCrop uses
     * element 19. null is passed in the argument slot.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> centerCrop() {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[20] >> 4) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(null, this, 55365)).isSupported)
            return (TypedRequestBuilder) super.centerCrop();
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * The proxy receives the list object itself, not its elements, and a null list is forwarded as
     * null.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> thumbnails) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[36] >> 1) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(thumbnails, this, 55490)).isSupported)
            return (TypedRequestBuilder) super.thumbnail(thumbnails);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Shares switches24[22] with optionalCenterInside. With 0x44 in that element both are proxied;
     * with 0x40 only this one is.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> centerInside() {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[22] >> 6) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(null, this, 55383)).isSupported)
            return (TypedRequestBuilder) super.centerInside();
        return (TypedRequestBuilder) proxyResult.result;
    }

    @CheckResult
    @NonNull
    @SafeVarargs
    @Override
    public final TypedRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[35] >> 6) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(thumbnails, this, 55487)).isSupported)
            return (TypedRequestBuilder) super.thumbnail(thumbnails);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Reads element 24, next to element 23 used by optionalCircleCrop, at bit 4.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> circleCrop() {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[24] >> 4) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(null, this, 55397)).isSupported)
            return (TypedRequestBuilder) super.circleCrop();
        return (TypedRequestBuilder) proxyResult.result;
    }

    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> timeout(@IntRange(from = 0) int timeoutMs) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[19] >> 0) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(Integer.valueOf(timeoutMs), this, 55353)).isSupported)
            return (TypedRequestBuilder) super.timeout(timeoutMs);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * With bit 4 of switches24[40] clear, the copy comes from super.clone() and must be a
     * TypedRequestBuilder for the cast to succeed. Element 40 also holds bit 3 for load(byte[]).
     */
    @CheckResult
    @Override
    public TypedRequestBuilder<TranscodeType> clone() {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[40] >> 4) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(null, this, 55525)).isSupported)
            return (TypedRequestBuilder) super.clone();
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Guarded by bit 6 of switches24[10]. The Class object is forwarded as a single argument.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[10] >> 6) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(resourceClass, this, 55287)).isSupported)
            return (TypedRequestBuilder) super.decode(resourceClass);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Guarded by bit 1 of switches24[16].
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> disallowHardwareConfig() {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[16] >> 1) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(null, this, 55330)).isSupported)
            return (TypedRequestBuilder) super.disallowHardwareConfig();
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Another switches23 override, at bit 3 of element 297. A null switches23 sends it to Glide
     * even while switches24 is populated.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches23 == null || ((SwordSwitches.switches23[297] >> 3) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(strategy, this, 55180)).isSupported)
            return (TypedRequestBuilder) super.diskCacheStrategy(strategy);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Guarded by bit 3 of switches24[25]. The Class-typed overload reads element 29 and the
     * varargs overload reads element 26, so each transform form is switched separately.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[25] >> 3) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(transformation, this, 55404)).isSupported)
            return (TypedRequestBuilder) super.transform(transformation);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * dontAnimate and dontTransform share switches24[30], at bits 7 and 4, so a value of 0x90
     * there enables the proxy for both.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> dontAnimate() {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[30] >> 7) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(null, this, 55448)).isSupported)
            return (TypedRequestBuilder) super.dontAnimate();
        return (TypedRequestBuilder) proxyResult.result;
    }

    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> dontTransform() {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[30] >> 4) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(null, this, 55445)).isSupported)
            return (TypedRequestBuilder) super.dontTransform();
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Packs resourceClass, then transformation, for proxyMoreArgs under the constant 55440.
     */
    @CheckResult
    @NonNull
    @Override
    public <Y> TypedRequestBuilder<TranscodeType> transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[29] >> 7) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyMoreArgs(new Object[]{resourceClass, transformation}, this, 55440)).isSupported)
            return (TypedRequestBuilder) super.transform(resourceClass, transformation);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Guarded by bit 7 of switches24[17]; the strategy is forwarded unchanged.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[17] >> 7) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(strategy, this, 55344)).isSupported)
            return (TypedRequestBuilder) super.downsample(strategy);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * The CompressFormat value is forwarded unchanged. The switch is bit 0 of switches24[12].
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[12] >> 0) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(format, this, 55297)).isSupported)
            return (TypedRequestBuilder) super.encodeFormat(format);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * The whole transformations array is forwarded as one argument. A call with no arguments
     * passes a zero-length array rather than null.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[26] >> 3) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(transformations, this, 55412)).isSupported)
            return (TypedRequestBuilder) super.transform(transformations);
        return (TypedRequestBuilder) proxyResult.result;
    }

    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[13] >> 0) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(Integer.valueOf(quality), this, 55305)).isSupported)
            return (TypedRequestBuilder) super.encodeQuality(quality);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Deprecated varargs form that shares switches24[27] with
     * optionalTransform(Transformation<Bitmap>), at bit 1 instead of bit 7.
     */
    @CheckResult
    @Deprecated
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[27] >> 1) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(transformations, this, 55418)).isSupported)
            return (TypedRequestBuilder) super.transforms(transformations);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Guarded by bit 7 of switches24[3]. Each of the four error overloads reads its own switch, so
     * enabling one leaves the others on their current path.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[3] >> 7) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(Integer.valueOf(resourceId), this, 55232)).isSupported)
            return (TypedRequestBuilder) super.error(resourceId);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Guarded by bit 2 of switches24[32].
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[32] >> 2) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(options, this, 55459)).isSupported)
            return (TypedRequestBuilder) super.transition(options);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Shares switches24[2] with fallback(int), at bit 6 here and bit 0 there, so 0x41 in that
     * element enables both.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> error(@Nullable Drawable drawable) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[2] >> 6) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(drawable, this, 55223)).isSupported)
            return (TypedRequestBuilder) super.error(drawable);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Keyed on bit 5 of switches23[295]; the flag is boxed before it is offered to the proxy.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches23 == null || ((SwordSwitches.switches23[295] >> 5) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(Boolean.valueOf(flag), this, 55166)).isSupported)
            return (TypedRequestBuilder) super.useAnimationPool(flag);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * An error builder, possibly null, is forwarded under 55477 when bit 4 of switches24[34] is
     * set.
     */
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[34] >> 4) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(errorBuilder, this, 55477)).isSupported)
            return (TypedRequestBuilder) super.error(errorBuilder);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Keyed on bit 7 of switches23[294].
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches23 == null || ((SwordSwitches.switches23[294] >> 7) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(Boolean.valueOf(flag), this, 55160)).isSupported)
            return (TypedRequestBuilder) super.useUnlimitedSourceGeneratorsPool(flag);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * The parameter carries no nullability annotation, and null is forwarded like any other model.
     * The switch is bit 0 of switches24[35], whose bits 2 and 6 guard the single and varargs
     * thumbnail overrides.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> error(Object model) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[35] >> 0) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(model, this, 55481)).isSupported)
            return (TypedRequestBuilder) super.error(model);
        return (TypedRequestBuilder) proxyResult.result;
    }

    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> fallback(@DrawableRes int resourceId) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[2] >> 0) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(Integer.valueOf(resourceId), this, 55217)).isSupported)
            return (TypedRequestBuilder) super.fallback(resourceId);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Guarded by bit 0 of switches24[1].
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> fallback(@Nullable Drawable drawable) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[1] >> 0) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(drawable, this, 55209)).isSupported)
            return (TypedRequestBuilder) super.fallback(drawable);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Shares element 21 with optionalFitCenter. A value of 0x04 there proxies only
     * optionalFitCenter, and 0x44 proxies both.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> fitCenter() {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[21] >> 6) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(null, this, 55375)).isSupported)
            return (TypedRequestBuilder) super.fitCenter();
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * The DecodeFormat is forwarded under 55321 when bit 0 of switches24[15] is set.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> format(@NonNull DecodeFormat format) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[15] >> 0) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(format, this, 55321)).isSupported)
            return (TypedRequestBuilder) super.format(format);
        return (TypedRequestBuilder) proxyResult.result;
    }

    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[13] >> 7) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(Long.valueOf(frameTimeMicros), this, 55312)).isSupported)
            return (TypedRequestBuilder) super.frame(frameTimeMicros);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Narrows the return type to TypedRequestBuilder<File>. With the switch off it does not call
     * the superclass; it builds a File-typed builder from this one, so the result keeps this
     * class's overrides.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<File> getDownloadOnlyRequest() {
        SwordProxyResult proxyResult;
        // apply is invoked on the new instance rather than on this builder. Because it goes
        // through this class's apply, the download-only options are themselves subject to the
        // apply switch.
        if (SwordSwitches.switches23 == null || ((SwordSwitches.switches23[291] >> 7) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(null, this, 55136)).isSupported)
            return new TypedRequestBuilder<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Guarded by bit 1 of switches24[33].
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[33] >> 1) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(listener, this, 55466)).isSupported)
            return (TypedRequestBuilder) super.listener(listener);
        return (TypedRequestBuilder) proxyResult.result;
    }

    /**
     * Guarded by bit 2 of switches24[37], whose bit 4 guards load(Drawable). A value of 0x14 there
     * routes both loads to the proxy.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        SwordProxyResult proxyResult;
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[37] >> 2) & 0x1) <= 0 || !(proxyResult = SwordProxy.proxyOneArg(bitmap, this, 55499)).isSupported)
            return (TypedRequestBuilder) super.load(bitmap);
        return (TypedRequestBuilder) proxyResult.result;
    }
}
