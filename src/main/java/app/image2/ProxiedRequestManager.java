/*
 * Subclasses Glide's RequestManager so that every request-building call returns the
 * TypedRequestBuilder type and option updates keep the ProxiedRequestOptions type. Each override
 * reads one bit from the static SwordSwitches arrays and, when it is set, passes its argument (or
 * null) and this instance to SwordProxy.proxyOneArg. A result with isSupported set is cast and
 * returned directly. Otherwise the call falls through to the superclass and its result is
 * downcast. The only state used is the Glide, Context and options held by RequestManager.
 */
package app.image2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.File;
import java.net.URL;

/**
 * RequestManager that hands out TypedRequestBuilder instances. Each call may first be
 * answered by SwordProxy when its switch bit is set.
 */
public class ProxiedRequestManager extends RequestManager {

    /**
     * Passes every argument unchanged to RequestManager. The class adds no fields of its own.
     */
    public ProxiedRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Unlike the other overrides, this one builds the TypedRequestBuilder itself from the
     * inherited glide and context fields. Glide's RequestManager creates its typed builders
     * (bitmap, drawable, gif, file) through as(Class), so this override is what the downcasts of
     * super results elsewhere in the class depend on.
     */
    @CheckResult
    @Override
    @NonNull
    public <ResourceType> TypedRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        byte[] switches = SwordSwitches.switches23;
        // Bit 3 of switches23[287] gates the proxy. Unlike the static helpers, this instance is
        // passed as the second argument.
        if (switches != null && (switches[287] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(resourceClass, this, 55100);
            if (proxyResult.isSupported) {
                return (TypedRequestBuilder<ResourceType>) proxyResult.result;
            }
        }
        return new TypedRequestBuilder<>(glide, this, resourceClass, context);
    }

    /**
     * Reads switches24 rather than switches23, here bit 3 of byte 9. The proxy receives null
     * because the method takes no argument.
     */
    @CheckResult
    @Override
    @NonNull
    public TypedRequestBuilder<File> asFile() {
        byte[] switches = SwordSwitches.switches24;
        if (switches != null && (switches[9] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 55276);
            if (proxyResult.isSupported) {
                return (TypedRequestBuilder<File>) proxyResult.result;
            }
        }
        return (TypedRequestBuilder<File>) super.asFile();
    }

    /**
     * Every load overload follows the same shape: test its own bit, let the proxy answer, and
     * otherwise delegate to RequestManager.load. The super call builds through asDrawable(), and
     * by dynamic dispatch that reaches this class's override, so its proxy check can also run.
     */
    @CheckResult
    @Override
    @NonNull
    public TypedRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        byte[] switches = SwordSwitches.switches23;
        // For example, switches23[296] holding 0x08 sets bit 3, so the Drawable is offered to the
        // proxy.
        if (switches != null && (switches[296] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(drawable, this, 55172);
            if (proxyResult.isSupported) {
                return (TypedRequestBuilder<Drawable>) proxyResult.result;
            }
        }
        return (TypedRequestBuilder<Drawable>) super.load(drawable);
    }

