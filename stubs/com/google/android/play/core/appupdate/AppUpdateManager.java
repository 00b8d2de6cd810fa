// Stands in for Google Play's in-app update library (not on Maven Central): the update manager.
package com.google.android.play.core.appupdate;

import common.IntentSenderResultStarter;
import install.InstallStateListener;
import tasks.ResultTask;

public interface AppUpdateManager {
    ResultTask<AppUpdateInfo> getAppUpdateInfo();

    boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, IntentSenderResultStarter starter, int requestCode);

    void registerListener(InstallStateListener listener);

    void unregisterListener(InstallStateListener listener);

    ResultTask<Void> completeUpdate();
}
