/*
 * Describes one transform entry read from JSON by Gson. It holds two texture sets, transfer and
 * dynamic, each given by a name and a show string, plus a type, mode id, duration, a title and an
 * optional nested TextEffect. Mode, count and rows for each set are recomputed from that set's
 * show string through the shared parse helpers. The two path methods turn those values into file
 * paths under a caller's prefix. For Parcelable, the nested TextEffect is written inline after a
 * presence flag, so writeToParcel and createFromParcel must keep the same field order and flag
 * handling.
 */
package com.tencent.intoo.story.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Suppress("PropertyName", "ArrayInDataClass")
class TransformConfig(
    @SerializedName("id")
    val id: String,
    @SerializedName("transferTextureName")
    private val transferTextureName: String?,
    @SerializedName("transferTextureShow")
    private val transferTextureShow: String?,
    @SerializedName("dynamicTextureName")
    private val dynamicTextureName: String?,
    @SerializedName("dynamicTextureShow")
    private val dynamicTextureShow: String?,
    @SerializedName("type")
    private val type: Int,
    @SerializedName("modeid")
    val modeId: Int,
    @SerializedName("shortString")
    val title: String?,
    @SerializedName("effectDuration")
    val effectDuration: Long,
    @SerializedName("wordEffect")
    val textEffect: TextEffect?
) : Parcelable {

    /** The names of the JSON keys, under which the themes read title and textEffect. */
    val shortString: String?
        get() = title

    /**
     * A plain alias: the getter returns the textEffect reference itself, so both names always give
     * the same object.
     */
    val wordEffect: TextEffect?
        get() = textEffect

    // Derived from the *Show strings on every access, so instances built by Gson see the parsed values too
    val dynamicShowCount: Int
        get() = parseShowNumber(dynamicTextureShow)

    val dynamicShowRows: Int
        get() = parseShowSuffix(dynamicTextureShow)

    val dynamicShowMode: Int
        get() = parseShowPrefix(dynamicTextureShow)

    /**
     * Transfer values come only from transferTextureShow, so the transfer and dynamic sets can
     * have different modes and counts.
     */
    val transferShowCount: Int
        get() = parseShowNumber(transferTextureShow)

    val transferShowRows: Int
        get() = parseShowSuffix(transferTextureShow)

    val transferShowMode: Int
        get() = parseShowPrefix(transferTextureShow)

    override fun toString(): String {
        return "TransformConfig(id=$id, transferTextureName=$transferTextureName," +
            " transferTextureShow=$transferTextureShow, dynamicTextureName=$dynamicTextureName," +
            " dynamicTextureShow=$dynamicTextureShow, type=$type, modeId=$modeId," +
            " title=$title, effectDuration=$effectDuration," +
            " textEffect=$textEffect)"
    }

    /**
     * Field order here is the read order in createFromParcel. effectDuration is a Long, so it goes
     * through writeLong and readLong, and the flag before textEffect tells the reader whether a
     * nested effect follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(transferTextureName)
        parcel.writeString(transferTextureShow)
        parcel.writeString(dynamicTextureName)
        parcel.writeString(dynamicTextureShow)
        parcel.writeInt(type)
        parcel.writeInt(modeId)
        parcel.writeString(title)
        parcel.writeLong(effectDuration)
        // 1 followed by the effect marks a present one, 0 a null one
        if (textEffect != null) {
            parcel.writeInt(1)
            // The effect is written in place with flags 0 and read back through TextEffect.CREATOR
            // directly, so no class name is stored.
            textEffect.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransformConfig> {
        /**
         * Only id is read with !!, as it is the one non-null string; the four texture strings and
         * the title may come back null.
         */
        override fun createFromParcel(parcel: Parcel): TransformConfig {
            return TransformConfig(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                if (parcel.readInt() != 0) {
                    TextEffect.CREATOR.createFromParcel(parcel)
                } else null
            )
        }

        override fun newArray(size: Int): Array<TransformConfig?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Compares all ten constructor fields, with textEffect going through TextEffect.equals, so
     * configs with equal nested effects are equal; hashCode uses the same fields in the same
     * order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransformConfig) return false

        if (id != other.id) return false
        if (transferTextureName != other.transferTextureName) return false
        if (transferTextureShow != other.transferTextureShow) return false
        if (dynamicTextureName != other.dynamicTextureName) return false
        if (dynamicTextureShow != other.dynamicTextureShow) return false
        if (type != other.type) return false
        if (modeId != other.modeId) return false
        if (title != other.title) return false
        if (effectDuration != other.effectDuration) return false
        if (textEffect != other.textEffect) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (transferTextureName?.hashCode() ?: 0)
        result = 31 * result + (transferTextureShow?.hashCode() ?: 0)
        result = 31 * result + (dynamicTextureName?.hashCode() ?: 0)
        result = 31 * result + (dynamicTextureShow?.hashCode() ?: 0)
        result = 31 * result + type
        result = 31 * result + modeId
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + effectDuration.hashCode()
        result = 31 * result + (textEffect?.hashCode() ?: 0)
        return result
    }

    /**
     * Hands the dynamic mode, count and name to buildTextureList, so the choice between modes is
     * made there rather than in this class.
     */
    fun getDynamicTexturePaths(prefix: String) = buildTextureList(prefix, dynamicShowMode, dynamicShowCount, dynamicTextureName)

    // Mode 1: one file per frame; otherwise the first texture file repeated for every frame
    fun getTransferTexturePaths(prefix: String) = if (transferShowMode == 1) (0 until transferShowCount).map {
        textureFileAt(prefix, transferTextureName!!, it)
    } else (0 until transferShowCount).map { firstTextureFile(prefix, transferTextureName!!) }
}
