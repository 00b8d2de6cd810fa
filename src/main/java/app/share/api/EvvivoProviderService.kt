package app.share.api

import com.tencent.mtt.hippy.HippyAPIProvider
import com.lordaren.micro.service.ISimpleService

/**
 * Service contract supplying Evvivo API providers, which may be null, and string parameters.
 */
interface EvvivoProviderService : ISimpleService {
    /**
     * API Provider 列表
     * @return 返回 API Provider 列表
     */
    fun getApiProviders(): List<HippyAPIProvider>?

    /**
     * String 参数列表
     * @return 返回 String 参数列表
     */
    fun getStringParams(): Map<String, String?>

}
