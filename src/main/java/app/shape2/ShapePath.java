/*
 * Records a shape outline as two lists kept in step: path operations, which appendTo replays into
 * an android Path, and draw operations, which createOperation bundles so the outline can be drawn
 * piece by piece through an ActionRegistry. lineTo and addArc each add one of each kind and move
 * the current point. A current angle tracks the outline's heading, and addOperation first inserts
 * a zero-size turning arc from that heading before each piece. moveTo and reset clear both lists
 * and the point and angle state.
 */
package app.shape2;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.render.ActionRegistry;

/**
 * Builds a shape path from lines and arcs and records the matching draw operations for the
 * Canvas.
 */
public class ShapePath {

    public final List<PathOperation> pathOperations = new ArrayList<>();
    public final List<DrawOperation> drawOperations = new ArrayList<>();
    /**
     * These six back the getters and setters below; reset rewrites all of them, and this class's
     * own methods reach them only through those accessors.
     */
    @Deprecated public float startX;
    @Deprecated public float startY;
    @Deprecated public float currentX;
    @Deprecated public float currentY;
    @Deprecated public float currentAngle;
    @Deprecated public float endAngle;

    /** Specifies whether this shape is closed. */
    public boolean closed;

    /** Default constructor. */
    public ShapePath() {
        // Starts at the origin with a heading of 270 and both lists empty.
        moveTo(0, 0);
    }

    /** Reset all of the operations that have been applied to this path. */
    public void reset(float startX, float startY, float startAngle, float sweepAngle) {
        setStartX(startX);
        setStartY(startY);
        setCurrentX(startX);
        setCurrentY(startY);
        setCurrentAngle(startAngle);
        // The end angle wraps at 360: a start of 270 with a sweep of 180 gives 450 % 360 = 90.
        setEndAngle((startAngle + sweepAngle) % 360);
        pathOperations.clear();
        drawOperations.clear();
        closed = false;
    }

    /** Move to the desired location without drawing anything. */
    public void moveTo(float x, float y) {
        // A heading of 270 with zero sweep makes the end angle 270 too. Everything recorded before
        // is discarded, so moveTo starts a new shape.
        reset(x, y, 270, 0);
    }

    /** Move a line to the desired location drawing a straight line while doing it. */
    public void lineTo(float x, float y) {
        LineOperation operation = new LineOperation();
        LineOperation.setEndXOf(operation, x);
        LineOperation.setEndYOf(operation, y);

        pathOperations.add(operation);
        // The draw operation takes the current point as its start, so it has to be built before
        // the current point moves to (x, y) below.
        LineDrawOperation drawOperation =
                new LineDrawOperation(operation, getCurrentX(), getCurrentY());
        // The turn and the new heading both use the line's rotation plus 270: a line from (0, 0)
        // to (3, 4) has a rotation of about 53.13, which gives a heading of about 323.13.
        addOperation(drawOperation, drawOperation.getRotation() + 270, drawOperation.getRotation() + 270);
        setCurrentX(x);
        setCurrentY(y);
    }

    /** Move the arc to the desired location drawing an arc while doing it. */
    public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        ArcOperation operation = new ArcOperation(left, top, right, bottom);
        ArcOperation.setStartAngleOf(operation, startAngle);
        ArcOperation.setSweepAngleOf(operation, sweepAngle);

