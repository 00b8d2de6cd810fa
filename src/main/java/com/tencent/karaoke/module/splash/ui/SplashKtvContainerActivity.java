/*
 * Chooses its single fragment from a class name in the launch intent and reports app usage.
 * onResume reports an app start and starts a shared timer. onStop reports an exit with the elapsed
 * time once the app has left the foreground.
 */
package com.tencent.karaoke.module.splash.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.lordaren.base.util.AppUtils;

public class SplashKtvContainerActivity extends SplashKTVFragmentActivity {

    @Override
    public final Class<? extends Fragment> onAcquireFragment() {
        // Returning null here leaves fragment creation to onCreateFragment.
        return null;
    }

    @Override
    public final Fragment onCreateFragment() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[84] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 677);
            if (result.isSupported) {
                return (Fragment) result.result;
            }
        }
        try {
            Intent intent = getIntent();
            // The class name comes from the KtvContainerActivity.INTENT_FRAGMENT extra; a missing
            // intent or extra yields null.
            String fragmentName = intent != null ? intent.getStringExtra(KtvContainerActivity.INTENT_FRAGMENT) : null;
            if (fragmentName != null) {
                // Instantiated with null arguments; any exception, such as an unknown class name,
                // makes the method return null.
                return Fragment.instantiate(this, fragmentName, null);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    @Override
    public void onResume() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[85] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 682).isSupported) {
            return;
        }
        super.onResume();
        ClickReportManager.getInstance().reportStartApp();

        KaraokeProvider.startTimerOnce();
    }

    @Override
    public void onStop() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[85] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 686).isSupported) {
            return;
        }
        super.onStop();
        // Reports only when the app is in the background and some time has elapsed. The duration
        // is read before resetStartTime is called.
        if (!AppUtils.isAppForeground() && KaraokeProvider.getElapsedTime() != 0) {
            long duration = KaraokeProvider.getElapsedTime();
            KaraokeProvider.resetStartTime();
            ClickReportManager.getInstance().reportExitApp(duration);
        }
    }


}
