/*
 * One effect resource of a theme (name, file url, id, size, time and md5), filled from a template
 * source item.
 */
package app.model2

import ralroza.common.creation_template.CreationTemplate

/**
 * 特效主题
 */
data class EffectThemeItemVO(
    var strName: String? = "",
    var strFileUrl: String? = "",
    var uId: Long = 0L,
    var fileSize: Long = 0L,
    var uTimestamp: Long = 0L,
    private var md5: String = ""
) {
    /**
     * Starts from the defaults, then overwrites every field from the item.
     */
    constructor(sourceItem: CreationTemplate.TemplateAdjustSourceItem) : this() {
        strName = sourceItem.name
        strFileUrl = sourceItem.sourceUrl
        uId = sourceItem.id
        fileSize = sourceItem.sourceSize
        uTimestamp = sourceItem.modifyTime
        md5 = sourceItem.sourceMd5
    }
}
