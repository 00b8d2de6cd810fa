/*
 * Loads a remote image into this view through ImageLoader and turns the load outcome into
 * "onSuccess" or "onError" events sent to the script side with HippyViewEvent. setImageUrl and
 * setRadius store their inputs and call loadImage, which does nothing until both a non-empty URL
 * and a radius of zero or more are present, so the two setters can arrive in either order. The
 * view registers itself as the Glide RequestListener, so onResourceReady and onLoadFailed are
 * where events are raised. Each method except the gesture accessors first tests a SwordSwitches
 * bit and, if the SwordProxy call reports support, returns at once without running its own body.
 */
package evvivo.glide;

import app.blur.ImageSpec;
import app.imageloader.ImageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.uimanager.HippyViewBase;
import com.tencent.mtt.hippy.uimanager.HippyViewEvent;
import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Locale;

/**
 * Evvivo image view that loads a bitmap through ImageLoader and reports the outcome to Evvivo as
 * onSuccess or onError.
 */
public class GlideImageView2 extends AppCompatImageView implements HippyViewBase,
        RequestListener<Bitmap> {

    /**
     * Null until setImageUrl runs; loadImage skips loading while it is null or empty.
     */
    public String imageUrl;
    /**
     * -1 means no radius has been set yet, and loadImage refuses to load until setRadius stores a
     * value from 0 to 50.
     */
    public int radius = -1;
    public NativeGestureDispatcher gestureDispatcher;

    public GlideImageView2(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public final void loadImage() {
        byte[] switches = SwordSwitches.switches9;
        // When this switch bit is set and the proxy reports support, the whole load is skipped.
        if (switches != null && ((switches[28] >> 4) & 1) > 0) {
            SwordProxyResult liRet = SwordProxy.proxyOneArg(null, this, 19429);
            if (liRet.isSupported) {return;}
        }
        // Both inputs are required; a URL alone or a radius alone starts no request.
        if (radius < 0 || TextUtils.isEmpty(imageUrl))
            return;

        // The view's hash code makes the tag unique per view, e.g. URL "a.png" on a view whose
        // hashCode() is 123 gives "a.png_123", so two views showing the same URL carry different
        // tags.
        String tag = String.format(Locale.ENGLISH, "%s_%d", imageUrl, hashCode());
        setTag(com.belrinor.singpal.R.id.live_gauss_tag, tag);

        // The request size is fixed at 200 by 200 whatever the view's measured size, and the
        // radius and tag travel inside the ImageSpec.
        ImageLoader.getInstance().loadWithListener(getContext(), imageUrl, new ImageSpec(200, 200, radius, tag), this,
                this);
    }

    /**
     * Sends "onSuccess" with an empty map; returning false lets Glide go on and hand the bitmap to
     * the target as usual.
     */
    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource,
            boolean isFirstResource) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[30] >> 0) & 1) > 0) {
            SwordProxyResult liRet = SwordProxy.proxyMoreArgs(
                    new Object[]{resource, model, target, dataSource, isFirstResource}, this, 19441);
            if (liRet.isSupported) {return (boolean) liRet.result; }
        }
        HippyViewEvent event = new HippyViewEvent("onSuccess");
        event.send(this, new HippyMap());
        return false;
    }

    @Override
    public NativeGestureDispatcher getGestureDispatcher() {
        return gestureDispatcher;
    }

    @Override
    public void onDraw(Canvas canvas) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[27] >> 0) & 1) > 0) {
            SwordProxyResult liRet = SwordProxy.proxyOneArg(canvas, this, 19417);
            if (liRet.isSupported) {return;}
        }
        super.onDraw(canvas);
    }

    /**
     * Called by Glide when the request fails; it reports the failure but leaves the handling of
     * the target to Glide.
     */
    @Override
    public boolean onLoadFailed(@Nullable GlideException e,
            Object model, Target<Bitmap> target, boolean isFirstResource) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[29] >> 0) & 1) > 0) {
            SwordProxyResult liRet = SwordProxy.proxyMoreArgs(new Object[]{e, model, target, isFirstResource}, this,
                    19433);
            if (liRet.isSupported) {return (boolean) liRet.result; }
        }
        // A null exception is reported as "unknown error", and the code sent to Evvivo is always
        // -1.
        String error = e == null ? "unknown error" : e.getMessage();
        HippyMap evvivoMap = new HippyMap();
        evvivoMap.pushInt("code", -1);
        evvivoMap.pushString("message", error);

        HippyViewEvent event = new HippyViewEvent("onError");
        event.send(this, evvivoMap);

        // Returning false lets Glide still run the target's own failure handling after the event
        // is sent.
        return false;
    }

    @Override
    public void setGestureDispatcher(NativeGestureDispatcher gestureDispatcher) {
        this.gestureDispatcher = gestureDispatcher;
    }

    /**
     * The path is stored even when null or empty, but only a non-empty path triggers loadImage,
     * which still waits if no radius has been set.
     */
    public void setImageUrl(String path) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[27] >> 3) & 1) > 0) {
            SwordProxyResult liRet = SwordProxy.proxyOneArg(path, this, 19420);
            if (liRet.isSupported) {return;}
        }
        imageUrl = path;
        if (!TextUtils.isEmpty(imageUrl))
            loadImage();
    }

    public void setRadius(int radius) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[28] >> 0) & 1) > 0) {
            SwordProxyResult liRet = SwordProxy.proxyOneArg(radius, this, 19425);
            if (liRet.isSupported) {return; }
        }
        // The equality test runs before clamping, so setRadius(80) stores 50, and a later
        // setRadius(80) compares 80 with 50, passes, and loads again.
        if (radius < 0 || this.radius == radius)
            return;

        if (radius > 50) {
            radius = 50;
        }

        this.radius = radius;
        loadImage();
    }
}
