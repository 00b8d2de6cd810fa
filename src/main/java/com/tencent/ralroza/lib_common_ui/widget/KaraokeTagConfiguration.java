/*
 * Reads a tag layout's spacing, maximum row count and minimum tag width from the KaraokeTagLayout
 * attributes once, at construction. Any attribute that is absent falls back to a default, and the
 * getters return the stored values.
 */
package com.tencent.ralroza.lib_common_ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.belrinor.singpal.R;

import app.audio.GlobalRuntime;

/**
 * Read the configuration from XML attributes.
 *
 */

public class KaraokeTagConfiguration {
    /**
     * Both defaults are resolved from the same dimen when the class first loads, using the
     * app-wide resources.
     */
    public static final int DEFAULT_HORIZONTAL_SPACING = GlobalRuntime.getResources3().getDimensionPixelOffset(R.dimen.spacingSmall);
    public static final int DEFAULT_VERTICAL_SPACING = GlobalRuntime.getResources3().getDimensionPixelOffset(R.dimen.spacingSmall);

    public int horizontalSpacing;
    public int verticalSpacing;
    public int maxRows;
    public int tagMinWidth;

    public KaraokeTagConfiguration(Context context, AttributeSet attrs) {
        // Recycled in finally so the TypedArray is released even if a read throws.
        TypedArray kLayout = context.obtainStyledAttributes(attrs, com.tencent.karaoke.R.styleable.KaraokeTagLayout);
        try {
            horizontalSpacing = kLayout.getDimensionPixelSize(1, DEFAULT_HORIZONTAL_SPACING);
            verticalSpacing = kLayout.getDimensionPixelSize(3, DEFAULT_VERTICAL_SPACING);
            // Indices are positions in the styleable array. Without the attribute, maxRows is 5
            // and tagMinWidth is 0.
            maxRows = kLayout.getInteger(2, 5);
            tagMinWidth = kLayout.getDimensionPixelSize(0, 0);
        } finally {
            kLayout.recycle();
        }
    }

    public int getTagMinWidth() {
        return tagMinWidth;
    }

    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    public int getMaxRows() {
        return maxRows;
    }

    public int getVerticalSpacing() {
        return verticalSpacing;
    }
}
