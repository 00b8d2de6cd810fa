package feedtab;

import panel.PanelComponent;
import panel.PanelContainer;
import tab.TabCallback;
import tab.TabFragment;

/**
 * A tab page of the feed that its tab host shows, hides and asks to reload, and that gives the
 * source type its reports carry.
 */
public interface TabRefresher extends PanelComponent, PanelContainer, TabFragment, TabCallback {
    TabRefresher getTabRefresher();

    int getSourceType();

    /** To the main screen the feed page is its own tab callback. */
    @Override
    default TabCallback getFragmentCallback() {
        return this;
    }

    @Override
    default void onFragmentShow() {
        onShowFragment();
    }

    @Override
    default void onFragmentHide() {
        onHideFragment();
    }

    @Override
    default void onFragmentRefresh() {
        refreshFeeds2();
    }

    /** The popup page type of the feed tab is its source type. */
    @Override
    default int getPageType() {
        return getSourceType();
    }
}
