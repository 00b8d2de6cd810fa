/*
 * Declares a single POI check whose three flags all default to false.
 */
package poi.info

interface PoiCheckable {
    fun checkPoiInfo(validate: Boolean = false, allowMock: Boolean = false, cacheMode: Boolean = false)
}
