/*
 * Describes one text line of a text effect: its text, length limit, trim position, a
 * colon-separated position string and several int flags, built either from JSON or from a Parcel.
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * The int flags are exposed as booleans through getters. parseRect turns the position string into
 * a MessageRect on demand. The Parcel layout is a fixed sequence of eight values with no null
 * markers, so writeToParcel and createFromParcel must list the fields in the same order.
 */
package com.tencent.intoo.story.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TextEffectMessage(
    @SerializedName("text")
    val text: String = "",
    @SerializedName("maxLength")
    val maxLength: Int = 0,
    @SerializedName("trimPosition")
    val trimPosition: Float = -1f,
    @SerializedName("isWhole")
    private val isWholeInt: Int = 0,
    @SerializedName("direction")
    val orientation: Int = 0,
    @SerializedName("position")
    private val position: String = "",
    @SerializedName("isRepeat")
    private val isRepeatInt: Int = 0,
    @SerializedName("isPure")
    val isPure: Int = 0
) : Parcelable {

    /**
     * True when the stored flag is 0, which is also the default, so a message built without
     * isWhole counts as enabled and any nonzero value turns it off; isRepeatEnabled follows the
     * same rule with isRepeatInt.
     */
    val isWholeEnabled
        get() = isWholeInt == 0
    val isRepeatEnabled
        get() = isRepeatInt == 0

    // position is "left:top:width:height"
    fun parseRect(): MessageRect? {
        // An empty position means no rectangle, so callers get null rather than a zero-size
        // MessageRect.
        if (position.isEmpty()) {
            return null
        }
        val params = position.split(":")
        // Any part count other than four, for example "10:20:30", also gives null; a part that is
        // not a number, such as "a:0:1:1", makes toFloat throw NumberFormatException instead.
        if (params.size != 4) {
            return null
        }
        return MessageRect(
            left = params[0].toFloat(),
            top = params[1].toFloat(),
            width = params[2].toFloat(),
            height = params[3].toFloat()
        )
    }

    /**
     * Writes eight values with no null flags; text and position are non-null, which lets
     * createFromParcel read them back with readString()!!.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(maxLength)
        parcel.writeFloat(trimPosition)
        parcel.writeInt(isWholeInt)
        parcel.writeInt(orientation)
        parcel.writeString(position)
        parcel.writeInt(isRepeatInt)
        parcel.writeInt(isPure)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextEffectMessage> {
        override fun createFromParcel(parcel: Parcel): TextEffectMessage {
            return TextEffectMessage(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TextEffectMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "TextEffectMessage(text=$text, maxLength=$maxLength," +
            " trimPosition=$trimPosition, isWholeInt=$isWholeInt," +
            " orientation=$orientation, position=$position," +
            " isRepeatInt=$isRepeatInt, isPure=$isPure)"
    }

    /**
     * Floats are compared with compareTo rather than ==, so NaN equals NaN and 0.0 differs from
     * -0.0, matching the Float.hashCode used below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextEffectMessage) return false

        if (text != other.text) return false
        if (maxLength != other.maxLength) return false
        if (trimPosition.compareTo(other.trimPosition) != 0) return false
        if (isWholeInt != other.isWholeInt) return false
        if (orientation != other.orientation) return false
        if (position != other.position) return false
        if (isRepeatInt != other.isRepeatInt) return false
        if (isPure != other.isPure) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + maxLength
        result = 31 * result + trimPosition.hashCode()
        result = 31 * result + isWholeInt
        result = 31 * result + orientation
        result = 31 * result + position.hashCode()
        result = 31 * result + isRepeatInt
        result = 31 * result + isPure
        return result
    }

    class MessageRect(
        @JvmField val left: Float,
        @JvmField val top: Float,
        @JvmField val width: Float,
        @JvmField val height: Float
    ) {
        override fun toString(): String {
            return "MessageRect(left=$left, top=$top, width=$width, height=$height)"
        }

        /**
         * Uses the same compareTo rule for each float, so equal rectangles also produce equal
         * hashCode values.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MessageRect) return false

            if (left.compareTo(other.left) != 0) return false
            if (top.compareTo(other.top) != 0) return false
            if (width.compareTo(other.width) != 0) return false
            if (height.compareTo(other.height) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            var result = left.hashCode()
            result = 31 * result + top.hashCode()
            result = 31 * result + width.hashCode()
            result = 31 * result + height.hashCode()
            return result
        }
    }
}
