/*
 * Sends or fetches a hide-distance option on the server and caches it in a local preference. Both
 * calls send a protobuf request and try to parse the reply. If no bytes come back or parsing
 * fails, they return false and leave isHideDistance untouched.
 */
package com.tencent.karaoke.module.config.ui

import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.RequestKt
import com.lordaren.base.extension.spDelegate
import com.cynora.interface_.right.RightOuterClass
import app.audio.PrefsUtil
import ralroza.common.right.Right

class RightGeneralOptionRequest {

    private val sp = PrefsUtil.openPrefs("right_general_options", 0)

    /**
     * This is stored through the preferences opened above and defaults to false. It is written
     * only after a reply parses.
     */
    var isHideDistance: Boolean by sp.spDelegate(defaultValue = false)

    /**
     * 设置隐藏距离
     */
    suspend fun setHideDistance(isHideDistance: Boolean): Boolean {
        val req = RightOuterClass.SetGeneralOptionsReq.newBuilder()
            .putMaskWithEnable(Right.GeneralOptionMask.GENERAL_OPTION_MASK_DISTANCE.number, isHideDistance)
            .build()
        val request = RequestKt("interface.right.Right/SetGeneralOptions", req)
        val bytes = request.sendDataAndGetPbbytes(null, false)
        var rsp: RightOuterClass.SetGeneralOptionsRsp? = null
        if (bytes != null) {
            try {
                rsp = RightOuterClass.SetGeneralOptionsRsp.parseFrom(bytes)
            } catch (e: InvalidProtocolBufferException) {
                LogUtil.w("RequestKt", "sendDataAndGetPb parse failed " + request.cmd, e)
            }
        }
        // The cached value changes only after a response has parsed.
        if (rsp == null) return false
        this.isHideDistance = isHideDistance
        return true
    }

    /**
     * 从后台更新
     */
    suspend fun update(): Boolean {
        val req = RightOuterClass.GetGeneralOptionsReq.newBuilder().build()
        val request = RequestKt("interface.right.Right/GetGeneralOptions", req)
        val bytes = request.sendDataAndGetPbbytes(null, false)
        var rsp: RightOuterClass.GetGeneralOptionsRsp? = null
        if (bytes != null) {
            try {
                rsp = RightOuterClass.GetGeneralOptionsRsp.parseFrom(bytes)
            } catch (e: InvalidProtocolBufferException) {
                LogUtil.w("RequestKt", "sendDataAndGetPb parse failed " + request.cmd, e)
            }
        }
        if (rsp == null) return false

        // option is a Long bitfield. For example, with a mask of 0b100 and option 0b101, the AND
        // is 0b100, which gives true. Option 0b001 gives 0, which gives false.
        isHideDistance = (rsp.option and Right.GeneralOptionMask.GENERAL_OPTION_MASK_DISTANCE.number.toLong()) > 0L
        return true
    }
}
