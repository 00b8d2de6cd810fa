/*
 * Callback handed a view with a state, an index and data.
 */
package app.ui.click;

import android.view.View;

public interface ViewCallback {
    void onViewEvent(View view, int state, int index, Object data);
}
