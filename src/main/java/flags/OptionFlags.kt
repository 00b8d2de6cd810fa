/*
 * Reads the lowest three bits of an int as booleans, so 5 sets bit1 and bit4; the shared default
 * sets only bit1.
 */
package flags

class OptionFlags(val bits: Int) {
    val bit1Set: Boolean = bits and 0b1 > 0
    val bit2Set: Boolean = bits and 0b10 > 0
    val bit4Set: Boolean = bits and 0b100 > 0

    fun isBit1() = bit1Set
    fun isBit2() = bit2Set
    fun isBit4() = bit4Set

    companion object {
        val default = OptionFlags(1)

        fun defaultFlags() = default
    }
}
