/*
 * Starts a container activity that, after the base class setup, changes the window's soft-input
 * mode only when the device ROM is detected as OPPO.
 */
package com.tencent.karaoke.module.mail.ui.gift;

import android.os.Bundle;

import com.tencent.karaoke.module.minibar.MiniBarMarker;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.lordaren.base.util.RomUtils;

@MiniBarMarker
public class GiftMailActivity extends KtvContainerActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (RomUtils.isOppo()) {
            getWindow().setSoftInputMode(48);
        }
    }
}
