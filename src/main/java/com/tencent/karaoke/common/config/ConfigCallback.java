/*
 * An interface with a single no-argument method that signals a configuration change.
 */
package com.tencent.karaoke.common.config;

public interface ConfigCallback {
    void onConfigChanged();
}
