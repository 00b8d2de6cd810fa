/*
 * Follows the application's activity and fragment lifecycles once init hands it the application,
 * and relays each event to the listeners registered through the static add and register methods.
 * The dispatcher keeps the activities list in order of last resume and counts started activities
 * to set the foreground flag. It also hooks fragmentDispatcher onto each FragmentActivity as it is
 * created, so fragment events reach ForegroundListener and FragmentVisibilityListener instances.
 * Before init nothing is recorded: the application is null, the list is empty and the app counts
 * as background.
 */
package com.lordaren.base.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the application and follows its activities: which are alive, whether the app is in the
 * foreground, and the fragments they show. Listeners registered here (directly or through
 * AppUtils/AppHelper) hear of each change.
 */
public class ActivityCallbacks {
    /**
     * Set once by init from a non-null app and never replaced, so it also marks whether init has
     * run.
     */
    private static Application application;
    /**
     * Created activities are appended, a resumed one is moved to the end and a destroyed one is
     * removed. As a copy-on-write list, a loop over it walks a snapshot that later changes do not
     * disturb.
     */
    private static final List<Activity> activities = new CopyOnWriteArrayList<>();
    /**
     * The add methods keep every listener list free of null and of duplicates by equals, so each
     * listener hears each event once.
     */
    private static final List<ActivityCallbacksAdapter> activityListeners = new CopyOnWriteArrayList<>();
    private static final List<AppStatusChangedListener> statusListeners = new CopyOnWriteArrayList<>();
    /**
     * Hears every fragment lifecycle event of each FragmentActivity created after init, through
     * fragmentDispatcher.
     */
    private static final List<ForegroundListener> fragmentListeners = new CopyOnWriteArrayList<>();
    private static final List<FragmentVisibilityListener> visibilityListeners = new CopyOnWriteArrayList<>();
    /**
     * Counts the activities between start and stop, and never goes below 0.
     */
    private static int startedCount;
    /**
     * Changes only on a transition, so listeners get one onForeground per return and one
     * onBackground per departure.
     */
    private static boolean foreground;

    /**
     * onForeground gets the activity whose start brought the app forward, and onBackground the
     * activity whose stop left none started.
     */
    public interface AppStatusChangedListener {
        void onForeground(Activity activity);

        void onBackground(Activity activity);
    }

    /** Activity lifecycle events, each with an empty default. */
    public abstract static class ActivityCallbacksAdapter {
        public void onActivityCreated(@NonNull Activity activity) {
        }

        public void onActivityStarted(@NonNull Activity activity) {
        }

        public void onActivityResumed(@NonNull Activity activity) {
        }

        public void onActivityPaused(@NonNull Activity activity) {
        }

        public void onActivityStopped(@NonNull Activity activity) {
        }

        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }

    /**
     * Adds nothing to ActivityCallbacksAdapter; a listener of this type is held and called the
     * same way.
     */
    public abstract static class Adapter extends ActivityCallbacksAdapter {
    }

    /** Fragment lifecycle events of every FragmentActivity of the app. */
    public abstract static class ForegroundListener extends FragmentManager.FragmentLifecycleCallbacks {
        /** The attach, create and save events in the two-argument form that the app's listeners override. */
        public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f) {
        }

