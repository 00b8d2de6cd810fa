/*
 * Login progress callback around a Runnable: on state changes it binds itself through
 * LoginHelper.bind, and on progress it hands the task and both values to
 * MethodInterceptor.dispatchLoginResult.
 */
package anonymous.interceptor;

import app.login5.LoginHelper;
import app.login5.ProgressCallback;

import com.tencent.wesing.module.loginbusiness.interceptor.MethodInterceptor;

public final class RunnableDelegate implements ProgressCallback {
    public final Runnable task;

    public RunnableDelegate(Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public void onState(int state) {
        LoginHelper.bind(this, state);
    }

    @Override
    public final void onProgress3(int i, int i2) {
        MethodInterceptor.dispatchLoginResult(this.task, i, i2);
    }
}
