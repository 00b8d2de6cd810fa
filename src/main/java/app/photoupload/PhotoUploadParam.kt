/*
 * Carries the photo options that PhotoUploadTask copies into its control request, along with the
 * file path.
 */
package app.photoupload

import app.flow.UploadSource

class PhotoUploadParam(
    filePath: String,
    val command: Int = 0,
    val imageType: Int = 4,
    val albumID: String? = null,
    val photoName: String? = null,
    val photoDesc: String? = null
) : UploadSource(filePath) {

}
