package com.tencent.ralroza.lib_common_ui.widget.recyclerview;

/**
 * The steps of a pull to refresh or load, as a loader view (RecyclerLoaderLayout) takes them:
 * start with the height that triggers, moves while dragged, release, refresh, complete, reset.
 */
public interface RefreshTrigger {
    void onStart(boolean automatic, int refreshHeight);

    void onMove(boolean isComplete, boolean automatic, int moved);

    void onRelease();

    void onRefresh();

    void onComplete();

    void onReset();
}
