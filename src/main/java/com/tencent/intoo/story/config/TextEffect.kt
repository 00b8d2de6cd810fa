/*
 * Holds a text effect's settings, read from JSON by Gson through the @SerializedName keys and
 * passed between Android components as a Parcelable. The show properties are recomputed from
 * textureShow on each read by shared parse helpers. getTexturePaths turns showMode and showCount
 * into texture file paths under a caller's prefix. writeToParcel and CREATOR.createFromParcel must
 * keep the same field order, because a Parcel is read back strictly in the order it was written.
 * Nested TextEffectMessage items are written in place by their own writeToParcel, with no type
 * tag.
 */
package com.tencent.intoo.story.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 文字特效
 * */
@Suppress("ArrayInDataClass", "PropertyName")
class TextEffect(
    @SerializedName("wordShader")
    val wordShader: String,
    @SerializedName("animationDuration")
    val animationDuration: Int,
    @SerializedName("textureName")
    private val textureName: String?,
    @SerializedName("textureShow")
    private val textureShow: String?,
    @SerializedName("timeStamp")
    val timeStamp: Int,
    @SerializedName("message")
    private val messages: List<TextEffectMessage>?,
    @SerializedName("message11")
    val messages11: List<String>?,
    @SerializedName("message169")
    val messages169: List<String>?,
    @SerializedName("message916")
    val messages916: List<String>?,
) : Parcelable {

    // Derived from textureShow on every access, so instances built by Gson see the parsed values too
    val showCount: Int
        get() = parseShowNumber(textureShow)

    /**
     * Like showCount and showMode, this reads textureShow through its own parse helper; none of
     * the three is cached, so they always reflect the same string.
     */
    val showRows: Int
        get() = parseShowSuffix(textureShow)

    val showMode: Int
        get() = parseShowPrefix(textureShow)

    override fun toString(): String {
        return "TextEffect(wordShader=$wordShader, animationDuration=$animationDuration," +
            " textureName=$textureName, textureShow=$textureShow, timeStamp=$timeStamp," +
            " messages=$messages, messages11=$messages11, messages169=$messages169," +
            " messages916=$messages916)"
    }

    /**
     * Writes fields in the exact order createFromParcel reads them: strings and ints first, then
     * the flagged message list, then the three string lists. Adding a field here needs the same
     * change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wordShader)
        parcel.writeInt(animationDuration)
        parcel.writeString(textureName)
        parcel.writeString(textureShow)
        parcel.writeInt(timeStamp)
        // 1 followed by the items marks a present list, 0 a null one
        if (messages != null) {
            parcel.writeInt(1)
            // The count comes before the items so the reader can size its list and knows how many
            // TextEffectMessage records to read back; for example, two messages write 1, 2, then
            // both records.
            parcel.writeInt(messages.size)
            messages.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // writeStringList accepts null and createStringArrayList gives null back for it, so these
        // three lists need no presence flag of their own.
        parcel.writeStringList(messages11)
        parcel.writeStringList(messages169)
        parcel.writeStringList(messages916)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every constructor field, private ones included, so two effects parsed from
     * identical JSON are equal; hashCode below mixes the same fields in the same order to stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextEffect) return false

        if (wordShader != other.wordShader) return false
        if (animationDuration != other.animationDuration) return false
        if (textureName != other.textureName) return false
        if (textureShow != other.textureShow) return false
        if (timeStamp != other.timeStamp) return false
        if (messages != other.messages) return false
        if (messages11 != other.messages11) return false
        if (messages169 != other.messages169) return false
        if (messages916 != other.messages916) return false

        return true
    }

    override fun hashCode(): Int {
        var result = wordShader.hashCode()
        result = 31 * result + animationDuration
        result = 31 * result + (textureName?.hashCode() ?: 0)
        result = 31 * result + (textureShow?.hashCode() ?: 0)
        result = 31 * result + timeStamp
        result = 31 * result + (messages?.hashCode() ?: 0)
        result = 31 * result + (messages11?.hashCode() ?: 0)
        result = 31 * result + (messages169?.hashCode() ?: 0)
        result = 31 * result + (messages916?.hashCode() ?: 0)
        return result
    }

    // Mode 0: a single texture file; mode 1: one file per shown frame; anything else: none
    fun getTexturePaths(prefix: String) = when (showMode) {
        // Modes 0 and 1 need textureName; if it is null, the !! throws a NullPointerException.
        0 -> listOf(firstTextureFile(prefix, textureName!!))
        // Yields one path per index: with showCount 3 the indices are 0, 1 and 2, and with
        // showCount 0 the list is empty.
        1 -> (0 until showCount).map {
            textureFileAt(prefix, textureName!!, it)
        }
        else -> emptyList()
    }

    companion object CREATOR : Parcelable.Creator<TextEffect> {
        /**
         * Reads values in writeToParcel's order; readString()!! for wordShader relies on it having
         * been written from the non-null property.
         */
        override fun createFromParcel(parcel: Parcel): TextEffect {
            return TextEffect(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() != 0) {
                    // Reads the count written after the presence flag 1, then that many records
                    // through TextEffectMessage.CREATOR directly, since no class name was written
                    // for them.
                    val len = parcel.readInt()
                    val list = ArrayList<TextEffectMessage>(len)
                    for (n in 0 until len) {
                        list.add(
                            TextEffectMessage.CREATOR.createFromParcel(parcel)
                        )
                    }
                    list
                } else null,
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<TextEffect?> {
            return arrayOfNulls(size)
        }
    }
}
