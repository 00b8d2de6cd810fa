package app.drawable;

import android.graphics.drawable.Drawable;

import com.lordaren.img.image.drawable.RoundCornerDrawable;

public class OvalDrawableWrapper extends DrawableTransformer {
    public Drawable toOval(Drawable drawable) {
        // A drawable that is already a RoundCornerDrawable is reused, with oval mode set on it.
        if ((drawable instanceof RoundCornerDrawable)) {
            ((RoundCornerDrawable) drawable).setOval(true);
            return drawable;
        }
        RoundCornerDrawable newDrawable = new RoundCornerDrawable(drawable);
        newDrawable.setOval(true);
        return newDrawable;
    }
}
