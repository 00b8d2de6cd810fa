/*
 * Sends changes to room settings through the friend_ktv.modify network call.
 * roomInfoModifyMikeOnSettings builds a partial request with field mask 128 and passes it to
 * roomInfoModifySettings. That method starts a new request from the current room info in
 * dataManager. roomInfoOverrideRequest then copies in only the fields whose mask bits are set. The
 * response flow is collected on the main dispatcher, with failures sent to onResultError and
 * responses to onResultSuccess.
 */
package com.ralroza.party.viewmodel

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.module.network.core.NetClientHolder
import com.lordaren.module.network.core.catchResult
import com.lordaren.module.network.core.collectResult
import com.ralroza.party.base.MicroRoomViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import zenriza.FriendKtvModifyReq
import zenriza.FriendKtvModifyRsp

open class RoomDataViewModel : MicroRoomViewModel() {

    private fun roomInfoModifySettings(
        req: FriendKtvModifyReq,
        onResultSuccess: ((FriendKtvModifyRsp) -> Unit)? = null,
        onResultError: ((Int, String) -> Unit)? = null
    ) {
        val switches6 = SwordSwitches.switches6
        // Bit 7 of switches6[79] lets SwordProxy take over the whole modify call.
        if (switches6 != null && (switches6[79].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(req, onResultSuccess, onResultError), this, 12640).isSupported
        ) return
        // If dataManager or its room info is null, no request is sent and the error callback below
        // receives -1.
        dataManager?.getRoomInfo()?.let {
            val modifyReq = FriendKtvModifyReq()
            modifyReq.strRoomId = it.strRoomId
            modifyReq.iKTVRoomType = it.iKTVRoomType
            // The caller's mask is copied unchanged, and roomInfoOverrideRequest tests this same
            // mask when choosing fields.
            modifyReq.lFieldMask = req.lFieldMask
            modifyReq.iEnterRoomAuthorityType = it.iEnterRoomAuthorityType
            modifyReq.iFirstEmptyAdminTime = it.iFirstEmptyAdminTime
            roomInfoOverrideRequest(req, modifyReq)
            val modifyRsp = NetClientHolder.client.request("friend_ktv.modify", modifyReq).asFlow(FriendKtvModifyRsp::class.java)
                .catchResult {
                    LogUtil.e(TAG, "roomInfoModifyMikeOnSettings <== catchResult:$it")
                    onResultError?.invoke(it.errorCode, it.errorMsg)
                }

            // The flow is collected on Dispatchers.Main inside GlobalScope, so onResultSuccess
            // runs on the main thread.
            GlobalScope.launch(Dispatchers.Main) {
                modifyRsp.collectResult {
                    LogUtil.d(TAG, "roomInfoModifyMikeOnSettings <== collectResult result:${it.response.strRoomId}")
                    onResultSuccess?.invoke(it.response)
                }
            }
            // Returning here keeps the "roomInfo is null" error from firing after a request was
            // sent.
            return
        }
        onResultError?.invoke(-1, "roomInfo is null")
    }

    /**
     * 将modify请求中由lFieldMask标记的字段覆盖到实际发出的请求中
     * @param req modify请求
     * @param modifyReq 肯定会发出的请求
     */
    private fun roomInfoOverrideRequest(req: FriendKtvModifyReq, modifyReq: FriendKtvModifyReq) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[78].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(req, modifyReq), this, 12626).isSupported
        ) return
        // Mask bits map to fields: 0x80 mike trigger and apply type, 2 name, 0x20 password, 1 face
        // url, 0x10 notification. Bits other than these copy nothing. For example, mask 0x82
        // copies the two mike fields and the name.
        if ((req.lFieldMask and 0x80L) > 0) {
            modifyReq.iMikeTriggerType = req.iMikeTriggerType
            modifyReq.eApplyMikeType = req.eApplyMikeType
            LogUtil.d(
                TAG,
                "roomInfoOverrideRequest modify -> iMikeTriggerType:${req.iMikeTriggerType} " +
                        "eApplyMikeType:${req.eApplyMikeType}"
            )
        }
        if ((req.lFieldMask and 2L) > 0) {
            modifyReq.strName = req.strName
            LogUtil.d(TAG, "roomInfoOverrideRequest modify -> strName:${req.strName}")
        }
        if ((req.lFieldMask and 0x20L) > 0) {
            modifyReq.strPassword = req.strPassword
            // The password value is masked in the log.
            LogUtil.d(TAG, "roomInfoOverrideRequest modify -> strPassword:***")
        }
        if ((req.lFieldMask and 1L) > 0) {
            modifyReq.strFaceUrl = req.strFaceUrl
            LogUtil.d(TAG, "roomInfoOverrideRequest modify -> strFaceUrl:${req.strFaceUrl}")

        }
        if ((req.lFieldMask and 0x10L) > 0) {
            modifyReq.strNotification = req.strNotification
            LogUtil.d(TAG, "roomInfoOverrideRequest modify -> strNotification:${req.strNotification}")
        }
    }


    /**
     * 控制上麦权限
     */
    fun roomInfoModifyMikeOnSettings(
        iMikeTriggerType: Int,
        eApplyMikeType: Int,
        onResultSuccess: ((FriendKtvModifyRsp) -> Unit)? = null,
        onResultError: ((Int, String) -> Unit)? = null
    ) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[76].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(iMikeTriggerType, eApplyMikeType, onResultSuccess, onResultError), this, 12615
            ).isSupported
        ) return
        val modifyReq = FriendKtvModifyReq()
        // 128L equals 0x80, the only bit set, so the override step copies just iMikeTriggerType
        // and eApplyMikeType.
        modifyReq.lFieldMask = 128L
        modifyReq.iMikeTriggerType = iMikeTriggerType
        modifyReq.eApplyMikeType = eApplyMikeType
        roomInfoModifySettings(modifyReq, onResultSuccess, onResultError)
    }

    companion object {
        const val TAG = "RoomDataViewModel"
    }
}
