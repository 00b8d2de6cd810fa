package emotion;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** Shows an emotion's drawable, at its bounds, in place of the tag text it covers. */
public class EmotionSpan extends ImageSpan {
    public EmotionSpan(int verticalAlignment, Drawable drawable) {
        super(drawable, verticalAlignment);
    }
}
