/*
 * Adapts the feed module's exposure interface onto ExposureManager. Lists of exposure ids are
 * passed straight through, and each single exposure gets an ExposureConfig built from its numeric
 * type, scale and duration.
 */
package app.bridge2

import android.view.View
import observer.ExposureObserver
import app.exposure3.ExposureManager
import app.exposure4.ExposureConfig
import app.feed.service.FeedsExposure
import java.lang.ref.WeakReference

class ExposureBridge(private val exposureServiceInterface: ExposureManager) : FeedsExposure {
    
    override fun reportExposureList(pageName: String?, exposureIds: List<String>?) {
        exposureServiceInterface.setExposureIds(pageName, exposureIds)
    }
    
    override fun reportExposure(
        exposuerPageId: String?,
        view: View?,
        exposureId: String?,
        type: Int,
        scale: Int,
        duration: Int,
        observer: WeakReference<ExposureObserver>?,
        vararg objects: Any
    ) {
        // Only types 2 and 3 get their own level; any other value, such as 0, 1 or 5, falls back
        // to level 4. The chosen config then takes scale as its area ratio and duration as its
        // dwell.
        val exposureConfig = when (type) {
            2 -> ExposureConfig.ofLevel2()
            3 -> ExposureConfig.ofLevel3()
            else -> ExposureConfig.ofLevel4()
        }.setAreaRatio(scale).setDwell(duration)
        
        exposureServiceInterface.reportExposure(exposuerPageId, view, exposureId, exposureConfig, observer as WeakReference<ExposureObserver?>?, *objects)
    }
}
