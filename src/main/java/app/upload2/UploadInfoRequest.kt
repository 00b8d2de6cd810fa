/*
 * WnsUploadRequest subclass that returns the bytes given at construction as its control info data.
 */
package app.upload2

import com.tencent.wns.client.a_2 as WnsClientService
import upload.WnsUploadRequest

class UploadInfoRequest(wnsClient: WnsClientService?, preUploadCmd: String?, postUploadCmd: String?, uid: Long,
    private val infoData: ByteArray
) : WnsUploadRequest(wnsClient, preUploadCmd, postUploadCmd, uid) {

  /**
   * Returns true whatever rsp holds, null included.
   */
  override fun processUploadPackageFinishRsp(rsp: ByteArray?): Boolean {
    return true
  }

  override fun getControlInfoData(): ByteArray? {
    return infoData
  }
}
