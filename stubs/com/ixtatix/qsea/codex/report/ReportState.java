// Stand-in for the anti-fraud SDK's lifecycle callback: it keeps which activity is in front
// until the first report unregisters it.
package com.ixtatix.qsea.codex.report;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ReportState implements Application.ActivityLifecycleCallbacks {
    public volatile String resumedActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = activity.getClass().getName();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumedActivity = null;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
