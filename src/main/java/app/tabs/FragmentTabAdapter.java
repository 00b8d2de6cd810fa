package app.tabs;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through titled fragments: one page a fragment, titled by its tab title.
 */
public class FragmentTabAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private final List<? extends TitledFragment<? extends T>> tabs;

    public FragmentTabAdapter(FragmentManager fragmentManager, List<? extends TitledFragment<? extends T>> tabs) {
        // the pages load when the pager tells them they show (setUserVisibleHint)
        super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.tabs = tabs == null ? new ArrayList<>() : tabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).fragment;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
    }
}
