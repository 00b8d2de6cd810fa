package tab;

/**
 * What the main screen tells the fragment of a tab: shown, hidden, refreshed; and which page it is.
 */
public interface TabCallback {
    void onFragmentShow();

    void onFragmentHide();

    void onFragmentRefresh();

    int getPageType();
}
