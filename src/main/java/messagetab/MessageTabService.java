package messagetab;

import android.view.View;

/**
 * The message service's hold on the message tab of the main screen, bound once the tab bar is
 * built.
 */
public interface MessageTabService {

    void bindMessageTab(View messageTab);
}
