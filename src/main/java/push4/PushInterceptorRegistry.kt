package push4

import android.content.Context
import services.BasePresenter
import com.tencent.ralroza.business.push_strategy.push_intercepter.PushInterceptFilter

/**
 * 推送拦截器注册表接口 / Push Interceptor Registry Interface
 */
interface PushInterceptorRegistry : BasePresenter<PushInterceptor> {

    /**
     * The list is mutable and exposed directly, so callers can change it without going through
     * addInterceptor or removeInterceptor.
     */
    fun getInterceptors(): ArrayList<PushInterceptFilter>

    /**
     * 添加推送拦截器 / Add Push Interceptor
     *
     * @param filter 推送拦截过滤器 / Push interception filter
     */
    fun addInterceptor(filter: PushInterceptFilter)

    /**
     * 移除推送拦截器 / Remove Push Interceptor
     *
     * @param filter 推送拦截过滤器 / Push interception filter
     */
    fun removeInterceptor(filter: PushInterceptFilter)

    fun setEnabled(enabled: Boolean)

    fun shouldIntercept(context: Context?): Boolean
}
