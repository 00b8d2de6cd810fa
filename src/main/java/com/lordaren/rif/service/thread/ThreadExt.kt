/*
 * Launches a block on the UI or background coroutine context from ThreadService without a result,
 * returning its Job so a caller can cancel it, for example through CoroutineLifecycleObserver.job.
 */
package com.lordaren.rif.service.thread

import com.lordaren.rif.service.ServiceManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/***********************让异步返回结果 走倒丞接口****************************************/
// 在ui协程上下文中执行block
fun coroutineUi(block: () -> Unit) : Job {
    // The service is looked up on every call, not cached as in RxSchedulers.
    return GlobalScope.launch(ServiceManager.instance.requireService(ThreadService::class.java).getUiCoroutineContext()) {
        block.invoke()
    }
}

// 在后台协程上下文中执行block
fun coroutineBg(block: () -> Unit) : Job {
    return GlobalScope.launch(ServiceManager.instance.requireService(ThreadService::class.java).getBgCoroutineContext()) {
        block.invoke()
    }
}
/***********************让异步返回结果 走倒丞接口 结束****************************************/
