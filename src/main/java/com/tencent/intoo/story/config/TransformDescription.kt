/*
 * Describes a transform's texture budget and timing as read from JSON by Gson: how many textures
 * it has, how many it eats, its type, a list of animation modes, a duration, a highlighted time
 * and optional post-processor names. The type int is private and is read only through
 * isTypeDefault and isTypeSpecial. availableCount uses isTypeSpecial to work out how many textures
 * remain. As a Parcelable, the animation modes are written as a count followed by each item, so
 * writeToParcel and createFromParcel must keep the same order.
 */
package com.tencent.intoo.story.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Suppress("PropertyName", "ArrayInDataClass")
class TransformDescription(
    @SerializedName("name")
    private val name: String,
    @SerializedName("textureCount")
    val textureCount: Int,
    @SerializedName("eatCount")
    val eatCount: Int,
    @SerializedName("type")
    private val type: Int,
    @SerializedName("animationModes")
    val animationModes: List<AnimationMode>,
    @SerializedName("duration")
    val duration: Long,
    @SerializedName("highlightedTime")
    val highlightedTime: Long,
    @SerializedName("postProcessor")
    val postProcessor: String?,
    @SerializedName("postProcessor2")
    val postProcessor2: String?
) : Parcelable {

    /**
     * Only 0 and 1 are recognised; any other type makes both checks false.
     */
    val isTypeDefault
        get() = type == 0

    /**
     * availableCount relies on this check. With textureCount 5 and eatCount 0, a special type
     * leaves 5 - max(0, 1) = 4, while a default type with eatCount 2 leaves 3. A negative eatCount
     * counts as 0, and an eatCount above textureCount gives a negative result, for example 1 - 2 =
     * -1.
     */
    val isTypeSpecial
        get() = type == 1

    // Special type always consumes at least one texture
    val availableCount get() = textureCount - maxOf(eatCount, if (isTypeSpecial) 1 else 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(textureCount)
        parcel.writeInt(eatCount)
        parcel.writeInt(type)
        // The list has no null flag because animationModes is non-null. The size comes first so
        // createFromParcel can read back exactly that many AnimationMode records.
        animationModes.size.let {
            parcel.writeInt(it)
            animationModes.forEach { m ->
                m.writeToParcel(parcel, 0)
            }
        }
        parcel.writeLong(duration)
        parcel.writeLong(highlightedTime)
        parcel.writeString(postProcessor)
        parcel.writeString(postProcessor2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransformDescription> {
        /**
         * Reads values in writeToParcel's order; name uses !! because it was written from a
         * non-null property, while the two post-processor names may come back null.
         */
        override fun createFromParcel(parcel: Parcel): TransformDescription {
            return TransformDescription(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt().let {
                    // repeat runs as many times as the count read just before, so an empty list
                    // round-trips as size 0 with no records. Each record is read through
                    // AnimationMode.CREATOR directly because no class name was written.
                    val list = ArrayList<AnimationMode>(it)
                    repeat(it) {
                        list.add(AnimationMode.CREATOR.createFromParcel(parcel))
                    }
                    return@let list
                },
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransformDescription?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * animationModes is compared by List equality, so order matters and each AnimationMode's own
     * equals decides whether elements match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransformDescription) return false

        if (name != other.name) return false
        if (textureCount != other.textureCount) return false
        if (eatCount != other.eatCount) return false
        if (type != other.type) return false
        if (animationModes != other.animationModes) return false
        if (duration != other.duration) return false
        if (highlightedTime != other.highlightedTime) return false
        if (postProcessor != other.postProcessor) return false
        if (postProcessor2 != other.postProcessor2) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + textureCount
        result = 31 * result + eatCount
        result = 31 * result + type
        result = 31 * result + animationModes.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + highlightedTime.hashCode()
        result = 31 * result + (postProcessor?.hashCode() ?: 0)
        result = 31 * result + (postProcessor2?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TransformDescription(name=$name, textureCount=$textureCount, eatCount=$eatCount," +
            " type=$type, animationModes=$animationModes, duration=$duration," +
            " highlightedTime=$highlightedTime, postProcessor=$postProcessor," +
            " postProcessor2=$postProcessor2)"
    }
}
