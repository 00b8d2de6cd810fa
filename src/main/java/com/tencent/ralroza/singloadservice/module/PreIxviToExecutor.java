/*
 * Puts itself between a Task2 and the caller's callback, so the caller gets download events only
 * while the task is not stopped and the listener has not been dropped, and removes the task from
 * IxviToManager when loading finishes or fails for good. executeLoad must run first: it stores the
 * task in mTask, moves the task's own callback into mListener and installs mExecuteListener on the
 * task. startLoad then runs task.execute on a pool thread. Each event goes through
 * mExecuteListener, which checks isStopped and mListener before forwarding. onTaskStop2 removes
 * the task by id and clears mListener.
 */
package com.tencent.ralroza.singloadservice.module;

import app.audio.GlobalRuntime;
import app.lyric.language.ChorusSongInfo;
import app.task3.SingDownloadCallback;
import app.task3.Task2;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.notedata.LyricPack;
import com.tencent.karaoke.util.StringUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;
import taskpool.TaskExecutor;

import java.util.ArrayList;

/**
 * 定义功能：预加载相关逻辑处理
 */
public class PreIxviToExecutor {

    /**
     * The caller's original callback, taken from the task in executeLoad; it becomes null after a
     * user stop or onTaskStop2, and every later event is then dropped.
     */
    public SingDownloadCallback mListener;
    /**
     * The task being loaded; every listener method and onTaskStop2 read it, so executeLoad must
     * run before any event arrives.
     */
    public Task2 mTask;

