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
}