        pathOperations.add(operation);
        ArcDrawOperation drawOperation = new ArcDrawOperation(operation);
        float endAngle = startAngle + sweepAngle;
        // For a negative sweep both headings are turned by 180: start 90 with sweep -90 ends at 0,
        // so the turn aims at 270 and the heading becomes 180.
        boolean useNegativeAngles = sweepAngle < 0;
        addOperation(
                drawOperation,
                useNegativeAngles ? (startAngle + 180) % 360 : startAngle,
                useNegativeAngles ? (endAngle + 180) % 360 : endAngle);
        // The new current point is the point at endAngle on the ellipse inscribed in the bounds.
        // For bounds (0, 0, 10, 10), start 0 and sweep 90, it is (5 + 5·cos 90°, 5 + 5·sin 90°) =
        // (5, 10).
        float newX =
                ((left + right) * 0.5f) + (((right - left) / 2f) * (float) Math.cos(Math.toRadians(endAngle)));
        float newY =
                ((top + bottom) * 0.5f) + (((bottom - top) / 2f) * (float) Math.sin(Math.toRadians(endAngle)));
        setCurrentX(newX);
        setCurrentY(newY);
    }

    /**
     * Adds a turning arc from the current heading to toAngle, with the sweep wrapped into 0 to
     * 360: going from 270 to 0 gives (0 − 270 + 360) % 360 = 90. Equal angles add nothing. A drawn
     * turn goes into drawOperations only, so appendTo never sees it.
     */
    public final void arcTo(float toAngle) {
        if (getCurrentAngle() == toAngle) {
            return;
        }
        float sweepAngle = (toAngle - getCurrentAngle() + 360) % 360;
        // A wider turn, such as 270 to 100, which gives 190, is skipped and leaves the heading
        // unchanged here.
        if (sweepAngle > 180) {
            return;
        }
        // A zero-size arc at the current point draws the turn from the current angle to the new one.
        ArcOperation arcOperation =
                new ArcOperation(getCurrentX(), getCurrentY(), getCurrentX(), getCurrentY());
        ArcOperation.setStartAngleOf(arcOperation, getCurrentAngle());
        ArcOperation.setSweepAngleOf(arcOperation, sweepAngle);
        drawOperations.add(new ArcDrawOperation(arcOperation));
        setCurrentAngle(toAngle);
    }

    public final void addOperation(
            DrawOperation drawOperation, float sweepDirection, float currentDirection) {
        // Order matters: the turn toward sweepDirection is recorded before the piece, and only
        // then does the heading move to currentDirection, which differs from sweepDirection for
        // arcs.
        arcTo(sweepDirection);
        drawOperations.add(drawOperation);
        setCurrentAngle(currentDirection);
    }

    /** Apply the recorded path operations to the given path using the given {@link Matrix}. */
    public void appendTo(Matrix matrix, Path path) {
        // Replays the operations in the order they were recorded; each one undoes and reapplies
        // matrix around its own segment.
        for (int i = 0, size = pathOperations.size(); i < size; i++) {
            pathOperations.get(i).apply(matrix, path);
        }
    }

    /** Returns whether this shape is closed. */
    public boolean isClosed() {
        return closed;
    }

    /**
     * Create a {@link DrawOperation} that draws the recorded draw operations of this shape path
     * with a copy of the given {@link Matrix}.
     */
    @NonNull
    public DrawOperation createOperation(Matrix matrix) {
        // Closes the turn to the end angle first. This appends to this path's own drawOperations,
        // so repeated calls add no second closing turn.
        arcTo(getEndAngle());
        // The matrix and the list are copied, so later lineTo, addArc or reset calls, or changes
        // to the caller's matrix, do not alter the returned operation.
        final Matrix matrixCopy = new Matrix(matrix);
        final List<DrawOperation> operations = new ArrayList<>(drawOperations);
        return new DrawOperation() {
            @Override
            public void draw(Matrix unused, ActionRegistry deprecatedRenderer, int alpha, Canvas canvas) {
                for (DrawOperation drawOperation : operations) {
                    drawOperation.draw(matrixCopy, deprecatedRenderer, alpha, canvas);
                }
            }
        };
    }

    public final float getCurrentAngle() {
        return currentAngle;
    }

    public final float getEndAngle() {
        return endAngle;
    }

    /** Returns the currentX for this path. */
    public float getCurrentX() {
        return currentX;
    }

    /** Returns the currentY for this path. */
    public float getCurrentY() {
        return currentY;
    }

    /** Returns the startX for this path. */
    public float getStartX() {
        return startX;
    }

    /** Returns the startY for this path. */
    public float getStartY() {
        return startY;
    }

    public final void setStartX(float startX) {
        this.startX = startX;
    }

    public final void setStartY(float startY) {
        this.startY = startY;
    }

    public final void setCurrentX(float currentX) {
        this.currentX = currentX;
    }

    public final void setCurrentY(float currentY) {
        this.currentY = currentY;
    }

    public final void setCurrentAngle(float currentAngle) {
        this.currentAngle = currentAngle;
    }

    public final void setEndAngle(float endAngle) {
        this.endAngle = endAngle;
    }

    /**
     * A class representing a specific type of operation on the {@link ShapePath} to modify the output
     * path.
     */
    public abstract static class PathOperation {
        /**
         * Scratch matrix that each operation reuses to hold the inverse transform in apply.
         */
        public final Matrix matrix = new Matrix();

        public PathOperation() {}

        public abstract void apply(Matrix transform, Path path);
    }

    /**
     * A class representing a specific type of operation to apply to a {@link Canvas} to draw the
     * desired data for this shape.
     */
    public abstract static class DrawOperation {
        /**
         * Shared identity matrix for drawIdentity; callers must leave it unmodified.
         */
        public static final Matrix identity = new Matrix();

        public abstract void draw(Matrix matrix, ActionRegistry renderer, int alpha, Canvas canvas);

        public final void drawIdentity(ActionRegistry renderer, int alpha, Canvas canvas) {
            draw(identity, renderer, alpha, canvas);
        }
    }

    public static class LineOperation extends PathOperation {
        public float endX;
        public float endY;

        public static float endXOf(LineOperation operation){
            return operation.endX;
        }

        public static float setEndXOf(LineOperation operation,float endX) {
            operation.endX = endX;
            return endX;
        }

        public static float endYOf(LineOperation operation){
            return operation.endY;
        }

        public static float setEndYOf(LineOperation operation,float endY) {
            operation.endY = endY;
            return endY;
        }

        @Override
        public void apply(@NonNull Matrix transform, @NonNull Path path) {
            // Undo the transform, add the line, then apply the transform again.
            Matrix inverse = this.matrix;
            // The path is mapped back by the inverse, the line is added in untransformed
            // coordinates, and the whole path is mapped forward again, so earlier points return to
            // where they were and only the new end point gets the transform.
            transform.invert(inverse);

            path.transform(inverse);
            path.lineTo(endX, endY);
            path.transform(transform);
        }
    }

    public static class LineDrawOperation extends DrawOperation {
        public final LineOperation line;
        public final float startX;
        public final float startY;

        public LineDrawOperation(LineOperation line, float startX, float startY) {
            this.line = line;
            this.startX = startX;
            this.startY = startY;
        }

        @Override
        public void draw(Matrix matrix, @NonNull ActionRegistry renderer, int alpha, @NonNull Canvas canvas) {
            float dY = LineOperation.endYOf(line) - startY;
            float dX = LineOperation.endXOf(line) - startX;
            // The renderer receives a horizontal segment from the origin with the line's length:
            // for a start of (0, 0) and an end of (3, 4), the bounds are (0, 0, 5, 0).
            RectF bounds = new RectF(0, 0, (float) Math.hypot(dY, dX), 0);
            Matrix newMatrix = new Matrix(matrix);
            // Pre-translating to the start and pre-rotating by getRotation turns that horizontal
            // segment onto the real line.
            newMatrix.preTranslate(startX, startY);
            newMatrix.preRotate(getRotation());
            renderer.drawLine(canvas, newMatrix, bounds, alpha);
        }

        /**
         * Computes degrees from the slope via atan, so the result lies between -90 and 90. For a
         * vertical line, where dX is 0 and dY is positive, it is atan of infinity, which is 90.
         */
        public float getRotation() {
            return (float) Math.toDegrees(Math.atan((LineOperation.endYOf(line) - startY) / (LineOperation.endXOf(line) - startX)));
        }
    }

    public static class ArcOperation extends PathOperation {
        /**
         * Shared scratch rectangle that apply fills before each arcTo.
         */
        public static final RectF tempRect = new RectF();

        @Deprecated public float left;
        @Deprecated public float top;
        @Deprecated public float right;
        @Deprecated public float bottom;
        @Deprecated public float startAngle;
        @Deprecated public float sweepAngle;

        public ArcOperation(float left, float top, float right, float bottom) {
            setLeft(left);
            setTop(top);
            setRight(right);
            setBottom(bottom);
        }

        public static float leftOf(ArcOperation operation){
            return operation.getLeft();
        }

        public static float topOf(ArcOperation operation){
            return operation.getTop();
        }

        public static float rightOf(ArcOperation operation){
            return operation.getRight();
        }

        public static float bottomOf(ArcOperation operation){
            return operation.getBottom();
        }

        public static void setStartAngleOf(ArcOperation operation,float startAngle) {
            operation.setStartAngle(startAngle);
        }

        public static void setSweepAngleOf(ArcOperation operation,float sweepAngle) {
            operation.setSweepAngle(sweepAngle);
        }

        public static float startAngleOf(ArcOperation operation){
            return operation.getStartAngle();
        }

        public static float sweepAngleOf(ArcOperation operation){
            return operation.getSweepAngle();
        }

        @Override
        public void apply(@NonNull Matrix transform, @NonNull Path path) {
            Matrix inverse = this.matrix;
            transform.invert(inverse);
            path.transform(inverse);
            tempRect.set(getLeft(), getTop(), getRight(), getBottom());
            // With forceMoveTo false, the arc joins the current contour, and the path adds a
            // straight segment if the arc's start differs from the last point.
            path.arcTo(tempRect, getStartAngle(), getSweepAngle(), false);
            path.transform(transform);
        }

        public final float getLeft() {
            return left;
        }

        public final void setLeft(float left) {
            this.left = left;
        }

        public final float getTop() {
            return top;
        }

        public final void setTop(float top) {
            this.top = top;
        }

        public final float getRight() {
            return right;
        }

        public final void setRight(float right) {
            this.right = right;
        }

        public final float getBottom() {
            return bottom;
        }

        public final void setBottom(float bottom) {
            this.bottom = bottom;
        }

        public final float getStartAngle() {
            return startAngle;
        }

        public final void setStartAngle(float startAngle) {
            this.startAngle = startAngle;
        }

        public final float getSweepAngle() {
            return sweepAngle;
        }

        public final void setSweepAngle(float sweepAngle) {
            this.sweepAngle = sweepAngle;
        }
    }

    public static class ArcDrawOperation extends DrawOperation {

        public final ArcOperation arc;

        public ArcDrawOperation(ArcOperation arc) {
            this.arc = arc;
        }

        @Override
        public void draw(Matrix matrix, @NonNull ActionRegistry renderer, int alpha, @NonNull Canvas canvas) {
            // Passes the arc's stored bounds and angles unchanged to the renderer, together with
            // the given matrix.
            float startAngle = ArcOperation.startAngleOf(arc);
            float sweepAngle = ArcOperation.sweepAngleOf(arc);
            RectF bounds = new RectF(
                    ArcOperation.leftOf(arc),
                    ArcOperation.topOf(arc),
                    ArcOperation.rightOf(arc),
                    ArcOperation.bottomOf(arc));
            renderer.drawArc(canvas, matrix, bounds, alpha, startAngle, sweepAngle);
        }
    }
}
