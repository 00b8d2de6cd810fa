package tab;

/**
 * A fragment that the main screen hosts as a tab; it hands over the callback that the tab's
 * show, hide and refresh go to.
 */
public interface TabFragment {
    TabCallback getFragmentCallback();
}
