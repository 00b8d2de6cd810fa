// Stand-in for the light SDK's camera controller (a native effects renderer): one per asset set on the engine.
package org.light

class CameraController(val asset: LightAsset?) {
    val instanceId: Int = nextId++

    fun release() {}

    private companion object {
        var nextId = 1
    }
}
