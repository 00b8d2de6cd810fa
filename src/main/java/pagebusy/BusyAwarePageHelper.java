package pagebusy;

import android.app.Activity;

import page.BusyAwarePage;

/**
 * The busy answer of a page that has no busy state of its own: an activity page is busy while it
 * is finishing or destroyed, so no popup opens over a screen that is going away.
 */
public final class BusyAwarePageHelper {

    private BusyAwarePageHelper() {
    }

    public static boolean isPageBusy(BusyAwarePage page) {
        if (page instanceof Activity) {
            Activity activity = (Activity) page;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }
}
