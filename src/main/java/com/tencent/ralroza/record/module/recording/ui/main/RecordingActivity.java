/*
 * Hosts the recording flow in a container activity and ties the shared RecordFlowState singleton
 * to the activity lifecycle. On creation it restores that state from the saved bundle before
 * super.onCreate, then marks the page as entered. On saving it adds the state to the outgoing
 * bundle after super.onSaveInstanceState. Both paths report to SAVE_RECORD_STATE with the current
 * page name, using code 2 for restore and 1 for save. Each override first checks a bit of
 * SwordSwitches.switches10 and skips its body when SwordProxy reports the call as supported.
 */
package com.tencent.ralroza.record.module.recording.ui.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.CommonTechReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.data.RecordFlowState;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.lordaren.base.util.StatusBarUtil;
import com.belrinor.singpal.R;

import java.util.List;

import kotlin.Unit;

public class RecordingActivity extends KtvContainerActivity {

    private static final String TAG = "RecordingActivity";

    /**
     * Bundle given to the latest onCreate: null on a fresh launch, non-null when the activity is
     * recreated.
     */
    private Bundle savedInstanceState;

    @Override
    public boolean invokeStartFragment() {
        // True only when onCreate got no saved state, so the start fragment is requested on a
        // fresh launch but not after recreation.
        return savedInstanceState == null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches10 = SwordSwitches.switches10;
        // When this switch bit is set and the proxy reports the call as supported, the proxy has
        // handled it and none of the body below runs.
        if (switches10 != null && (switches10[254] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 23634).isSupported) {
            return;
        }

        this.savedInstanceState = savedInstanceState;

        // 在 super.onCreate 之前恢复数据
        RecordFlowState.INSTANCE.onRestoreInstanceState(savedInstanceState, () -> {
            byte[] lambdaSwitches = SwordSwitches.switches10;
            if (lambdaSwitches != null && (lambdaSwitches[260] >> 6 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 23687);
                if (result.isSupported) {
                    return (Unit) result.result;
                }
            }
            // Restore report: first value 2, the other numeric slots 0, plus the name of
            // RecordFlowState's current page at the time the callback runs.
            CommonTechReport.SAVE_RECORD_STATE.reportExtended(
                2, 0, 0, 0, 0, 0, 0, 0, 0, RecordFlowState.INSTANCE.getPage().getCurrentPage().name()
            );
            return null;
        });

        super.onCreate(savedInstanceState);

        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.record_main_bg));

        // 更新状态
        RecordFlowState.INSTANCE.getPage().onEnterRecord();
    }

    @Override
    public void onNewIntent(Intent intent) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[255] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(intent, this, 23648).isSupported) {
            return;
        }
        super.onNewIntent(intent);
        LogUtil.i(TAG, "onNewIntent");
        // Replaces the stored intent so later getIntent calls return this one instead of the
        // launching intent.
        setIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(
        int requestCode,
        @NonNull String[] permissions,
        @NonNull int[] grantResults
    ) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[256] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{requestCode, permissions, grantResults}, this, 23656).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onRequestPermissionsResult: ");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every fragment held by the support fragment manager gets the result; fragments held by
        // child fragment managers are not reached by this loop.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[258] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(outState, this, 23666).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        // Runs after super.onSaveInstanceState so the flow state goes into the same outState; the
        // callback reports 1, start, end and their sum, so start 3 and end 5 give 1, 3, 5, 8.
        RecordFlowState.INSTANCE.onSaveInstanceState(outState, (start, end) -> {
            byte[] lambdaSwitches = SwordSwitches.switches10;
            if (lambdaSwitches != null && (lambdaSwitches[259] >> 7 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{start, end}, null, 23680);
                if (result.isSupported) {
                    return (Unit) result.result;
                }
            }
            CommonTechReport.SAVE_RECORD_STATE.reportExtended(
                1, start, end, (start + end), 0, 0, 0, 0, 0, RecordFlowState.INSTANCE.getPage().getCurrentPage().name()
            );
            return null;
        });
    }
}
