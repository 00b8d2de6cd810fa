/*
 * One upload endpoint: IP, port, APN name and a mutable timestamp.
 */
package upload.route

data class UploadRoute(
    val ipAddress: String,
    val port: Int,
    val apnName: String,
    var updateTimeStamp: Long = 0
)
