/*
 * Base for pager callbacks that also attach to the pager's RecyclerView and create page holders.
 */
package app.ui.cycle;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class RecyclerPagerAdapter<VH> extends ViewPager2.OnPageChangeCallback {
    public abstract void attachRecyclerView(RecyclerView recyclerView);

    public abstract VH createViewHolder(ViewGroup viewGroup, int i);
}