        public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f) {
        }

        public void onFragmentSaveInstanceState(@NonNull FragmentManager fm, @NonNull Fragment f) {
        }

        /**
         * The fragment manager calls this three-argument form, which hands on to the two-argument
         * one. A subclass that overrides this form without calling super stops the two-argument
         * one from being called.
         */
        @Override
        public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
            onFragmentAttached(fm, f);
        }

        @Override
        public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle b) {
            onFragmentCreated(fm, f);
        }

        @Override
        public void onFragmentSaveInstanceState(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Bundle b) {
            onFragmentSaveInstanceState(fm, f);
        }
    }

    /** A fragment that became visible (resumed) or hidden (paused). */
    public abstract static class FragmentVisibilityListener {
        public void onVisibilityChanaged(@NonNull Fragment fragment, boolean isVisible) {
        }
    }

    /**
     * One shared instance is registered on the support fragment manager of each FragmentActivity,
     * so it keeps no state per activity.
     */
    private static final FragmentManager.FragmentLifecycleCallbacks fragmentDispatcher =
            new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                    // Fragment listeners hear the resume before the visibility listeners are told
                    // the fragment is visible; the pause keeps the same order.
                    for (ForegroundListener l : fragmentListeners) {
                        l.onFragmentResumed(fm, f);
                    }
                    for (FragmentVisibilityListener l : visibilityListeners) {
                        l.onVisibilityChanaged(f, true);
                    }
                }

                @Override
                public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
                    for (ForegroundListener l : fragmentListeners) {
                        l.onFragmentPaused(fm, f);
                    }
                    for (FragmentVisibilityListener l : visibilityListeners) {
                        l.onVisibilityChanaged(f, false);
                    }
                }

                @Override
                public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                    for (ForegroundListener l : fragmentListeners) {
                        l.onFragmentAttached(fm, f, context);
                    }
                }

                @Override
                public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
                    for (ForegroundListener l : fragmentListeners) {
                        l.onFragmentStarted(fm, f);
                    }
                }

                @Override
                public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
                    for (ForegroundListener l : fragmentListeners) {
                        l.onFragmentStopped(fm, f);
                    }
                }

                @Override
                public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
                    for (ForegroundListener l : fragmentListeners) {
                        l.onFragmentDetached(fm, f);
                    }
                }

                @Override
                public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle b) {
                    for (ForegroundListener l : fragmentListeners) {
                        l.onFragmentCreated(fm, f, b);
                    }
                }

                @Override
                public void onFragmentSaveInstanceState(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Bundle b) {
                    for (ForegroundListener l : fragmentListeners) {
                        l.onFragmentSaveInstanceState(fm, f, b);
                    }
                }

                @Override
                public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                    for (ForegroundListener l : fragmentListeners) {
                        l.onFragmentDestroyed(fm, f);
                    }
                }
            };

    private static final Application.ActivityLifecycleCallbacks dispatcher = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            activities.add(activity);
            // Registered recursively, so fragments nested inside other fragments are reported as
            // well. An activity that is not a FragmentActivity gets activity events only.
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(fragmentDispatcher, true);
            }
            // Listeners run after the activity is in the list, so one that reads getActivityList
            // sees it.
            for (ActivityCallbacksAdapter l : activityListeners) {
                l.onActivityCreated(activity);
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            // Counting before the check makes the first start flip the app to foreground: 0
            // becomes 1 and onForeground fires. Going from activity A to B, B starts (2) before A
            // stops (1), so the app never drops to background between them.
            startedCount++;
            for (ActivityCallbacksAdapter l : activityListeners) {
                l.onActivityStarted(activity);
            }
            if (!foreground) {
                foreground = true;
                for (AppStatusChangedListener l : statusListeners) {
                    l.onForeground(activity);
                }
            }
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            // Remove then add moves the activity to the end: resuming A in [A, B] gives [B, A], so
            // the last entry is the one resumed most recently.
            activities.remove(activity);
            activities.add(activity);
            for (ActivityCallbacksAdapter l : activityListeners) {
                l.onActivityResumed(activity);
            }
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            for (ActivityCallbacksAdapter l : activityListeners) {
                l.onActivityPaused(activity);
            }
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            // The floor keeps a stop with no counted start, such as that of an activity started
            // before init, from making the count negative.
            startedCount = Math.max(0, startedCount - 1);
            for (ActivityCallbacksAdapter l : activityListeners) {
                l.onActivityStopped(activity);
            }
            // A rotation stops the old activity while it is changing configurations, so the app
            // stays foreground with the count at 0. The new instance's start makes it 1 again
            // without a second onForeground.
            if (startedCount == 0 && foreground && !activity.isChangingConfigurations()) {
                foreground = false;
                for (AppStatusChangedListener l : statusListeners) {
                    l.onBackground(activity);
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // Removed before listeners run, so they no longer see it in getActivityList.
            activities.remove(activity);
            for (ActivityCallbacksAdapter l : activityListeners) {
                l.onActivityDestroyed(activity);
            }
        }
    };

    /** Takes the application and starts following its activities; later calls change nothing. */
    public static synchronized void init(Application app) {
        // A null app returns without marking anything, so a later call with an application still
        // works. synchronized keeps two racing calls from registering dispatcher twice.
        if (application != null || app == null) {
            return;
        }
        application = app;
        app.registerActivityLifecycleCallbacks(dispatcher);
    }

    public static Context getContext() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }

    /**
     * False before init and until the first activity starts.
     */
    public static boolean isAppForeground() {
        return foreground;
    }

    /** Live activities, the last resumed last. */
    public static List<Activity> getActivityList() {
        // Returns a copy, so a caller may reorder or change it (ActivityStackUtils reverses it)
        // without touching the tracked list.
        return new ArrayList<>(activities);
    }

    public static void finishAllActivities() {
        // finish only asks each activity to end. Each activity leaves the list later, at its
        // destroy, while this loop walks its own snapshot.
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    public static void addActivityLifecycleCallbacks(ActivityCallbacksAdapter listener) {
        if (listener != null && !activityListeners.contains(listener)) {
            activityListeners.add(listener);
        }
    }

    public static void removeActivityLifecycleCallbacks(ActivityCallbacksAdapter listener) {
        // Removing a listener that is absent, or null, changes nothing.
        activityListeners.remove(listener);
    }

    public static void registerAppStatusChangedListener(AppStatusChangedListener listener) {
        if (listener != null && !statusListeners.contains(listener)) {
            statusListeners.add(listener);
        }
    }

    public static void unregisterAppStatusChangedListener(AppStatusChangedListener listener) {
        statusListeners.remove(listener);
    }

    public static void addForegroundListener(ForegroundListener listener) {
        if (listener != null && !fragmentListeners.contains(listener)) {
            fragmentListeners.add(listener);
        }
    }

    public static void removeForegroundListener(ForegroundListener listener) {
        fragmentListeners.remove(listener);
    }

    public static void addFragmentVisibilityListener(FragmentVisibilityListener listener) {
        if (listener != null && !visibilityListeners.contains(listener)) {
            visibilityListeners.add(listener);
        }
    }

    public static void removeFragmentVisibilityListener(FragmentVisibilityListener listener) {
        visibilityListeners.remove(listener);
    }
}
