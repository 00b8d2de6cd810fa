/*
 * Three mutable counters, index, limit and count, each starting at zero.
 */
package live.room

class RoomStats {
    var index: Int = 0
    var limit: Int = 0
    var count: Int = 0
}
