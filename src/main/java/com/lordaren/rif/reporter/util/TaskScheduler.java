package com.lordaren.rif.reporter.util;

import timer.TimerScheduler;

/**
 * The reporter's name for the app's named timers: its tasks run on TimerScheduler.
 */
public final class TaskScheduler {

    public abstract static class ScheduledTask extends TimerScheduler.TimerCallback {
    }

    private TaskScheduler() {
    }

    public static TimerScheduler getInstance() {
        return TimerScheduler.getInstance();
    }
}
