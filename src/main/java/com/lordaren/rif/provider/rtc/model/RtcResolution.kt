/*
 * Serializable value naming a resolution by role alias, resource id and optional name.
 */
package com.lordaren.rif.provider.rtc.model

import java.io.Serializable

data class RtcResolution(
    val roleAlias: String,
    val nameResId: Int,
    val name: String? = null,
) : Serializable
