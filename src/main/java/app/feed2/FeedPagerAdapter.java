/*
 * Feed tab pager adapter that passes its fragment manager and titled fragment list unchanged to
 * FragmentTabAdapter.
 */
package app.feed2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.tabs.FragmentTabAdapter;
import app.tabs.TitledFragment;

public class FeedPagerAdapter extends FragmentTabAdapter {

    public FeedPagerAdapter(FragmentManager fm, List<TitledFragment<Fragment>> list) {
        super(fm, list);
    }

}
