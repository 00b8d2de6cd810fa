package mainevent;

/**
 * Asks the main screen to switch to the tab of tabIndex.
 */
public class ChangeTabEvent {
    public final int tabIndex;

    public ChangeTabEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
