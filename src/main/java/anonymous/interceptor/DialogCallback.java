package anonymous.interceptor;

import android.content.DialogInterface;

/**
 * Supplies per-button values to DialogClickInterceptor. onClick runs on every click; onDialogClick
 * runs only when a click gets through or is replayed after login.
 */
public interface DialogCallback {

    void dismissDialog();

    int getDefaultInterceptorEvent();

    int getDefaultInterceptorType();

    int getDialogType();

    //获取登录拦截事件类型
    int getInterceptorEvent(int which);

    //获取登录拦截类型
    int getInterceptorType(int which);

    // 如果本地判断需要自己处理
    void onClick(DialogInterface dialog, int which);

    //拦截判断后分发的点击
    void onDialogClick(DialogInterface dialog, int which);

    //如果不拦截登录判断
    boolean shouldIgnore(int which);
}
