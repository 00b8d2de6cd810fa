/*
 * Mutable pair of an upload result and its file path, both null until assigned.
 */
package app.photo.task

import app.model.FileUploadResult

class PhotoTaskState {
    var taskData: FileUploadResult? = null
    var filePath: String? = null
}
