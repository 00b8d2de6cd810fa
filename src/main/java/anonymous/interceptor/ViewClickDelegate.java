/*
 * Carries one interceptor and the clicked view into the login flow as a ProgressCallback; on
 * progress it hands both, with the two progress values, to
 * ViewClickInterceptor.dispatchDelayedClick, which replays the click.
 */
package anonymous.interceptor;

import android.view.View;

import app.login5.LoginHelper;
import app.login5.ProgressCallback;

public final class ViewClickDelegate implements ProgressCallback {
    public final ViewClickInterceptor interceptor;
    public final View view;

    public ViewClickDelegate(ViewClickInterceptor viewClickInterceptor, View view) {
        this.interceptor = viewClickInterceptor;
        this.view = view;
    }

    @Override
    public void onState(int state) {
        LoginHelper.bind(this, state);
    }

    @Override
    public final void onProgress3(int i, int i2) {
        ViewClickInterceptor.dispatchDelayedClick(this.interceptor, this.view, i, i2);
    }
}
