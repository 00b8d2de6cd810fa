/*
 * Turns an unpacked intonation theme directory into score, achievement and animation configuration
 * objects. parseIntonationTheme is the entry point: it checks the directory and lets
 * IntonationTheme read config.json. It then passes the resulting IntonationThemeInfo through
 * parseScoreConfig and parseAchievementConfig, and separately reads animatorDesc.json through
 * parseAnimationDesc. Each build helper maps a nullable JSON section onto a non-null config,
 * filling missing fields with fixed defaults, and texture names become paths under the pack's
 * texture directory. The class holds no state besides its constants.
 */
package app.effect

import android.text.TextUtils
import animation.AnimationAsset
import animation.AnimationPlayConfig
import animation.AnimationPlayOpen
import animation.AnimationPlayRule
import animation.AnimationPosition
import app.auxiliary.asDirectory
import com.google.gson.reflect.TypeToken
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.intonation.parser.IxmeLioConfig
import util.JsonUtils
import util.PathTransformer
import java.io.File

class IntonationEffectParser {

    fun parseIntonationTheme(path: String): IntonationEffectConfig? {
        LogUtil.i(TAG, "start parse. path: $path")
        val themePackFile = File(path)
        // Only an existing directory is accepted; a plain file or a missing path gives null before
        // any JSON is read.
        if (themePackFile.isFile || !themePackFile.exists()) {
            LogUtil.w(TAG, "parse IntonationTheme failed, intonation theme pack not exist, path: $path")
            return null
        }

        // IntonationTheme throws IllegalArgumentException when config.json is missing or cannot be
        // parsed, and that is turned into a null result here.
        val intonationTheme = try {
            IntonationTheme(path)
        } catch (e: IllegalArgumentException) {
            LogUtil.w(TAG, "parse failed, invalid intonation theme, path: $path", e)
            return null
        }
        LogUtil.i(TAG, "parse IntonationTheme success. path: $path")
        // The animation description is optional: a null here does not stop the parse and is passed
        // through as it is.
        val animationDesc = parseAnimationDesc(path)

        var scorerConfig: ScorerConfig? = null
        // Both the score and the achievement configs are built before either is checked, and a
        // result is returned only when both are non-null; a null themeInfo falls through to the
        // final null.
        intonationTheme.themeInfo?.apply {
            scorerConfig = parseScoreConfig(path, this)
            val achievementConfig = parseAchievementConfig(path, this)
            if (scorerConfig == null || achievementConfig == null) {
                return null
            }
            scorerConfig?.let {
                return IntonationEffectConfig(it, achievementConfig, animationDesc)
            }
        }
        return null
    }

    /**
     * Returns null only when the achievementShader section is absent; missing sub-sections still
     * give configs filled with defaults.
     */
    fun parseAchievementConfig(packPath: String, info: IntonationThemeInfo): AchievementConfig? {
        if (info.achievementThemeInfo == null) {
            LogUtil.i(TAG, "buildAchievementEffectConfig failed. [AchievementThemeInfo] is null.")
            return null
        }
        // The shader path is transformed only when a shader name is given, so an empty or null
        // shader gives an empty path; a missing type becomes -1.
        val scoreShaderConfig = ScorerShaderInfo(
                info.achievementThemeInfo.name ?: "",
                if (TextUtils.isEmpty(info.achievementThemeInfo.shader)) "" else PathTransformer.transform(asDirectory(packPath) + info.achievementThemeInfo.shader),
                info.achievementThemeInfo.type ?: -1
        )
        val rankNoteFlyConfig = buildRankNoteFlyConfig(packPath, info.achievementThemeInfo.flyNote)
        val sentenceScoreConfig = buildSentenceScoreConfig(packPath, info.achievementThemeInfo.pitchHitScore)
        val ixmeLioConfig = buildIxmeLioConfig(packPath, info.achievementThemeInfo.comboAchievement)
        return AchievementConfig(scoreShaderConfig, rankNoteFlyConfig, sentenceScoreConfig, ixmeLioConfig)
    }

    /**
     * Unlike the other builders, this passes the texture directory and bare texture names instead
     * of full .png paths. A null combo gives empty names, zero counts and a zero duration.
     */
    private fun buildIxmeLioConfig(packPath: String, combo: ComboAchievement?): IxmeLioConfig {
        return IxmeLioConfig(
                combo?.name ?: "",
                "${asDirectory(packPath)}$TEXTURE_DIR",
                combo?.textureName ?: "",
                combo?.achievementCount ?: 0,
                combo?.animateTextureName ?: "",
                combo?.animateCount ?: 0,
                combo?.duration ?: 0L,
                parsePoint(combo?.position)
        )
    }

    /**
     * A missing position or coordinate maps to 0, so an absent Pos becomes (0, 0).
     */
    fun parsePoint(pos: Pos?): Position =
            Position(pos?.xPosition ?: 0f, pos?.yPosition ?: 0f)

