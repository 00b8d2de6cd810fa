package com.tencent.ralroza.singloadservice.module;

import app.audio.GlobalRuntime;
import app.task3.SingDownloadCallback;
import app.task3.Task2;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;
import task.LoadTask;

/**
 * Base for sing-load tasks. It holds the callback, the stop flag and an optional sub task that
 * gets the same callback and stop request.
 */
public abstract class AbstractIxviToTask2 implements LoadTask {
    public Task2 mSubTask;
    public volatile boolean mStopped;
    public String mSongId;
    public volatile int errorCode;
    public SingDownloadCallback mListener;

    public AbstractIxviToTask2() {
        mListener = new IxviToNullListener();
    }

    public AbstractIxviToTask2(SingDownloadCallback listener) {
        mListener = listener != null ? listener : new IxviToNullListener();
    }

    @Override
    public void setCallback(SingDownloadCallback listener) {
        // When this switch bit is set and the proxy reports the call as supported, the proxy
        // handles it and the body below is skipped.
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[184] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(listener, this, 44680).isSupported) {
            return;
        }
        // A null listener becomes a IxviToNullListener, so mListener is never null after this
        // call.
        if (listener == null) {
            listener = new IxviToNullListener();
        }
        mListener = listener;
        // The sub task is pointed at the same callback, so both report to one listener.
        if (mSubTask != null) {
            LogUtil.i("AbstractIxviToTask", "AbstractIxviToTask setlistener");
            mSubTask.setCallback(mListener);
        }
    }

    @Override
    public boolean isStopped() {
        return mStopped;
    }

    @Override
    public SingDownloadCallback getCallback() {
        return mListener;
    }

    /** mStopped under the name the Kotlin tasks read and set (stopped2). */
    public boolean getStopped2() {
        return mStopped;
    }

    public void setStopped2(boolean stopped) {
        mStopped = stopped;
    }

    /** mSubTask under the name the Kotlin tasks read and set (subTask). */
    public Task2 getSubTask() {
        return mSubTask;
    }

    public void setSubTask(Task2 subTask) {
        mSubTask = subTask;
    }

    public void setSongId(String songId) {
        this.mSongId = songId;
    }

    @Override
    public void stop() {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[185] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 44685).isSupported) {
            return;
        }
        LogUtil.i("AbstractIxviToTask", "要求终止");
        // Warn code 1 is sent before mStopped is set. PreIxviToExecutor treats 1 as a user stop
        // and drops its listener.
        mListener.onWarn(1, GlobalRuntime.getAppContext().getString
                (R.string.load_error_sing_load_fail_user_terminate));
        mStopped = true;
        // Read once into a local so the null check and the call use the same value.
        Task2 subTask = mSubTask;
        if (subTask != null) {
            subTask.stop();
        }
    }
}
