/*
 * Callback reporting a request's outcome with its cmd, ns, code and message.
 */
package com.tencent.kg.evvivo.loader.adapter

interface RequestCallback {

    fun onRequestResult(request: Request?, cmd: String?, ns: String?, code: Int, message: String?)

}