    private fun buildSentenceScoreConfig(packPath: String, pitchHitScore: PitchHitScore?): SentenceScoreConfig {
        return SentenceScoreConfig(
                pitchHitScore?.name ?: "",
                buildTextureFilePath(packPath, pitchHitScore?.textureName),
                pitchHitScore?.duration ?: 0L,
                parsePoint(pitchHitScore?.animateStartPos),
                parsePoint(pitchHitScore?.animateEndPos)
        )
    }

    private fun buildRankNoteFlyConfig(packPath: String, flyNote: FlyNote?): FlyNoteConfig {
        return FlyNoteConfig(
                flyNote?.name ?: "",
                buildTextureFilePath(packPath, flyNote?.textureName),
                flyNote?.duration ?: 0L,
                flyNote?.count ?: 0,
                parsePoint(flyNote?.destinationPos)
        )
    }

    /**
     * Uses the same rule as the achievement shader: an empty shader gives an empty path, and a
     * missing type gives -1.
     */
    private fun buildScoreShaderConfig(packPath: String, scoreThemeInfo: ScorerThemeInfo): ScorerShaderInfo {
        val shaderName = scoreThemeInfo.name ?: ""
        val shaderPath = asDirectory(packPath) + scoreThemeInfo.shader
        val shaderInfo = if (TextUtils.isEmpty(scoreThemeInfo.shader)) "" else PathTransformer.transform(shaderPath)
        val shaderType = scoreThemeInfo.type ?: -1
        return ScorerShaderInfo(shaderName, shaderInfo, shaderType)
    }

    /**
     * Requires both scoreShader and its panel. The shader and asset texture are resolved before
     * the panel check, but nothing is returned unless the panel exists. A missing topMargin
     * becomes 0.
     */
    fun parseScoreConfig(packPath: String, info: IntonationThemeInfo): ScorerConfig? {
        if (info.scoreThemeInfo == null) {
            LogUtil.i(TAG, "buildScoreEffectConfig failed. [ScorerThemeInfo] is null.")
            return null
        }
        val scoreShaderConfig = buildScoreShaderConfig(packPath, info.scoreThemeInfo!!)
        val scoreAssetTextureConfig = buildScoreAssetTextureConfig(packPath, info.scoreThemeInfo!!)
        if (info.scoreThemeInfo.panel == null) {
            LogUtil.i(TAG, "buildScoreEffectConfig failed. [ScorerThemeInfo.Panel] is null.")
            return null
        }
        val scoreTemplateConfig = buildScoreTemplateConfig(packPath, info.scoreThemeInfo.panel)
        val pitchCountConfig = buildPitchCountConfig(info.scoreThemeInfo.pitchAtmosphere)
        val scoreBarConfig = buildScoreBarConfig(packPath, info.scoreThemeInfo.scoreBar)
        return ScorerConfig(
                scoreShaderConfig,
                scoreAssetTextureConfig,
                info.scoreThemeInfo.topMargin ?: 0f,
                scoreTemplateConfig,
                pitchCountConfig,
                scoreBarConfig
        )
    }

    private fun buildScoreBarConfig(packPath: String, scoreBar: ScoreBar?): ScoreBarConfig =
            ScoreBarConfig(
                    scoreBar?.name ?: "",
                    buildTextureFilePath(packPath, scoreBar?.textureName),
                    scoreBar?.duration ?: 0L,
                    parsePoint(scoreBar?.position)
            )

    /**
     * Only the name and the maximum combo are kept; no pack path is taken because no texture is
     * referenced.
     */
    private fun buildPitchCountConfig(pitchAtmosphere: PitchAtmosphere?): AtmosphereConfig =
            AtmosphereConfig(
                    pitchAtmosphere?.name ?: "",
                    pitchAtmosphere?.maximumCombo ?: 0
            )

    // Falls back to the panel bottom when no positive vertical range is configured.
    fun getPitchTop(panel: Panel): Float {
        // The range's bottom value feeds the top here. Example: with no pitchVerticalRange and
        // panelBottom 600, the value reads 0, fails the positive check, and the top becomes 600.
        var pitchTop: Float = panel.pitchVerticalRange?.bottom ?: 0f
        if (pitchTop <= 0) {
            pitchTop = panel.panelBottom ?: 0f
        }
        return pitchTop
    }

    // Falls back to the panel top (bottom minus height) when no positive vertical range is configured.
    fun getPitchBottom(panel: Panel): Float {
        // The range's top value feeds the bottom here. Example: with the range absent, panelBottom
        // 600 and panelHeight 200, the bottom is 600 - 200 = 400.
        var pitchBottom: Float = panel.pitchVerticalRange?.top ?: 0f
        if (pitchBottom <= 0) {
            pitchBottom = (panel.panelBottom ?: 0f) - (panel.panelHeight ?: 0f)
        }
        return pitchBottom
    }

