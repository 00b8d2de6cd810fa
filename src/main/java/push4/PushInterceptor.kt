package push4

import services.Service2

/**
 * 推送拦截器接口 / Push Interceptor Interface
 */
interface PushInterceptor : Service2