    /**
     * A null string is passed through to the proxy or the superclass unchanged. Neither path here
     * checks it.
     */
    @CheckResult
    @Override
    @NonNull
    public TypedRequestBuilder<Drawable> load(@Nullable String string) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[298] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(string, this, 55189);
            if (proxyResult.isSupported) {
                return (TypedRequestBuilder<Drawable>) proxyResult.result;
            }
        }
        return (TypedRequestBuilder<Drawable>) super.load(string);
    }

    /**
     * Gated by bit 5 of switches23[299]. Otherwise it behaves like the other load overloads.
     */
    @CheckResult
    @Override
    @NonNull
    public TypedRequestBuilder<Drawable> load(@Nullable Uri uri) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[299] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(uri, this, 55198);
            if (proxyResult.isSupported) {
                return (TypedRequestBuilder<Drawable>) proxyResult.result;
            }
        }
        return (TypedRequestBuilder<Drawable>) super.load(uri);
    }

    /**
     * Gated by bit 5 of switches24[0], the first byte of the second switch array.
     */
    @CheckResult
    @Override
    @NonNull
    public TypedRequestBuilder<Drawable> load(@Nullable File file) {
        byte[] switches = SwordSwitches.switches24;
        if (switches != null && (switches[0] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(file, this, 55206);
            if (proxyResult.isSupported) {
                return (TypedRequestBuilder<Drawable>) proxyResult.result;
            }
        }
        return (TypedRequestBuilder<Drawable>) super.load(file);
    }

    /**
     * The boxed Integer may be null. It is passed as is to the proxy and to the superclass.
     */
    @CheckResult
    @Override
    @NonNull
    public TypedRequestBuilder<Drawable> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
        byte[] switches = SwordSwitches.switches24;
        if (switches != null && (switches[1] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(resourceId, this, 55213);
            if (proxyResult.isSupported) {
                return (TypedRequestBuilder<Drawable>) proxyResult.result;
            }
        }
        return (TypedRequestBuilder<Drawable>) super.load(resourceId);
    }

    /**
     * The general Object overload is also what receives models without a more specific overload.
     * Gated by bit 2 of switches24[6].
     */
    @CheckResult
    @Override
    @NonNull
    public TypedRequestBuilder<Drawable> load(@Nullable Object model) {
        byte[] switches = SwordSwitches.switches24;
        if (switches != null && (switches[6] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(model, this, 55251);
            if (proxyResult.isSupported) {
                return (TypedRequestBuilder<Drawable>) proxyResult.result;
            }
        }
        return (TypedRequestBuilder<Drawable>) super.load(model);
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    @CheckResult
    @Override
    public TypedRequestBuilder<Drawable> load(@Nullable URL url) {
        byte[] switches = SwordSwitches.switches24;
        if (switches != null && (switches[3] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(url, this, 55226);
            if (proxyResult.isSupported) {
                return (TypedRequestBuilder<Drawable>) proxyResult.result;
            }
        }
        return (TypedRequestBuilder<Drawable>) super.load(url);
    }

    /**
     * The byte array is handed over as the model without copying here. Gated by bit 4 of
     * switches24[4].
     */
    @CheckResult
    @Override
    @NonNull
    public TypedRequestBuilder<Drawable> load(@Nullable byte[] model) {
        byte[] switches = SwordSwitches.switches24;
        if (switches != null && (switches[4] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(model, this, 55237);
            if (proxyResult.isSupported) {
                return (TypedRequestBuilder<Drawable>) proxyResult.result;
            }
        }
        return (TypedRequestBuilder<Drawable>) super.load(model);
    }

    /**
     * Returns a File-typed builder for the given model. Glide's superclass builds it through
     * downloadOnly(), so this class's downloadOnly override is consulted too.
     */
    @CheckResult
    @Override
    @NonNull
    public TypedRequestBuilder<File> download(@Nullable Object model) {
        byte[] switches = SwordSwitches.switches24;
        if (switches != null && (switches[8] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(model, this, 55270);
            if (proxyResult.isSupported) {
                return (TypedRequestBuilder<File>) proxyResult.result;
            }
        }
        return (TypedRequestBuilder<File>) super.download(model);
    }

    /**
     * Gated by bit 5 of switches24[7]. The proxy receives null as its argument.
     */
    @CheckResult
    @Override
    @NonNull
    public TypedRequestBuilder<File> downloadOnly() {
        byte[] switches = SwordSwitches.switches24;
        if (switches != null && (switches[7] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 55262);
            if (proxyResult.isSupported) {
                return (TypedRequestBuilder<File>) proxyResult.result;
            }
        }
        return (TypedRequestBuilder<File>) super.downloadOnly();
    }

    /**
     * Holds this instance's monitor, like the method it overrides, so the proxy check and the
     * super call run under one lock. The returned manager is cast back to this type to keep
     * chained calls typed.
     */
    @NonNull
    @Override
    public synchronized ProxiedRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[289] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(requestOptions, this, 55117);
            if (proxyResult.isSupported) {
                return (ProxiedRequestManager) proxyResult.result;
            }
        }
        return (ProxiedRequestManager) super.setDefaultRequestOptions(requestOptions);
    }

    /**
     * Returns nothing, so a supported proxy answer simply ends the call. In that case the stored
     * options are left as they were.
     */
    @Override
    public void setRequestOptions(@NonNull RequestOptions requestOptions) {
        byte[] switches = SwordSwitches.switches24;
        if (switches != null && (switches[10] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(requestOptions, this, 55285);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Options that are not already ProxiedRequestOptions are copied into a new
        // ProxiedRequestOptions through apply, so the superclass always stores that subtype on
        // this path. A ProxiedRequestOptions argument is passed on without copying.
        if (!(requestOptions instanceof ProxiedRequestOptions)) {
            requestOptions = new ProxiedRequestOptions().apply(requestOptions);
        }
        super.setRequestOptions(requestOptions);
    }

    /**
     * Merges the options into the current defaults in the superclass rather than replacing them.
     * Gated by bit 4 of switches23[288].
     */
    @NonNull
    @Override
    public synchronized ProxiedRequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[288] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(requestOptions, this, 55109);
            if (proxyResult.isSupported) {
                return (ProxiedRequestManager) proxyResult.result;
            }
        }
        return (ProxiedRequestManager) super.applyDefaultRequestOptions(requestOptions);
    }

    /**
     * Not synchronized, unlike the two default-option methods above. The listener is passed to the
     * proxy or the superclass without a null check here.
     */
    @NonNull
    @Override
    public ProxiedRequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[290] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(requestListener, this, 55126);
            if (proxyResult.isSupported) {
                return (ProxiedRequestManager) proxyResult.result;
            }
        }
        return (ProxiedRequestManager) super.addDefaultRequestListener(requestListener);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<Bitmap> asBitmap() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[291] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 55134);
            if (proxyResult.isSupported) {
                return (TypedRequestBuilder<Bitmap>) proxyResult.result;
            }
        }
        return (TypedRequestBuilder<Bitmap>) super.asBitmap();
    }

    /**
     * The load overloads reach this method through the superclass, so its bit (bit 6 of
     * switches23[293]) can take over a load call before the overload's own result is built.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<Drawable> asDrawable() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[293] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 55151);
            if (proxyResult.isSupported) {
                return (TypedRequestBuilder<Drawable>) proxyResult.result;
            }
        }
        return (TypedRequestBuilder<Drawable>) super.asDrawable();
    }

    /**
     * Shares byte 293 with asDrawable but tests bit 0. A byte of 0x41 would set both bits.
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<GifDrawable> asGif() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[293] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 55145);
            if (proxyResult.isSupported) {
                return (TypedRequestBuilder<GifDrawable>) proxyResult.result;
            }
        }
        return (TypedRequestBuilder<GifDrawable>) super.asGif();
    }

    /**
     * Gated by bit 1 of switches23[295]. The Bitmap is handed over as the model without copying
     * here.
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[295] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(bitmap, this, 55162);
            if (proxyResult.isSupported) {
                return (TypedRequestBuilder<Drawable>) proxyResult.result;
            }
        }
        return (TypedRequestBuilder<Drawable>) super.load(bitmap);
    }

}
