/*
 * An activity that adds nothing to KtvContainerActivity beyond logging. Each lifecycle override
 * first tests its own bit in SwordSwitches.switches10 and, when the bit is set and SwordProxy
 * reports the call as supported, returns at once without calling the superclass. Otherwise
 * onCreate and onStart only delegate, while onResume through onDestroy log the callback with the
 * instance and then delegate.
 */
package com.tencent.ralroza.record.module.prerecord.ui;

import android.os.Bundle;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

public class SongRecordAddLricActivity extends KtvContainerActivity {
    public static String TAG = "SongRecordAddLricActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[31] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 21852).isSupported) {
            // On this path super.onCreate is not reached here, so the proxied handler must do the
            // superclass work; Android throws if an activity lifecycle method ends without
            // reaching the superclass.
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[32] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 21859).isSupported) {
            return;
        }
        super.onStart();
    }

    @Override
    public void onResume() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[34] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 21874).isSupported) {
            return;
        }
        // Appending this logs the instance's identity, which tells several open instances apart in
        // the log.
        LogUtil.i(TAG, "onResume:" + this);
        super.onResume();
    }

    @Override
    public void onPause() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[35] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 21881).isSupported) {
            return;
        }
        // Logged before super runs, so the line appears even if the superclass work fails.
        LogUtil.i(TAG, "onPause:" + this);
        super.onPause();
    }

    @Override
    public void onStop() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[33] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 21866).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onStop:" + this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[36] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 21894).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onDestroy:" + this);
        super.onDestroy();
    }
}
