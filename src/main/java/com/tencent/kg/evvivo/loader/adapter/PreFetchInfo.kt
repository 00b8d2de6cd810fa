/*
 * Gson reads the prefetch file into this class; @Keep preserves the "preRequests" field name for
 * that mapping.
 */
package com.tencent.kg.evvivo.loader.adapter

import androidx.annotation.Keep

@Keep
data class PreFetchInfo(
    val preRequests: List<Request>
)
