/*
 * Collects assets, an optional fill setting and a theme through setters, then turns them into a
 * script in make. make requires the theme to be a MovieThemeConfig; if a fill setting was set it
 * delegates to MelteVelFillMaker and the plain asset list is ignored, otherwise it maps the assets
 * to materials, builds one timeline and converts it. Results and error codes go through Callback
 * before make returns.
 */
package meltevel

import com.tencent.component.utils.LogUtil
import com.tencent.intoo.effect.movie.impl.MovieThemeConfig
import com.tencent.intoo.story.business.timeline.buildTimeline
import com.tencent.intoo.story.config.MaterialInfo
import movie.toMaterialType
import effect.timing.printTimeline
import effect.timing.toMelteVel as toAnuScript
import kotlin.math.max

class MelteVelMaker {
    private var assets: List<AnuAsset>? = null
    private var fillSetting: MelteVelFillSetting? = null
    private var effect: AnuTheme? = null
    /**
     * Set only by the plain-asset path; the fill-setting path reports its script through the
     * callback alone, so this may stay null or keep an earlier result.
     */
    var result: AnuTimeline? = null
    /**
     * Passed as enableSolo when building from plain assets; the fill path always builds with
     * enableSolo off.
     */
    var looping: Boolean = false

    /**
     * The effect is checked first, so a missing or non-MovieThemeConfig theme yields 2001 even
     * when the assets are missing too.
     */
    fun make(callback: Callback) {
        val anuEffect = effect as? MovieThemeConfig
        if (anuEffect == null) {
            callback.onError(ERROR_EFFECT_INVALID)
            return
        }
        val setting = fillSetting
        if (setting == null) {
            buildScript(anuEffect, callback)
        } else {
            makeWithFillSetting(anuEffect, setting, null, callback)
        }
    }

    /**
     * Fails with 2002 on a null or empty asset list; otherwise maps each asset the same way as the
     * fill path, with customDuration clamped at zero and volume 0.
     */
    private fun buildScript(anuEffect: MovieThemeConfig, callback: Callback) {
        LogUtil.i(LOG_TAG, "makeMelteVel start: $assets, themePath: ${anuEffect.filePath}")
        val assets = assets
        if (assets.isNullOrEmpty()) {
            callback.onError(ERROR_ASSETS_INVALID)
            return
        }
        val materials = ArrayList<MaterialInfo>(assets.size)
        assets.forEach {
            materials.add(
                MaterialInfo(
                    type = it.toMaterialType(),
                    path = it.path,
                    duration = it.durationMs,
                    startTimeMillis = it.beginTimeMs,
                    endTimeMillis = it.endTimeMs,
                    customDuration = max(0L, it.endTimeMs - it.beginTimeMs),
                    volume = 0,
                    cropConfig = it.cropConfig,
                    materialMetas = null,
                    0,
                    0,
                    0,
                    anuAsset = it,
                    filterConfig = it.filterConfig,
                    uuidHolder = it.uuid
                )
            )
        }
        val timeline = buildTimeline(
            materials = materials,
            assets,
            transformGroup = anuEffect.theme.group,
            transformDict = anuEffect.theme.descriptions,
            null,
            null,
            0,
            0,
            enableSolo = looping
        )
        timeline.printTimeline(LOG_TAG)
        val script = timeline.toAnuScript(anuEffect.theme)
        this.result = script
        callback.onSuccess(script)
    }

    private fun makeWithFillSetting(
        anuEffect: MovieThemeConfig,
        fillSetting: MelteVelFillSetting,
        privaTra: PrivaTra2?,
        callback: Callback
    ) {
        // A new fill maker is created per call, so no fill state carries over between runs.
        MelteVelFillMaker(anuEffect, fillSetting, privaTra).make(callback)
    }

    fun setAssets(assets: List<AnuAsset>) {
        LogUtil.i(LOG_TAG, "usingAnuAssets, assets size: ${assets.size}")
        this.assets = assets
    }

    /**
     * It takes a non-null setting and nothing here clears it, so once set, every later make call
     * takes the fill path.
     */
    fun setFillSetting(fillSetting: MelteVelFillSetting) {
        LogUtil.i(LOG_TAG, "usingMelteVelFillSetting.")
        this.fillSetting = fillSetting
    }

    fun setEffect(effect: AnuTheme?) {
        LogUtil.i(LOG_TAG, "usingEffect: ${effect != null}")
        this.effect = effect
    }

    interface Callback {
        fun onSuccess(result: AnuTimeline)

        fun onError(code: Int)
    }

    companion object {
        const val LOG_TAG = "MelteVelMaker"

        /**
         * Codes 2001 and 2002 come from this class. Code 3000 is reported by MelteVelFillMaker.
         */
        const val ERROR_ASSETS_INVALID = 2002

        const val ERROR_BUILD_FILL_SCRIPT_FAILED = 3000

        const val ERROR_EFFECT_INVALID = 2001
    }
}
