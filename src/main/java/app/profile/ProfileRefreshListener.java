/*
 * Callback for a view that shows a refresh indicator and also receives errors.
 */
package app.profile;

import base.ErrorListener;

public interface ProfileRefreshListener extends ErrorListener {
    void setRefreshing(boolean refreshing);
}
