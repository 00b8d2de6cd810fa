package com.tencent.karaoke.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** The app's text button; its background can be shown dimmed while the button stays clickable. */
public class KButton extends AppCompatButton {
    private static final float DIMMED_ALPHA = 0.4f;

    public KButton(Context context) {
        super(context);
    }

    public KButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the background at full strength when enabled, dimmed when not. */
    public void setBackgroundEnabled(boolean enabled) {
        if (getBackground() != null) {
            getBackground().mutate().setAlpha(enabled ? 255 : (int) (255 * DIMMED_ALPHA));
            invalidate();
        }
    }
}
