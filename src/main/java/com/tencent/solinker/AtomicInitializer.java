/*
 * Adds a bounded wait to an AtomicBoolean: awaitSignal blocks for at most 800 ms, and signalDone
 * sets the value true and wakes any waiters. waitCount counts concurrent waiters, so isWait clears
 * only when the last one leaves, and signalDone skips notifyAll when nobody waits.
 */
package com.tencent.solinker;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 初始化完成信号标识, 未完成时可限时等待
 */
public class AtomicInitializer extends AtomicBoolean {
    // 是否有线程正在等待
    private volatile boolean isWait = false;
    private int waitCount = 0;

    /**
     * 初始化 AtomicInitializer
     * @param value 初始状态
     */
    public AtomicInitializer(boolean value) {
        super(value);
    }

    /**
     * 完成 AtomicInitializer 初始化信号标识
     */
    public synchronized void signalDone() {
        set(true);
        if (isWait) {
            notifyAll();
        }
    }

    /**
     * 等待初始化完成信号, 最多 800 毫秒
     */
    public synchronized void awaitSignal() {
        waitCount++;
        isWait = true;
        try {
            wait(800);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            isWait = --waitCount > 0;
        }
    }
}
