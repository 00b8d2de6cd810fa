/*
 * Receives one declared IM type with its value and Hippy map.
 */
package app.evvivo.callback

import com.tencent.mtt.hippy.common.HippyMap

interface ImTypeListener {
    fun onDeclaredImType(imType: Int, value: Int, evvivoMap: HippyMap)
}
