/*
 * Fun interface, so a lambda taking one nullable, untyped result can implement it.
 */
package com.tencent.ralroza.web.h5.process

/**
 * 结果回调
 */
fun interface ResultCallback {
    fun onResult(
        result: Any?,
    )
}
