package anonymous.interceptor;

import android.view.View;

/**
 * onClick runs on every click. handleAnonymous runs for each click that is not held, and again for
 * a held one right after handleAfterLogin.
 */
public interface ViewClickCallback {
    /**
     * 做登录后的处理
     */
    void handleAfterLogin();

    /**
     * 未登陆的处理
     */
    void handleAnonymous(View view);

    // 关闭窗口
    void dismissDialog();

    // 默认获取 弹窗类型
    int getDefaultDialogType();

    // 默认登录拦截事件类型
    int getDefaultInterceptorEvent();

    // 默认登录拦截类型
    int getDefaultInterceptorType();

    // 获取弹窗样式
    int getDialogType();

    // 获取登录拦截事件类型
    int getInterceptorEvent(View view);

    // 获取登录拦截类型
    default int getInterceptorType(View view) {
        return getDefaultInterceptorType();
    }

    // 如果本地判断需要自己处理
    void onClick(View view);

    // 无视拦截
    boolean ignore(View view);
}
