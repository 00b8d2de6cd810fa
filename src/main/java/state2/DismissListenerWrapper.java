package state2;

import state2.StateViewManager.ViewRequest;

/** The footer row of a list's state (ErrorStateAdapter): the same states laid out in one line. */
public class DismissListenerWrapper extends PreferenceDelegate {
    public DismissListenerWrapper(ViewRequest request) {
        super(request, HORIZONTAL);
    }
}
