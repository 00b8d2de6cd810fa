package app.drawable;

import android.graphics.drawable.Drawable;

import com.lordaren.img.image.drawable.RoundCornerDrawable;

public class OvalDrawableWrapper extends DrawableTransformer {
    public Drawable toOval(Drawable drawable) {
        // A drawable that is already a RoundCornerDrawable is returned unchanged, so oval mode is
        // not forced on it.
        if ((drawable instanceof RoundCornerDrawable)) {
            return drawable;
        }
        RoundCornerDrawable newDrawable = new RoundCornerDrawable(drawable);
        newDrawable.setOval(true);
        return newDrawable;
    }
}
