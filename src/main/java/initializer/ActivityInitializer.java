package initializer;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Sets an activity up in onCreate: init makes the installed feature splits reachable from it
 * (activityinit.ActivityInitializer), inject fills its @Autowired fields from the intent (ARouter).
 */
public final class ActivityInitializer {

    private ActivityInitializer() {
    }

    public static boolean init(Context context) {
        return activityinit.ActivityInitializer.init(context);
    }

    public static void inject(Object target) {
        ARouter.getInstance().inject(target);
    }
}
