/*
 * Web config registry whose default extra bridges are an AgentSetupInterceptor and an
 * IntentSchemeConfigBridge, and reset restores them.
 */
package com.lordaren.rif.service.webbridge.core.contract.defaultimpl

import com.lordaren.rif.service.webbridge.core.contract.bridge.IntentSchemeConfigBridge
import com.lordaren.rif.service.webbridge.core.contract.config.WebConfigRegistry
import jsbridge.WebChromeClientBridge

/**
 * Web配置注册表
 * 默认的参数
 */
class DefaultWebConfigRegistry : WebConfigRegistry() {
    override val extraConfigs: MutableList<WebChromeClientBridge> = mutableListOf(
        AgentSetupInterceptor(),
        IntentSchemeConfigBridge(),
    )

    override fun reset(): WebConfigRegistry {
        super.reset()

        // Clearing first drops any bridges added after construction; fresh instances are then
        // added so the list matches its initial state, and returning this lets calls chain.
        extraConfigs.clear()

        extraConfigs.addAll(
            mutableListOf(
                AgentSetupInterceptor(),
                IntentSchemeConfigBridge(),
            )
        )
        return this
    }
}
