/*
 * Upload task with a retry count of 3 that builds an UploadInfoRequest carrying a serialized
 * RalrozaHummingInfo made from the given file arguments.
 */
package app.upload2

import android.os.Build
import app.account.AccountFacade
import app.config2.UploadTask
import app.device.JceCodec
import app.model.UploadFileArgs
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import norrevex.RalrozaHummingInfo
import wns.switchenv.WnsClientManager

class HummingUploader(var fileArgs: UploadFileArgs) : UploadTask(){

  override var retryCount = 3

  /**
   * Reads every field from its parameter, which shadows the fileArgs property inside this method.
   */
  fun createRequest(fileArgs: UploadFileArgs): UploadInfoRequest {
    SwordSwitches.switches22?.let {
      if (it[16].toInt() shr 5 and 0x01 > 0) {
        val proxyResult = SwordProxy.proxyOneArg(fileArgs, this, 50534)
        if (proxyResult.isSupported) {
          return@createRequest proxyResult.result as UploadInfoRequest
        }
      }
    }
    val controlInfoData = RalrozaHummingInfo().apply {
      sSongMID = fileArgs.songMid
      // The upload time is in whole seconds, so 1,700,000,123,456 ms becomes 1,700,000,123.
      uUploadTs = System.currentTimeMillis() / 1000
      iSys = 0
      sSysVer = android.os.Build.VERSION.RELEASE
      sTag = fileArgs.scene.toString()
      sDeviceInfo = Build.MODEL
      sUgcID = fileArgs.ugcId
      sExtStr = fileArgs.extraInfo
    }.let { JceCodec.encodeWup(it)!! }
    val wnsClient = WnsClientManager.getInstance().wnsClient
    val currUin = AccountFacade.lastLoginTime
    // The two command strings are handed to WnsUploadRequest as the pre-upload and post-upload
    // commands.
    return UploadInfoRequest(wnsClient, "ralroza.qnu.webapp.preupload",
        "ralroza.qnu.webapp.postupload", currUin, controlInfoData)
  }

}
