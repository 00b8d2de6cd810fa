/*
 * Supplies the suspending fetch each poll cycle calls, plus a name.
 */
package com.lordaren.live_union_mic.mic.utils

import com.lordaren.live_union_mic.mic.data.Result

interface Fetcher<Rsp> {
    suspend fun fetch(): Result<Rsp>
    fun getName(): String
}
