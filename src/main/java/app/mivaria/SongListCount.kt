/*
 * Mutable holder for one Long count, starting at zero.
 */
package app.mivaria

class SongListCount {
    var count = 0L
}
