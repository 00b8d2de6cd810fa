/*
 * Gson-mapped payload holding a canvas size, a list of regions and ts, ver and app_data values.
 * Each region gives a uid's position, size, volume and zorder.
 */
package com.lordaren.live_union_mic.mic.utils

import com.google.gson.annotations.SerializedName

/**
 * A key present with a JSON null value replaces the default with null, so callers still need null
 * checks.
 */
data class SeiModel(
    @SerializedName("app_data")
    val appData: String? = "",
    @SerializedName("canvas")
    val canvas: Canvas? = Canvas(),
    @SerializedName("regions")
    val regions: List<Region>? = listOf(),
    @SerializedName("ts")
    val ts: Long? = 0,
    @SerializedName("ver")
    val ver: String? = ""
) {
    data class Canvas(
        @SerializedName("h")
        val h: Int = 0,
        @SerializedName("w")
        val w: Int = 0
    )

    data class Region(
        @SerializedName("h")
        val h: Int = 0,
        @SerializedName("uid")
        val uid: String? = "",
        @SerializedName("volume")
        val volume: Int = 0,
        @SerializedName("w")
        val w: Int = 0,
        @SerializedName("x")
        val x: Int = 0,
        @SerializedName("y")
        val y: Int = 0,
        @SerializedName("zorder")
        val zorder: Int = 0
    )
}
