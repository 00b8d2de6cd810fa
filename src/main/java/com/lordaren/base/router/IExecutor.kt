/*
 * Contract for routes that run code: BasePretreatmentService calls execute with the caller's
 * context and postcard, and the default init does nothing.
 */
package com.lordaren.base.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter专用的业务接口，当路由需要执行业务逻辑时，由此接口执行
 *
 * 1. 完成 extras 参数的获取
 * 2. 业务逻辑相关
 */
interface IExecutor : IProvider {
    fun execute(context: Context?, postcard: Postcard)

    override fun init(context: Context) {}
}
