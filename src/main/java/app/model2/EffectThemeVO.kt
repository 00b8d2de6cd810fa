/*
 * Builds a theme from a template adjust item. It takes at most one source item per effect kind,
 * wraps each in an EffectThemeItemVO, and leaves a kind null when no item has it.
 */
package app.model2

import ralroza.common.creation_template.CreationTemplate

data class EffectThemeVO(
    var themeId: Long = 0L,
    var themeName: String = "",
    var themeCoverUrl: String? = "",
    private var uTimestamp: Long = 0L,
    var stAnimationEffect: EffectThemeItemVO? = null,
    var stLyricEffect: EffectThemeItemVO? = null,
    var stCaptionEffect: EffectThemeItemVO? = null,
    var stSpectrumEffect: EffectThemeItemVO? = null,
    var stNoteEffect: EffectThemeItemVO? = null,
    var isVip: Boolean = false
) {
    constructor(adjustItem: CreationTemplate.TemplateAdjustItem) : this() {
        // firstOrNull keeps only the first item of each source type. Later items of that type are
        // ignored, and items of other types fill no slot.
        val animation =
            adjustItem.sourceItemList.firstOrNull { it.sourceType == CreationTemplate.TemplateAdjustSourceType.TEMPLATE_ADJUST_SOURCE_TYPE_ANIMATION }
        val lyric =
            adjustItem.sourceItemList.firstOrNull { it.sourceType == CreationTemplate.TemplateAdjustSourceType.TEMPLATE_ADJUST_SOURCE_TYPE_LYRIC }
        val caption =
            adjustItem.sourceItemList.firstOrNull { it.sourceType == CreationTemplate.TemplateAdjustSourceType.TEMPLATE_ADJUST_SOURCE_TYPE_CAPTION }
        val spectrum =
            adjustItem.sourceItemList.firstOrNull { it.sourceType == CreationTemplate.TemplateAdjustSourceType.TEMPLATE_ADJUST_SOURCE_TYPE_SPECTRUM }
        val note = adjustItem.sourceItemList.firstOrNull { it.sourceType == CreationTemplate.TemplateAdjustSourceType.TEMPLATE_ADJUST_SOURCE_TYPE_NOTE }

        // The id is widened to Long. uTimestamp keeps its default of 0, since the adjust item's
        // time is not copied.
        themeId = adjustItem.id.toLong()
        themeName = adjustItem.name
        themeCoverUrl = adjustItem.coverUrl
        stAnimationEffect = animation?.let { EffectThemeItemVO(it) }
        stLyricEffect = lyric?.let { EffectThemeItemVO(it) }
        stCaptionEffect = caption?.let { EffectThemeItemVO(it) }
        stSpectrumEffect = spectrum?.let { EffectThemeItemVO(it) }
        stNoteEffect = note?.let { EffectThemeItemVO(it) }
        // Only an isVip of exactly 1 marks the theme as VIP; 0, 2 or any other value gives false.
        isVip = adjustItem.vipInfo.isVip == 1
    }
}
