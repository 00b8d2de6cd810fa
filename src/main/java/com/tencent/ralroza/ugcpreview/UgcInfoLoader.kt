package com.tencent.ralroza.ugcpreview

interface UgcInfoLoader {
    /**
     * Suspends, so it must be called from a coroutine; null when the detail could not be loaded.
     */
    suspend fun loadUgcInfo(ugcId: String, needNote: Boolean): UgcPlayInfo?
}
