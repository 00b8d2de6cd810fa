package app.emotionparser;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Gives the drawable of an emotion id. A subclass loads it; what it returns at once may be a
 * placeholder that a later load replaces.
 */
public abstract class EmotionParser {
    public final Context context;

    public EmotionParser(Context context) {
        this.context = context;
    }

    public abstract Drawable loadDrawable(String id);

    public Drawable getDrawable(String id) {
        return loadDrawable(id);
    }

    public Drawable getEmojiDrawable(String id) {
        return getDrawable(id);
    }
}
