/*
 * A read-only view of an upload in progress, covering timing, byte counts, slices and routing,
 * plus a hook for reporting errors.
 */
package app.upload.state

import app.media3.MediaEventListener
import com.tencent.ralroza.upload.task.sscm.DefaultSliceSizeConfig
import okhttp3.Dns
import upload.route.RouteCache

interface UploadState {
    val dns : Dns?
    val callback : MediaEventListener?
    val startTime : Long

    val elapsedTime : Long

    val totalBytes : Long
    val fileSize : Long
    val sliceUrls :  ArrayList<String>
    val sliceIndexes : ArrayList<Int>
    val sliceState : RouteCache?
    val sliceSizeConfig: DefaultSliceSizeConfig
    val uploadedBytes : Long
    val progress : Float
    val speed : Float
    /**
     * The code and the message are both nullable, so implementations must handle either one being
     * absent.
     */
    fun onError(errorCode: Int?, errorMsg: String?)
}
