/*
 * Continuation whose onResult does nothing, so both results and failures are discarded.
 */
package com.tencent.ralroza.web.h5.process

/**
 * 空结果
 */
class EmptyResultContinuation : CallbackContinuation<Any?>() {
    override fun onResult(result: Any?) {
    }
}
