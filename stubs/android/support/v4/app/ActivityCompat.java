/*
 * Stands in for the support library's android.support.v4.app.ActivityCompat, which ARouter 1.5.2
 * (arouter-api) calls to start each routed activity. The app is built on AndroidX, where an Android
 * build's Jetifier points those calls at androidx.core; here the two calls hand on to it.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {
    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
