/*
 * Runs blocks on the UI or background coroutine context taken from ThreadService, and chains
 * results: ui or bg returns a Deferred, and the infix ui or bg on that Deferred awaits it and
 * hands the value to a callback on the chosen context.
 */
package com.lordaren.rif.service.thread

import com.lordaren.rif.service.ServiceManager
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/***********************让异步返回结果 走倒丞接口****************************************/
// 在ui协程上下文中执行block，返回结果的Deferred
fun ui(block: () -> Any) : Deferred<Any> {
    // The service is looked up from ServiceManager on every call, and GlobalScope ties the job to
    // no lifecycle.
    val deferred = GlobalScope.async(ServiceManager.instance.requireService(ThreadService::class.java).getUiCoroutineContext()) {
        block()
    }
    return deferred
}

// 等待结果后在ui协程上下文中回调block
infix fun Deferred<Any>.ui(block: (any: Any) -> Unit) : Job {
    return GlobalScope.launch(ServiceManager.instance.requireService(ThreadService::class.java).getUiCoroutineContext()) {
        // await suspends until the block ends; if the block threw, await rethrows and the callback
        // never runs.
        block.invoke(this@ui.await())
    }
}

// 在后台协程上下文中执行block，返回结果的Deferred
fun bg(block: () -> Any) : Deferred<Any> {
    val deferred = GlobalScope.async(ServiceManager.instance.requireService(ThreadService::class.java).getBgCoroutineContext()) {
        block()
    }
    return deferred
}

// 等待结果后在后台协程上下文中回调block
infix fun Deferred<Any>.bg(block: (any: Any) -> Unit) : Job {
    return GlobalScope.launch(ServiceManager.instance.requireService(ThreadService::class.java).getBgCoroutineContext()) {
        block.invoke(this@bg.await())
    }
}
/***********************让异步返回结果 走倒丞接口 结束****************************************/
