/*
 * Holds a Drawable for a View and draws it inside that view's area, keeping the drawable's
 * callback, state and bounds in step with the view. setDrawable swaps drawables through
 * updateDrawable, requests a relayout when the cached intrinsic size changes, and always
 * invalidates. draw recomputes bounds only after markBoundsDirty has been called. draw,
 * updateDrawableState, setDrawable and updateDrawable each run their body only when the
 * SwordSwitches/SwordProxy check at their top is not taken.
 */
package drawable.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * 保存Drawable以及和View相关的参数，用于绘图
 */
public class ViewDrawableHolder {

    public Context context;
    public View view;

    public Drawable drawable;
    /**
     * Cached from the drawable in updateDrawable. It is -1 after a null drawable is set and 0
     * before any drawable has been set.
     */
    public int intrinsicWidth;
    public int intrinsicHeight;

    // Rect的改变
    public boolean boundsDirty = false;
    /**
     * When true, draw insets the bounds by all four of the view's paddings. When false, the
     * drawable covers the whole view.
     */
    public boolean usePadding = true;

    public ViewDrawableHolder(View view) {
        this.context = view.getContext();
        this.view = view;
    }

    public ViewDrawableHolder(View view, Drawable drawable) {
        this(view);
        // The intrinsic fields still hold 0 here, so a drawable with a nonzero intrinsic size
        // triggers requestLayout as well as invalidate.
        setDrawable(drawable);
    }

    /**
     * This only sets a flag; the bounds are recomputed on the next draw. It therefore needs
     * calling after the view's size or padding changes.
     */
    public void markBoundsDirty() {
        boundsDirty = true;
    }

    public void draw(Canvas canvas) {
        byte[] switches = SwordSwitches.switches24;
        // The body runs when the switch array is null, its bit is clear, or the proxy result
        // reports no support; otherwise nothing is drawn.
        if (switches == null || ((switches[22] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(canvas, this, 55384).isSupported) {
            Drawable tmpDrawable = drawable;
            if (tmpDrawable != null) {
                View view = this.view;
                // boundsDirty starts false, so until markBoundsDirty is called the drawable keeps
                // whatever bounds it already had.
                if (boundsDirty) {
                    boundsDirty = false;
                    int x = 0, y = 0;
                    int width = view.getWidth();
                    int height = view.getHeight();
                    if (usePadding) {
                        x += view.getPaddingLeft();
                        // Right and bottom are the width and height minus the right and bottom
                        // padding. For a 200x100 view with padding 10 on every side, the bounds
                        // become (10, 10, 190, 90).
                        width -= view.getPaddingRight();
                        y += view.getPaddingTop();
                        height -= view.getPaddingBottom();
                    }
                    tmpDrawable.setBounds(x, y, width, height);
                }
                tmpDrawable.draw(canvas);
            }
        }
    }

    /**
     * 更新控件间接绘制的控件的Drawable状态，使Drawable状态和调用View一致
     */
    public void updateDrawableState() {
        byte[] switches = SwordSwitches.switches24;
        if (switches == null || ((switches[22] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg((Object) null, this, 55378).isSupported) {
            Drawable tmpDrawable = drawable;
            // Only stateful drawables take the view's state, and the copy reflects the view's
            // state only at the moment of this call.
            if (tmpDrawable != null && tmpDrawable.isStateful()) {
                this.drawable.setState(view.getDrawableState());
            }
        }
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable newDrawable) {
        byte[] switches = SwordSwitches.switches24;
        if (switches == null || ((switches[21] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(newDrawable, this, 55370).isSupported) {
            // Identity comparison: setting the same instance again does nothing, not even an
            // invalidate.
            if (this.drawable != newDrawable) {
                View view = this.view;
                int oldWidth = intrinsicWidth;
                int oldHeight = intrinsicHeight;

                updateDrawable(newDrawable);
                // A change in either dimension can change how the view measures, so layout is
                // requested. Otherwise the view is only redrawn.
                if (!(oldWidth == this.intrinsicWidth && oldHeight == this.intrinsicHeight)) {
                    view.requestLayout();
                }
                view.invalidate();
            }
        }
    }

    /**
     * Does not check for the same instance, request layout or invalidate; setDrawable adds those
     * steps around it.
     */
    public final void updateDrawable(Drawable newDrawable) {
        byte[] switches = SwordSwitches.switches24;
        if (switches == null || ((switches[24] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(newDrawable, this, 55395).isSupported) {
            View view = this.view;
            // 旧Drawble相关操作
            Drawable oldDrawable = drawable;
            if (oldDrawable != null) {
                // Clearing the old callback and unscheduling the old drawable stops it from asking
                // the view for redraws or animation frames after it is replaced.
                oldDrawable.setCallback(null);
                view.unscheduleDrawable(drawable);
            }

            this.drawable = newDrawable;

            // 新Drawable相关操作
            if (newDrawable != null) {
                // The view becomes the drawable's callback so the drawable can ask it to redraw
                // and to schedule animation frames.
                newDrawable.setCallback(view);
                if (newDrawable.isStateful()) {
                    newDrawable.setState(view.getDrawableState());
                }

                intrinsicWidth = newDrawable.getIntrinsicWidth();
                intrinsicHeight = newDrawable.getIntrinsicHeight();
            } else {
                // -1 in both fields marks that no drawable is held.
                intrinsicWidth = -1;
                intrinsicHeight = -1;
            }
        }
    }
}
