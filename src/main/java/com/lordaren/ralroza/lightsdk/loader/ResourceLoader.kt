/*
 * Contract for a source at loadPath that suspends while filling destFilePath, then returns the
 * resulting filter state.
 */
package com.lordaren.ralroza.lightsdk.loader

import com.tencent.ralroza.recordsdk.processor.filter.IFilterSdk

interface ResourceLoader {
    val loadPath: String
    suspend fun load(destFilePath: String, progressCallback: ((progress: Float) -> Unit)?): IFilterSdk.State
}
