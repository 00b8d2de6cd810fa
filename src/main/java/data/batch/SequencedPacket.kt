/*
 * Open packet with a type code and Long sequence id, plus mutable text.
 */
package data.batch

open class SequencedPacket(val type: Int, val seqId: Long) {
    var text: String = ""
}
