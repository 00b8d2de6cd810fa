/*
 * A shared (Boolean) -> Unit function object that ignores its argument, for places that require a
 * callback where none is wanted.
 */
package com.tencent.karaoke.recordsdk.refactor.stream.base

internal object JobNoOp : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
