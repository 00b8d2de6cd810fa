/*
 * Wraps another drawable and draws it through a clip path kept in a field. updatePath rebuilds
 * that path from the current bounds whenever the bounds, the radii or the oval choice change, then
 * asks for a redraw. onBoundsChange gives the wrapped drawable the same bounds as the path, so the
 * clip lines up with its content. Alpha and colour filters pass straight through to the wrapped
 * drawable.
 */
package com.lordaren.img.image.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Draws another drawable clipped to its bounds with rounded corners, or to the oval inside them.
 * Radii go clockwise from the top left, x and y for each corner.
 */
public class RoundCornerDrawable extends Drawable {
    private final Drawable drawable;
    /**
     * Eight values, an x and a y radius for each corner; setRadius(float) fills all eight alike,
     * so every corner is a circular arc.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private boolean oval;

    public RoundCornerDrawable(Drawable drawable) {
        this(drawable, 0);
    }

    public RoundCornerDrawable(Drawable drawable, int radius) {
        this.drawable = drawable;
        setRadius(radius);
    }

    public void setOval(boolean oval) {
        this.oval = oval;
        updatePath(getBounds());
    }

    public void setRadius(float radius) {
        java.util.Arrays.fill(radii, radius);
        updatePath(getBounds());
    }

    public void setRadius(float[] radii) {
        // Copies at most eight values, so a shorter array changes only the first corners: a
        // four-value array sets the top-left and top-right radii and leaves the others as they
        // were.
        System.arraycopy(radii, 0, this.radii, 0, Math.min(radii.length, 8));
        updatePath(getBounds());
    }

    private void updatePath(Rect bounds) {
        // Without the reset each update would add another shape to the same path.
        path.reset();
        RectF rect = new RectF(bounds);
        if (oval) {
            path.addOval(rect, Path.Direction.CW);
        } else {
            // The radii are used only when oval is off; they are kept, so turning oval off brings
            // the rounded corners back.
            path.addRoundRect(rect, radii, Path.Direction.CW);
        }
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (drawable != null) {
            drawable.setBounds(bounds);
        }
        updatePath(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable == null) {
            return;
        }
        // Saving and restoring to the count keeps the clip from applying to whatever the canvas
        // draws afterwards.
        int save = canvas.save();
        canvas.clipPath(path);
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable == null ? -1 : drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable == null ? -1 : drawable.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the clipped corners are always see-through, whatever the
        // wrapped drawable's opacity.
        return PixelFormat.TRANSLUCENT;
    }
}
