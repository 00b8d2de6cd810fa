package emotion;

import android.graphics.drawable.Drawable;

/** The emotion span as the emotion manager names it; views find it as an EmotionSpan. */
public class DrawableSpan extends EmotionSpan {
    public DrawableSpan(int verticalAlignment, Drawable drawable) {
        super(verticalAlignment, drawable);
    }
}
