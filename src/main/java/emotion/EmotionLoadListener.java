package emotion;

import android.graphics.drawable.Drawable;

/** Told when the image of an emotion id has loaded, after a placeholder was shown for it. */
public interface EmotionLoadListener {
    void onEmotionLoad(String emotion, Drawable drawable);
}
