/*
 * Inflates view stubs on demand and caches the resulting views by stub id until onDestroy empties
 * the cache.
 */
package com.ralroza.party.base

import android.view.View
import android.view.ViewStub
import androidx.annotation.LayoutRes

class RoomViewComponent {

    private var lazyViewMap: MutableMap<Int, View> = mutableMapOf()

    /**
     * Inflates the stub (if still a ViewStub) and caches the resulting view by stub id.
     */
    fun loadViewByStubId(
        viewStubId: Int,
        parentView: View?,
        @LayoutRes layoutRes: Int? = null
    ): View? {
        // An inflated stub leaves the hierarchy, so a later lookup of that id may find nothing;
        // the cached view is then returned, as it is for a null parent.
        parentView?.findViewById<View>(viewStubId)?.let { stub ->
            lazyViewMap[viewStubId] = if (stub is ViewStub) {
                if (layoutRes != null) {
                    stub.layoutResource = layoutRes
                }
                stub.inflate()
            } else {
                stub
            }
        }
        return lazyViewMap[viewStubId]
    }

    fun onDestroy() {
        lazyViewMap.clear()
    }
}
