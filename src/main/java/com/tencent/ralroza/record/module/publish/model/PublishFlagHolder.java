/*
 * Holds one process-wide flag that becomes true when the class first loads, right after the
 * preview helper is fetched; reads and writes go through class-level locks.
 */
package com.tencent.ralroza.record.module.publish.model;

import com.tencent.ralroza.record.RecordContext;

public class PublishFlagHolder {
    public static volatile boolean enabled;

    static {
        // Initialise the preview helper together with this class.
        RecordContext.getSongPreviewHelper();
        enabled = true;
    }

    public static final synchronized boolean getEnabled() {
        return enabled;
    }

    public static final synchronized void setEnabled(boolean enabled) {
        PublishFlagHolder.enabled = enabled;
    }
}
