package pagecallback;

import tab.TabCallback;

/**
 * The callback that a tab page hands to the main screen: besides show, hide, refresh and its page
 * type, the page's name and whether the fluency monitor watches it.
 */
public interface DatingMessageCallback extends TabCallback {
    String getName();

    boolean isFluencyMonitorEnable();
}
