/*
 * Open holder pairing a Long interval with a list of SequencedPacket objects.
 */
package data.batch

open class DataBatch(val interval: Long, val dataList: List<SequencedPacket>)
