package com.tencent.karaoke.module.inviting.ui;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tencent.ralroza.uiframework.container.KtvBaseFragment;

/**
 * The base of the user picker page (InvitingFragment): a container fragment that can also put the
 * soft keyboard away, as the picker does when its search box loses focus or the page closes.
 */
public class InvitingBaseFragment extends KtvBaseFragment {

    /** Hides the soft keyboard of the focused view (or of this page's view). */
    public void hideInputMethod() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        View view = focus != null ? focus : getView();
        IBinder token = view != null ? view.getWindowToken() : null;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && token != null) {
            imm.hideSoftInputFromWindow(token, 0);
        }
    }
}
