/*
 * Draws animated captions over each frame. setCaptionConfig gives every timeline section a text
 * effect, builds scene text lists for three aspect ratios and hands them to the caption manager.
 * render then looks up the section and scene text for the frame's time. The section picks a shader
 * program from the loader and a TransferItem that advances with the time played in the section.
 * The item's text is laid out into auxiliaryTexture, the scene bitmap is uploaded into
 * textTexture, and both go to the renderer, which draws into outputTexture through the
 * framebuffer. initGlObjects must run before render or release, because it creates the lateinit GL
 * objects; after release, render does nothing.
 */
package com.tencent.intoo.effect.caption

import android.graphics.Bitmap
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.component.globjects.core.Framebuffer
import com.tencent.intoo.component.globjects.core.Texture
import com.tencent.intoo.effect.movie.impl.TimelineScript
import com.tencent.intoo.story.config.TextEffect
import com.tencent.intoo.story.effect.processor.transform.TransformSection
import app.geom.PointF2
import java.io.File
import util.ext.Size2
import effect.transform.Timeline
import render.BaseProcessor
import render.RenderParams
import caption.style.CaptionTheme
import app.image.disk.DiskBitmapLoader as TextLayoutBuilder
import app.text.theme.DurationHolder
import app.text.theme.TextTheme
import app.auxiliary.AuxiliaryProvider as TransferItem
import com.tencent.intoo.effect.caption.TextDecalsManager as TextConfigManager

/**
 * render caption
 */
