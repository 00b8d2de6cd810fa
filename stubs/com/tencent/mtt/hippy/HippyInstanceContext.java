// Stand-in for the Hippy JS engine SDK: the context wrapper that a Hippy instance creates its views with.
package com.tencent.mtt.hippy;

import android.content.Context;
import android.content.ContextWrapper;

public class HippyInstanceContext extends ContextWrapper {
    public HippyInstanceContext(Context base) {
        super(base);
    }
}
