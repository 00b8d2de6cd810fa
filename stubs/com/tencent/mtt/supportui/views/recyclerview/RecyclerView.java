// Stand-in for the Hippy JS engine SDK's support UI: the list view a script module lays out.
package com.tencent.mtt.supportui.views.recyclerview;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {
    public interface OnListScrollListener {
        void onScroll(int dx, int dy);

        void onStartFling();

        void onStartDrag();

        void onDragEnd();

        void onScrollEnd();
    }

    private final List<OnListScrollListener> listScrollListeners = new ArrayList<>();

    public RecyclerView(Context context) {
        super(context);
    }

    public void addOnListScrollListener(OnListScrollListener listener) {
        if (listener != null && !listScrollListeners.contains(listener)) {
            listScrollListeners.add(listener);
        }
    }
}
