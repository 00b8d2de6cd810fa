package maintab;

import tab.TabCallback;
import tab.TabFragment;

/**
 * A main-screen tab fragment under the name the message tab uses: it hands over its callback as
 * getMainTabFragment.
 */
public interface IMainTabFragmentProvider extends TabFragment {
    IMainTabFragment getMainTabFragment();

    @Override
    default TabCallback getFragmentCallback() {
        return getMainTabFragment();
    }
}
