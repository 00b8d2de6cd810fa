/*
 * Defines the callbacks an upload task uses to report to its manager: success with timing and
 * size, or failure with error code, stage and slice position.
 */
package upload3

import android.os.Bundle
import app.flow.UploadTask
import upload.route.UploadRoute

interface UploadResultListener {
    fun uploadSuccess(task: UploadTask, route: UploadRoute?, duration: Long, fileLength: Int, sendControlCost: Long)

    fun uploadFailure(
        errorCode: Int,
        errorMsg: String?,
        uploadStage: Int,
        task: UploadTask,
        route: UploadRoute?,
        callMethodName: Bundle? = null,
        timeCost: Long,
        sliceIndex: Int,
        totalSliceCount: Int,
    )
}
