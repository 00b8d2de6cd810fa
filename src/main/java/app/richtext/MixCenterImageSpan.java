/*
 * Span that draws two remotely loaded images in one slot: a rounded image, shrunk and centered,
 * with a plain image drawn over it at the original drawable's bounds. The constructor starts both
 * loads. Each SpanImageLoadListener stores its result in the shared drawableCache under its URL
 * and invalidates the TextView. draw reads both drawables back from the cache on every pass, so
 * each layer appears only after its own load completes. Width and line metrics come from
 * CenteredImageSpan.getSize, measured on the drawable passed to the constructor.
 */
package app.richtext;

import app.imageloader.ImageLoader;

import imageoptions.DefaultTransform;
import imageoptions.ImageOptions;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.img.image.drawable.RoundCornerDrawable;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class MixCenterImageSpan extends CenteredImageSpan {

    private static final String TAG = "ImageMixCenterSpan";

    public WeakReference<TextView> textViewRef;
    public Drawable plainDrawable;
    public Drawable roundedDrawable;
    /**
     * Keyed by image URL; written by the listeners and read by draw.
     */
    public WeakHashMap<String, Drawable> drawableCache = new WeakHashMap<>(2);

    public String plainUrl;
    public String roundedUrl;

    /**
     * Taken from the constructor's drawable once and reused for both layers; it also sets the size
     * of the rounded layer.
     */
    public Rect bounds;

    public MixCenterImageSpan(TextView textView, Drawable b, String plain, String rounded) {
        super(b);
        bounds = b.getBounds();
        plainDrawable = b;
        textViewRef = new WeakReference<>(textView);
        plainUrl = plain;
        roundedUrl = rounded;
        loadImages(plain, rounded);
    }

    /**
     * Does nothing once the TextView has been collected. Both loads share one ImageOptions; the
     * flag given to each listener decides whether its result is wrapped in a RoundCornerDrawable.
     */
    public final void loadImages(String plain, String round) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[239] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{plain, round}, this, 49916);
            if (result.isSupported) {
                return;
            }
        }

        TextView textView = textViewRef.get();
        if (textView != null) {

            DefaultTransform tran = new DefaultTransform();
            ImageOptions options = new ImageOptions();
            options.setTransform(tran);

            ImageLoader.getInstance().preloadImage(textView.getContext(), plain,
                    options,
                    new SpanImageLoadListener(textView, drawableCache, false));

            ImageLoader.getInstance().preloadImage(textView.getContext(), round,
                    options, new SpanImageLoadListener(textView, drawableCache, true));
        }
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[241] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{canvas, text, start, end, x, top, y, bottom, paint}, this, 49929);
            if (result.isSupported) {
                return;
            }
        }

        // The rounded layer is scaled to 30/68 of the bounds and centered. With 68x68 bounds the
        // scale is 1, so the image is 30x30 and is drawn 19 px right of x and 19 px below top. Its
        // corner radius is half the bounds width. It is drawn only when the cache holds a
        // RoundCornerDrawable for roundedUrl.
        roundedDrawable = drawableCache.get(roundedUrl);

        if (roundedDrawable != null && roundedDrawable instanceof RoundCornerDrawable) {
            int vipWidth = bounds.right;
            int vipHeight = bounds.bottom;

            float scale = vipWidth / 68.f;
            int newVipWidth = (int) (30.f * scale);
            int newVipHeight = (int) (30.f * (vipHeight / 68.f));

            RoundCornerDrawable d = (RoundCornerDrawable) roundedDrawable;
            d.setRadius((bounds.right - bounds.left) / 2);

            roundedDrawable.setBounds(bounds.left, bounds.top, newVipWidth, newVipHeight);

            int vipBottom = top + ((vipHeight - newVipHeight) / 2);
            int vipLeft = (int) (((vipWidth - newVipWidth) / 2) + x);

            canvas.save();
            canvas.translate(vipLeft, vipBottom);
            roundedDrawable.draw(canvas);
            canvas.restore();
        }

        // Replaces the constructor's drawable with the cache entry, so the plain layer is skipped
        // until its load finishes; it is drawn second, so it sits above the rounded layer.
        plainDrawable = drawableCache.get(plainUrl);

        if (plainDrawable != null) {
            plainDrawable.setBounds(bounds);
            canvas.save();
            int newBottom = top + ((bottom - top - plainDrawable.getBounds().bottom) / 2);
            canvas.translate(x, newBottom);
            plainDrawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Holds the TextView weakly so a pending load does not keep the view alive; the map it writes
     * is the span's own drawableCache.
     */
    public static class SpanImageLoadListener implements ImageLoader.ImageLoadListener {

        public WeakReference<TextView> textViewRef;

        public WeakHashMap drawableCache;

        public boolean rounded;

        public SpanImageLoadListener(TextView textView, WeakHashMap drawableCache, boolean isround) {
            textViewRef = new WeakReference<>(textView);
            this.drawableCache = drawableCache;
            rounded = isround;
        }

        @Override
        public void onImageLoadFail(String url, ImageLoader.ImageException e, ImageOptions options) {

            if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[240] >> 6) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{url, e, options}, this, 49927);
                if (result.isSupported) {
                    return;
                }
            }
            LogUtil.d(TAG, "onImageLoadFail url:" + url);
        }

        @Override
        public void onImageLoaded(String url, Drawable d, ImageOptions options, Object extraData) {
            if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[238] >> 6) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{url, d, options, extraData}, this, 49911);
                if (result.isSupported) {
                    return;
                }
            }
            // If the TextView has been collected, the image is dropped and only logged. Otherwise
            // postInvalidate triggers a redraw that picks up the new cache entry.
            TextView textView = textViewRef.get();
            if (textView != null) {
                LogUtil.d(TAG, "onImageLoaded url:" + url);
                if (rounded) {
                    drawableCache.put(url, new RoundCornerDrawable(d));
                } else {
                    drawableCache.put(url, d);
                }
                textView.postInvalidate();
            } else {
                LogUtil.d(TAG, "onImageLoadFail textView is null");
            }
        }
    }
}
