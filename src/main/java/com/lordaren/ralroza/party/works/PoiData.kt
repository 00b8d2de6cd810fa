/*
 * Location of a point of interest; coordinates default to -180.0 and names to null.
 */
package com.lordaren.ralroza.party.works

data class PoiData(
    var latitude: Double = -180.0,
    var longitude: Double = -180.0,
    var poiId: String? = null,
    var poiName: String? = null,
    var city: String? = null
)
