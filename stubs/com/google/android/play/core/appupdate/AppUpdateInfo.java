// Stands in for Google Play's in-app update library (not on Maven Central): what the Play Store
// tells of an update. Without the Play Store none is known: nothing available, nothing installed.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    /** The Play library's "update not available" and "unknown install status". */
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int INSTALL_STATUS_UNKNOWN = 0;

    private final int updateAvailability;
    private final int installStatus;

    public AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    /** No update type is allowed while no update is available. */
    public boolean isUpdateTypeAllowed(int type) {
        return false;
    }
}
