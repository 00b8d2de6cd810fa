package lyric2;

import android.graphics.Bitmap;

/**
 * The head image a lyric line carries in a chorus: the singer's avatar drawn before the line, at
 * the given width, with the given spacing between it and the text.
 */
public class ActivityRouter {
    public Bitmap bitmap;
    public int width;
    public int spacing;
}
