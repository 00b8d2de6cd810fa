/*
 * Runs the flow for the current user joining a room's membership. invokeAfterJoinMember stores a
 * result callback and either invokes it at once or saves the code and count in joinResult and
 * opens the join page with scene 3 or 4. handleToJoinMember, also reached through
 * registerJoinCallback, checks membership and room info, reads the gift id and gives a listener to
 * the member manager. When that listener reports a step for scene 3 or 4, it replays the saved
 * code and count to the stored callback and clears resultCallback, joinResult and joinListener, so
 * this replay needs invokeAfterJoinMember to run first.
 */
package com.ralroza.party.business.member

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.callback9.StepCallback
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.module.loginbusiness.interceptor.MethodInterceptor
import com.tencent.ralroza.party.member.DatingJoinMemberManager
import com.tencent.ralroza.party.member.JoinMemberUtil
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.base.AbsEvbeRoService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import live.room.RoomStats
import party.room.api.QuadeLioService
import party.room.api.PartyJoinService
import java.lang.ref.WeakReference

@MicroService(desc = "房内Member服务")
class EvbeRoMemberServiceImpl : AbsEvbeRoService(), PartyJoinService {

    companion object {
        private const val TAG = "EvbeRoMemberService"
    }

    private val joinMemberManagerLazy: Lazy<DatingJoinMemberManager> = lazy {
        DatingJoinMemberManager()
    }

