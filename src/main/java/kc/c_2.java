/*
 * Collects start-up projects and runs them as one batch: u starts every queued project and counts
 * the running ones. When that count reaches zero, the batch is marked finished and each waiting
 * listener's onFinish is posted to the main looper, and listeners added after that are posted at
 * once.
 */
package kc;

import android.os.Handler;
import android.os.Looper;

import app.jump.EventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the start-up projects handed to it (m) when started (u); the listeners (o) are told on the
 * main thread once every project has finished.
 */
public class c_2 {
    private static final c_2 instance = new c_2();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<j_2> projects = new ArrayList<>();
    private final List<EventListener> listeners = new ArrayList<>();
    /**
     * The count is raised for the whole batch before any project starts, so one finishing
     * immediately cannot reach zero while others are still pending.
     */
    private int running;
    private boolean finished;

    public static c_2 r() {
        return instance;
    }

    public synchronized void m(j_2 project) {
        projects.add(project);
    }

    public synchronized void o(EventListener listener) {
        if (listener == null) {
            return;
        }
        if (finished) {
            // The call is posted rather than made directly, so onFinish always runs on the main
            // thread.
            mainHandler.post(listener::onFinish);
        } else {
            listeners.add(listener);
        }
    }

    public void u() {
        List<j_2> toRun;
        synchronized (this) {
            toRun = new ArrayList<>(projects);
            projects.clear();
            running += toRun.size();
            if (running == 0) {
                allFinished();
                return;
            }
        }
        for (j_2 project : toRun) {
            project.start(this::projectFinished);
        }
    }

    private synchronized void projectFinished() {
        if (--running == 0) {
            allFinished();
        }
    }

    private void allFinished() {
        finished = true;
        for (EventListener listener : listeners) {
            mainHandler.post(listener::onFinish);
        }
        listeners.clear();
    }
}
