package com.tencent.solinker.threadpool;

import java.util.concurrent.ThreadFactory;

public class ThreadPoolFactory {

    /**
     * Two linker threads, so two libraries are copied and extracted at once.
     */
    public static LinkExecutor create(ThreadFactory factory) {
        return new LinkExecutor(2, factory);
    }
}
