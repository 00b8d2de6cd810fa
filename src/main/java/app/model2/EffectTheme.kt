package app.model2

import ralroza.common.creation_template.CreationTemplate

/**
 * A video template: its effect files by kind. thumbUrl is the cover, either an address or, for the
 * built-in template, the number of a drawable.
 */
class EffectTheme(
    val id: Long,
    val name: String?,
    thumbUrl: String?,
    val updateTime: Long,
    animationItem: EffectThemeItem?,
    lyricItem: EffectThemeItem?,
    captionItem: EffectThemeItem?,
    spectrumItem: EffectThemeItem?,
    noteItem: EffectThemeItem?,
    val isVip: Boolean = false
) {
    val coverUrl: String? = thumbUrl
    val animationEffect: EffectThemeItem? = animationItem
    val lyricEffect: EffectThemeItem? = lyricItem
    val captionEffect: EffectThemeItem? = captionItem
    val spectrumEffect: EffectThemeItem? = spectrumItem
    val noteEffect: EffectThemeItem? = noteItem

    /** The template's exclusive offer, when it has one; the party's work publishing skips such templates. No source sets it. */
    val exclusiveInfo: String? = null

    /** The id under which previews remember the last template shown. */
    val templateId: Long
        get() = id

    /** Each effect slot takes the first source item of its kind; a missing kind leaves it null. */
    constructor(adjustItem: CreationTemplate.TemplateAdjustItem) : this(
        adjustItem.id.toLong(),
        adjustItem.name,
        adjustItem.coverUrl,
        adjustItem.modifyTime,
        adjustItem.source(CreationTemplate.TemplateAdjustSourceType.TEMPLATE_ADJUST_SOURCE_TYPE_ANIMATION),
        adjustItem.source(CreationTemplate.TemplateAdjustSourceType.TEMPLATE_ADJUST_SOURCE_TYPE_LYRIC),
        adjustItem.source(CreationTemplate.TemplateAdjustSourceType.TEMPLATE_ADJUST_SOURCE_TYPE_CAPTION),
        adjustItem.source(CreationTemplate.TemplateAdjustSourceType.TEMPLATE_ADJUST_SOURCE_TYPE_SPECTRUM),
        adjustItem.source(CreationTemplate.TemplateAdjustSourceType.TEMPLATE_ADJUST_SOURCE_TYPE_NOTE),
        adjustItem.vipInfo.isVip == 1
    )

    override fun toString(): String = "EffectTheme(id=$id, name=$name, isVip=$isVip)"
}

private fun CreationTemplate.TemplateAdjustItem.source(type: CreationTemplate.TemplateAdjustSourceType): EffectThemeItem? =
    sourceItemList.firstOrNull { it.sourceType == type }?.let { EffectThemeItem(it) }
