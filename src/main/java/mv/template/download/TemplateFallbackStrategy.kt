/*
 * Decides whether a requested template should be replaced and by which one, returning a pair of
 * that decision and the template id to use. A config string, parsed as JSON into
 * TemplateFallbackConfig, lists rules of template id, device models and fallback id; the first
 * rule matching both the requested id and Build.MODEL wins. The host's downgrade level for the
 * audio template module can turn either outcome into the default template's id. The second element
 * always carries a template id, the default one whenever the first is false, so callers must check
 * the boolean first.
 */
package mv.template.download

import android.os.Build
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.module.config.abtest.AbTestJsonHelper
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.module.preview.ui.widget.template.EffectFileUtil
import com.tencent.ralroza.record.module.preview.ui.widget.template.template.manager.TemplateFallbackConfig
import com.tencent.ralroza.record.module.preview.ui.widget.template.template.manager.TemplateFallbackRule
import com.tencent.ralroza.ugcpreview.IUgcPreviewDowngradeConst
import com.tencent.ralroza.ugcpreview.UgcPreviewHolder

object TemplateFallbackStrategy {

    private const val TAG = "TemplateFallbackStrategy"
    fun isNeedFallback(templateId: Long?): Pair<Boolean, Long> {
        // When this switch bit is set and the proxy result isSupported, that result is returned as
        // the pair.
        if (SwordSwitches.switches18 != null && SwordSwitches.switches18[297].toInt() shr 1 and 1 > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(
                templateId, this, 43178
            )
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as Pair<Boolean, Long>
            }
        }

        val model = Build.MODEL
        val lastTemplateId = EffectFileUtil.getDefaultTemplate().templateId

        val config = KaraokeConfigManager.getInstance()
            .getString("TemplateConfig", "FallbackConfig")
        // Without a config only the downgrade level decides: Serious yields (true, default id),
        // anything else, including a missing host, yields (false, default id). A null templateId
        // is sent to the host as 0.
        if (config.isNullOrEmpty()) {
            // 是否处于降级状态
            val isInDowngrade =
                UgcPreviewHolder.getHost()?.getDowngradeLevel(
                    IUgcPreviewDowngradeConst.Module.AudioTemplate,
                    hashMapOf<String, Any>(
                        "templateId" to (templateId ?: 0L)
                    )
                ) == IUgcPreviewDowngradeConst.Level.Downgrade_Level_Serious
            return if (isInDowngrade) {
                Pair(true, lastTemplateId)
            } else {
                Pair(false, lastTemplateId)
            }
        }
        // Parsing and matching run inside the try, so malformed JSON or an exception from the host
        // lookup returns (false, default id).
        try {
            val fallbackConfig = AbTestJsonHelper.getInstance().gson
                .fromJson(config, TemplateFallbackConfig::class.java)
            if (fallbackConfig != null) {
                for (rule: TemplateFallbackRule in fallbackConfig.fallbackList ?: emptyList()) {
                    val matched = rule.deviceList?.contains(model) ?: false
                    // Example: a rule for template 5 listing this device's model with fallback 7
                    // returns (true, 7), or (true, default id) when 7 is itself at the Serious
                    // level; a rule without fallbackTemplateId uses the default id.
                    if (rule.templateId == templateId && matched) {
                        val fallbackTemplateId = rule.fallbackTemplateId ?: lastTemplateId
                        LogUtil.i(
                            TAG,
                            "isNeedFallback match, deviceModel: $model, templateId: $templateId， fallbackTemplateId: $fallbackTemplateId"
                        )
                        // 严重降级时使用默认模板
                        val isInDowngrade =
                            UgcPreviewHolder.getHost()?.getDowngradeLevel(
                                IUgcPreviewDowngradeConst.Module.AudioTemplate,
                                hashMapOf<String, Any>(
                                    "templateId" to fallbackTemplateId
                                )
                            ) == IUgcPreviewDowngradeConst.Level.Downgrade_Level_Serious
                        val finalTemplateId = if (isInDowngrade) {
                            lastTemplateId
                        } else {
                            fallbackTemplateId
                        }
                        return Pair(
                            true,
                            finalTemplateId
                        ) // return the first matched fallback template id
                    }
                }
            }
            // 是否处于降级状态
            val isInDowngrade =
                UgcPreviewHolder.getHost()?.getDowngradeLevel(
                    IUgcPreviewDowngradeConst.Module.AudioTemplate,
                    hashMapOf<String, Any>(
                        "templateId" to (templateId ?: 0L)
                    )
                ) == IUgcPreviewDowngradeConst.Level.Downgrade_Level_Serious
            // With no matching rule the requested id is still checked, and a Serious level
            // replaces it with the default template.
            if (isInDowngrade) {
                return Pair(true, lastTemplateId)
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "isNeedFallback error: $e")
            return Pair(false, lastTemplateId)
        }
        return Pair(false, lastTemplateId)
    }
}
