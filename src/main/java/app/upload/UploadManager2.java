/*
 * Contract for the upload manager: init with context, environment, logger and report listener,
 * then submit or cancel tasks; UploadManagerFactory.get returns whatever
 * UploadManagerImpl.getInstance gives.
 */
package app.upload;

import android.content.Context;

import uploadimpl.UploadManagerImpl;

public interface UploadManager2 {

    public boolean submit(UploadTask task);

    public boolean cancel(UploadTask task);

    public boolean isInitialized();

    public void setLogLevel(int level);

    public void setDebug(boolean isDebug);

    public void init(Context context, UploadEnvironment env, UploadLogger logger, UploadReportListener uploadReportListener);

    /**
     * Receives a task's UploadResult; attached to a task through UploadTask.setCallback.
     */
    public interface TaskCallback {

        public void onResult(UploadResult result);
    }

    public final class UploadManagerFactory {

        public static final UploadManager2 get() {
            return UploadManagerImpl.getInstance();
        }
    }
}
