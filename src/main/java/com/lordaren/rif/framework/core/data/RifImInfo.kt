/*
 * Serializable data class that pairs a group id with a command string.
 */
package com.lordaren.rif.framework.core.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RifImInfo(
    val groupId: String,
    val cmd: String
) : Serializable
