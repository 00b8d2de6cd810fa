/*
 * Callbacks a dialog exposes for clicks, dismissal, login and anonymous handling, plus the type
 * and interceptor values that DialogHelper reads or defaults.
 */
package dialog;

import android.view.View;

public interface DialogListener {
    /**
     * handle dialog click
     */
    void onClick(View view);

    /**
     * dissmiss current dialog
     */
    void dismissDialog();

    boolean ignore(View view);

    int getDefaultInterceptorType();

    int getDialogType();

    int getDefaultDialogType();

    int getDefaultInterceptorEvent();

    int getInterceptorEvent(View view);

    void handleAfterLogin();

    void handleAnonymous(View view);
}
