/*
 * Declares one diff over two entries of entrySize bytes, each given as an array plus a start
 * index.
 */
package app.bytes

interface ByteDiffer {
  fun diff(entrySize: Int,
    o1Array: ByteArray, o1Index: Int, o2Array: ByteArray, o2Index: Int): Int
}
