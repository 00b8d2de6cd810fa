/*
 * Holds one render setup (template, its abilities, beauty switch, AI model paths and extra params)
 * and builds from it the string map given to the engine. params is guarded by locking on the map
 * itself in both addParams and buildParams.
 */
package com.lordaren.ralroza.lightsdk

import com.tencent.ralroza.recordsdk.processor.filter.FilterTypes
import com.lordaren.ralroza.lightsdk.resource.AbilityResource
import com.lordaren.ralroza.lightsdk.resource.BuiltinAbilities

class RenderConfig(
    /**
     * 模板路径
     */
    var templatePath: String? = null,
    /**
     * 模板文件中包含的能力
     */
    var templateAbilities: Set<AbilityResource> = emptySet(),
    /**
     * 美颜开关
     */
    var isBeautyOn: Boolean = false,
    /**
     * ai模型路径
     */
    val modelPaths: MutableMap<String, String> = mutableMapOf(),
    /**
     * 业务特殊配置
     */
    val params: MutableMap<String, String> = mutableMapOf()
) {
    fun addParams(params: Map<String, String>) {
        synchronized(this.params) {
            this.params.putAll(params)
        }
    }

    fun buildParams(): Map<String, String> {
        // Copies params under the lock so the caller gets a snapshot that later addParams calls do
        // not touch.
        val result = synchronized(params) {
            HashMap(params)
        }
        val hasAi = templateAbilities.contains(BuiltinAbilities.faceAbility) || templateAbilities.contains(BuiltinAbilities.ace3dAbility)
        // Face detection is on when beauty is on or the template has the face or ace3d ability.
        // E.g. beauty off with the face ability: the flag is "true" and each beauty filter except
        // 10000301 gets strength "0".
        result["ai.face.enable"] = if (isBeautyOn || hasAi) "true" else "false"
        // 未开启美颜但使用检测能力时，置零美颜滤镜强度
        if (!isBeautyOn && hasAi) {
            LightSdkFilterInfo.allFilters.filter {
                FilterTypes.isBeautyInfo(it) && it.filterId != 10000301
            }.forEach {
                result[LightSdkFilterInfo.getBeautyEffectName(it.filterId)] = "0"
            }
        }
        return result
    }
}
