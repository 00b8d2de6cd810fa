package com.tencent.karaoke.module.inviting.ui;

import android.app.Activity;

import com.lordaren.base.util.KeyboardUtil;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;

/**
 * Base of the friend-picking page: a container fragment that can put the soft keyboard of its
 * search field away.
 */
public class InvitingBaseFragment extends KtvBaseFragment {

    /** Hides the soft keyboard of the activity's focused window. */
    public void hideInputMethod() {
        Activity activity = getActivity();
        if (activity != null) {
            KeyboardUtil.hideSoftInput(activity);
        }
    }
}
