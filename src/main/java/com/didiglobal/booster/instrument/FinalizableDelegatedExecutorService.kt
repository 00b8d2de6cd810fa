/*
 * Shuts down the wrapped executor when this wrapper is finalized, ending an abandoned pool.
 */
package com.didiglobal.booster.instrument

import java.util.concurrent.ExecutorService

@Suppress("ALL")
internal class FinalizableDelegatedExecutorService(executor: ExecutorService) : DelegatedExecutorService(executor) {

    fun finalize() {
        super.shutdown()
    }
}