    public void executeLoad(final Task2 task, boolean needStart) {
        // When this switch bit is set and SwordProxy reports the call as supported, the proxied
        // call replaces the method body; the same check opens each method here.
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[185] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{task, needStart}, this, 44688).isSupported) {
            return;
        }
        mTask = task;

        // The callback is read before it is replaced; in the other order, for a task like
        // AbstractIxviToTask2 whose getCallback returns what setCallback stored, mListener would
        // be mExecuteListener and forwarding would loop back into itself.
        mListener = task.getCallback();
        LogUtil.i("PreIxviToExecutor", "executeLoad setlistener");
        task.setCallback(mExecuteListener); //给下载任务设置我们自己的回调, 是为了控制下载回调

        // With needStart false the task is only wrapped, and the caller has to call startLoad
        // later.
        if (needStart) {
            startLoad(task);
        }
    }

    /**
     * Each method forwards to mListener only while mTask is not stopped and mListener is set;
     * onAllLoad and the 1007 and 1009 errors also end the task through onTaskStop2.
     */
    public SingDownloadCallback mExecuteListener = new SingDownloadCallback() {

        @Override
        public void onWarn(int warnCode, String message) {
            byte[] switches19 = SwordSwitches.switches19;
            if (switches19 != null && (switches19[186] >> 1 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{warnCode, message}, this, 44690).isSupported) {
                return;
            }
            // Code 1 is never forwarded: clearing mListener drops this warning and every later
            // event, even though the task has not set mStopped yet.
            if (warnCode == 1) { //1 表示用户主动终止了任务
                LogUtil.w("PreIxviToExecutor", "mExecuteListener -> user stop");
                mListener = null;
            } else if (!mTask.isStopped() && mListener != null) {
                mListener.onWarn(warnCode, message);
            }
        }

        @Override
        public void onLoadProgress(float progress) {
            byte[] switches19 = SwordSwitches.switches19;
            if (switches19 != null && (switches19[188] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(progress, this, 44705).isSupported) {
                return;
            }
            if (!mTask.isStopped() && mListener != null) {
                mListener.onLoadProgress(progress);
            }
        }

        @Override
        public void onSingDownloadInfo(LyricPack lyricPack, ChorusSongInfo info, boolean isUnisdkEnc) {
            byte[] switches19 = SwordSwitches.switches19;
            if (switches19 != null && (switches19[187] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{lyricPack, info, isUnisdkEnc}, this, 44699).isSupported) {
                return;
            }
            if (!mTask.isStopped() && mListener != null) {
                mListener.onSingDownloadInfo(lyricPack, info, isUnisdkEnc);
            }
        }

        @Override
        public void onAllLoad(String[] paths, String obbligatoId, LyricPack lyricPack, ChorusSongInfo info) {
            byte[] switches19 = SwordSwitches.switches19;
            if (switches19 != null && (switches19[189] >> 5 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{paths, obbligatoId, lyricPack, info}, this, 44718).isSupported) {
                return;
            }
            if (!mTask.isStopped() && mListener != null) {
                // Copies the manager's task list under the IxviToManager class lock and iterates
                // the copy. Delivery needs this exact instance to still be registered, so a
                // different task with the same id is not reported.
                synchronized (IxviToManager.class) {
                    ArrayList<Task2> listTask = new ArrayList<>(IxviToManager.getInstance().tasks);
                    for (Task2 task2 : listTask) {
                        LogUtil.i("PreIxviToExecutor", "onAllLoad -> mTask.getId() = " + mTask.getId() + ", task.getId() = " + task2.getId());
                        if (mTask.getId().equals(task2.getId()) && mTask == task2) {
                            LogUtil.i("PreIxviToExecutor", "onAllLoad new task all loaded!");
                            mListener.onAllLoad(paths, obbligatoId, lyricPack, info);
                        }
                    }
                }
            }
            // Runs whether or not onAllLoad was delivered, and even for a stopped task, so a
            // finished task is removed from IxviToManager by id.
            onTaskStop2();
        }

        @Override
        public void onError(int errorCode, String errorStr) {
            byte[] switches19 = SwordSwitches.switches19;
            if (switches19 != null && (switches19[188] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{errorCode, errorStr}, this, 44708).isSupported) {
                return;
            }
            LogUtil.i("PreIxviToExecutor", "mExecuteListener -> onError");
            // 1007 and 1009 are forwarded with their message unchanged and then end the task;
            // other codes leave the task registered and mListener set, so later events can still
            // arrive.
            if (errorCode == 1007) {
                if (!mTask.isStopped() && mListener != null) {
                    mListener.onError(errorCode, errorStr);
                }
                LogUtil.i("PreIxviToExecutor", "xiajia  error taskstop");
                onTaskStop2();
                return;
            }
            if (errorCode == 1009) {
                if (!mTask.isStopped() && mListener != null) {
                    mListener.onError(errorCode, errorStr);
                }
                LogUtil.i("PreIxviToExecutor", "chorus half error delete  taskstop");
                onTaskStop2();
                return;
            }
            if (!mTask.isStopped() && mListener != null) {
                LogUtil.i("PreIxviToExecutor", "onError -> errorCode = " + errorCode + ", errorStr = " + errorStr);
                // An empty errorStr is replaced by the generic accompaniment download failure
                // string.
                mListener.onError(errorCode, StringUtil.isEmpty(errorStr) ? GlobalRuntime.getAppContext().getString(R.string.accompany_download_failed) : errorStr);
            }

            LogUtil.i("PreIxviToExecutor", "time cancel taskstop");
        }
    };

    /**
     * Submits the job to the pool from getSingleThreadPool, so this returns at once and execute
     * runs on a pool thread; if the proxy handles the job, execute is not called.
     */
    public final void startLoad(final Task2 ixvitoTasker2) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[187] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(ixvitoTasker2, this, 44698).isSupported) {
            return;
        }
        TaskExecutor singleThreadPool = KaraokeProvider.getSingleThreadPool();
        singleThreadPool.submit(new TaskExecutor.Job<Void>() {
            @Override
            public Void run(TaskExecutor.Token token) {
                byte[] switches191 = SwordSwitches.switches19;
                if (switches191 != null && (switches191[185] >> 0 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(token, this, 44681);
                    if (result.isSupported) {
                        return (Void) result.result;
                    }
                }
                ixvitoTasker2.execute();
                LogUtil.i("PreIxviToExecutor", "load begin!");
                return null;
            }
        });
    }


    /**
     * Removes mTask by id from IxviToManager and drops the caller's callback. mTask must already
     * be set by executeLoad.
     */
    public final void onTaskStop2() {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[187] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 44702).isSupported) {
            return;
        }
        LogUtil.i("PreIxviToExecutor", "onTaskStop() called " + mTask.getId());
        // Removal is by id, not by instance, unlike the identity check in onAllLoad.
        IxviToManager.getInstance().removeTask(mTask.getId());
        mListener = null;
    }
}
