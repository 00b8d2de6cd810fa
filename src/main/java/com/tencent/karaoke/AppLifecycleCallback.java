/*
 * Declares one callback method that receives the RalroZaApplication instance.
 */
package com.tencent.karaoke;

public interface AppLifecycleCallback {
    void onApplicationReady(RalroZaApplication application);
}
