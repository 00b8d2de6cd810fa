package com.tencent.wesing.lib_common_ui.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The app's vertical scroll view; subclasses watch its scroll changes.
 */
public class KScrollView extends ScrollView {

    public KScrollView(Context context) {
        super(context);
    }

    public KScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
