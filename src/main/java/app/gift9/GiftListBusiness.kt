/*
 * Fetches the gift list from the network and delivers it to a weakly held listener, through one
 * shared instance made lazily by getInstance. requestGiftList goes through sendGiftListRequest,
 * which sends a GetGiftListReq with this object as the reply handler, or reports "no network" at
 * once. onReply turns each proto gift into a GiftRecord, saves the list to the database unless the
 * request mask is 2, then calls onGiftListLoaded. Each method first tests one bit of
 * SwordSwitches.switches18, and when it is set and SwordProxy reports the call supported, the
 * proxy's result is used and the body is skipped.
 */
package app.gift9

import app.gift6.QuadeLioDbService
import app.gift7.GiftRecord
import app.ralroza.switches.NetworkUtil
import base.ErrorListener
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import java.lang.ref.WeakReference
import meltezo.GetGiftListReq
import meltezo.GetGiftListRsp

class GiftListBusiness : RequestListener2 {
  interface GiftListListener : ErrorListener {
    abstract fun onGiftListLoaded(list: List<GiftRecord>?)
  }

  companion object {
    private const val TAG = "GiftAnimationBusiness"
    /**
     * Shared instance: created by getInstance, and replaceable or clearable through setInstance.
     */
    private var instance: GiftListBusiness? = null

    fun peekInstance(): GiftListBusiness? {
      SwordSwitches.switches18?.let { sw ->
        val x = sw[32].toInt()
        val v = (x shr 3) and 1
        if (v > 0) {
          val r = SwordProxy.proxyOneArg(null, this, 41060)
          if (r.isSupported) {
            return r.result as GiftListBusiness?
          }
        }
      }
      return instance
    }

    fun getInstance(): GiftListBusiness? {
      SwordSwitches.switches18?.let { sw ->
        val x = sw[33].toInt()
        val v = (x shr 7) and 1
        if (v > 0) {
          val r = SwordProxy.proxyOneArg(null, this, 41072)
          if (r.isSupported) {
            return r.result as GiftListBusiness?
          }
        }
      }
      // Double-checked creation: the outer test skips locking once an instance exists, and the
      // inner test stops two racing threads from each creating one.
      if (peekInstance() == null) {
        synchronized(this) {
          if (peekInstance() == null) {
            setInstance(GiftListBusiness())
          }
        }
      }
      return peekInstance()
    }

    fun setInstance(b: GiftListBusiness?) {
      SwordSwitches.switches18?.let { sw ->
        val x = sw[33].toInt()
        val v = (x shr 2) and 1
        if (v > 0) {
          val r = SwordProxy.proxyOneArg(b, this, 41067)
          if (r.isSupported) {
            return
          }
        }
      }
      instance = b
    }
  }

  fun requestGiftList(listener: WeakReference<GiftListBusiness.GiftListListener?>) {
    SwordSwitches.switches18?.let { sw ->
      val x = sw[34].toInt()
      val v = (x shr 5) and 1
      if (v > 0) {
        val r = SwordProxy.proxyOneArg(listener, this, 41078)
        if (r.isSupported) {
          return
        }
      }
    }
    // Always uses mask 512 with cache timestamp 0, and since 512 is not 2, a successful reply is
    // saved to the database.
    sendGiftListRequest(listener, 512, 0)
  }

  fun sendGiftListRequest(listener: WeakReference<GiftListBusiness.GiftListListener?>?, mask: Int, cacheTs: Long) {
    SwordSwitches.switches18?.let { sw ->
      val x = sw[34].toInt()
      val v = (x shr 7) and 1
      if (v > 0) {
        val args = arrayOf<Any?>(listener, (mask as Int), (cacheTs as Long))
        val r = SwordProxy.proxyMoreArgs(args, this, 41080)
        if (r.isSupported) {
          return
        }
      }
    }
    // A null reference means there is nobody to notify, so no request is sent.
    if (listener == null) {
      return
    }
    if (NetworkUtil.isNetworkAvailable()) {
      val req = GetGiftListReq(cacheTs, mask)
      // The listener reference travels inside the request so that onReply can find whom to notify,
      // because this one shared object handles every reply.
      val request = GiftListRequest(listener, req)
      KaraokeProvider.getNetworkSender().sendRequest(request, this)
    } else {
      // The referent may already be collected, and then sendNoNetworkError shows a toast instead.
      sendNoNetworkError(listener.get())
    }
  }

