/*
 * Startup task named "task_app_monitor_init" that does nothing outside the main process. In the
 * main process it starts performance monitoring through the track service. In debug builds it also
 * loads a coverage helper class by reflection and calls its no-argument upload method. Any failure
 * in that reflective step is logged and swallowed, so it never stops the task.
 */
package app.monitor;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ProcessUtil2;

import debug.DebugConfig;
import preload.AbstractInitTask;

import java.lang.reflect.Method;

public class AppMonitorInitTask extends AbstractInitTask {


    public static String TAG = "AppMonitorInitTask";

    public AppMonitorInitTask() {
        super("task_app_monitor_init");
    }


    @Override
    public void runTask() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[61] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 496).isSupported) {
            return;
        }
        if (ProcessUtil2.isMainProcess()) {
            // 初始化性能监控启动
            Modular.getTrackService().initPerformanceMonitor();

            //code coverage
            if(DebugConfig.isDebug){
                try{
                    // Loading the class by name means it need not be on the compile-time
                    // classpath; a missing class, method or constructor shows up as an exception
                    // caught below.
                    Class<?> aClass = Class.forName("com.tencent.karaoke.CodeCoverageHelper");
                    Method method = aClass.getDeclaredMethod("upload");
                    // newInstance needs an accessible no-argument constructor on the helper class.
                    Object instance = aClass.newInstance();
                    method.invoke(instance);
                    LogUtil.e(TAG, "coverage auto upload success");
                }catch (Exception e ){
                    LogUtil.e(TAG, "coverage auto upload failed", e);
                }

            }
        }
    }
}
