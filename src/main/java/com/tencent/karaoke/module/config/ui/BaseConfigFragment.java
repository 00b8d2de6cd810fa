/*
 * Registers ConfigContainerActivity, when the class loads, as the host activity for this fragment.
 */
package com.tencent.karaoke.module.config.ui;

import com.tencent.ralroza.uiframework.container.KtvBaseFragment;

public class BaseConfigFragment extends KtvBaseFragment {
    static {
        KtvBaseFragment.bindActivity(
                BaseConfigFragment.class,
                ConfigContainerActivity.class);
    }
}
