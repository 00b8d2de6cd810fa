package messagetab;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Holds the message tab of the main screen once its tab bar is built; the tab is held weakly, so
 * the service does not keep a closed main screen alive.
 */
public class MessageTabServiceImpl implements MessageTabService {
    public WeakReference<View> messageTabRef = new WeakReference<>(null);

    @Override
    public void bindMessageTab(View messageTab) {
        messageTabRef = new WeakReference<>(messageTab);
    }
}
