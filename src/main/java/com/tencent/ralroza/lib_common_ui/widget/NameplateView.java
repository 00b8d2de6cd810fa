package com.tencent.ralroza.lib_common_ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lordaren.img.image.view.AsyncImageView;

/**
 * The nameplate image shown beside a user's name: an image view that loads the nameplate's url
 * (setAsyncImage).
 */
public class NameplateView extends AsyncImageView {

    public NameplateView(Context context) {
        super(context);
    }

    public NameplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NameplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
