/*
 * Sets up the report service and crash reporting when the init task runs. runTask initialises
 * ReportManager2 first. It then either configures the crash SDK directly (in the main process, or
 * in any process when BuglySwitch is enabled) or asks the crash service to set up its reporter.
 * Last, it starts the daily login report chain in NextDayJobUtil. On the direct path, the crash
 * user data gets the current account name, and a login observer later sets the version tag from
 * the account name.
 */
package com.tencent.karaoke.common.initialize.crashreport;

import android.app.Application;

import com.tencent.base.Global;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.crashservice_interface.ICrashServiceInterface;
import com.lordaren.base.util.ProcessUtil2;

import app.account.AccountFacade;
import app.login.LoginApi;
import preload.AbstractInitTask;
import app.report8.ReportManager2;
import service.ServiceLocator;

public class CrashInitTask extends AbstractInitTask {

    public CrashInitTask() {
        super("task_bugly_init", -2);
    }

    @Override
    public void runTask() {
        byte[] switches1 = SwordSwitches.switches1;
        // When bit 0 of switches1[56] is set and SwordProxy reports the call as supported, the
        // whole task body is skipped; the other methods here follow the same pattern with their
        // own bits.
        if (switches1 != null && (switches1[56] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 449).isSupported) {
            return;
        }
        Application context = Global.getApplication();

        // 上报服务初始化
        ReportManager2.getInstance().init(context);

        if (ProcessUtil2.isMainProcess() || BuglySwitch.INSTANCE.isEnabled()) {
            initCrashSdk(context);
        } else {
            ServiceLocator.getInstance().getService(ICrashServiceInterface.class).initCrashReporter(Global.getContext());
        }

        NextDayJobUtil.startCheckAndReportRunnable();
    }

    public static void setVersionTagIfNeeded(ICrashServiceInterface crashService) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[58] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(crashService, null, 466).isSupported) {
            return;
        }
        crashService.setVersionTag(AccountFacade.INSTANCE.getAccountName());
    }

    public void initCrashSdk(Application context) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[56] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(context, this, 455).isSupported) {
            return;
        }
        LogUtil.i("CrashInitTask", "CrashInitTask ,process: " + ProcessUtil2.getProcessName() + " will init Crash SDK");
        ICrashServiceInterface crashService = ServiceLocator.getInstance().getService(ICrashServiceInterface.class);
        crashService.setCrashUserData(context, AccountFacade.INSTANCE.getAccountName());

        // The observer captures crashService but reads the account name inside
        // setVersionTagIfNeeded, so each login notification stamps the name current at that moment
        // rather than the one read during init.
        ServiceLocator.getInstance().getService(LoginApi.class).registerLoginObserver(() -> setVersionTagIfNeeded(crashService));
    }
}