  fun sendNoNetworkError(listener: ErrorListener?) {
    SwordSwitches.switches18?.let { sw ->
      val x = sw[39].toInt()
      val v = (x shr 1) and 1
      if (v > 0) {
        val r = SwordProxy.proxyOneArg(listener, this, 41114)
        if (r.isSupported) {
          return
        }
      }
    }
    // When the listener is null, the safe call yields null and the same no-network text is shown
    // as a short toast instead.
    listener?.sendErrorMessage(Global.getContext().getString(R.string.app_no_network))
      ?: ToastUtils.showShort(Global.getContext().getString(R.string.app_no_network))
  }

  override fun onError(req: Request?, errCode: Int, errMsg: String?): Boolean {
    SwordSwitches.switches18?.let { sw ->
      val x = sw[38].toInt()
      val v = (x shr 4) and 1
      if (v > 0) {
        val args = arrayOf<Any?>(req, (errCode as Int), errMsg)
        val r = SwordProxy.proxyMoreArgs(args, this, 41109)
        if (r.isSupported) {
          return r.result as Boolean
        }
      }
    }
    // Errors are only logged, and the listener carried by the request is not told.
    LogUtil.e(TAG, String.format("onError -> errCode:%d, ErrMsg:%s", errCode, errMsg))
    return false
  }

  override fun onReply(request: Request?, response: Response?): Boolean {
    SwordSwitches.switches18?.let { sw ->
      val x = sw[35].toInt()
      val v = (x shr 7) and 1
      if (v > 0) {
        val args = arrayOf<Any?>(request, response)
        val r = SwordProxy.proxyMoreArgs(args, this, 41088)
        if (r.isSupported) {
          return r.result as Boolean
        }
      }
    }
    LogUtil.d(TAG, "onReply")
    // Replies to any other request type are left alone and return false.
    if (request is GiftListRequest) {
      val listenerRef = (request as GiftListRequest).listener
      if (listenerRef == null) {
        LogUtil.e(TAG, "onReply(), GetGiftListRequest, listener == null")
        return false
      }
      val listener = listenerRef.get()
      if (listener == null) {
        LogUtil.e(TAG, "onReply(), GetGiftListRequest, listenerInstance == null")
        return false
      }
      // A null response throws here; a nonzero result code passes the server's message to the
      // listener and stops before any parsing.
      if (response!!.resultCode != 0) {
        LogUtil.e(TAG, "onReply(), GetGiftListRequest, retcode = " + response.resultCode)
        listener.sendErrorMessage(response.resultMsg)
        return false
      }
      val rsp = response.busiRsp as GetGiftListRsp
      // A null or empty gift list still returns true but never calls onGiftListLoaded, so the
      // listener hears nothing in that case.
      if (rsp.vctGiftList != null && rsp.vctGiftList.size > 0) {
        val recordList = ArrayList<GiftRecord>()
        for (gift in rsp.vctGiftList) {
          // Every record is stamped with the same cache timestamp taken from the response.
          recordList.add(GiftRecord.fromProtoGift(gift, rsp.uCacheTs))
        }
        // Mask 2 skips the database save, but the list is still delivered; for example, mask 512
        // from requestGiftList is saved.
        if (request?.mask != 2) {
          QuadeLioDbService.getInstance().saveGiftList(recordList)
        }
        listener.onGiftListLoaded(recordList)
      }
      return true
    }
    return false
  }
}
