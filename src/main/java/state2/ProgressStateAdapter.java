/*
 * Supplies a FeedHeaderMapper for a state request, reusing convertView if it already is one and
 * otherwise building one from the request, then setting the given status on it.
 */
package state2;

import android.view.View;

import state2.StateViewManager.ViewFactory;
import state2.StateViewManager.ViewRequest;

public class ProgressStateAdapter implements ViewFactory {

    @Override
    public View createView(ViewRequest request, View convertView, int status) {

        FeedHeaderMapper view;
        if (convertView != null && convertView instanceof FeedHeaderMapper) {
            view = (FeedHeaderMapper) convertView;
        } else {
            view = new FeedHeaderMapper(request);
        }
        view.setStatus(status);
        return view;
    }
}
