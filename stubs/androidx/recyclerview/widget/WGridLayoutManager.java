// Stands in for the maker's fork of RecyclerView's GridLayoutManager: the plain androidx one.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class WGridLayoutManager extends GridLayoutManager {
    public WGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public WGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
