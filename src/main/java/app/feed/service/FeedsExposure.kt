package app.feed.service

import android.view.View
import java.lang.ref.WeakReference
import observer.ExposureObserver

/**
 * Every reference parameter accepts null except the vararg objects, whose elements are non-null
 * Any.
 */
interface FeedsExposure {
    /**
     * 上报曝光列表
     */
    fun reportExposureList(
        pageKey: String?,
        reportRecList: List<String>?
    )

    /**
     * 上报曝光
     */
    fun reportExposure(
        exposuerPageId: String?,
        view: View?,
        exposureId: String?,
        type: Int,
        scale: Int,
        duration: Int,
        observer: WeakReference<ExposureObserver>?,
        vararg objects: Any,
    )

    /** reportExposure, under the name the friends-playing list registers a cell by. */
    @Suppress("UNCHECKED_CAST")
    fun registerExposure(
        exposuerPageId: String?,
        view: View?,
        exposureId: String?,
        type: Int,
        scale: Int,
        duration: Int,
        observer: WeakReference<ExposureObserver>?,
        vararg objects: Any?,
    ) = reportExposure(exposuerPageId, view, exposureId, type, scale, duration, observer, *(objects as Array<out Any>))

    /** reportExposureList (which takes the ids off the page), under the name the list drops its cells by. */
    fun unregisterExposures(pageKey: String?, reportRecList: List<String>?) = reportExposureList(pageKey, reportRecList)
}
