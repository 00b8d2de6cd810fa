package app.model2

import ralroza.common.creation_template.CreationTemplate

/**
 * One downloadable effect file of a template (animation, lyric, caption, spectrum or note). An id
 * of 0 marks an unused slot, which is neither downloaded nor looked up.
 */
class EffectThemeItem(
    @get:JvmName("id") val id: Long,
    val name: String?,
    @get:JvmName("fileUrl") val fileUrl: String?,
    @get:JvmName("size") val size: Long,
    /** Seconds since the epoch of the file's last change; part of its download directory name. */
    @get:JvmName("timestamp") val timestamp: Long,
    val md5: String? = null,
    val unZipSize: Long = 0L
) {
    // The download tasks read these through getters as well as through the properties.
    fun getId(): Long = id

    fun getFileUrl(): String? = fileUrl

    fun getSize(): Long = size

    fun getTimestamp(): Long = timestamp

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
