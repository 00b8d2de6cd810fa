/*
 * Clips a LinearLayout's children to a rounded rectangle whose radius comes from the shared
 * RoundedLinearLayout attribute. init reads the radius, turns on the view's own drawing and puts
 * the view on a software layer. onSizeChanged builds the path, setRadius rebuilds it, and
 * dispatchDraw applies it between a canvas save and restore.
 */
package com.tencent.ralroza.lib_common_ui.widget.layout;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.R;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import displayutil.DisplayUtil;

public class RoundedLinearLayout extends LinearLayout {
    private static final String TAG = "RoundedLinearLayout";

    public RoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[193] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, attrs}, this, 49545).isSupported) {
            return;
        }
        setFieldFromAttrs(context, attrs);
        // Clears the will-not-draw flag so that the drawing pass for this layout is not skipped.
        setWillNotDraw(false);
        Feature.tryEnableClipPathFeature(this);
    }

    private void setFieldFromAttrs(Context context, AttributeSet attrs) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[194] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, attrs}, this, 49554).isSupported) {
            return;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundedLinearLayout);
        mRadiusPx = array.getDimensionPixelSize(0, DisplayUtil.INSTANCE.dipToPx(10.0F));
        array.recycle();
    }

    public float mRadiusPx;

    public Path mPath;

    @Override
    public void dispatchDraw(Canvas canvas) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[190] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(canvas, this, 49525).isSupported) {
            return;
        }
        // Saving here and restoring after the children draw keeps the clip from reaching anything
        // drawn later on the same canvas.
        canvas.save();
        if(mPath != null) {
            canvas.clipPath(mPath);
        }

        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[191] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{w, h, oldw, oldh}, this, 49534).isSupported) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        RectF rect = new RectF(0, 0, w, h);
        mPath = new Path();
        // As in the frame layout, each corner radius gets one pixel added, so 10 px becomes 11 px.
        mPath.addRoundRect(rect, mRadiusPx + 1, mRadiusPx + 1, Path.Direction.CW);
        mPath.close();
    }

    public void setRadius(int radius) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[192] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(radius, this, 49540).isSupported) {
            return;
        }
        mRadiusPx = radius;
        if (mPath != null) {
            // This builds a new Path rather than resetting the old one. It only runs once a size
            // change has created a path; before that, the new radius waits for onSizeChanged.
            mPath = new Path();
            mPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), mRadiusPx + 1, mRadiusPx + 1, Path.Direction.CW);
            mPath.close();
        }
        invalidate();
    }

    /**
     * Holder for a static helper; the private constructor means it is never instantiated.
     */
    public static class Feature {
        private Feature() {
        }

        @SuppressLint("NewApi")
        private static void tryEnableClipPathFeature(View view) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[190] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(view, null, 49523).isSupported) {
                return;
            }
            LogUtil.i(TAG, "tryEnableClipPathFeature -> set layer type because ver >= 18");
            // Sets a software layer on every call, with no check on the platform version, and logs
            // the line above each time.
            view.setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }
}
