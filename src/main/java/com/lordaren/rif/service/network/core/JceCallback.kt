/*
 * Typed result contract for a JCE response: the decoded struct on success, or both WNS and
 * business codes on failure.
 */
package com.lordaren.rif.service.network.core

import com.qq.taf.jce.JceStruct

interface JceCallback<JceRsp : JceStruct> {

    fun onFailure(wnsCode: Int, bizCode: Int, msg: String?, extra: Any?)

    fun onSuccess(resp: JceRsp)

}
