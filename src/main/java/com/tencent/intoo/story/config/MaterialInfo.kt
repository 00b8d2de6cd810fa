/*
 * Describes one media source of a story: a type code, a file path, its time window and custom
 * duration, volume, optional crop and string metadata, plus source size and orientation. The
 * Gson-named fields form the serialized part, while the asset, filter config and id holder are
 * @Transient, so Gson skips them. Identity rests on a lazily created random id, which equals
 * checks last and hashCode uses alone.
 */
package com.tencent.intoo.story.config

import anufilter.AnuFilterConfig
import meltevel.AnuAsset
import com.google.gson.annotations.SerializedName
import java.util.UUID

class MaterialInfo constructor(
    @SerializedName("type")
    val type: Int,
    @SerializedName("path")
    val path: String,
    @SerializedName("duration")
    var duration: Long,
    @SerializedName("startTimeMillis")
    var startTimeMillis: Long,
    @SerializedName("endTimeMillis")
    var endTimeMillis: Long,
    @SerializedName("customDuration")
    var customDuration: Long,
    @SerializedName("volume")
    var volume: Int,
    @SerializedName("cropConfig")
    var cropConfig: CropConfig?,
    @SerializedName("materialMetas")
    var materialMetas: Map<String, String?>?,
    @SerializedName("sourceWidth")
    private val sourceWidth: Int,
    @SerializedName("sourceHeight")
    private val sourceHeight: Int,
    @SerializedName("sourceOrientation")
    private val sourceOrientation: Int,
    @Transient
    val anuAsset: AnuAsset,
    @Transient
    var filterConfig: AnuFilterConfig?,
    @Transient
    private var uuidHolder: String?,
) {
    companion object

    val isVideo: Boolean
        get() = type == 1

    val isImage: Boolean
        get() = type == 0

    // Lazily assigned random id; also drives equals and hashCode.
    val uuid: String
        @Synchronized get() {
            uuidHolder = uuidHolder ?: UUID.randomUUID().toString()
            return uuidHolder!!
        }

    /**
     * Instances with the same fields but different ids are unequal; source size, orientation,
     * asset and filter config are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as MaterialInfo
        if (type != that.type) return false
        if (path != that.path) return false
        if (duration != that.duration) return false
        if (startTimeMillis != that.startTimeMillis) return false
        if (endTimeMillis != that.endTimeMillis) return false
        if (customDuration != that.customDuration) return false
        if (volume != that.volume) return false
        if (cropConfig != that.cropConfig) return false
        if (materialMetas != that.materialMetas) return false
        return uuid == that.uuid
    }

    /**
     * Hashing only the id keeps the hash stable while duration, times or volume change.
     */
    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    override fun toString(): String {
        return "MaterialInfo(type=$type, path='$path', duration=$duration, startTimeMillis=$startTimeMillis, endTimeMillis=$endTimeMillis, customDuration=$customDuration, volume=$volume, cropConfig=$cropConfig, materialMetas=$materialMetas, uuidHolder=$uuidHolder)"
    }


}
