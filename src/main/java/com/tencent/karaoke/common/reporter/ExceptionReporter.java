package com.tencent.karaoke.common.reporter;

import com.tencent.karaoke.reborn.CatchedThrowable;

/**
 * Reports a fault that the code caught and handled, with a type code and a message, through the
 * app service's caught-throwable path.
 */
public class ExceptionReporter {
    public void report(int type, String message) {
        CatchedThrowable.reportCatched(Thread.currentThread(), new Throwable(message), "exception_" + type);
    }
}
