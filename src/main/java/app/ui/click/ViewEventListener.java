/*
 * Captures a ClickHandler, a view, an origin point and a payload at construction. Each progress
 * report is forwarded with those values to ClickHandler.dispatchClick, and each state change goes
 * to LoginHelper.bind with this listener.
 */
package app.ui.click;

import android.view.View;

import app.login5.LoginHelper;
import app.login5.ProgressCallback;

public final class ViewEventListener implements ProgressCallback {
    public final ClickHandler owner;
    public final View view;
    public final int originX;
    public final int originY;
    public final Object payload;

    public ViewEventListener(ClickHandler owner, View view, int originX, int originY, Object payload) {
        this.owner = owner;
        this.view = view;
        this.originX = originX;
        this.originY = originY;
        this.payload = payload;
    }

    @Override
    public final void onProgress3(int current, int total) {
        // The fields are final, so every report reuses the context fixed at construction, followed
        // by the reported current and total.
        ClickHandler.dispatchClick(owner, view, originX, originY, payload, current, total);
    }

    @Override
    public void onState(int state) {
        LoginHelper.bind(this, state);
    }
}
