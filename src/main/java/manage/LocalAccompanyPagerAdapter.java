package manage;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of the local accompaniment manager (downloads, accompaniments, works), one fragment a
 * page in the order given; the tab layout sets the titles.
 */
public class LocalAccompanyPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public LocalAccompanyPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull List<Fragment> fragments) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
