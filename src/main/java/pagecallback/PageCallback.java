package pagecallback;

import tab.TabFragment;

/**
 * A tab page of the main screen that hands over its {@link DatingMessageCallback}.
 */
public interface PageCallback extends TabFragment {
    @Override
    DatingMessageCallback getFragmentCallback();
}
