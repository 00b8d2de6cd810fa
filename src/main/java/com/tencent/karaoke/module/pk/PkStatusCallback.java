/*
 * Declares two callbacks: a readiness query and a start trigger.
 */
package com.tencent.karaoke.module.pk;

public interface PkStatusCallback {
    boolean isPkReady();

    void startPk();
}
