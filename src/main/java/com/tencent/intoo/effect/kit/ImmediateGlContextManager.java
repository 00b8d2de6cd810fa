package com.tencent.intoo.effect.kit;

/**
 * No view or callback; tasks run at once on the caller's thread.
 */
public class ImmediateGlContextManager extends GlContextManager {

    /**
     * Runs queued tasks immediately; does not render or set up a view.
     */
    public ImmediateGlContextManager() {
        super(null, null);
    }

    @Override
    public void setupGlView() {
    }

    @Override
    public void queueRunnable(Runnable runnable) {
        runnable.run();
    }
}
