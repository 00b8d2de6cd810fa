/*
 * Maps fragment classes to the activity classes that host them. A lookup tries the exact class
 * first. If there is no entry and inheritance is allowed, it walks up the superclasses until it
 * finds a registered one or reaches androidx Fragment, and it caches a hit under the subclass. A
 * registered null is treated the same as a missing entry.
 */
package com.tencent.ralroza.uiframework.container

import androidx.fragment.app.Fragment
import com.tencent.karaoke.common.ui.BaseHostActivity
import com.tencent.karaoke.common.ui.BaseHostFragment
import java.util.HashMap

class FragmentActivityMap(private val allowInherit: Boolean) {
    private val activityByFragment = HashMap<Class<out BaseHostFragment>, Class<out BaseHostActivity>?>()

    fun register(fClass: Class<out BaseHostFragment>, activityClass: Class<out BaseHostActivity>?) {
        activityByFragment[fClass] = activityClass
    }

    fun getActivityClass(fClass: Class<out BaseHostFragment>): Class<out BaseHostActivity>? {
        var activityClass = activityByFragment[fClass]
        if (activityClass == null && allowInherit) {
            activityClass = resolveActivityClass(fClass)
            if (activityClass != null) {
                // Only hits are cached, so a miss is walked again on every call.
                activityByFragment[fClass] = activityClass
            }
        }
        return activityClass
    }

    private fun resolveActivityClass(fClass: Class<out BaseHostFragment>): Class<out BaseHostActivity>? {
        try {
            var superClass: Class<*> = fClass
            var activityClass: Class<out BaseHostActivity>?
            do {
                // Any exception during the walk, such as a null superclass, is caught below and
                // ends in null.
                superClass = superClass.superclass!!
                // Reaching Fragment itself means no ancestor was registered.
                if (Fragment::class.java == superClass) return null
                activityClass = activityByFragment[superClass]
            } while (activityClass == null)
            return activityClass
        } catch (e: Exception) {
            // Ignored
        }
        return null
    }
}
