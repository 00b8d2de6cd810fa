package feedtab;

import panel.PanelComponent;
import panel.PanelContainer;

/**
 * A tab page of the feed that its tab host shows, hides and asks to reload, and that gives the
 * source type its reports carry.
 */
public interface TabRefresher extends PanelComponent, PanelContainer {
    TabRefresher getTabRefresher();

    int getSourceType();
}
