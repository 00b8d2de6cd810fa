// Stand-in for Xiaomi's GetApps install-referrer library (no registry here serves it): what a connection reports.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
