// Stand-in for the Hippy JS engine SDK (not rebuilt): the view a loaded script module draws into.
package com.tencent.mtt.hippy;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorEvent;

import java.util.List;

public class HippyRootView extends FrameLayout {
    public interface OnLoadCompleteListener {
        void onLoadComplete(int engineId, List<HippyEngineMonitorEvent> list);
    }

    private OnLoadCompleteListener onLoadCompleteListener;

    public HippyRootView(Context context) {
        super(context);
    }

    public void setOnLoadCompleteListener(OnLoadCompleteListener listener) {
        onLoadCompleteListener = listener;
    }
}
