/*
 * Holds one static Context filled by init, which keeps the application context rather than the one
 * passed in, such as an Activity.
 */
package app.context5;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 全局 ApplicationContext 持有类。
 */
@SuppressLint("StaticFieldLeak")
public class AppContextHolder {

    public static Context appContext;

    public static void init(@NonNull Context context) {
        appContext = context.getApplicationContext();
    }
}
