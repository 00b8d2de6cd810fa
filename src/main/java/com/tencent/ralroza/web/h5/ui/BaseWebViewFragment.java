package com.tencent.ralroza.web.h5.ui;

import android.view.MotionEvent;

import com.tencent.ralroza.uiframework.container.KtvBaseFragment;

/**
 * Base of the web page fragment: the app's container fragment, plus the touch hook that the page
 * hands the touches of its web view to.
 */
public class BaseWebViewFragment extends KtvBaseFragment {
    /**
     * The base consumes no touch, so the web view handles it.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
