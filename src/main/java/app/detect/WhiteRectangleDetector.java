/*
 * Finds four corner points of a region around a start box by growing the box outward until its
 * borders hold no black pixel. A pixel counts as black here when image.e(x, y) returns true. The
 * constructors fix the start box from a center and a size. detect() grows it one side at a time
 * with containsBlackPoint, then probes each corner of the grown box with diagonal segments through
 * sizeOfBlackWhiteBlackRun, and centerEdges shifts the four hits by CORR before returning them.
 * Each failure, from a start box off the image to a corner with no black pixel, ends in
 * NotFoundException.
 */
package app.detect;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import c6.BitMatrix;

public final class WhiteRectangleDetector {

    /**
     * Default side of the start box, halved to 5 in the constructor, so the default box spans from
     * center - 5 to center + 5.
     */
    private static final int INIT_SIZE = 10;
    /**
     * Offset in pixels that centerEdges adds to or subtracts from each corner coordinate.
     */
    private static final int CORR = 1;

    public final BitMatrix image;
    public final int height;
    public final int width;
    /**
     * Start-box edges; detect() copies them into locals on each call and never changes them, so
     * the same start is reused on every call.
     */
    public final int leftInit;
    public final int rightInit;
    public final int upInit;
    public final int downInit;

    public WhiteRectangleDetector(BitMatrix image) throws NotFoundException {
        // Centers the default box on the middle of the image; for example k() of 100 and h() of 80
        // give center (50, 40).
        this(image, INIT_SIZE, image.k() / 2, image.h() / 2);
    }

    public WhiteRectangleDetector(BitMatrix image, int initSize, int x, int y) throws NotFoundException {
        this.image = image;
        this.height = image.h();
        this.width = image.k();
        // With initSize 10 and center (50, 40), halfsize is 5, giving left 45, right 55, up 35,
        // down 45; an odd initSize loses its remainder, so 11 gives the same box.
        int halfsize = initSize / 2;
        leftInit = x - halfsize;
        rightInit = x + halfsize;
        upInit = y - halfsize;
        downInit = y + halfsize;
        // The whole start box must lie inside the image, with down and right strictly below height
        // and width because they are later used as pixel indices.
        if (upInit < 0 || leftInit < 0 || downInit >= height || rightInit >= width) {
            throw NotFoundException.f();
        }
    }

    /**
     * <p>
     * Detects a candidate barcode-like rectangular region within an image. It
     * starts around the center of the image, increases the size of the candidate
     * region until it finds a white rectangular region.
     * </p>
     */
    public ResultPoint[] detect() throws NotFoundException {
        int left = leftInit;
        int right = rightInit;
        int up = upInit;
        int down = downInit;
        boolean sizeExceeded = false;
        // Starts true so the outer loop runs at least once; each pass resets it and sets it again
        // only if some side moved over a black border line.
        boolean aBlackPointFoundOnBorder = true;
        // Each side keeps its own flag across passes: until that side has met black once it keeps
        // moving out over white lines, and after that it stops at the first all-white line.
        boolean atLeastOneBlackPointFoundOnBorder = false;
        boolean atLeastOneBlackPointFoundOnRight = false;
        boolean atLeastOneBlackPointFoundOnBottom = false;
        boolean atLeastOneBlackPointFoundOnLeft = false;
        boolean atLeastOneBlackPointFoundOnTop = false;

        while (aBlackPointFoundOnBorder) {
            aBlackPointFoundOnBorder = false;
            // .....
            // .   |
            // .....
            boolean rightBorderNotWhite = true;
            // Moves the right column out while it holds black, or while this side has not yet met
            // black; a side that never meets black therefore runs to the image edge and the search
            // fails.
            while ((rightBorderNotWhite || !atLeastOneBlackPointFoundOnRight) && right < width) {
                rightBorderNotWhite = containsBlackPoint(up, down, right, false);
                if (rightBorderNotWhite) {
                    right++;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnRight = true;
                } else if (!atLeastOneBlackPointFoundOnRight) {
                    right++;
                }
            }
            // Reaching the edge means the region would touch the image border, which ends the
            // search with no result.
            if (right >= width) {
                sizeExceeded = true;
                break;
            }

            // .....
            // .   .
            // .___.
            boolean bottomBorderNotWhite = true;
            while ((bottomBorderNotWhite || !atLeastOneBlackPointFoundOnBottom) && down < height) {
                bottomBorderNotWhite = containsBlackPoint(left, right, down, true);
                if (bottomBorderNotWhite) {
                    down++;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnBottom = true;
                } else if (!atLeastOneBlackPointFoundOnBottom) {
                    down++;
                }
            }
            if (down >= height) {
                sizeExceeded = true;
                break;
            }

            // .....
            // |   .
            // .....
            boolean leftBorderNotWhite = true;
            // Left and top mirror the right and bottom steps, moving toward index 0 and failing
            // once they pass it.
            while ((leftBorderNotWhite || !atLeastOneBlackPointFoundOnLeft) && left >= 0) {
                leftBorderNotWhite = containsBlackPoint(up, down, left, false);
                if (leftBorderNotWhite) {
                    left--;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnLeft = true;
                } else if (!atLeastOneBlackPointFoundOnLeft) {
                    left--;
                }
            }
            if (left < 0) {
                sizeExceeded = true;
                break;
            }

            // .___.
            // .   .
            // .....
            boolean topBorderNotWhite = true;
            while ((topBorderNotWhite || !atLeastOneBlackPointFoundOnTop) && up >= 0) {
                topBorderNotWhite = containsBlackPoint(left, right, up, true);
                if (topBorderNotWhite) {
                    up--;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnTop = true;
                } else if (!atLeastOneBlackPointFoundOnTop) {
                    up--;
                }
            }
            if (up < 0) {
                sizeExceeded = true;
                break;
            }

            if (aBlackPointFoundOnBorder) {
                atLeastOneBlackPointFoundOnBorder = true;
            }

        }

        if (!sizeExceeded && atLeastOneBlackPointFoundOnBorder) {

            // Width of the final box, used as the limit on diagonal offsets at all four corners; a
            // box 30 wide tries offsets 1 to 29 at each corner.
            int maxSize = right - left;

            ResultPoint z = null;
            //scan diagonals near the bottom-left corner until a black pixel is found
            for (int i = 1; z == null && i < maxSize; i++) {
                // Offset i checks the segment from (left, down - i) to (left + i, down), a
                // diagonal cutting off the bottom-left corner; growing i moves it inward until
                // some pixel on it is black.
                z = sizeOfBlackWhiteBlackRun(left, down - i, left + i, down);
            }

            if (z == null) {
                throw NotFoundException.f();
            }
            ResultPoint t = null;
            //scan diagonals near the top-left corner until a black pixel is found
            for (int i = 1; t == null && i < maxSize; i++) {
                t = sizeOfBlackWhiteBlackRun(left, up + i, left + i, up);
            }
            if (t == null) {
                throw NotFoundException.f();
            }

            ResultPoint x = null;
            //scan diagonals near the top-right corner until a black pixel is found
            for (int i = 1; x == null && i < maxSize; i++) {
                // The right-side corners mirror this, starting on the right column and stepping
                // left by i.
                x = sizeOfBlackWhiteBlackRun(right, up + i, right - i, up);
            }
            if (x == null) {
                throw NotFoundException.f();
            }

            ResultPoint y = null;
            //scan diagonals near the bottom-right corner until a black pixel is found
            for (int i = 1; y == null && i < maxSize; i++) {
                y = sizeOfBlackWhiteBlackRun(right, down - i, right - i, down);
            }
            if (y == null) {
                throw NotFoundException.f();
            }
            // Arguments go in as bottom-right, bottom-left, top-right, top-left.
            return centerEdges(y, z, x, t);

        } else {
            throw NotFoundException.f();
        }
    }

