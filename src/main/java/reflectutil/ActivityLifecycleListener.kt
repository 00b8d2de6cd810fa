package reflectutil

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** A module's view of its activity's lifecycle: each step, and every lifecycle event as it comes. */
interface ActivityLifecycleListener {
    fun onActivityCreate(owner: LifecycleOwner)

    fun onLifecycleChanged(owner: LifecycleOwner, event: Lifecycle.Event)

    fun onActivityStart(owner: LifecycleOwner)

    fun onActivityResume(owner: LifecycleOwner)

    fun onActivityPause(owner: LifecycleOwner)

    fun onActivityStop(owner: LifecycleOwner)

    fun onActivityDestroy(owner: LifecycleOwner)
}
