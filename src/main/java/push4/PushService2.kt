package push4

import android.content.Intent
import com.lordaren.micro.service.ISimpleService

/**
 * 推送服务接口 / Push Service Interface
 */
interface PushService2 : ISimpleService {
    /**
     * 处理推送意图 / Handle Push Intent
     *
     * @param intent 推送意图 / Push intent
     */
    fun handleIntent(intent: Intent)
}
