/*
 * Declares a presenter over an ActivityGate that tracks view exposure by page id. A page is bound
 * to a fragment or activity, and views are registered with a config and a weakly held observer.
 * Page-level calls clear, mark or end a page's exposure. removeExposureIds and addExposureView
 * only forward their arguments.
 */
package app.exposure3

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import services.BasePresenter
import app.exposure4.ExposureConfig
import java.lang.ref.WeakReference
import observer.ExposureObserver

interface ExposureManager : BasePresenter<ActivityGate> {

    fun getReporter(exposurePageId: String): ExposureReporter?

    fun setExposureIds(exposurePageId: String?, exposureIds: List<String?>?)

    /** setExposureIds (which takes the ids' views off the page) under the name the song lists call. */
    fun removeExposureIds(exposurePageId: String?, exposureIds: List<String?>?) = setExposureIds(exposurePageId, exposureIds)

    fun clearExposure(exposurePageId: String?)

    fun bindFragment(fragment: Fragment?, exposurePageId: String?)

    fun bindActivity(activity: Activity?, exposurePageId: String?)

    /**
     * addExposureView spreads its own objects with *, so each element arrives here separately
     * rather than as one nested array.
     */
    fun reportExposure(
        exposuerPageId: String?,
        view: View?,
        exposureId: String?,
        type: ExposureConfig?,
        observer: WeakReference<ExposureObserver?>?,
        vararg objects: Any?
    )

    /** reportExposure under the name the member party list calls. */
    fun addExposureView(
        exposurePageId: String?,
        view: View?,
        exposureId: String?,
        type: ExposureConfig?,
        observer: WeakReference<ExposureObserver?>?,
        vararg objects: Any?
    ) = reportExposure(exposurePageId, view, exposureId, type, observer, *objects)

    fun onPageLeave(exposurePageId: String?)

    fun markExposed(exposurePageId: String?)
}
