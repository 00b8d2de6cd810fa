/*
 * Callbacks to fall back to a private stream, optionally with a CDN play result, and to disconnect
 * the other room.
 */
package live.anchor

import app.live.stream.CdnPlayResult

interface RoomStreamListener {

    fun downGradeToPrivateStream(code: Int = -1, cdnPlayResult: CdnPlayResult? = null)

    fun disConnectOtherRoom(code: Int = 0, errorMsg: String? = null)

}
