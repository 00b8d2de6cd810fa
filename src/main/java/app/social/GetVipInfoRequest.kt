/*
 * Builds a "Vip.GetVIPInfo" request, with the name converted by CommandNameConverter, that asks
 * for all VIP info mask fields with retry sending enabled.
 */
package app.social

import com.tencent.karaoke.common.network.sender.Request
import com.cynora.common_.vip.Vip
import com.cynora.interface_.vip.GetVIPInfoReq
import netconfig.CommandNameConverter

class GetVipInfoRequest(strUid: String?) : Request(
  CommandNameConverter.toInterfaceName("Vip.GetVIPInfo"),
  2415,
  true,
  false,
  strUid,
) {
  var listener: VipInfoListener? = null
  var disableCache: Boolean? = false

  init {
    this.setNeedRetrySend(true)
    val pb = GetVIPInfoReq
      .newBuilder()
      .setMask(Vip.VIPInfoMask.VIP_INFO_MASK_ALL.ordinal.toLong())

    // init runs before any caller can assign disableCache, so the built pbReq always carries false
    // whatever is set later.
    this.pbReq = pb.setDisableCache(disableCache ?: false).build()
  }
}