    /**
     * When the switch bit is set and the proxy reports support, the proxy's object is returned;
     * otherwise one manager is created lazily on first use and reused after that.
     */
    private val mJoinMemberManager: DatingJoinMemberManager
        get() {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[218].toInt() shr 7 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 8952)
                if (result.isSupported) {
                    return result.result as DatingJoinMemberManager
                }
            }
            return joinMemberManagerLazy.value
        }

    private var resultCallback: ((Int, Int) -> Unit)? = null

    /**
     * Volatile because it is written by the caller of handleJoinResult and read and cleared inside
     * a coroutine on the main dispatcher.
     */
    @Volatile
    private var joinResult: RoomStats? = null
    /**
     * Kept as a field because the manager gets only a WeakReference to it, and without this strong
     * reference the listener could be collected before it reports.
     */
    private var joinListener: StepCallback? = null

    /**
     * Each proxied method returns early when its switch bit is set and the proxy reports support.
     * Otherwise, members, and users on a normal mic with code 14, get the callback at once and it
     * is cleared so it cannot fire twice.
     */
    private fun handleJoinResult(code: Int, count: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[220].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(code, count), this, 8961).isSupported
        ) {
            return
        }
        dataManager?.run {
            if (isRoomMember()) {
                resultCallback?.invoke(code, count)
                resultCallback = null
                return
            }
            if (isSelfOnNormalMic() && code == 14) {
                resultCallback?.invoke(code, count)
                resultCallback = null
                return
            }
            // Code 16 gives scene 4, code 7 gives 4 only on a normal mic and 3 otherwise, and any
            // other code gives 3.
            val scene: Int = if (code == 16 || (code == 7 && isSelfOnNormalMic())) {
                4
            } else {
                3
            }

            // The code goes in limit and the scene in index, so the later replay passes limit and
            // count back as the original code and count.
            joinResult = RoomStats().apply {
                this.count = count
                this.index = scene
                this.limit = code
            }
            openJoinMemberEvvivoPage(scene)
        }
    }

    override fun invokeAfterJoinMember(code: Int, count: Int, callback: ((Int, Int) -> Unit)?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[219].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(code, count, callback), this, 8954).isSupported
        ) {
            return
        }
        // The callback is stored, and the result handled, only inside the lambda passed to the
        // interceptor.
        MethodInterceptor.handleOutAnonymousIntercept({
            resultCallback = callback
            handleJoinResult(code, count)
        })
    }

    override fun registerJoinCallback(callbackId: Int, callbackFun: WeakReference<StepCallback>) =
        handleToJoinMember(callbackId, callbackFun)

    fun handleToJoinMember(scene: Int, callback: WeakReference<StepCallback>?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[222].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(scene, callback), this, 8982).isSupported
        ) {
            return
        }
        // Members get the requested scene back as their step, and the manager is not called.
        if (dataManager?.isRoomMember() == true) {
            callback?.get()?.onStepChanged(scene)
            return
        }

        // Reports error code -1 at step 2 and stops; the room info is later dereferenced with !!.
        if (dataManager?.getRoomInfo() == null) {
            LogUtil.i(TAG, "handleToJoinMember dataManager?.getRoomInfo() == null")
            callback?.get()?.onError(-1, 2, "handleToJoinMember dataManager?.getRoomInfo() == null ")
            return
        }

        val giftIdStr: String? = dataManager?.getRoomOtherInfo()?.mapExt?.get("uMemberGiftId")
        // an unparsable gift id falls back to -1, a missing one to 0
        val giftId: Long = if (!TextUtils.isEmpty(giftIdStr)) {
            try {
                giftIdStr?.toLong() ?: -1
            } catch (ex: Exception) {
                LogUtil.i(TAG, "handleToJoinMember get giftId ex: $ex")
                -1
            }
        } else {
            0
        }
        LogUtil.i(
            TAG, "handleToJoinMember scene: $scene  giftId： $giftId " +
                " roomId: ${dataManager?.getRoomId()}  needKbNum: ${dataManager?.getRoomInfo()!!.uMemberNeedKbNum}"
        )

        joinListener = object : StepCallback {
            override fun onStepChanged(step: Int) {
                val switches = SwordSwitches.switches4
                if (switches != null && (switches[208].toInt() shr 7 and 1) > 0 &&
                    SwordProxy.proxyOneArg(step, this, 8872).isSupported
                ) {
                    return
                }
                callback?.get()?.onStepChanged(step)
                // For scenes other than 3 and 4 the listener, saved result and callback are left
                // in place.
                GlobalScope.launch(Dispatchers.Main) {
                    getService(QuadeLioService::class.java)?.resetState()
                    if (scene == 3 || scene == 4) {
                        joinResult?.run {
                            resultCallback?.invoke(this.limit, this.count)
                        }
                        resultCallback = null
                        joinResult = null
                        joinListener = null
                    }
                }
            }

            override fun onError(errCode: Int?, step: Int, errMsg: String?) {
                val switches = SwordSwitches.switches4
                if (switches != null && (switches[208].toInt() shr 3 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(errCode, step, errMsg), this, 8868).isSupported
                ) {
                    return
                }
                // Only the listener is cleared on error; resultCallback and joinResult stay until
                // a later step for scene 3 or 4.
                callback?.get()?.onError(errCode, step, errMsg)
                joinListener = null
            }
        }
        mJoinMemberManager.onHandleAddToMember(
            scene,
            dataManager?.getRoomId(),
            dataManager?.getShowId(),
            dataManager?.getRoomInfo()!!.uMemberNeedKbNum.toInt(),
            giftId,
            WeakReference(joinListener)
        )
    }

    /**
     * The join id is passed straight on as the page scene.
     */
    override fun cancelJoinMember(joinId: Int) = openJoinMemberEvvivoPage(joinId)

    fun openJoinMemberEvvivoPage(scene: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[221].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(scene, this, 8975).isSupported
        ) {
            return
        }
        // Opens only while the fragment is valid; otherwise it just logs, and the scene is passed
        // to the page as a string.
        if (isFragmentValid()) {
            LogUtil.i(TAG, "openJoinMemberEvvivoPage scene: $scene")
            JoinMemberUtil.requestOpen(requireFragmentActivity() as FragmentActivity, scene.toString())
        } else {
            LogUtil.i(TAG, "openJoinMemberPage fragment.activity is finish!!!")
        }
    }
}
