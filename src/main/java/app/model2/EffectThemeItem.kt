package app.model2

import ralroza.common.creation_template.CreationTemplate

/**
 * One downloadable effect file of a template (animation, lyric, caption, spectrum or note). An id
 * of 0 marks an unused slot, which is neither downloaded nor looked up.
 */
class EffectThemeItem(
    val id: Long,
    val name: String?,
    val fileUrl: String?,
    val size: Long,
    /** Seconds since the epoch of the file's last change; part of its download directory name. */
    val timestamp: Long,
    val md5: String? = null,
    val unZipSize: Long = 0L
) {
    /** A built-in effect, known by its name only: it has no id and is not downloaded. */
    constructor(id: String, url: String, size: Long, unZipSize: Long, versionTime: Long) :
        this(0L, id, url, size, versionTime, null, unZipSize)

    constructor(sourceItem: CreationTemplate.TemplateAdjustSourceItem) : this(
        sourceItem.id,
        sourceItem.name,
        sourceItem.sourceUrl,
        sourceItem.sourceSize,
        sourceItem.modifyTime,
        sourceItem.sourceMd5
    )

    override fun toString(): String = "EffectThemeItem(id=$id, name=$name, fileUrl=$fileUrl, size=$size, timestamp=$timestamp)"
}
