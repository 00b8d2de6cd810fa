/*
 * Sends the social-card CompleteInit requests and fetches the GetCompleteInitInfo data over the
 * app's network sender. The fetch is a suspend call: a per-call InitInfoCallback completes a
 * CompletableDeferred that the caller awaits, so a server error surfaces as a thrown
 * NearbyBusinessException. The two CompleteInit senders pass this object itself as the request
 * listener. Their results therefore come back through onReply and onError, which report to callers
 * only through weak references to listeners. Every entry point first checks a bit in
 * SwordSwitches.switches15 and lets SwordProxy handle the call in its place when supported.
 */
package app.nearby

import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.nearbyservice_interface.NearbyBusinessException
import com.cynora.common_.social_card.AwardOuterClass
import com.cynora.common_.social_card.Cardtype
import com.cynora.common_.social_card.GenderOuterClass
import com.cynora.interface_.social_card_repo.CompleteInitReq
import com.cynora.interface_.social_card_repo.CompleteInitRsp
import com.cynora.interface_.social_card_repo.GetCompleteInitInfoReq
import com.cynora.interface_.social_card_repo.GetCompleteInitInfoRsp
import com.belrinor.singpal.R
import base.ErrorListener
import kotlinx.coroutines.CompletableDeferred
import app.ralroza.switches.NetworkUtil
import pb.PbRequest
import net.alrotra.ProtobufResponseHandler
import app.dorrolia.DorroLiaAwardListener
import java.lang.ref.WeakReference
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Holds no state of its own. The listener for each CompleteInit call travels inside its request,
 * so overlapping calls don't overwrite one another.
 */
object CompleteInitBusiness : RequestListener2 {

