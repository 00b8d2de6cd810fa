/*
 * Startup task named task_idle_init. In the main process only, it posts runIdleInit to the main
 * looper, where it asks the shared IdleTaskManager to schedule its idle work once app
 * initialization calls back.
 */
package task.idle;

import android.os.Handler;
import android.os.Looper;

import com.tencent.karaoke.common.initialize.InitializeTask;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ProcessUtil2;

public class IdleInitTask extends InitializeTask {
    public IdleInitTask() {
        super("task_idle_init");
    }

    public static void runIdleInit() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[135] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, null, 46682).isSupported)
            return;

        IdleTaskManager.getInstance().scheduleInit();
    }

    @Override
    public void doExecute() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[133] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 46668).isSupported)
            return;

        // Other processes skip idle scheduling entirely. Posting delays runIdleInit until the main
        // thread next handles its messages.
        if (ProcessUtil2.isMainProcess())
            new Handler(Looper.getMainLooper()).post(IdleInitTask::runIdleInit);
    }
}
