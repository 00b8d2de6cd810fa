/*
 * Abstract upload media source: mutable file path plus optional byte extensions.
 */
package app.flow

/**
 * 上传媒体源
 *
 */
abstract class UploadSource(
    var filePath: String
) {
    var mapExt: Map<String, ByteArray>? = null
}
