/*
 * Runs an ordered list of GlRenderer processors as one chain per frame, sharing a single state
 * that the subclass creates fresh each time. Subclass hooks run before and after the chain, and
 * the finished state is kept for getProcessState. glInit and glRelease are passed to every
 * processor in the order added. Tasks sent to runOnGlThread go through the GlContextManager, which
 * can be set only once; EffectEngine sets it when it is built.
 */
package com.tencent.intoo.effect.kit;

import androidx.annotation.NonNull;

import com.tencent.component.utils.LogUtil;
import com.tencent.intoo.component.globjects.core.Texture;

import java.util.ArrayList;
import java.util.Objects;

import render.GlRenderer;
import render.RenderState;

public abstract class MagicEffectManager<State extends RenderState> implements GlRenderer<State> {

    private static final String TAG = "MagicEffectManager";

    /**
     * Holds no nulls and no duplicates, in the order processors run each frame.
     */
    private ArrayList<GlRenderer<State>> mEffectProcessors = new ArrayList<>();

    private boolean mIsEnableDebugLog = false;

    private GlContextManager mEGLContextManager;

    private RenderState mLastState;

    /**
     * A null or empty array leaves the list empty. Each element goes through addProcessor, so
     * nulls and repeats are dropped.
     */
    public MagicEffectManager(GlRenderer... processors) {
        if (processors == null || processors.length == 0) {
            return;
        }
        for (int i = 0; i < processors.length; i++) {
            addProcessor(processors[i]);
        }
    }

    public void addProcessor(GlRenderer processor) {
        if (processor == null) {
            LogUtil.w(TAG, "add processor but processor is null");
            return;
        }
        // contains compares with equals, so an equal processor counts as already added.
        if (mEffectProcessors.contains(processor)) {
            LogUtil.w(TAG, "add processor but already in list");
            return;
        }
        mEffectProcessors.add(processor);
    }


    /**
     * Called once per frame by glProcess, so each frame gets its own state object.
     */
    public abstract State createRenderState();

    public abstract void glBeforeProcess(State state);

    public abstract void glAfterProcess(State state);

    @Override
    public void glInit() {
        LogUtil.i(TAG, "glInit >>> processor count: " + mEffectProcessors.size());
        for (GlRenderer<State> processor : mEffectProcessors) {
            processor.glInit();
        }
    }

    /**
     * With processors A and B, a frame runs createRenderState, glBeforeProcess, A.glProcess,
     * B.glProcess, then glAfterProcess, all on the same state, and returns that state's current
     * texture.
     */
    public final Texture glProcess() {
        final State state = createRenderState();
        glBeforeProcess(state);
        for (int i = 0; i < mEffectProcessors.size(); i++) {
            mEffectProcessors.get(i).glProcess(state);
        }
        glAfterProcess(state);
        // Stored after glAfterProcess, so getProcessState sees the state as the subclass hook left
        // it.
        mLastState = state;
        return state.getCurrentTexture();
    }

    @Deprecated
    @Override
    public final void glProcess(RenderState state) {
        // The inherited single-argument form always throws. Frames go through the no-argument
        // glProcess.
        throw new RuntimeException("glProcess(ProcessState state) is not support, please use glProcess(int sourceTex, int sourceWidth, int sourceHeight) instead");
    }

    @Override
    public void glRelease() {
        LogUtil.i(TAG, "glRelease >>> processor count: " + mEffectProcessors.size());
        for (GlRenderer<State> processor : mEffectProcessors) {
            processor.glRelease();
        }
    }

    public void setEnableDebugLog(boolean enableDebugLog) {
        mIsEnableDebugLog = enableDebugLog;
    }

    public boolean isEnableDebugLog() {
        return mIsEnableDebugLog;
    }

    /**
     * Queues the runnable to run on the GL thread.
     */
    public void runOnGlThread(final Runnable runnable) {
        GlContextManager manager = mEGLContextManager;
        if (manager == null) {
            // Throws until setEGLContextManager has been called, which happens when an
            // EffectEngine is built for this manager.
            throw new IllegalStateException("you need to setEffectManager first");
        }
        // A GlContextManager runs the task at the next drawn frame on the GL thread. An
        // ImmediateGlContextManager runs it at once on the caller's thread.
        manager.queueRunnable(runnable);
    }

    public void setEGLContextManager(@NonNull GlContextManager manager) {
        // A second call throws, so one manager cannot be wired into two engines.
        if (mEGLContextManager != null) {
            throw new IllegalStateException("already set EGLContextManager!");
        }
        mEGLContextManager = Objects.requireNonNull(manager);
    }

    /**
     * Null until the first glProcess.
     */
    public RenderState getProcessState() {
        return mLastState;
    }

    public void release() {
        // Requires the context manager to be set; otherwise it throws NullPointerException.
        mEGLContextManager.release4();
    }

}
