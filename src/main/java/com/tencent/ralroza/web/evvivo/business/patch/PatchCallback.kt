/*
 * Reports completion, or an error with an optional code and message.
 */
package com.tencent.ralroza.web.evvivo.business.patch

interface PatchCallback {

    fun onFinished(): Unit

    fun onError(code: Int?, message: String?): Unit

}
