package state2;

import state2.StateViewManager.ViewRequest;

/** The footer row under a ListView (ProgressStateAdapter): the same states laid out in one line. */
public class FeedHeaderMapper extends PreferenceDelegate {
    public FeedHeaderMapper(ViewRequest request) {
        super(request, HORIZONTAL);
    }
}
