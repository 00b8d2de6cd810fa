/*
 * Wraps an Activity in a main-thread Handler that holds it only weakly, so pending messages do not
 * keep a finished Activity reachable.
 */
package com.tencent.ralroza.lib_common_ui.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class ActivityHandler extends Handler {

    public final WeakReference<Activity> activityRef;

    public ActivityHandler(Activity activity) {
        // Binding to the main looper makes messages run on the UI thread even when the handler is
        // built on another thread.
        super(android.os.Looper.getMainLooper());
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        final Activity activity = activityRef.get();
    }
}
