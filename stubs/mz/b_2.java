// Stand-in for SmartRefreshLayout's load-more listener under the shrunk name mz.b_2 that the app implements (i2: a pull to load more); hands on to the library's OnLoadMoreListener.
package mz;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public interface b_2 extends OnLoadMoreListener {
    void i2(@NonNull RefreshLayout layout);

    @Override
    default void onLoadMore(@NonNull RefreshLayout layout) {
        i2(layout);
    }
}
