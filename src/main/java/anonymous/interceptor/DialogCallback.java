package anonymous.interceptor;

import android.content.DialogInterface;

/**
 * Supplies per-button values to DialogClickInterceptor. onClick runs on every click; onDialogClick
 * runs only when a click gets through or is replayed after login. A callback that doesn't give a
 * value gets the one of {@link DialogCallbackDefaults}.
 */
public interface DialogCallback {

    default void dismissDialog() {
        DialogCallbackDefaults.dismissDialog(this);
    }

    default int getDefaultInterceptorEvent() {
        return DialogCallbackDefaults.getDefaultInterceptorEvent(this);
    }

    default int getDefaultInterceptorType() {
        return DialogCallbackDefaults.getDefaultInterceptorType(this);
    }

    default int getDialogType() {
        return DialogCallbackDefaults.getDialogType(this);
    }

    //获取登录拦截事件类型
    default int getInterceptorEvent(int which) {
        return DialogCallbackDefaults.getInterceptorEvent(this, which);
    }

    //获取登录拦截类型
    default int getInterceptorType(int which) {
        return DialogCallbackDefaults.getInterceptorType(this, which);
    }

    // 如果本地判断需要自己处理
    default void onClick(DialogInterface dialog, int which) {
        DialogCallbackDefaults.onClick(this, dialog, which);
    }

    //拦截判断后分发的点击
    default void onDialogClick(DialogInterface dialog, int which) {
        DialogCallbackDefaults.onDialogClick(this, dialog, which);
    }

    //如果不拦截登录判断
    default boolean shouldIgnore(int which) {
        return DialogCallbackDefaults.ignore(this, which);
    }
}
