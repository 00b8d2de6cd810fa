/*
 * Runs before each route is carried out. onPretreatment moves any query from the path into the uri
 * and records the route with BaseRouter. A destination that is an IExecutor is run at once and
 * navigation stops. Other routes go on to the optional originService, and a false from it also
 * stops navigation. init must run before any executor is built here, since new executors receive
 * initContext.
 */
package com.lordaren.base.router

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.tencent.component.utils.LogUtil
import app.router2.PostcardProcessor
import router.BaseRouter

/**
 * 全局预处理：将所有路由请求先交给[BasePretreatmentService]执行
 * 1. 解析path
 * 2. 如果path对应IExecutor，直接交给IExecutor处理
 */
@Route(path = "/base/pretreatment")
class BasePretreatmentService : PretreatmentService {
    private lateinit var initContext: Context

    /**
     * 用于连接BasePretreatmentService和原始service
     * 即本类的onPretreatment处理之后，会继续调用原始service的onPretreatment
     */
    var originService: PretreatmentService? = null

    override fun init(context: Context) {
        initContext = context
    }

    override fun onPretreatment(context: Context?, postcard: Postcard): Boolean {
        val path = postcard.path
        // Example: path /a/b?x=1 becomes path /a/b with the whole string parsed as the uri, so the
        // bare path is matched while the query stays in getUri.
        if (path.contains("?")) {
            postcard.setPath(path.substring(0, path.indexOf('?')))
            postcard.setUri(Uri.parse(path))
        }
        recordPostcard(postcard)
        if (!navigateToExecutor(context, postcard)) {
            LogUtil.d("BaseRouter", "IExecutor，阻断后续流程")
            return false
        }
        // originService is asked only when no executor took the route.
        val originHasInterrupt = originService != null && !originService!!.onPretreatment(context, postcard)
        if (originHasInterrupt) {
            LogUtil.d("BaseRouter", "originService.onPretreatment，阻断了")
            return false
        }
        return true
    }

    /**
     * @return true: 原来的流程继续执行， false: 原业务流程被阻断
     */
    private fun navigateToExecutor(context: Context?, postcard: Postcard): Boolean {
        val destination = postcard.destination
        // Checks the destination class rather than the provider, so executors that have no
        // provider instance are still caught.
        if (destination != null && IExecutor::class.java.isAssignableFrom(destination)) {
            val service = postcard.provider
            if (service != null && service is IExecutor) {
                LogUtil.d("BaseRouter", "path ${postcard.path} navigate to IExecutor ${destination.simpleName}")
                service.execute(context, postcard)
            } else {
                try {
                    LogUtil.d("BaseRouter", "path ${postcard.path} navigate to new IExecutor ${destination.simpleName}")
                    // Fallback builds the executor through its no-argument constructor; a failure
                    // is only logged.
                    val executor = postcard.destination.getConstructor().newInstance() as IExecutor
                    executor.init(initContext)
                    executor.execute(context, postcard)
                } catch (e: Exception) {
                    LogUtil.w("BaseRouter", "new IExecutor failed", e)
                }
            }
            // False is returned whether or not execution succeeded, so the route always stops once
            // an executor destination is found.
            return false
        }
        return true
    }

    private fun recordPostcard(postcard: Postcard) {
        try {
            // A NoRouteFoundException is reported to BaseRouter as route-not-found instead of
            // propagating, so onPretreatment still goes on.
            PostcardProcessor.complete(postcard)
            if (postcard.getUri() != null) {
                BaseRouter.instance.dispatchRoute(postcard.path, postcard.getUri().toString())
            } else {
                BaseRouter.instance.dispatchRoute(postcard.path, null)
            }
        } catch (e: NoRouteFoundException) {
            if (postcard.getUri() != null) {
                BaseRouter.instance.dispatchRouteNotFound(postcard.path, postcard.getUri().toString())
            } else {
                BaseRouter.instance.dispatchRouteNotFound(postcard.path, null)
            }
        }
    }
}
