// Stand-in for the Hippy JS engine SDK: the controller of a Hippy view type that holds child views.
package com.tencent.mtt.hippy.uimanager;

import android.view.ViewGroup;

public abstract class HippyGroupController<T extends ViewGroup> extends HippyViewController<T> {
}
