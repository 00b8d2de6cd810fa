// Stand-in for the Hippy JS engine SDK's UI-thread helper: runs a task on the main looper.
package com.tencent.mtt.hippy.utils;

import android.os.Handler;
import android.os.Looper;

public final class UIThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UIThreadUtils() {
    }

    /** Runs the task at once on the main thread, else posts it to the main looper. */
    public static void runOnUiThread(Runnable task) {
        if (task == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
