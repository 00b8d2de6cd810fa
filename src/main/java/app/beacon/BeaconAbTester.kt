/*
 * Copies the provider's current value into an event's params as "tech_ab_test". Nothing is written
 * when the event, its params, the provider or the value is null.
 */
package app.beacon

import com.tencent.beacon.event.open.BeaconEvent
import function.ValueProvider

object BeaconAbTester {
    @JvmField
    var abTestProvider: ValueProvider<String>? = null

    @JvmStatic
    fun attachAbTest(event: BeaconEvent?) {
        val params = event?.params ?: return
        val techAbTest = abTestProvider?.invoke()
        if (techAbTest != null) {
            params["tech_ab_test"] = techAbTest
        }
    }
}
