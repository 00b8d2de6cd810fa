package live.controller

import android.view.ViewGroup

/**
 * The layer's container; null while the layer's view is not there (its callers check).
 */
interface RootViewProvider {
    fun getRootView(): ViewGroup?
}
