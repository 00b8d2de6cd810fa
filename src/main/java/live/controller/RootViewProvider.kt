package live.controller

import android.view.ViewGroup

/**
 * The return type is non-null, so an implementer has no null to signal that the root view is
 * missing.
 */
interface RootViewProvider {
    fun getRootView(): ViewGroup
}
