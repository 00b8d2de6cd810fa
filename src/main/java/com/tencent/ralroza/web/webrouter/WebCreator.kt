package com.tencent.ralroza.web.webrouter

/**
 * Find creator by webUrlInfo.
 * Involve find creator and run task.
 */
abstract class WebCreator(val urlInfo: WebUrlInfo) {

    /**
     * Subclasses work from urlInfo. create suspends and reports its outcome as a
     * WebCreateResultInfo.
     */
    abstract fun run()

    abstract suspend fun create(): WebCreateResultInfo?

    companion object WebCreatorCompanion {

    }


}