    //social_card_repo/GetCompleteInitInfo
    class InitInfoCallback(
        private val deferred: CompletableDeferred<GetCompleteInitInfoRsp>
    ) : ProtobufResponseHandler<GetCompleteInitInfoRsp>() {
        override fun onResponse(request: Request?, data: GetCompleteInitInfoRsp): Boolean {
            val switches = SwordSwitches.switches15
            if (switches != null && (switches[169].toInt() shr 1 and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, data), this, 34954)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            // Completing the deferred resumes the coroutine suspended in fetchCompleteInitInfo;
            // returning true reports the response as handled.
            deferred.complete(data)
            return true
        }

        /**
         * 错误处理
         */
        override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
            val switches = SwordSwitches.switches15
            if (switches != null && (switches[170].toInt() shr 2 and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, errCode, errMsg), this, 34963)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            // A null errMsg becomes an empty string, and await in the caller rethrows this
            // exception.
            deferred.completeExceptionally(
                NearbyBusinessException(
                    errCode, errMsg ?: ""
                )
            )
            return true
        }
    }


    //social_card_repo/GetCompleteInitInfo
    suspend fun fetchCompleteInitInfo(): GetCompleteInitInfoRsp {
        val switches = SwordSwitches.switches15
        if (switches != null && (switches[172].toInt() shr 5 and 1) > 0) {
            // The proxy is handed this call's continuation and may answer in its place
            var supported = false
            // When the proxy is not supported the block returns null rather than the suspension
            // marker, so execution continues at once to the normal request below.
            val proxied = suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
                val proxyResult = SwordProxy.proxyOneArg(completion, this, 34982)
                supported = proxyResult.isSupported
                if (supported) proxyResult.result else null
            }
            if (supported) {
                return proxied as GetCompleteInitInfoRsp
            }
        }
        // A fresh deferred and callback per call keep concurrent fetches from completing each
        // other's results.
        val deferred = CompletableDeferred<GetCompleteInitInfoRsp>()
        val callback = InitInfoCallback(deferred)
        // The request body is empty; the command string alone selects the server method.
        val req = GetCompleteInitInfoReq.newBuilder().build()
        val pbRequest = PbRequest(
            "interface.social_card_repo.DorroLiaRepo/GetCompleteInitInfo",
            req
        )
        val sender = KaraokeProvider.getNetworkSender()
        sender.sendRequestWithCheck(pbRequest, callback)
        // Suspends until InitInfoCallback completes the deferred, either returning the response or
        // throwing the NearbyBusinessException built in onError.
        return deferred.await()
    }

    //social_card_repo/CompleteInit
    fun sendCompleteInitRequest(
        listener: WeakReference<DorroLiaAwardListener?>,
        genderType: Int,
        withGarviBex: Boolean,
        guideType: String,
    ) {
        val switches = SwordSwitches.switches15
        // Unlike onReply and onError, this check returns as soon as the proxy reports support; the
        // proxy's result value is not used.
        if (switches != null && (switches[172].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(listener, genderType, withGarviBex, guideType),
                this,
                34983
            ).isSupported
        ) {
            return
        }
        // The weak reference is resolved once here and used only for the offline error. If the
        // listener was already collected, the offline case stays silent.
        val errorListener: ErrorListener? = listener.get()
        if (NetworkUtil.isNetworkAvailable()) {
            val builder = CompleteInitReq.newBuilder()
            // 1 shows males, 2 females and 3 both; any other value leaves the show-me gender list
            // empty.
            when (genderType) {
                1 -> {
                    builder.addShowMeGenders(GenderOuterClass.Gender.GENDER_MALE)
                }
                2 -> {
                    builder.addShowMeGenders(GenderOuterClass.Gender.GENDER_FEMALE)
                }
                3 -> {
                    builder.addShowMeGenders(GenderOuterClass.Gender.GENDER_MALE)
                    builder.addShowMeGenders(GenderOuterClass.Gender.GENDER_FEMALE)
                }
            }

            // Nickname, gender, birthday and gallery are always reported as initialized. The voice
            // memo is added only when withGarviBex is set.
            builder.addInitializedItems(Cardtype.InitializeItem.INITIALIZE_ITEM_NICKNAME);

            builder.addInitializedItems(Cardtype.InitializeItem.INITIALIZE_ITEM_GENDER);

            builder.addInitializedItems(Cardtype.InitializeItem.INITIALIZE_ITEM_BIRTHDAY);

            builder.addInitializedItems(Cardtype.InitializeItem.INITIALIZE_ITEM_GALLERY);

            if (withGarviBex) {
                builder.addInitializedItems(Cardtype.InitializeItem.INITIALIZE_ITEM_VOICE_MEMO);
            }

            // Unrecognized guide types fall back to the card-settings mission; for example
            // "period" selects the period-guide mission.
            val type = when (guideType) {
                "threshold" -> AwardOuterClass.MissionType.MISSION_TYPE_COMPLETE_THRESHOLD_GUIDE_SETTINGS
                "period" -> AwardOuterClass.MissionType.MISSION_TYPE_COMPLETE_PERIOD_GUIDE_SETTINGS
                "award" -> AwardOuterClass.MissionType.MISSION_TYPE_COMPLETE_GUIDE_SETTINGS
                else -> AwardOuterClass.MissionType.MISSION_TYPE_COMPLETE_CARD_SETTINGS
            }
            builder.setMissionType(type)

            // The request is stamped with the current wall-clock time in milliseconds when it is
            // built.
            val req = builder.setTimestamp(System.currentTimeMillis()).build()
            val sender = KaraokeProvider.getNetworkSender()
            // Passing this object as listener routes replies to onReply and failures to onError.
            // The WeakReference rides inside CompleteInitRequest so those callbacks can find the
            // caller.
            sender.sendRequestWithCheck(CompleteInitRequest(req, listener), this)
        } else {
            if (errorListener != null) {
                errorListener.sendErrorMessage(Global.getResources().getString(R.string.app_no_network))
            }
        }
    }

    //social_card_repo/CompleteInit
    fun sendShowMeInitRequest(
        listener: WeakReference<DorroLiaAwardListener?>,
        genderType: Int,
    ) {
        val switches = SwordSwitches.switches15
        if (switches != null && (switches[172].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(listener, genderType), this, 34984).isSupported
        ) {
            return
        }
        val errorListener: ErrorListener? = listener.get()
        if (NetworkUtil.isNetworkAvailable()) {
            val builder = CompleteInitReq.newBuilder()
            // Same gender mapping as sendCompleteInitRequest: 1, 2 or 3, with other values adding
            // none.
            when (genderType) {
                1 -> {
                    builder.addShowMeGenders(GenderOuterClass.Gender.GENDER_MALE)
                }
                2 -> {
                    builder.addShowMeGenders(GenderOuterClass.Gender.GENDER_FEMALE)
                }
                3 -> {
                    builder.addShowMeGenders(GenderOuterClass.Gender.GENDER_MALE)
                    builder.addShowMeGenders(GenderOuterClass.Gender.GENDER_FEMALE)
                }
            }
            // No initialized items are reported here, and the mission type is fixed to show-me
            // settings.
            builder.setMissionType(AwardOuterClass.MissionType.MISSION_TYPE_COMPLETE_SHOW_ME_SETTINGS);
            val req = builder.setTimestamp(System.currentTimeMillis()).build()
            val sender = KaraokeProvider.getNetworkSender()
            sender.sendRequestWithCheck(CompleteInitRequest(req, listener), this)
        } else {
            if (errorListener != null) {
                errorListener.sendErrorMessage(Global.getResources().getString(R.string.app_no_network))
            }
        }
    }

    /**
     * 错误处理
     */
    override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
        val switches = SwordSwitches.switches15
        if (switches != null && (switches[172].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, errCode, errMsg), this, 34980)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // The request command is logged as null when no request is supplied.
        LogUtil.d(
            "NearByBusiness",
            "onHandleError request " + (if (request != null) request.getRequestCmd() else null) + " errCode " + errCode + " ErrMsg " + errMsg
        )
        // The listener comes from the request's own getErrorListener().
        var listenerRef: WeakReference<ErrorListener?>? = null
        if (request != null) {
            listenerRef = request.getErrorListener()
        }
        // Returns false when there is no request, no listener reference, or the referent has been
        // collected. It returns true only after errMsg reaches a live listener.
        if (listenerRef == null) {
            return false
        }
        val listener = listenerRef.get()
        if (listener != null) {
            listener.sendErrorMessage(errMsg)
            return true
        }
        return false
    }

    /**
     * 数据处理
     */
    override fun onReply(request: Request?, response: Response?): Boolean {
        val switches = SwordSwitches.switches15
        if (switches != null && (switches[171].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, response), this, 34971)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // Only CompleteInitRequest replies are handled; a null request or any other request type
        // is ignored.
        if (request == null) {
            return false
        }

        if (request is CompleteInitRequest) {
            val listenerRef = request.listener
            // Result code 0 marks success; a null response or any other code takes the error
            // branch below.
            if (response != null && response.getResultCode() == 0) {

                try {
                    // A failure to parse the protobuf bytes lands in the catch block, which logs
                    // it and reports "parsePb error".
                    val rsp = CompleteInitRsp.parseFrom(response.getPbBytes())
                    // The weak listener is re-read at each use, so a listener collected after
                    // sending simply drops the result. The let guards against collection between
                    // this check and the call.
                    if (listenerRef.get() != null) {

                        if (rsp != null) {
                            listenerRef.get()?.let {
                                it.onAwardResult(
                                    rsp.isInitialized,
                                    rsp.getAward()
                                );
                            }
                        } else {
                            val errorListener = listenerRef.get()
                            if (errorListener != null) {
                                errorListener.sendErrorMessage("rsp is null")
                            }
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.e("NearByBusiness", "ParsePb", e)
                    val errorListener = listenerRef.get()
                    if (errorListener != null) {
                        errorListener.sendErrorMessage("parsePb error")
                    }
                }
            } else {
                // The listener receives the response's own result message. When
                // StringUtils.isEmpty reports that message empty, the nearby network-error string
                // is sent instead; a null response, for example, yields the network-error string.
                LogUtil.d(
                    "NearByBusiness",
                    "resultCode:" + (if (response != null) response.getResultCode() else null) + ";resultMsg:" + (if (response != null) response.getResultMsg() else null)
                )
                var strErrorMsg = if (response != null) response.getResultMsg() else null
                if (strErrorMsg == null) {
                    strErrorMsg = ""
                }
                //没有错误信息时显示网络错误
                if (StringUtils.isEmpty(if (response != null) response.getResultMsg() else null)) {
                    strErrorMsg =
                        Global.getResources().getString(R.string.nearby_net_work_error)
                }
                val errorListener = listenerRef.get()
                if (errorListener != null) {
                    errorListener.sendErrorMessage(strErrorMsg)
                }
            }
        }

        // Every path returns false, even after the award reaches the listener; only a proxied call
        // can return true.
        return false
    }

}
