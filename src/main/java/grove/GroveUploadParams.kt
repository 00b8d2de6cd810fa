package grove

import app.config2.UploadTask

/**
 * A grove (intonation data) file to upload, with the id of the work it belongs to. The id goes
 * with the upload as its remark.
 */
class GroveUploadParams(val filePath: String, val fileId: String) : UploadTask() {
    var remark: String? = fileId
}
