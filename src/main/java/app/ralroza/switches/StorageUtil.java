package app.ralroza.switches;

import android.os.Environment;

/**
 * Space of the device's storages, read through StorageInfo.
 */
public final class StorageUtil {
    private StorageUtil() {
    }

    /** The external storage when it is mounted, else null. */
    public static StorageInfo getExternalStorage() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        return StorageInfo.fromFile(Environment.getExternalStorageDirectory());
    }

    /** The internal data partition. */
    public static StorageInfo getInternalStorage() {
        return StorageInfo.fromFile(Environment.getDataDirectory());
    }

    /** Whether the external storage (SD card) is mounted. */
    public static boolean isSdcardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The storage that logs and files go to first: the external one, when mounted. */
    public static StorageInfo getStorageInfo() {
        return getExternalStorage();
    }
}
