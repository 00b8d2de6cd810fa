// Stand-in for the Hippy JS engine SDK: makes the native view of one Hippy view type and takes
// the script's calls on it.
package com.tencent.mtt.hippy.uimanager;

import android.content.Context;
import android.view.View;

import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;

public abstract class HippyViewController<T extends View> {

    protected abstract View createViewImpl(Context context);

    /** The form with the view's first props; without an override it makes the view as above. */
    protected View createViewImpl(Context context, HippyMap initProps) {
        return createViewImpl(context);
    }

    /** Called once the children of a view are in place; the base controller does nothing. */
    public void onManageChildComplete(T view) {
    }

    /** Calls without a promise; the base controller knows none. */
    public void dispatchFunction(T view, String functionName, HippyArray params) {
    }

    /** Calls with a promise; the base controller knows none and leaves the promise to subclasses. */
    public void dispatchFunction(T view, String functionName, HippyArray params, Promise promise) {
    }

    /** Called when the script drops a view; the base controller holds nothing for it. */
    public void onViewDestroy(T view) {
    }
}
