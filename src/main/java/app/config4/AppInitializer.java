/*
 * Points the app's global runtime, context holders and activity tracking at the Application, or at
 * a plain Context, during startup.
 */
package app.config4;

import android.app.Application;
import android.content.Context;

import com.tencent.base.Global;
import com.lordaren.base.util.ActivityCallbacks;
import com.lordaren.base.util.ActivityUtil;
import com.lordaren.karaoke.lib.lib_util.GlobalContextHolder;

import app.audio.GlobalRuntime;

/**
 * app 启动初始化工具
 */
public class AppInitializer {

    public static void initApplication(Application application) {
        ActivityCallbacks.init(application);
        GlobalRuntime.init(application);
        Global.init(application);
        GlobalContextHolder.INSTANCE.setContext(application);
        ActivityUtil.ensureTracking();
    }

    /**
     * Context-only variant: it sets the same global context holders but registers no activity
     * callbacks and starts no activity tracking.
     */
    public static void initContext(Context context) {
        GlobalRuntime.initWithContext(context);
        Global.initContext(context);
        GlobalContextHolder.INSTANCE.setContext(context);
    }
}
