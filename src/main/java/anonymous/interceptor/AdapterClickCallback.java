/*
 * Declares item-click callbacks: the click itself, dialog style, login interception type and
 * whether to skip interception.
 */
package anonymous.interceptor;

import android.view.View;
import android.widget.AdapterView;

public interface AdapterClickCallback {

  //内部点击事件
  void onItemClick(AdapterView<?> adapterView, View itemView, int position, long itemId);

  //弹窗样式
  int getDialogType();

  //登录拦截处理
  int getInterceptorType(View view);

  //无视拦截
  boolean ignore(View view);
}
