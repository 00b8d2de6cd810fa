/*
 * Runs a task without any event filtering: executeLoad returns at once, and task.execute runs
 * later on a pool thread, reporting to whatever callback the task already has.
 */
package com.tencent.ralroza.singloadservice.module;

import app.task3.Task2;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import taskpool.TaskExecutor;

/**
 * Runs a task on the background pool without wrapping its callback. Events go straight to the
 * task's own listener, and this class never removes the task from IxviToManager.
 */
public class SimpleIxviToExecutor {

    public SimpleIxviToExecutor() {

    }

    public void executeLoad(final Task2 task) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[186] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(task, this, 44696).isSupported) {
            return;
        }
        LogUtil.i("SimpleIxviToExecutor", "executeLoad:" + task.getId());
        // This is the background pool, not the pool from getSingleThreadPool that
        // PreIxviToExecutor.startLoad uses, so tasks started here do not queue behind those.
        KaraokeProvider.getBackgroundThreadPool().submit(new TaskExecutor.Job<Void>() {
            @Override
            public Void run(TaskExecutor.Token token) {
                byte[] switches191 = SwordSwitches.switches19;
                // When the switch bit is set and the proxy handles the job, its result is returned
                // and execute is not called.
                if (switches191 != null && (switches191[186] >> 6 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(token, this, 44695);
                    if (result.isSupported) {
                        return (Void) result.result;
                    }
                }
                task.execute();
                return null;
            }
        });
    }
}
