/*
 * Reports views for one exposure page. Each report call with a non-null view and id passes the
 * view to ExposureManager with a level-3 config that carries this record's scale as the area ratio
 * and time as the dwell, and appends the id's string form to exposedIds. A SwordProxy check can
 * take over the call first, and then nothing is exposed or recorded.
 */
package app.exposure2

import android.view.View
import app.exposure3.ExposureReporter
import app.exposure4.ExposureConfig
import app.exposure4.ExposureManager
import observer.ExposureObserver
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.lang.ref.WeakReference

class ExposureRecord(val exposurePageId: String, val scale: Int, val time: Int) :
    ExposureReporter {
    /**
     * The secondary constructor fills scale from DEFAULT.minCount and time from DEFAULT.maxCount,
     * in that order.
     */
    constructor(exposurePageId: String) : this(exposurePageId, ExposureReporter.DEFAULT.minCount, ExposureReporter.DEFAULT.maxCount) {
    }

    val exposedIds = ArrayList<String>()

    override fun report(view: View?, id: Any?, observer: ExposureObserver?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[227].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(view, id, observer), this, 52224).isSupported
        ) {
            return
        }
        if (view != null && id != null) {
            val exposeId = id.toString()
            ExposureManager.getInstance().exposeView(
                exposurePageId,
                view,
                exposeId,
                ExposureConfig.ofLevel3().setAreaRatio(scale).setDwell(time),
                WeakReference<ExposureObserver>(observer),
                ArrayList<Any>())
            // An id is appended on every call, with no duplicate check, so reporting the same id
            // twice stores it twice.
            exposedIds.add(exposeId)
        }
    }

    companion object
}