    /**
     * Scans the inclusive range a..b along row fixed when horizontal is true, or along column
     * fixed otherwise, stopping at the first black pixel; when a is greater than b nothing is read
     * and false is returned.
     */
    public final boolean containsBlackPoint(int a, int b, int fixed, boolean horizontal) {

        if (horizontal) {
            for (int x = a; x <= b; x++) {
                if (image.e(x, fixed)) {
                    return true;
                }
            }
        } else {
            for (int y = a; y <= b; y++) {
                if (image.e(fixed, y)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Despite its name, returns only the first black pixel met when stepping from the from point
     * toward the to point, or null when none is met.
     */
    public final ResultPoint sizeOfBlackWhiteBlackRun(float fromX, float fromY, float toX, float toY) {
        // Step along the segment and return the first black pixel on it
        int dx = MathUtils2.round(MathUtils2.distance(fromX, fromY, toX, toY));
        float scale = dx;
        float dxf = toX - fromX;
        float dyf = toY - fromY;

        float xSteps = dxf / scale;
        float ySteps = dyf / scale;

        for (int i = 0; i < dx; i++) {
            int x = MathUtils2.round(fromX + (i * xSteps));
            int y = MathUtils2.round(fromY + (i * ySteps));
            if (image.e(x, y)) {
                return new ResultPoint(x, y);
            }
        }
        return null;
    }

    /**
     * Shifts each corner by CORR, choosing the signs by which half of the image y (bottom-right)
     * lies in, and returns the points as top-left, bottom-left, top-right, bottom-right.
     */
    public final ResultPoint[] centerEdges(ResultPoint y, ResultPoint z, ResultPoint x, ResultPoint t) {

        //
        //       t            x
        //
        //
        //
        //       z            y
        float yi = y.getX();
        float yj = y.getY();
        float zi = z.getX();
        float zj = z.getY();
        float ti = t.getX();
        float tj = t.getY();
        float xi = x.getX();
        float xj = x.getY();
        // With width 100, y at x 60 is not below 50, so the second branch runs and t at (20, 10)
        // becomes (21, 11).
        if (yi < width / 2f) {
            return new ResultPoint[]{
                new ResultPoint(ti - CORR, tj + CORR),
                new ResultPoint(zi + CORR, zj + CORR),
                new ResultPoint(xi - CORR, xj - CORR),
                new ResultPoint(yi + CORR, yj - CORR)};
        } else {
            return new ResultPoint[]{
                new ResultPoint(ti + CORR, tj + CORR),
                new ResultPoint(zi + CORR, zj - CORR),
                new ResultPoint(xi - CORR, xj + CORR),
                new ResultPoint(yi - CORR, yj - CORR)};
        }
    }
}
