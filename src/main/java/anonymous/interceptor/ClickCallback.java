/*
 * Carries the arguments of one intercepted list click so the click can be replayed when the login
 * flow calls back. onProgress3 hands them, together with the two reported ints, to
 * ItemClickListener.forwardClick, which queues delivery to the original listener on the worker
 * handler.
 */
package anonymous.interceptor;

import android.view.View;
import android.widget.AdapterView;

import app.login5.LoginHelper;
import app.login5.ProgressCallback;

public final class ClickCallback implements ProgressCallback {
    public final ItemClickListener owner;
    public final AdapterView parent;
    public final View clickedView;
    public final int position;
    public final long rowId;

    public ClickCallback(ItemClickListener controller, AdapterView parent, View clickedView, int position, long rowId) {
        this.owner = controller;
        this.parent = parent;
        this.clickedView = clickedView;
        this.position = position;
        this.rowId = rowId;
    }

    @Override
    public final void onProgress3(int state, int data) {
        ItemClickListener.forwardClick(this.owner, this.parent, this.clickedView, this.position, this.rowId, state, data);
    }

    @Override
    public void onState(int state) {
        LoginHelper.bind(this, state);
    }
}
