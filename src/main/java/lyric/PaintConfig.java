/*
 * Bundles the paints, line width, gravity and single-line flag that Sentence.layoutUi uses. The
 * text sizes are recorded when the object is built or reset, so isChanged can notice later size
 * changes made on the same Paint objects. mainPaint starts as the fill paint and measures the text
 * and splits it into lines. setMainPaint replaces it without touching fillPaint.
 */
package lyric;

import android.graphics.Paint;
import android.view.Gravity;

public class PaintConfig {
    public float mainTextSize;
    public float strokeTextSize;
    public int lineWidth;
    public boolean singleLine = false;
    public int gravity = Gravity.CENTER;
    public Paint mainPaint;
    public Paint strokePaint, fillPaint;

    public PaintConfig(Paint fillPaint, Paint strokePaint, int lineWidth) {
        this.mainPaint = fillPaint;
        this.fillPaint = this.mainPaint;
        this.strokePaint = strokePaint;
        this.lineWidth = lineWidth;
        mainTextSize = fillPaint.getTextSize();
        strokeTextSize = this.strokePaint.getTextSize();
    }

    /**
     * Any difference triggers relayout. Example: raising the fill paint's text size after
     * construction makes this return true.
     */
    public boolean isChanged(int width, int gravity) {
        return fillPaint.getTextSize() != this.mainTextSize || strokePaint.getTextSize() != this.strokeTextSize || width != this.lineWidth || gravity != this.gravity;
    }

    /**
     * Unlike the constructor, this also returns gravity to CENTER and singleLine to false.
     */
    public void reset(Paint fillPaint, Paint strokePaint, int lineWidth) {
        this.mainPaint = fillPaint;
        this.fillPaint = this.mainPaint;
        this.strokePaint = strokePaint;
        this.lineWidth = lineWidth;
        mainTextSize = fillPaint.getTextSize();
        strokeTextSize = this.strokePaint.getTextSize();
        this.gravity = Gravity.CENTER;
        this.singleLine = false;
        this.mainPaint = fillPaint;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setMainPaint(Paint paint) {
        this.mainPaint = paint;
    }
}
