/*
 * Each setter stores its value and then calls drawGradient, which rebuilds the paint's shader and
 * the rounded outline from the stored values and the current size; onDraw only paints that
 * outline. Positions are kept as fractions and only turned into pixels inside drawGradient, so
 * onSizeChanged has to rebuild too. Until the view has a size and at least two colors, the path
 * stays empty and nothing is drawn.
 */
package gradientview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import com.tencent.mtt.hippy.common.HippyArray;

/**
 * A view filled with a linear gradient, as a Hippy page describes it: colors with optional stop
 * locations, running from a start to an end point (fractions of the view's size), or, with
 * useAngle, at an angle in degrees around a center point; corners rounded by borderRadii
 * (top-left, top-right, bottom-right, bottom-left).
 */
public class LinearGradientView extends View {
    /**
     * The paint, path and rect are reused on every rebuild, not allocated per draw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private int[] colors;
    private float[] locations;
    /**
     * The default start (0,0) and end (0,1) run the gradient from the top edge to the bottom edge.
     */
    private float[] startPoint = {0f, 0f};
    private float[] endPoint = {0f, 1f};
    private boolean useAngle;
    private float angle = 45f;
    private float[] angleCenter = {0.5f, 0.5f};
    /**
     * Eight values, an x and y radius in pixels for each corner, in the order Path.addRoundRect
     * expects.
     */
    private float[] borderRadii = new float[8];

    public LinearGradientView(Context context) {
        super(context);
    }

    public void setColors(HippyArray value) {
        if (value == null) {
            colors = null;
        } else {
            colors = new int[value.size()];
            for (int i = 0; i < colors.length; i++) {
                // Colors arrive as longs holding packed ARGB; the int cast keeps the low 32 bits.
                colors[i] = (int) value.getLong(i);
            }
        }
        drawGradient();
    }

    public void setLocations(HippyArray value) {
        locations = toFloats(value);
        drawGradient();
    }

    public void setStartPosition(HippyArray value) {
        float[] point = toFloats(value);
        // A value that is not exactly two numbers leaves the previous point in place.
        if (point != null && point.length == 2) {
            startPoint = point;
        }
        drawGradient();
    }

    public void setEndPosition(HippyArray value) {
        float[] point = toFloats(value);
        if (point != null && point.length == 2) {
            endPoint = point;
        }
        drawGradient();
    }

    public void setUseAngle(boolean useAngle) {
        this.useAngle = useAngle;
        drawGradient();
    }

    public void setAngle(float angle) {
        this.angle = angle;
        drawGradient();
    }

    public void setAngleCenter(HippyArray value) {
        float[] point = toFloats(value);
        if (point != null && point.length == 2) {
            angleCenter = point;
        }
        drawGradient();
    }

    public void setBorderRadii(HippyArray value) {
        float[] radii = toFloats(value);
        // A fresh all-zero array, so a null value squares the corners again.
        borderRadii = new float[8];
        if (radii != null) {
            float density = getResources().getDisplayMetrics().density;
            // Values past the fourth are ignored; each radius is in dp, so 8 at density 3 gives 24
            // px for both x and y.
            for (int i = 0; i < Math.min(4, radii.length); i++) {
                borderRadii[i * 2] = radii[i] * density;
                borderRadii[i * 2 + 1] = radii[i] * density;
            }
        }
        drawGradient();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        drawGradient();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    private void drawGradient() {
        int width = getWidth();
        int height = getHeight();
        // A gradient needs at least two colors, and locations must pair with them when given.
        if (colors == null || colors.length < 2 || width == 0 || height == 0
                || (locations != null && locations.length != colors.length)) {
            // An unusable setup clears both shader and path, so the old gradient is not left on
            // screen.
            paint.setShader(null);
            path.reset();
            invalidate();
            return;
        }
        float[] start;
        float[] end;
        if (useAngle) {
            // 0 degrees points up and angles turn clockwise; the line spans the view's diagonal.
            double radians = Math.toRadians(90 - angle);
            // Half the diagonal from the center reaches the corners. With angle 90, radians is 0,
            // so dx = half and dy = 0 and the gradient runs left to right; with angle 0, dx = 0
            // and it runs bottom to top.
            float half = (float) Math.sqrt(width * width + height * height) / 2f;
            float dx = (float) Math.cos(radians) * half;
            float dy = (float) Math.sin(radians) * half;
            float cx = angleCenter[0] * width;
            float cy = angleCenter[1] * height;
            start = new float[]{cx - dx, cy + dy};
            end = new float[]{cx + dx, cy - dy};
        } else {
            start = new float[]{startPoint[0] * width, startPoint[1] * height};
            end = new float[]{endPoint[0] * width, endPoint[1] * height};
        }
        // A null locations array spreads the colors evenly; CLAMP extends the end colors past the
        // two points.
        paint.setShader(new LinearGradient(start[0], start[1], end[0], end[1], colors, locations, Shader.TileMode.CLAMP));
        path.reset();
        rect.set(0, 0, width, height);
        path.addRoundRect(rect, borderRadii, Path.Direction.CW);
        invalidate();
    }

    /**
     * Returns null for a null array so the callers can tell a missing value from an empty one.
     */
    private static float[] toFloats(HippyArray value) {
        if (value == null) {
            return null;
        }
        float[] result = new float[value.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = (float) value.getDouble(i);
        }
        return result;
    }
}
