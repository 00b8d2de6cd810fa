/*
 * Fixed fallback values for AdapterClickCallback: ignore gives false, the dialog style gives 1 and
 * the interception type gives 0, whatever the arguments.
 */
package anonymous.interceptor;

import android.view.View;

public final class AdapterInterceptorDefaults {

  //无视拦截
  public static boolean ignore(AdapterClickCallback cb, View view) {
    return false;
  }

  //弹窗样式
  public static int defaultDialogType(AdapterClickCallback cb) {
    return 1;
  }

  //登录拦截处理
  public static int defaultInterceptorType(AdapterClickCallback cb, View view) {
    return 0;
  }

}
