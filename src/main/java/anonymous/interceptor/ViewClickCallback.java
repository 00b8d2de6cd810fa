/*
 * Callbacks a ViewClickInterceptor consults for one click: whether to skip the login check, the
 * event, type and dialog style, what to run when the click goes through, and what to run after
 * login. Only handleAnonymous must be written; the rest default to ViewCallbackDefaults.
 */
package anonymous.interceptor;

import android.view.View;

public interface ViewClickCallback {
    /**
     * 做登录后的处理
     */
    default void handleAfterLogin() {
        ViewCallbackDefaults.handleAfterLogin(this);
    }

    /**
     * 未登陆的处理
     */
    void handleAnonymous(View view);

    // 关闭窗口
    default void dismissDialog() {
        ViewCallbackDefaults.dismissDialog(this);
    }

    // 默认获取 弹窗类型
    default int getDefaultDialogType() {
        return ViewCallbackDefaults.getDefaultDialogType(this);
    }

    // 默认登录拦截事件类型
    default int getDefaultInterceptorEvent() {
        return ViewCallbackDefaults.getDefaultInterceptorEvent(this);
    }

    // 默认登录拦截类型
    default int getDefaultInterceptorType() {
        return ViewCallbackDefaults.getDefaultInterceptorType(this);
    }

    // 获取弹窗样式
    default int getDialogType() {
        return ViewCallbackDefaults.getDialogType(this);
    }

    // 获取登录拦截事件类型
    default int getInterceptorEvent(View view) {
        return ViewCallbackDefaults.getInterceptorEvent(this, view);
    }

    // 获取登录拦截类型
    default int getInterceptorType(View view) {
        // Unlike its neighbours, this skips ViewCallbackDefaults.getInterceptorType and its proxy
        // check, going straight to the default type 0.
        return getDefaultInterceptorType();
    }

    // 如果本地判断需要自己处理
    default void onClick(View view) {
        ViewCallbackDefaults.onClick(this, view);
    }

    // 无视拦截
    default boolean ignore(View view) {
        return ViewCallbackDefaults.ignore(this, view);
    }
}
