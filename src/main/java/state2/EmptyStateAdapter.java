/*
 * Builds a view for a state request by reusing convertView when it is already a
 * PreferenceDelegate, otherwise making a new one from the request, then applying the status.
 */
package state2;

import android.view.View;

import state2.StateViewManager.ViewFactory;
import state2.StateViewManager.ViewRequest;

public class EmptyStateAdapter implements ViewFactory {
    @Override
    public View createView(ViewRequest request, View convertView, int status) {


        PreferenceDelegate view;
        if (convertView != null && convertView instanceof PreferenceDelegate) {
            view = (PreferenceDelegate) convertView;
        } else {
            view = new PreferenceDelegate(request);
        }
        view.setStatus(status);
        return view;
    }
}
