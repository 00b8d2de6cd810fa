/*
 * ErrorListener callback for success or failure of an integer-coded action, and for song details
 * with their ids.
 */
package ugc.callback

import base.ErrorListener

interface UgcActionResultListener : ErrorListener {
    fun onActionSuccess(action: Int, message: String)
    fun onActionFailure(action: Int, message: String)
    fun onActionDetail(songName: String, songId: Long, ugcId: String, albumId: Int, songMid: String)
}
