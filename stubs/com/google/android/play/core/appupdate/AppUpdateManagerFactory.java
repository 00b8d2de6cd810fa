// Stands in for Google Play's in-app update library (not on Maven Central). There is no Play Store
// here: asking for update information fails, no update flow starts and nothing is installed.
package com.google.android.play.core.appupdate;

import android.content.Context;

import common.IntentSenderResultStarter;
import install.InstallStateListener;
import tasks.ResultTask;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new NoStoreUpdateManager();
    }

    private static final class NoStoreUpdateManager implements AppUpdateManager {
        @Override
        public ResultTask<AppUpdateInfo> getAppUpdateInfo() {
            return ResultTask.failed(new IllegalStateException("The Play Store is not available"));
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, IntentSenderResultStarter starter, int requestCode) {
            return false;
        }

        @Override
        public void registerListener(InstallStateListener listener) {
        }

        @Override
        public void unregisterListener(InstallStateListener listener) {
        }

        @Override
        public ResultTask<Void> completeUpdate() {
            return ResultTask.failed(new IllegalStateException("No update has been downloaded"));
        }
    }
}
