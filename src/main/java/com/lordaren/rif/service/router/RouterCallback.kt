/*
 * Receives a routing outcome as a RetCode value and message, and success may also carry request
 * data.
 */
package com.lordaren.rif.service.router

import com.lordaren.rif.service.router.data.RouterBaseRequest

interface RouterCallback {

    fun onFailure(@RetCode retCode: Int, msg: String)

    fun onSuccess(@RetCode retCode: Int, msg: String, data: RouterBaseRequest? = null)

}
