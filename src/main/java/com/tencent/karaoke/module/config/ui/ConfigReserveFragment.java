package com.tencent.karaoke.module.config.ui;

import com.tencent.ralroza.uiframework.container.KtvBaseFragment;

/**
 * The base of the settings pages that ConfigReserveContainerActivity hosts (chosen by its
 * "setting_scene" extra): a plain container fragment.
 */
public class ConfigReserveFragment extends KtvBaseFragment {

    static {
        // Hosted by ConfigReserveContainerActivity: startFragment of this class opens it there.
        KtvBaseFragment.bindActivity(ConfigReserveFragment.class, ConfigReserveContainerActivity.class);
    }
}
