package activityinit

import android.content.Context
import com.tencent.component.utils.LogUtil

/**
 * Makes the dynamic-feature splits installed so far reachable from a context (the application at
 * start, each activity in onCreate), as split-compat installation does. The app's features ship in
 * the base package here (the installer is NoOpDynamicFeatureInstaller), so there is no split to
 * add and the context's own class loader and resources already hold everything.
 */
object ActivityInitializer {
    private val installed = java.util.Collections.newSetFromMap(java.util.WeakHashMap<Context, Boolean>())

    /** Returns true the first time a context is set up, false when it already was. */
    @JvmStatic
    fun init(context: Context): Boolean {
        val first = synchronized(installed) { installed.add(context) }
        if (first) LogUtil.d("ActivityInitializer", "installed splits into " + context.javaClass.simpleName)
        return first
    }

    @JvmStatic
    fun initialize(context: Context): Boolean = init(context)

    @JvmStatic
    fun install(context: Context): Boolean = init(context)

    /** Fills the target's @Autowired fields from its intent (ARouter's injection). */
    @JvmStatic
    fun inject(target: Any) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(target)
    }
}
