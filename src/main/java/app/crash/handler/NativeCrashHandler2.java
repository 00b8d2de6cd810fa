/*
 * Receives native crash reports through three handleNativeException overloads and funnels them
 * into the 16-argument form, which passes every value unchanged to handleNativeException2 on the
 * handler returned by aw_2.a().v.getNativeExceptionHandler(). getInstance builds one shared
 * instance on first use, and later calls keep the first caller's Context.
 */
package app.crash.handler;

import android.content.Context;

import com.tencent.bugly.proguard.aw_2;
import com.tencent.feedback.eup.jni.NativeExceptionHandler;

public class NativeCrashHandler2 implements NativeExceptionHandler {

    public Context context;
    public static NativeCrashHandler2 instance;

    public NativeCrashHandler2(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that two threads racing on the first call cannot each build an instance; the
     * context argument of later calls is ignored.
     */
    public static synchronized NativeCrashHandler2 getInstance(Context context) {
        if (instance == null) {
            instance = new NativeCrashHandler2(context);
        }
        return instance;
    }

    @Override
    public void handleNativeException(int i, int i2, long j, long j2, String str, String str2, String str3, String str4) {
        // Fills the seven extra parameters with fixed values (-1234567890, empty strings, three
        // -1s and "unknown") before delegating.
        handleNativeException(i, i2, j, j2, str, str2, str3, str4, -1234567890, "", -1, -1, -1, "", "unknown");
    }

    @Override
    public void handleNativeException(int i, int i2, long j, long j2, String str, String str2, String str3, String str4, int i3, String str5, int i4, int i5, int i6, String str6, String str7) {
        // Passes null for the trailing String[], so both shorter overloads end in the same
        // 16-argument method.
        handleNativeException(i, i2, j, j2, str, str2, str3, str4, i3, str5, i4, i5, i6, str6, str7, null);
    }

    @Override
    public void handleNativeException(int i, int i2, long j, long j2, String str, String str2, String str3, String str4, int i3, String str5, int i4, int i5, int i6, String str6, String str7, String[] strArr) {
        aw_2.a().v.getNativeExceptionHandler().handleNativeException2(i, i2, j, j2, str, str2, str3, str4, i3, str5, i4, i5, i6, str6, str7, strArr);
    }
}
