/*
 * Does no work: a loader with an empty loadPath whose load returns IFilterSdk.State.LOADED at
 * once, ignoring both arguments.
 */
package com.lordaren.ralroza.lightsdk.loader

import com.tencent.ralroza.recordsdk.processor.filter.IFilterSdk

class EmptyResourceLoader : ResourceLoader {
    override val loadPath: String
        get() = ""

    override suspend fun load(
        destFilePath: String,
        progressCallback: ((progress: Float) -> Unit)?
    ): IFilterSdk.State {
        return IFilterSdk.State.LOADED
    }
}
