/*
 * Holds an album id together with a mutable flag that defaults to true.
 */
package app.pickphoto

class AlbumSelection(
    val currentAlbumId: String,
    var flag: Boolean = true
)
