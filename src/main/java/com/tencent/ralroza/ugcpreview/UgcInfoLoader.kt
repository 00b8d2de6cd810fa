package com.tencent.ralroza.ugcpreview

interface UgcInfoLoader {
    /**
     * Suspends, so it must be called from a coroutine; ugcId may be null.
     */
    suspend fun loadUgcInfo(ugcId: String?, needNote: Boolean): UgcPlayInfo
}
