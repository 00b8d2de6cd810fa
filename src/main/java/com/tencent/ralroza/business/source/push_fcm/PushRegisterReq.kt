package com.tencent.ralroza.business.source.push_fcm

/**
 * Body of the push channel's register request: RalroZaFireBaseMng serialises it with Gson and posts
 * it as JSON.
 */
class PushRegisterReq {
    @JvmField
    var sFcmToken: String? = null
}
