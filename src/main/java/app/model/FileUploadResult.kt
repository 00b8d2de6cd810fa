/*
 * Holds the ids an upload yields, each null until set.
 */
package app.model

data class FileUploadResult(
    var songVid: String? = null,
    var songShareId: String? = null,
    var songUgcId: String? = null,
    var noteFileId: String? = null
)
