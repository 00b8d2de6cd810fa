/*
 * Two Long ids that both start at -1 until they are assigned.
 */
package app.ranking

class IdPair {
    var firstId: Long = -1L
    var secondId: Long = -1L
}
