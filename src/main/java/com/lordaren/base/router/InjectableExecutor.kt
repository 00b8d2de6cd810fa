/*
 * Base for executors with Autowired fields. execute injects the postcard's extras into this
 * instance first, so executeAfterInject sees them filled. Subclasses that override init must call
 * super, otherwise reading initContext throws.
 */
package com.lordaren.base.router

import android.content.Context
import androidx.annotation.CallSuper
import com.alibaba.android.arouter.facade.Postcard

/**
 * 提供inject能力：execute时先把postcard的参数注入，再交给子类的executeAfterInject执行
 */
abstract class InjectableExecutor : Injectable(), IExecutor {

    /**
     * init时传入的context
     */
    protected lateinit var initContext: Context

    @CallSuper
    override fun init(context: Context) {
        initContext = context
    }

    override fun execute(context: Context?, postcard: Postcard) {
        injectWith(postcard)
        executeAfterInject(context, postcard)
    }

    protected abstract fun executeAfterInject(context: Context?, postcard: Postcard)
}
