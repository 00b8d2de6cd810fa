/*
 * Describes one transform template: title and cover, an optional texture spec, begin, end, main
 * and solo lists of transform configs, and integer settings such as source count bounds, screen
 * type and 0/1 flags. Gson fills it from the serialized names, and Parcelable carries it between
 * components by writing and reading every field in one fixed order. Texture helpers parse the
 * textureShow code through the package-level functions and build texture file paths from it.
 * Equality and hash cover all fields.
 */
package com.tencent.intoo.story.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The Int flags isFixedBeat, hideBeginLrc, hideEndLrc and isOriginal are stored as raw numbers;
 * only isFixedBeat has an accessor, which treats 1 as true.
 */
class TransformGroup constructor(
    @SerializedName("title")
    val title: String,
    @SerializedName("coverImage")
    val coverImage: String,
    @SerializedName("textureName")
    val textureName: String?,
    @SerializedName("textureShow")
    val textureShow: String?,
    @SerializedName("beginShaderConfigArr")
    val beginTransformConfigs: List<TransformConfig>?,
    @SerializedName("endShaderConfigArr")
    val endTransformConfigs: List<TransformConfig>?,
    @SerializedName("shaderConfigArr")
    val transformConfigs: List<TransformConfig>,
    @SerializedName("soloShaderConfigArr")
    val soloTransformConfigs: List<TransformConfig>?,
    @SerializedName("minSourceCount")
    private val minSourceCount: Int,
    @SerializedName("maxSourceCount")
    private val maxSourceCount: Int,
    @SerializedName("screenType")
    val screenRatioType: Int,
    @SerializedName("isFixedBeat")
    private val isFixedBeat: Int,
    @SerializedName("hideBeginLRC")
    private val hideBeginLrc: Int,
    @SerializedName("hideEndLRC")
    private val hideEndLrc: Int,
    @SerializedName("isOriginal")
    private val isOriginal: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TransformGroup> {
        /**
         * Reads in exactly the order writeToParcel writes: four strings, the begin and end lists,
         * the main list, the solo list, then seven ints. A change to one side must be mirrored in
         * the other, or later fields are read from the wrong offsets.
         */
        override fun createFromParcel(parcel: Parcel): TransformGroup {
            return TransformGroup(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val shaderConfigs = ArrayList<TransformConfig>(size)
                    for (i in 0 until size) {
                        shaderConfigs.add(TransformConfig.createFromParcel(parcel))
                    }
                    shaderConfigs
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val shaderConfigs = ArrayList<TransformConfig>(size)
                    for (i in 0 until size) {
                        shaderConfigs.add(TransformConfig.createFromParcel(parcel))
                    }
                    shaderConfigs
                } else {
                    null
                },
                parcel.readInt().let { size ->
                    ArrayList<TransformConfig>(size).apply {
                        for (i in 0 until size) {
                            this.add(TransformConfig.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val shaderConfigs = ArrayList<TransformConfig>(size)
                    for (i in 0 until size) {
                        shaderConfigs.add(TransformConfig.createFromParcel(parcel))
                    }
                    shaderConfigs
                } else {
                    null
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TransformGroup?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * For example, textureShow "1003000" gives showPrefix 1 and showNumber 3, so prefix "/tex" and
     * textureName "t" yield /tex/t_0.png, /tex/t_1.png and /tex/t_2.png; a null textureName throws
     * once showNumber is above zero.
     */
    fun buildTextureNames(prefix: String): List<String> {
        return buildTextureList(prefix, showPrefix, showNumber, textureName)
    }

    fun isFixedBeat(): Boolean {
        return this.isFixedBeat == 1
    }

    /**
     * An empty name counts as no texture, the same as null.
     */
    fun hasNoTexture(): Boolean {
        return this.textureName == null || this.textureName.isEmpty()
    }

    /**
     * These values are re-parsed from textureShow on each read; a null textureShow gives 0, 0 and
     * -1, and buildTextureNames does not use showSuffix.
     */
    val showNumber: Int
        get() = parseShowNumber(textureShow)
    val showSuffix: Int
        get() = parseShowSuffix(textureShow)
    val showPrefix: Int
        get() = parseShowPrefix(textureShow)

    /**
     * Compares every constructor field, private ints included; the list fields compare by their
     * elements' equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransformGroup) return false
        if (title != other.title) return false
        if (coverImage != other.coverImage) return false
        if (textureName != other.textureName) return false
        if (textureShow != other.textureShow) return false
        if (beginTransformConfigs != other.beginTransformConfigs) return false
        if (endTransformConfigs != other.endTransformConfigs) return false
        if (transformConfigs != other.transformConfigs) return false
        if (soloTransformConfigs != other.soloTransformConfigs) return false
        if (minSourceCount != other.minSourceCount) return false
        if (maxSourceCount != other.maxSourceCount) return false
        if (screenRatioType != other.screenRatioType) return false
        if (isFixedBeat != other.isFixedBeat) return false
        if (hideBeginLrc != other.hideBeginLrc) return false
        if (hideEndLrc != other.hideEndLrc) return false
        if (isOriginal != other.isOriginal) return false
        return true
    }

    /**
     * Combines the same fields as equals with the usual 31 multiplier, with null lists hashing as
     * 0, so equal groups hash alike.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + coverImage.hashCode()
        result = 31 * result + (textureName?.hashCode() ?: 0)
        result = 31 * result + (textureShow?.hashCode() ?: 0)
        result = 31 * result + (beginTransformConfigs?.hashCode() ?: 0)
        result = 31 * result + (endTransformConfigs?.hashCode() ?: 0)
        result = 31 * result + transformConfigs.hashCode()
        result = 31 * result + (soloTransformConfigs?.hashCode() ?: 0)
        result = 31 * result + minSourceCount.hashCode()
        result = 31 * result + maxSourceCount.hashCode()
        result = 31 * result + screenRatioType.hashCode()
        result = 31 * result + isFixedBeat.hashCode()
        result = 31 * result + hideBeginLrc.hashCode()
        result = 31 * result + hideEndLrc.hashCode()
        result = 31 * result + isOriginal.hashCode()
        return result
    }

    /**
     * Some labels differ from the property names; for example, isOriginal prints as
     * isSkipAutoCropInt.
     */
    override fun toString(): String {
        return "TransformGroup(title=$title, coverImage=$coverImage, textureName=$textureName, textureShow=$textureShow, beginTransformConfigs=$beginTransformConfigs, endTransformConfigs=$endTransformConfigs, transformConfigs=$transformConfigs, soloTransformConfigs=$soloTransformConfigs, materialCountMin=$minSourceCount, materialCountMax=$maxSourceCount, screenRationType=$screenRatioType, isFixedBeatInt=$isFixedBeat, isHideBeginTransformLrcInt=$hideBeginLrc, isHideEndTransformLrcInt=$hideEndLrc, isSkipAutoCropInt=$isOriginal)"
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(coverImage)
        parcel.writeString(textureName)
        parcel.writeString(textureShow)
        // When the list exists, this writes 1, the count and each config; otherwise it writes a
        // lone 0, matching the flag check in createFromParcel.
        if (beginTransformConfigs != null) {
            parcel.writeInt(1)
            val shaderConfigs = beginTransformConfigs
            parcel.writeInt(shaderConfigs.size)
            shaderConfigs.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)

        if (endTransformConfigs != null) {
            parcel.writeInt(1)
            val shaderConfigs = endTransformConfigs
            parcel.writeInt(shaderConfigs.size)
            shaderConfigs.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)
        // No flag here, since transformConfigs cannot be null.
        parcel.writeInt(transformConfigs.size)
        transformConfigs.forEach {
            it.writeToParcel(parcel, 0)
        }

        if (soloTransformConfigs != null) {
            parcel.writeInt(1)
            val shaderConfigs = soloTransformConfigs
            parcel.writeInt(shaderConfigs.size)
            shaderConfigs.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)
        parcel.writeInt(minSourceCount)
        parcel.writeInt(maxSourceCount)
        parcel.writeInt(screenRatioType)
        parcel.writeInt(isFixedBeat)
        parcel.writeInt(hideBeginLrc)
        parcel.writeInt(hideEndLrc)
        parcel.writeInt(isOriginal)
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
