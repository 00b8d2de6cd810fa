package com.lordaren.base.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import com.tencent.base.Global
import java.lang.ref.WeakReference

/**
 * Keeps the app's live activities, newest last, from the application's lifecycle callbacks (joined
 * at the app's start) and from the activities that register themselves.
 */
object ActivityUtil {
    private val activities = ArrayList<WeakReference<Activity>>()
    private var tracking = false

    /** The activities (simple names) that a language change keeps: they are not recreated. */
    @JvmStatic
    var activityBlackList: Set<String> = emptySet()

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = add(activity)
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) = moveToTop(activity)
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) = remove(activity)
    }

    /** Follows the application's activities from now on; the app's start calls it, before its first activity. */
    @JvmStatic
    @Synchronized
    fun ensureTracking() {
        if (tracking) return
        val app = try {
            Global.getContext() as? Application
        } catch (e: IllegalStateException) {
            null
        } ?: return
        app.registerActivityLifecycleCallbacks(callbacks)
        tracking = true
    }

    @Synchronized
    private fun add(activity: Activity) {
        activities.removeAll { it.get() == null || it.get() === activity }
        activities.add(WeakReference(activity))
    }

    @Synchronized
    private fun moveToTop(activity: Activity) = add(activity)

    @Synchronized
    private fun remove(activity: Activity) {
        activities.removeAll { it.get() == null || it.get() === activity }
    }

    @Synchronized
    private fun live(): List<Activity> = activities.mapNotNull { it.get() }.filter { isValid(it) }

    /** Starts intent from the top activity, or from the application as a new task when none is live. */
    @JvmStatic
    fun startActivity(intent: Intent) {
        val top = getTopActivity()
        if (top != null) {
            top.startActivity(intent)
        } else {
            Global.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** The activity that a fragment's dialogs are shown over. */
    /** Ends the activity without a closing transition (the party page leaves by its own float animation). */
    @JvmStatic
    fun finishAnimation(activity: Activity?) {
        activity?.overridePendingTransition(0, 0)
    }

    @JvmStatic
    fun getSecureContextForUI(fragment: androidx.fragment.app.Fragment): Activity = fragment.requireActivity()

    /** Whether a live (not finishing or destroyed) activity of the class is in the app's stack. */
    @JvmStatic
    fun isActivityInStack(clazz: Class<out Activity>): Boolean = live().any { clazz.isInstance(it) }

    @JvmStatic
    fun getTopActivity(): Activity? {
        ensureTracking()
        return live().lastOrNull()
    }

    val topActivity: Activity?
        @JvmName("topActivityValue") get() = getTopActivity()

    @JvmStatic
    fun register(activityClass: Class<out Activity>, activity: Activity) {
        ensureTracking()
        add(activity)
    }

    @JvmStatic
    fun registerActivity(activityClass: Class<out Activity>, activity: Activity) = register(activityClass, activity)

    @JvmStatic
    fun inject(activityClass: Class<out Activity>, activity: Activity) = register(activityClass, activity)

    @JvmStatic
    fun onActivityCreate(activityClass: Class<out Activity>, activity: Activity) = register(activityClass, activity)

    /** The newest live activity of the class, or null. */
    @JvmStatic
    fun <T : Activity> findActivity(activityClass: Class<T>): T? {
        ensureTracking()
        @Suppress("UNCHECKED_CAST")
        return live().lastOrNull { activityClass.isInstance(it) } as T?
    }

    @JvmStatic
    fun finishActivity(activityClass: Class<out Activity>) {
        ensureTracking()
        live().filter { activityClass.isInstance(it) }.forEach { it.finish() }
    }

    /** Recreates every live activity whose simple class name is not in [exemptSimpleNames]. */
    @JvmStatic
    fun recreateActivitiesExcept(exemptSimpleNames: Set<String>) {
        ensureTracking()
        live().filter { it.javaClass.simpleName !in exemptSimpleNames }.forEach { it.recreate() }
    }

    /** Host activities drop their saved fragment state, so that fragments are not restored after a recreate. */
    @JvmStatic
    fun shouldClearFragmentState(activity: Activity): Boolean = true

    @JvmStatic
    fun isValid(activity: Activity?): Boolean = activity != null && !activity.isFinishing && !activity.isDestroyed

    /** Whether the fragment is added to a live activity, so that its views and dialogs may be used. */
    @JvmStatic
    fun isAlive(fragment: androidx.fragment.app.Fragment): Boolean = fragment.isAdded && isValid(fragment.activity)

    /** isAlive for a fragment that may be missing (false then). */
    @JvmStatic
    fun isFragmentAlive(fragment: androidx.fragment.app.Fragment?): Boolean = fragment != null && isAlive(fragment)

    /** isAlive under the name that the gift combo's recharge calls. */
    @JvmStatic
    fun isActive(fragment: androidx.fragment.app.Fragment): Boolean = isAlive(fragment)

    /** isValid under the name that the login page manager calls. */
    @JvmStatic
    fun isActivityAvailable(activity: Activity?): Boolean = isValid(activity)

    /** isValid under the name that the splash calls. */
    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean = isValid(activity)

    /** Not isValid: the activity is missing, finishing or destroyed (the guide float's checks). */
    @JvmStatic
    fun isActivityFinishing(activity: Activity?): Boolean = !isValid(activity)

    /** False where the context is, or wraps, an activity that is finishing or gone. */
    @JvmStatic
    fun isActivityValid(context: Context?): Boolean {
        if (context == null) return false
        val activity = getActivity(context) ?: return true
        return isValid(activity)
    }

    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        var c = context
        while (c != null) {
            if (c is Activity) return c
            c = (c as? ContextWrapper)?.baseContext
        }
        return null
    }

    /** The top activity where there is one, else the application context. */
    @JvmStatic
    fun toContext(context: Context?): Context = context ?: topActivity ?: Global.getContext()

    /** This process's live activities, the most recently resumed last. */
    @JvmStatic
    fun getActivityList(): List<Activity> {
        ensureTracking()
        return live()
    }

    /** Finishes every live activity of this process. */
    @JvmStatic
    fun finishAllActivities() {
        live().forEach { it.finish() }
    }
}
