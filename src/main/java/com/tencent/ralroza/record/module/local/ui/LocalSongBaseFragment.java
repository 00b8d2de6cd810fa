package com.tencent.ralroza.record.module.local.ui;

import com.tencent.ralroza.uiframework.container.KtvBaseFragment;

/**
 * The local songs page's base: the empty state shown once the list has become empty (the page's
 * own empty view).
 */
public abstract class LocalSongBaseFragment extends KtvBaseFragment {
    public void showEmpty(boolean isEmpty) {
        if (isEmpty) {
            showEmptyView();
        }
    }

    public abstract void showEmptyView();
}
