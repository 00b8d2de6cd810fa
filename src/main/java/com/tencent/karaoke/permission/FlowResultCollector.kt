/*
 * Adapts a Boolean flow to a PermissionCallback, so each emitted value is passed straight to
 * onResult.
 */
package com.tencent.karaoke.permission

import kotlinx.coroutines.flow.FlowCollector

class FlowResultCollector(private val flowCallBack: PermissionCallback):FlowCollector<Boolean> {

     suspend fun collectResult(value: Boolean) {
        flowCallBack.onResult(value);
    }

    override suspend fun emit(value: Boolean) {
        collectResult(value)
    }


}
