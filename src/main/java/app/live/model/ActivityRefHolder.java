/*
 * Pairs a room id with an activity held only weakly, so the holder never keeps the activity alive.
 */
package app.live.model;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ActivityRefHolder {
    public WeakReference<Activity> activityRef;
    public long roomId;

    public ActivityRefHolder(long roomId, Activity activity) {
        this.roomId = roomId;
        this.activityRef = new WeakReference<>(activity);
    }
}
