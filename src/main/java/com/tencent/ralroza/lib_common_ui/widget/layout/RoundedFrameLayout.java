/*
 * Clips a FrameLayout's children to a rounded rectangle. The radius comes from attributes and
 * defaults to 10dp in pixels. onSizeChanged builds the path, setRadius rebuilds it, and
 * dispatchDraw applies it. A class-wide flag, set once when the class loads from a configured list
 * of device models, turns the clipping off for those models.
 */
package com.tencent.ralroza.lib_common_ui.widget.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.karaoke.R;
import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import displayutil.DisplayUtil;

public class RoundedFrameLayout extends FrameLayout {
    private static final String TAG = "RoundedLinearLayout";
    private static final String WNS_KEY = "KtvPvpNotClipPhone";

    private static boolean notClip = false;

    static {
        // A model matches when its name followed by a comma appears anywhere in the config string,
        // and the built-in default string is used when the key is absent. Because this is a
        // substring test, a model name that is the tail of a listed entry also matches.
        String model = Build.MODEL;
        String configStr = KaraokeConfigManager.getInstance().getStringOrDefault("KTV", WNS_KEY, "Pixel 3 XL,");
        if (configStr.contains(model + ",")) {
            notClip = true;
        }
    }

    public RoundedFrameLayout(Context context) {
        super(context);
        init(context, null);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[194] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, attrs}, this, 49556).isSupported) {
            return;
        }
        setFieldFromAttrs(context, attrs);
        // 2 is View.LAYER_TYPE_HARDWARE, so this layout draws into an offscreen hardware layer.
        setLayerType(2, null);
    }

    private void setFieldFromAttrs(Context context, AttributeSet attrs) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[195] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, attrs}, this, 49568).isSupported) {
            return;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundedLinearLayout);
        // Uses the RoundedLinearLayout styleable, so both rounded layouts share the same radius
        // attribute; the 10dp default goes through DisplayUtil to become pixels.
        mRadiusPx = array.getDimensionPixelSize(0, DisplayUtil.INSTANCE.dipToPx(10.0F));
        array.recycle();
    }

    public float mRadiusPx;
    public Path mPath;

    @Override
    public void dispatchDraw(Canvas canvas) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[191] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(canvas, this, 49532).isSupported) {
            return;
        }
        // Before the first size change mPath is null, so children draw unclipped.
        if (!notClip && mPath != null) {
            canvas.clipPath(mPath);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[191] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(w), Integer.valueOf(h), Integer.valueOf(oldw), Integer.valueOf(oldh)}, this, 49536).isSupported) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        RectF rect = new RectF(0, 0, w, h);
        mPath = new Path();
        // Both corner radii get one pixel added, so a radius of 10 px gives 11 px corners.
        mPath.addRoundRect(rect, mRadiusPx + 1, mRadiusPx + 1, Path.Direction.CW);
        mPath.close();
    }

    public void setRadius(int radius) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[192] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(radius, this, 49544).isSupported) {
            return;
        }
        mRadiusPx = radius;
        // The existing path is reset and refilled in place. If no size change has happened yet,
        // the new radius only takes effect when onSizeChanged later builds the path.
        if (mPath != null) {
            mPath.reset();
            mPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), mRadiusPx + 1, mRadiusPx + 1, Path.Direction.CW);
            mPath.close();
        }
        invalidate();
    }
}
