package maintab;

import tab.TabCallback;

/**
 * The tab callback of the main screen under the name the message tab uses; its page type is
 * getMainTabType.
 */
public interface IMainTabFragment extends TabCallback {
    int getMainTabType();

    @Override
    default int getPageType() {
        return getMainTabType();
    }
}
