package collection

/** A switch byte shifted right as an Int, for the collection adapters' switch bit tests. */
internal infix fun Byte.shr(bitCount: Int): Int = toInt() shr bitCount
