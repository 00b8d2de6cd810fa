/*
 * Reports one view's exposure with an extra value to an observer; DEFAULT fixes bounds 100 and
 * 500.
 */
package app.exposure3

import android.view.View
import observer.ExposureObserver

interface ExposureReporter {

    fun report(exposureView: View?, extra: Any?, listener: ExposureObserver?)

    companion object DEFAULT {
        val minCount: Int = 100
        val maxCount: Int = 500
    }
}
