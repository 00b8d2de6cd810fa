/*
 * Container activity for the diagnosis fragments, declaring an extra key and three int values
 * named for audio, video and no-sound checks. On resume it reapplies the status bar colour through
 * FragmentViewKt. Permission results go first to super and then to each fragment in the support
 * fragment manager.
 */
package com.tencent.ralroza.record.module.diagnose;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.lordaren.base.extension.FragmentViewKt;

import java.util.List;

public class DiagnoseActivity extends KtvContainerActivity {
    public static final String K_DIAGNOSE = "key_diagnose";
    public static final int V_DIAGNOSE_AUDIO = 0x01;
    public static final int V_DIAGNOSE_VIDEO = 0x02;
    public static final int V_DIAGNOSE_NO_SOUND = 0x03;

    @Override
    public void onResume() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[179] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 20635);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.onResume();
        // Runs after super.onResume, so this status bar setting is applied on top of whatever the
        // base activity sets during resume.
        FragmentViewKt.initStatusBarColor(this, 0, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[179] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{requestCode, permissions, grantResults}, this, 20638);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // getFragments lists only fragments added directly to this activity's manager, so nested
        // child fragments are not reached by this loop; an empty list forwards nothing.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment f : fragments) {
            f.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
