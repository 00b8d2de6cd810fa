/*
 * Container activity that logs its creation and then registers itself with ActivityUtil under its
 * own class.
 */
package com.tencent.karaoke.module.mail.ui;

import android.os.Bundle;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.minibar.MiniBarMarker;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.lordaren.base.util.ActivityUtil;

@MiniBarMarker
public class SpFollowMailActivity extends KtvContainerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.d("SpFollowMailActivity", "onCreate");
        super.onCreate(savedInstanceState);

        // Placed after super.onCreate, so registration happens only once the container's own
        // creation has run.
        ActivityUtil.registerActivity(SpFollowMailActivity.class, this);
    }
}