    /**
     * noteMode defaults to 1, while the other integer fields default to 0. The pitch animation
     * texture resolves to a frame directory with no suffix, while the background resolves to a
     * single .png file. PitchPosMoveRange takes the bottom first, then the top.
     */
    private fun buildScoreTemplateConfig(packPath: String, panel: Panel): PanelConfig =
            PanelConfig(
                    panel.name ?: "",
                    panel.noteBlockCount ?: 0,
                    panel.panelBottom ?: 0f,
                    panel.panelHeight ?: 0f,
                    panel.animationCount ?: 0,
                    buildTexturePath(packPath, panel.pitchAnimationTexture),
                    buildTextureFilePath(packPath, panel.backgroundTexture),
                    panel.backgroundTop ?: 0f,
                    panel.pitchLeftPadding ?: 0f,
                    panel.pitchFollowMode ?: 0,
                    panel.noteMode ?: 1,
                    panel.pitchDecelerateDuration ?: 0,
                    PitchPosMoveRange(
                            getPitchBottom(panel),
                            getPitchTop(panel)
                    )
            )

    /**
     * Builds a directory path for multi-frame textures from the pack directory, the texture
     * directory and the name, with no suffix. An empty or null name gives an empty string.
     */
    fun buildTexturePath(packPath: String, textureDir: String?): String {
        if (TextUtils.isEmpty(textureDir)) {
            return ""
        }
        return asDirectory(packPath) + asDirectory(TEXTURE_DIR) + textureDir
    }

    private fun buildScoreAssetTextureConfig(packPath: String, scoreThemeInfo: ScorerThemeInfo): String =
            buildTextureFilePath(packPath, scoreThemeInfo.assetTexture)

    /**
     * Example: packPath "/theme" and name "bar" concatenate asDirectory("/theme"),
     * asDirectory("texture"), "bar" and ".png". An empty or null name gives an empty string.
     */
    fun buildTextureFilePath(packPath: String, textureName: String?): String {
        if (TextUtils.isEmpty(textureName)) {
            return ""
        }
        return "${asDirectory(packPath)}${asDirectory(TEXTURE_DIR)}$textureName$TEXTURE_SUFFIX"
    }

    /**
     * Reads animatorDesc.json from the theme directory. A failed read or an empty animations list
     * gives null, which parseIntonationTheme passes on as an absent description.
     */
    fun parseAnimationDesc(themePath: String): AnimationDesc? {
        val animationDescPath = "${asDirectory(themePath)}$ANIMATION_DESC_FILE_NAME"
        val animationJsonConfig = JsonUtils.parseJsonFromFilePath<AnimationDescJsonConfig>(
                animationDescPath,
                object : TypeToken<AnimationDescJsonConfig>() {}.type
        )
        if (animationJsonConfig == null) {
            LogUtil.i(TAG, "parseAnimation failed. parseJson:$animationDescPath failed")
            return null
        }
        if (animationJsonConfig.animations.isNullOrEmpty()) {
            LogUtil.i(TAG, "parseAnimation failed. animations is null or empty..")
            return null
        }

        val animation = ArrayList<Animation2>()
        // Each JSON entry becomes one Animation2, in the same order. Missing ids, counts and
        // durations become 0, loop becomes false, and the asset directory is resolved with
        // buildTexturePath.
        animationJsonConfig.animations.forEach {
            // A missing trigger rule gives rank 0 and combo 0.
            val trigger = AnimationTriggerRule(it.triggerRule?.rank ?: 0, it.triggerRule?.combo ?: 0)
            animation.add(
                    Animation2(
                            AnimationPlayConfig(
                                    it.id ?: 0,
                                    it.desc ?: "",
                                    it.duration ?: 0L,
                                    it.loop ?: false,
                                    AnimationAsset(buildTexturePath(themePath, it.assetInfo?.directory),
                                            it.assetInfo?.count ?: 0,
                                            it.assetInfo?.type ?: ""),
                                    AnimationPosition(
                                            it.position?.xPosition ?: 0f,
                                            it.position?.yPosition ?: 0f
                                    ),
                                    parseAnimationOpening(it)
                            ),
                            trigger
                    )
            )
        }
        // withoutComboMode defaults to false when absent.
        return AnimationDesc(animationJsonConfig.withoutComboMode ?: false, animation)
    }

    fun parseAnimationOpening(animation: AnimationJsonConfig): AnimationPlayRule {
        // The rule carries null when there is no specialRule.opening, and an opening without
        // endIndex uses -1.
        return AnimationPlayRule(animation.specialRule?.opening?.let { AnimationPlayOpen(it.endIndex ?: -1) })
    }

    companion object {
        private const val TAG = "IntonationEffectParser"

        /**
         * Texture lookups resolve under this subdirectory of the pack; TEXTURE_SUFFIX is added
         * only by buildTextureFilePath, for single-file textures.
         */
        private const val TEXTURE_DIR = "texture"
        private const val TEXTURE_SUFFIX = ".png"
        private const val ANIMATION_DESC_FILE_NAME = "animatorDesc.json"
    }
}
