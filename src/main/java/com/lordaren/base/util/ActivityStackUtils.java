package com.lordaren.base.util;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

/**
 * The activity stack as a caller walks it: the top activity first, and whether an activity can
 * still be used.
 */
public final class ActivityStackUtils {

    private ActivityStackUtils() {
    }

    /** Live activities, the top (last resumed) first. */
    public static List<Activity> getActivityList() {
        List<Activity> activities = ActivityCallbacks.getActivityList();
        Collections.reverse(activities);
        return activities;
    }

    /** True for no activity, or one that is finishing or destroyed. */
    public static boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
