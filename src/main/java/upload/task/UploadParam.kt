/*
 * Adds nothing to UploadSource; it only forwards the file path.
 */
package upload.task

import app.flow.UploadSource

class UploadParam(filePath: String) : UploadSource(filePath) {
}
