package report

/**
 * Report values that the room parameters take from one place: the room type a live room starts
 * with, and the from-types that a party entry maps to its type code.
 */
open class AppConfig2 {

    /** A live room starts as a normal room. */
    fun getRoomType(): String = ROOM_TYPE_NORMAL

    companion object {
        const val ROOM_TYPE_NORMAL = "0"

        @JvmField
        val instance = AppConfig2()

        fun primaryFromType() = 1

        fun secondaryFromType() = 2

        fun tertiaryFromType() = 3
    }
}
