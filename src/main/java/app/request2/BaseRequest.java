/*
 * Abstract base for network requests; subclasses supply the request parameters and a priority.
 */
package app.request2;

import com.lordaren.module.network.param.RequestParameter;

public abstract class BaseRequest {
    /**
     * 获取请求参数
     *
     * @return requestParameter
     */
    public abstract RequestParameter getRequestParameter();

    /**
     * 获取请求的优先级
     *
     * @return priority
     */
    public abstract int getPriority();
}
