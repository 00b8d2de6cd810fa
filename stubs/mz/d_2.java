// Stand-in for SmartRefreshLayout's refresh listener under the shrunk name mz.d_2 that the app implements (h: a pull to refresh); hands on to the library's OnRefreshListener.
package mz;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public interface d_2 extends OnRefreshListener {
    void h(@NonNull RefreshLayout layout);

    @Override
    default void onRefresh(@NonNull RefreshLayout layout) {
        h(layout);
    }
}
