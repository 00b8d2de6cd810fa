package callback;

import tab.TabCallback;

/**
 * The main screen's calls to a tab's fragment (shown, hidden, refreshed), with the page type under
 * the name the profile tab gives it.
 */
public interface FragmentCallback extends TabCallback {
    int getFragmentType();

    @Override
    default int getPageType() {
        return getFragmentType();
    }
}
