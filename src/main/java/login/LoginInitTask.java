/*
 * Startup init task that refreshes the saved login state in every process, then, only in the main
 * process, records a resume time, registers the cookie and login listeners, attempts auto-login,
 * sends two login-stat reports and requests the avatar host. All of the work happens in runTask,
 * which the AbstractInitTask machinery runs under the name given to super.
 */
package login;

import app.cookie.RalrozaCookieManager;
import app.login.LoginApi;
import app.url.URLUtil2;

import com.tencent.base.Global;
import com.tencent.karaoke.module.config.abtest.AbTestReporter;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ProcessUtil2;

import service.ServiceLocator;

import preload.AbstractInitTask;

import loginstat.LoginStatReporter;

/**
 * 登陆信息初始化任务类，主要用于启动恢复登陆状态、注册登陆监听初始化
 */
public class LoginInitTask extends AbstractInitTask {

    public LoginInitTask() {
        super("task_Login_init");
    }

    @Override
    public void runTask() {
        byte[] switches = SwordSwitches.switches1;
        // When bit 2 of switches1[60] is set and the proxy reports the call as supported, the
        // whole task is skipped; a null switch array always falls through to the normal path.
        if (switches != null && (switches[60] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 483).isSupported) {
            return;
        }

        ServiceLocator.getInstance().getService(LoginApi.class).refreshLoginState();

        //Note: 以下初始化动作在子进程启动时是不需要的
        if (ProcessUtil2.isMainProcess()) {
            AbTestReporter.INSTANCE.setResumeTime(System.currentTimeMillis());

            RalrozaCookieManager.instance.registerLoginListener();
            LoginInitializer.initLoginListeners();

            LoginInitializer.performAutoLogin();

            LoginStatReporter.getInstance().report("twitter", Global.getContext());
            LoginStatReporter.getInstance().report("tiktok", Global.getContext());

            URLUtil2.getAvatarHost();

        }
    }
}
