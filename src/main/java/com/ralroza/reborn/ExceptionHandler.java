/*
 * Holds crash policy: one flag turns four fix switches on or off together, and subclasses can
 * override the crash-interception hook.
 */
package com.ralroza.reborn;

public class ExceptionHandler {

    private boolean mAutoFix;

    /**
     * The argument is inverted, so passing false makes every shouldFix method return true.
     */
    public ExceptionHandler(boolean disableAutoFix) {
        mAutoFix = !disableAutoFix;
    }

    public boolean shouldInterceptCrash(Thread t, Throwable e) {
        return false;
    }

    public final boolean onCrashHappened(Thread t, Throwable e) {
        return shouldInterceptCrash(t, e);
    }

    public boolean shouldFixSystemCrash() {
        return mAutoFix;
    }

    public boolean shouldFixSystemLeak() {
        return mAutoFix;
    }

    public boolean shouldFixFinalizerTimeout() {
        return mAutoFix;
    }

    public boolean shouldFixSpAnr() {
        return mAutoFix;
    }
}
