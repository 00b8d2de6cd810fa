/*
 * Shows one fragment chosen by a subclass when the activity is first created, passing the intent
 * extras to it as arguments.
 */
package com.tencent.karaoke.module.splash.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class SplashKTVFragmentActivity extends SplashKtvBaseActivity {
    /**
     *  返回需要启动的Fragment类型
     *  sample code：
     *  <pre>
     * 	onAcquireFragment(){
     *      return XxxFragment.class;
     *  }
     *  </pre>
     */
    public Class<? extends Fragment> onAcquireFragment() {
        // Returning null falls back to onCreateFragment.
        return null;
    }

    /**
     * 返回需要启动的Fragment实例
     * sample code：
     * <pre>
     * onCreateFragment() {
     *  return XxxFragment.newInstance();
     * }
     * </pre>
     */
    public Fragment onCreateFragment() {
        // Used only when onAcquireFragment returns null; returning null here leaves the activity
        // with no fragment.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[84] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 673).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // A fragment is added only on a fresh start; after recreation with saved state the
        // fragment manager restores the earlier fragments itself, so adding one again would
        // duplicate them.
        if (null == savedInstanceState) {
            Intent intent = getIntent();
            Bundle args = (intent != null) ? intent.getExtras() : null;
            Class<? extends Fragment> fragment = onAcquireFragment();
            if (fragment != null) {
                // A returned class is handed to startFragment along with the extras.
                startFragment(fragment, args);
            } else {
                Fragment f = onCreateFragment();
                if (f == null) {
                    return;
                }
                LogUtil.d("SplashKTVFragmentActivity", "transaction.replace:" + f);
                f.setArguments(args);
                // The instance replaces the content without a back-stack entry and uses commit,
                // which unlike commitAllowingStateLoss fails if state was already saved.
                beginTransaction().disallowAddToBackStack().replace(android.R.id.content, f).commit();
            }
        }
    }
}
