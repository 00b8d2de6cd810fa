package song.upload

import FileUpload.SongUploadInfoRsp
import app.flow.FlowInfo

/**
 * What a finished song upload hands back: the server's id of the stored file (its url), the
 * work id it was published under (the token) and the extra entries of the answer.
 */
class SongUploadState(rsp: SongUploadInfoRsp) : FlowInfo() {
    val url: String? = rsp.sVid
    val token: String? = rsp.sUgcId
    val shareId: String? = rsp.sShareId
    val md5: String? = null
    val extMap: Map<String, ByteArray>? = rsp.mapExt
}
