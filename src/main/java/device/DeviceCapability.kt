package device

import app.device3.BenchmarkEvaluator

/** What the device is able to do, from its benchmark. */
object DeviceCapability {
    /** A party room can be created unless the device is below the basic benchmark requirement (too low-end). */
    @JvmStatic
    fun canCreateRoom(): Boolean = !BenchmarkEvaluator.instance.isLowEndDevice()
}
