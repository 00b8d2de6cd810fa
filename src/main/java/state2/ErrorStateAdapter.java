/*
 * Supplies a DismissListenerWrapper for a state request, reusing convertView if it already is one
 * and building a new one from the request otherwise, then setting the given status.
 */
package state2;

import android.view.View;

import state2.StateViewManager.ViewFactory;
import state2.StateViewManager.ViewRequest;

public class ErrorStateAdapter implements ViewFactory {


    @Override
    public View createView(ViewRequest request, View convertView, int status) {
        DismissListenerWrapper view;
        if (convertView != null && convertView instanceof DismissListenerWrapper) {
            view = (DismissListenerWrapper) convertView;
        } else {
            view = new DismissListenerWrapper(request);
        }
        view.setStatus(status);
        return view;
    }
}
