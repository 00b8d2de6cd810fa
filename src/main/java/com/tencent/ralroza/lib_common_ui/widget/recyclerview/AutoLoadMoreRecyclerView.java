/*
 * A scroll-listening list whose load-more hook requests the next page only when no load is under
 * way and the network is available; the three scroll-event hooks are left empty.
 */
package com.tencent.ralroza.lib_common_ui.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.ralroza.switches.NetworkUtil;

public class AutoLoadMoreRecyclerView extends ListenScrollRecyclerView {

    public AutoLoadMoreRecyclerView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // com.tencent.ralroza.lib_common_ui.widget.recyclerview.ListenScrollRecyclerView
    public void tryLoadMore() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[201] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49609).isSupported) {
            return;
        }
        // Skips the request while isLoadingLock() is true or NetworkUtil reports no network; both
        // isLoadingLock and tryAutoLoadMore are inherited, and the first check stops a second
        // request from starting while one is running.
        if (!isLoadingLock() && NetworkUtil.isNetworkAvailable()) {
            tryAutoLoadMore();
        }
    }

    @Override // com.tencent.ralroza.lib_common_ui.widget.recyclerview.ListenScrollRecyclerView
    public void onListenScrollState(int prefetchingPosition) {
    }

    @Override // com.tencent.ralroza.lib_common_ui.widget.recyclerview.ListenScrollRecyclerView
    public void onListenScrollDirection(int itemPosition) {
    }

    @Override // com.tencent.ralroza.lib_common_ui.widget.recyclerview.ListenScrollRecyclerView
    public void onListenScrollPosition(int itemPosition) {
    }
}