public class TextProcessor internal constructor(fontDelegate: FontDelegate) :
    BaseProcessor<RenderParams>() {
  /**
   * use text render and transfer controller to render text
   */
  private var renderer: TextFilter? = null

  /**
   * use timeline to describe the duration(in milliseconds) and effects of text
   */
  private var timeline: Timeline? = null

  /**
   * a collection of all shader-programs used by text
   */
  private var rendererFactory: ProgramLoader? = null

  /**
   * source of the text
   */
  private val captionManager: TextConfigManager

  /**
   * latest text bitmap
   */
  private var textBitmap: Bitmap? = null

  /**
   * Section being rendered; setCaptionConfig resets it to null so the next render reads the
   * timeline's current section again and rebuilds renderer and textItem.
   */
  private var currentSection: TransformSection? = null

  /**
   * item of processing text
   */
  private var textItem: TransferItem<String?>? = null

  /**
   * latest text string
   */
  private var lastText: String? = null

  /**
   * Pixel size of the last non-empty laid-out text, used to scale auxiliaryTexture against the
   * output size; it is kept unchanged when the text becomes empty.
   */
  private var textSize: Size2? = null

  /**
   * default texture that loads the text
   */
  private lateinit var auxiliaryTexture: Texture
  /**
   * Render target attached to frameBuffer, handed out as the frame's output after drawing.
   */
  private lateinit var outputTexture: Texture

  /**
   * texture holding the text bitmap
   */
  private lateinit var textTexture: Texture
  private lateinit var frameBuffer: Framebuffer

  /**
   * Set only when both a begin config and a play-time config exist (see addWordEffectConfigs); it
   * adjusts the first section and shifts the play time sent to the shader.
   */
  private var appendHeadHelper: AppendHeadHelper? = null

  /**
   * marked whether the processor has released its textures
   */
  private var released: Boolean = false

  /**
   * Safe distance written into scene texts by parseSceneMessage, where the loop index shadows it
   * and this.index is needed.
   */
  private var index: Int = 0

  /**
   * The currently used basic principal path
   */
  private var basePath: String = ""

  /**
   * Built with zero dimensions; it renders text strings into auxiliaryTexture and reports their
   * size.
   */
  private val textLayoutBuilder =
    TextLayoutBuilder(0, 0)

  init {
    captionManager = TextConfigManager(fontDelegate)
  }

  /**
   * Creates every lateinit GL object; render and release touch them and assume this ran first.
   */
  override fun initGlObjects() {
    LogUtil.i(
        TAG,
        "glUnit")
    auxiliaryTexture = Texture()
    outputTexture = Texture()
    textTexture = Texture()
    frameBuffer = Framebuffer()
  }

  /**
   * Every early return below leaves state.outputTexture untouched, so the input passes through
   * without a caption.
   */
  override fun render(state: RenderParams) {
    if (released) {
      return
    }
    if (state.currentTexture == null) {
      return
    }
    refreshSection()
    if (currentSection == null) {
      return
    }

    // 获取当前渲染时的文字
    val sceneConfig = captionManager.getTextInfo(state.timeMillis, state.width, state.height)
    // No scene text for this time and output size means no caption is drawn for the frame.
    if (sceneConfig == null) {
      return
    }

    // The elements of the transfer change according to the time
    val currentTimeMillis = state.timeMillis.toLong()
    // Time into the current section, clamped to [0, duration]; e.g. a section starting at 2000
    // with duration 3000 and a frame at 6000 gives 4000, clamped to 3000.
    var playTimeMillis = currentTimeMillis - currentSection!!.startTimeMillis
    playTimeMillis = playTimeMillis.coerceAtLeast(0L)
    playTimeMillis = playTimeMillis.coerceAtMost(currentSection!!.durationTimeMillis)
    val transferItem = textItem ?: return
    // stay just before the transfer time
    if (playTimeMillis.toFloat() == transferItem.transferTimeMillis) {
      playTimeMillis -= 1
    }
    transferItem.update(playTimeMillis)
    // renderer is null when the section has no text effect or the loader has no such program;
    // transferItem.update has still run.
    val renderer = renderer ?: return

    /*
    * 准备每一段render Section
    * */
    val text = transferItem.currentContent()
    // Layout runs only when the text differs from the previous frame, so an unchanged string is
    // not rendered again every frame.
    val textChanged = lastText != text
    if (textChanged) {
      lastText = text
      if (text?.isNotEmpty() == true) {
        textSize = textLayoutBuilder.loadPathToTexture(auxiliaryTexture, lastText!!)
      }
    }
    // Null or empty text gives the renderer no auxiliary texture and zero ratios.
    if (text == null || text.isEmpty()) {
      renderer.setAuxiliaryTexture(null, 0f, 0f)
    } else {
      // Ratios are text size over output size; e.g. 540x120 text on a 1080x1920 output gives 0.5
      // and 0.0625, and a null textSize gives 0.
      val desRatioX = (textSize?.width ?: 0).toFloat() / state.outputWidth.toFloat()
      val desRatioY = (textSize?.height ?: 0).toFloat() / state.outputHeight.toFloat()
      renderer.setAuxiliaryTexture(auxiliaryTexture, desRatioX, desRatioY)
    }
    /*
    * 开始渲染
    * */
    frameBuffer.attachTexture(outputTexture, state.outputWidth, state.outputHeight)

    renderer.setInputTexture(state.currentTexture!!)
    val bitmap = sceneConfig.bitmap
    // Upload happens only when the scene bitmap differs from the one last uploaded.
    if (textBitmap == null || textBitmap != bitmap) {
      textBitmap = bitmap
      textTexture.upload(bitmap)
    }

    // Bitmap size relative to the scene's base canvas; e.g. a 540-wide bitmap on a 1080 base
    // canvas gives 0.5.
    val reTextureWidth = bitmap.width.toFloat() / sceneConfig.baseCanvasWidth.toFloat()
    val reTextureHeight = bitmap.height.toFloat() / sceneConfig.baseCanvasHeight.toFloat()
    val textureSize = PointF2(reTextureWidth, reTextureHeight)
    renderer.setWordLayout(
        textTexture, textureSize, sceneConfig.position, sceneConfig.isEnglish)
    // Cycle time and the times below are converted from milliseconds to seconds for the shader.
    renderer.setDuration(transferItem.cycleTime / 1000.0f)
    renderer.setProgress(transferItem.getProgress())
    renderer.setChangePoint(transferItem.transferRatio)

    // Uses the unclamped frame time, not the section-relative playTimeMillis.
    renderer.setPlayTime(getRelatedTime(currentTimeMillis))
    renderer.setVideoTime(state.videoTimeMillis / 1000.0f)
    renderer.setCanvasSize(state.outputWidth, state.outputHeight)
    renderer.draw()

    frameBuffer.unbind()
    state.outputTexture = outputTexture
  }

  /**
   * Frame time in seconds, less the head duration when appendHeadHelper has a play-time config;
   * e.g. 5000 ms with a 2000 ms head gives 3.0.
   */
  private fun getRelatedTime(playTimeMillis: Long): Float {
    val playTimeConfig = appendHeadHelper?.playTimeConfig
    return (if (playTimeConfig != null) {
      playTimeMillis - playTimeConfig.duration
    } else {
      playTimeMillis
    }) / 1000.0f
  }

  /**
   * text shown by the transfer item at its current state
   */
  private fun TransferItem<String?>.currentContent(): String? =
    currentAuxiliary

  /**
   * The flag makes a second call a no-op and also stops later renders.
   */
  override fun release() {
    if (released) {
      return
    }
    released = true
    auxiliaryTexture.release()
    outputTexture.release()
    textTexture.release()
    frameBuffer.release()
  }

  /**
   * config text for specific data
   * @param transform caption style config, must be a [CaptionTheme]
   * @param scriptInfo script resource holding the timeline
   * @param textLayoutMode text layout mode
   * @param loader all text shaders used enter [ProgramLoader]
   * @param textMap text mapping dictionary,key:Pattern,value:Real text
   * @param isEnglish default text type，true is english text
   * @param durationHolder play time config used for the head section
   * @param index value applied as safe distance of every text
   */
  public fun setCaptionConfig(
    transform: CaptionConfig?,
    scriptInfo: TimelineScript?,
    textLayoutMode: Int,
    loader: ProgramLoader?,
    textMap: Map<String, String>?,
    isEnglish: Boolean,
    durationHolder: DurationHolder? = null,
    index: Int = 0
  ) {
    // Only a CaptionTheme or null is accepted; any other CaptionConfig throws before any state
    // changes.
    if (transform != null && transform !is CaptionTheme) {
      throw IllegalArgumentException("illegal config type.")
    }
    val theme = transform as CaptionTheme?
    val textTheme = theme?.textTheme
    LogUtil.i(
        TAG,
        "glSetCaptionConfig: ${textTheme?.resolvedWordGroup?.title ?: "null"}")
    val basePath = textTheme?.textPackagePath ?: ""
    val timeline = scriptInfo?.timeline
    // A change of package path forces the styles to be pushed again in applyCaptionConfig; the
    // flag stays set if an earlier change was never applied.
    decalsConfigChange = decalsConfigChange || this.basePath != basePath
    this.basePath = basePath

    // Effects are assigned to the sections, and appendHeadHelper is set, before the timeline is
    // stored; with no timeline, appendHeadHelper keeps its previous value.
    if (timeline != null) {
      addWordEffectConfigs(timeline, theme?.textTheme, durationHolder)
    }
    currentSection = null
    this.timeline = timeline
    rendererFactory = loader
    this.index = index
    // The caption manager is updated only when both a theme and a timeline exist; otherwise it
    // keeps its previous texts.
    if (transform != null && timeline != null) {
      applyCaptionConfig(transform as CaptionTheme, timeline, textLayoutMode, textMap, isEnglish, durationHolder)
    }
  }

  /**
   * send caption config to draw
   */
  private fun applyCaptionConfig(
    theme: CaptionTheme,
    timeline: Timeline,
    textLayoutMode: Int,
    textMap: Map<String, String>?,
    isEnglish: Boolean,
    durationHolder: DurationHolder?
  ) {
    captionManager.isEnglish = isEnglish
    // The copy keeps later changes to the caller's map away from the manager; null becomes an
    // empty map.
    val textInfo = textMap?.toMap() ?: emptyMap()
    captionManager.setNormalPatterns(textInfo)

    // Styles, base canvas width and layout mode are pushed on the first call and after basePath
    // changes.
    if (decalsConfigChange) {
      captionManager.setInfoWords(theme.styleMap, theme.baseCanvasWidth)
      captionManager.layoutMode = textLayoutMode
      decalsConfigChange = false
    }
    captionManager.decalsInfo =
      buildSceneConfig(theme.textTheme, timeline, durationHolder)
  }

  /**
   * Build specific human-defined Scene text
   */
  private fun buildSceneConfig(
    decalsConfig: TextTheme,
    timeline: Timeline,
    played: DurationHolder?
  ): DecalsInfo {
    // Each aspect ratio (1:1, 9:16, 16:9) gets its own scene list, built from the same sections.
    val messageParser = MessageParseUtil(decalsConfig.wordDescs)
    val messageInfo = messageParser.parseMessageInfo(decalsConfig)
    val sectionList = timeline.sections
    val configList1To1 =
      parseSceneMessage(sectionList, messageInfo.messageInfo11, played)
    val configList9To16 =
      parseSceneMessage(sectionList, messageInfo.messageInfo916, played)
    val configList16To9 =
      parseSceneMessage(sectionList, messageInfo.messageInfo169, played)
    return DecalsInfo(
        configList1To1, configList9To16,
        configList16To9)
  }

  /**
   * Create text information displayed in the scene, according to the period
   */
  private fun buildSceneText(
    index: Int,
    transSection: TransformSection,
    textList: List<TextDecalsInfo>
  ): SceneDecalsInfo? {
    if (textList.isEmpty()) {
      return null
    }
    val startTimeMillis = transSection.startTimeMillis
    val endTimeMillis = transSection.endTimeMillis
    // The first text's timestamp sets the scene duration. A non-negative value is added to the
    // last frame time; a negative one counts back from the end, but not before the start. E.g.
    // start 1000, end 5000 and -1500 give 3500-1000 = 2500, while -6000 clamps to 1000 and gives
    // 0.
    val textTimeStamp = textList.firstOrNull()?.timeStamp?.toLong() ?: 0L
    val sceneDuration = if (textTimeStamp >= 0L) {
      (transSection.lastFrameTime + textTimeStamp)
    } else {
      (endTimeMillis + textTimeStamp).coerceAtLeast(startTimeMillis)
    } - startTimeMillis
    // A section without materials yields no scene.
    val sceneMaterial = transSection.materials.lastOrNull() ?: return null
    // 文本扩展参数
    val materialMetas = transSection.materials.firstOrNull()?.materialMetas ?: emptyMap()
    // Copies are edited so the shared message lists keep their own ids for other sections and
    // ratios.
    val textScene = mutableListOf<TextDecalsInfo>()
    textList.forEach {
      textScene.add(it.copy())
    }
    textScene.forEach {
      // 处理重复文字
      it.id =
        if (it.isRepeat) {
          "$index-${it.id}"
        } else {
          it.id
        }
      it.sceneId = index
      // Only meta entries with non-null values are kept, collected into a new HashMap.
      it.extraMetas = materialMetas.entries.mapNotNull { (k, v) -> v?.let { k to v } }.toMap(HashMap())
      // Only the first scene using an id keeps its patternRect; later scenes with the same id get
      // null.
      if (usedKeys.containsKey(it.id)) {
        it.patternRect = null
      } else {
        usedKeys[it.id] = true
      }
    }
    return SceneDecalsInfo(
        index, adjustStartTime(index, startTimeMillis),
        endTimeMillis, sceneDuration, sceneMaterial,
        textScene)
  }

  /**
   * Every scene except the first starts 1 ms later; e.g. 2000 becomes 2001.
   */
  private fun adjustStartTime(index: Int, startTimeMillis: Long): Long {
    return if (index != 0) {
      startTimeMillis + 1L
    } else {
      startTimeMillis
    }
  }

  // text ids already placed in a scene
  private val usedKeys: HashMap<String, Boolean> = HashMap()

  private fun parseSceneMessage(
    sectionList: List<TransformSection>,
    messageInfo: ConfigMessageInfo?,
    played: DurationHolder?
  ): ArrayList<SceneDecalsInfo> {
    // Cleared so the patternRect check in buildSceneText applies separately to each aspect-ratio
    // list.
    usedKeys.clear()
    val textConfigList = ArrayList<SceneDecalsInfo>()
    if (messageInfo == null) {
      LogUtil.i(
          TAG,
          "parseSceneMessage message is Null")
      return textConfigList
    }
    // Begin and end texts get the safe distance once here; middle texts get it each time they are
    // used below.
    val beginMessage = messageInfo.beginMessage?.apply {
      forEach {
        it.textSafeDistance = index
      }
    }
    val transMessage = messageInfo.transMessage
    val endMessage = messageInfo.endMessage?.apply {
      forEach {
        it.textSafeDistance = index
      }
    }
    // Cycles through the middle message groups. E.g. with 2 groups and 5 sections that have begin
    // and end texts, sections 1, 2 and 3 use groups 0, 1 and 0.
    var transIndex = 0
    sectionList.forEachIndexed { index, section ->
      val editSection: TransformSection = when {
        // Only the first section, when it has begin texts, is adjusted by appendHeadHelper, if one
        // is set.
        index == 0 && beginMessage != null -> appendHeadHelper?.adjustBeginSection(section)
            ?: section
        else -> section
      }
      // When the begin or end messages are null, the first or last section falls through to the
      // middle groups.
      if (index == 0 && beginMessage != null) {
        val scene = buildSceneText(index, editSection, beginMessage)
        scene?.let {
          textConfigList.add(it)
        }
      } else if (index == sectionList.size - 1 && endMessage != null) {
        val scene = buildSceneText(index, editSection, endMessage)
        scene?.let {
          textConfigList.add(it)
        }
      } else {
        // With no middle groups, these sections get no scene and transIndex stays at 0.
        if (transMessage.isEmpty()) {
          return@forEachIndexed
        }
        transMessage[transIndex].forEach {
          it.textSafeDistance = this.index
        }
        val scene = buildSceneText(index, editSection, transMessage[transIndex])
        scene?.let {
          textConfigList.add(it)
        }
        transIndex++
        transIndex %= transMessage.size
      }
    }
    return textConfigList
  }

  /**
   * text change
   */
  private fun refreshSection() {
    // Nothing is rebuilt while the timeline's current section equals the stored one.
    val current = timeline?.currentSection ?: return
    if (currentSection == current) {
      return
    }
    currentSection = current
    // A section without a text effect keeps the previous renderer and textItem.
    val textStyle = current.textEffect ?: return
    renderer =
      rendererFactory?.getProgram(textStyle.wordShader)
    // Texture paths are resolved under "<basePath>/texture".
    val folder = basePath + File.separator + "texture"
    textItem =
      TransferItem(
        textStyle.showMode, textStyle.getTexturePaths(folder),
        current.durationTimeMillis.toFloat(), textStyle.showRows,
        -1, emptyList(), 0f, 0
      )
  }

  /**
   * True until styles are first pushed to the caption manager; set again when basePath changes.
   */
  private var decalsConfigChange = true

  /**
   * Adapts two lambdas to AppendHeadHelper's callback interface, so the helper routes sections
   * with and without text effects back into addWordEffectConfigs.
   */
  private class MultiWordEffectListener(
    private val effectsCallback: (TransformSection, List<TextEffect>?) -> Unit,
    private val defaultCallback: (TransformSection) -> Unit
  ) : AppendHeadHelper.TransformCallback {
    override fun onSectionWithText(section: TransformSection, effects: List<TextEffect>?) =
      effectsCallback(section, effects)

    override fun onSectionWithoutText(section: TransformSection) {
      defaultCallback(section)
    }
  }

  private fun addWordEffectConfigs(
    timeline: Timeline,
    theme: TextTheme?,
    playTimeConfig: DurationHolder?
  ) {
    // Shared counter, so normal effects rotate across sections in timeline order; e.g. with 3
    // normal configs, the 1st to 4th normal sections get configs 0, 1, 2 and 0.
    var normalEffectIndex = 0

    val nextNormalEffect: (TransformSection) -> Unit = { section ->
      val normalEffect = theme?.resolvedWordGroup?.wordConfigs?.takeIf { it.isNotEmpty() }?.let {
        it[normalEffectIndex % it.size]
      }
      section.textEffect = normalEffect
      normalEffectIndex++
    }

    fun applyEffects(section: TransformSection, effects: List<TextEffect>?) {
      // A list whose first entry is non-null applies its last entry; a null or empty list falls
      // back to the next normal effect.
      if (effects?.firstOrNull() != null) {
        section.textEffect = effects.lastOrNull()
      } else {
        nextNormalEffect(section)
      }
    }

    val hasBeginConfig = theme?.resolvedWordGroup?.beginConfigs?.firstOrNull() != null
    // Without begin configs or a play-time config, effects are chosen here by section type and
    // appendHeadHelper is cleared; otherwise the helper takes over.
    if (!hasBeginConfig || playTimeConfig == null) {
      appendHeadHelper = null
      for (section in timeline.sections) {
        // section types 2, 3 and 4 have their own effect lists, all others use the normal ones
        when (section.sectionType) {
          2 -> {
            val effects = theme?.resolvedWordGroup?.beginConfigs
            applyEffects(section, effects)
          }
          3 -> {
            val effect = theme?.resolvedWordGroup?.endConfigs
            applyEffects(section, effect)
          }
          4 -> {
            val effects = theme?.resolvedWordGroup?.soloConfigs
            applyEffects(section, effects)
          }
          else -> {
            nextNormalEffect(section)
          }
        }
      }
      return
    }

    val helper = AppendHeadHelper(playTimeConfig)
    appendHeadHelper = helper

    val listener = MultiWordEffectListener(
        effectsCallback = { section, effects -> applyEffects(section, effects) },
        defaultCallback = nextNormalEffect
    )
    // Assignment is handed to the helper through the listener, which reuses applyEffects and the
    // shared normal-effect counter.
    helper.adjustWordEffectConfigs(timeline.sections, theme, listener)
  }

  public companion object {
    private const val TAG = "TextProcessor"
  }
}
