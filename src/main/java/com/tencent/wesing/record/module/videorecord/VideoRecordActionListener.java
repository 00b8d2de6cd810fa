/*
 * Callback with no arguments and no result, invoked to signal an action.
 */
package com.tencent.wesing.record.module.videorecord;

public interface VideoRecordActionListener {
    void onAction();
}
