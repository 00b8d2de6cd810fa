/*
 * Reports whether the app holds a permission and returns false on any error. From API 23 on, with
 * a target SDK of 23 or more, it asks the Context directly; in every other case it goes through
 * PermissionChecker.
 */
package app.util5;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;

public class PermissionUtil {
    public static boolean hasPermission(@NonNull Context context, @NonNull String pmsn){
        boolean granted = false;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int targetSdkVersion = 0;
                targetSdkVersion = context.getApplicationContext().getApplicationInfo().targetSdkVersion;
                // PermissionChecker also consults app ops.
                if (targetSdkVersion >= 23)
                    granted = context.checkSelfPermission(pmsn) == PackageManager.PERMISSION_GRANTED;
                else
                    granted = PermissionChecker.checkSelfPermission(context, pmsn) == PackageManager.PERMISSION_GRANTED;
            } else {
                granted = PermissionChecker.checkSelfPermission(context, pmsn) == PackageManager.PERMISSION_GRANTED;
            }
        } catch (Throwable ignore) {
        }
        return granted;
    }
}
