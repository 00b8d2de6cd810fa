package com.ralroza.reborn.spwaitkiller;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Keeps the main thread from waiting on pending SharedPreferences writes when an activity or
 * service stops: the framework's list of waiters (QueuedWork) is swapped for one that hands the
 * main thread no waiter, while the writes themselves still run.
 */
public final class SpWaitKillerBuilder {

    private final Context context;
    private SpWaitCallback callback;

    private SpWaitKillerBuilder(Context context) {
        this.context = context;
    }

    public static SpWaitKillerBuilder with(Context context) {
        return new SpWaitKillerBuilder(context);
    }

    public SpWaitKillerBuilder setCallback(SpWaitCallback callback) {
        this.callback = callback;
        return this;
    }

    public SpWaitKiller build() {
        return new SpWaitKiller(callback);
    }

    public static final class SpWaitKiller {

        private final SpWaitCallback callback;

        SpWaitKiller(SpWaitCallback callback) {
            this.callback = callback;
        }

        public void start() {
            try {
                Class<?> queuedWork = Class.forName("android.app.QueuedWork");
                if (Build.VERSION.SDK_INT >= 26) {
                    Field finishers = queuedWork.getDeclaredField("sFinishers");
                    finishers.setAccessible(true);
                    Object old = finishers.get(null);
                    LinkedList<Runnable> empty = new LinkedList<Runnable>() {
                        @Override
                        public Runnable poll() {
                            return null;
                        }
                    };
                    if (old instanceof Collection) {
                        finishers.set(null, empty);
                    }
                } else {
                    Field finishers = queuedWork.getDeclaredField("sPendingWorkFinishers");
                    finishers.setAccessible(true);
                    finishers.set(null, new ConcurrentLinkedQueue<Runnable>() {
                        @Override
                        public Runnable poll() {
                            return null;
                        }
                    });
                }
            } catch (Throwable t) {
                if (callback != null) {
                    callback.onException(t);
                }
            }
        }
    }
}
