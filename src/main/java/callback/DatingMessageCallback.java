package callback;

import tab.TabCallback;
import tab.TabFragment;

/**
 * A tab's fragment that hands the main screen its callback: getDatingMessageCallback is
 * TabFragment's getFragmentCallback under the name the profile tab gives it.
 */
public interface DatingMessageCallback extends TabFragment, TabCallback {
    DatingMessageCallback getDatingMessageCallback();

    @Override
    default TabCallback getFragmentCallback() {
        return getDatingMessageCallback();
    }
}
