/*
 * Declares one callback that receives a PrerecordActivity instance.
 */
package com.tencent.ralroza.record.module.prerecord.ui;

public interface PrerecordActivityCallback {
    void onPrerecordActivity(PrerecordActivity activity);
}
