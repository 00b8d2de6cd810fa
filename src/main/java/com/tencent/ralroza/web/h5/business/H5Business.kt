package com.tencent.ralroza.web.h5.business

import org.json.JSONObject

/**
 * The results that a page's JS bridge callback gets when a call can't be carried out, as
 * {"code":...,"msg":...}: the codes are the ones the failures are reported with.
 */
object H5Business {
    const val CODE_FAIL = -1
    const val CODE_PARAMS_ERROR = -303
    const val CODE_ROUTE_LOST = -404

    private fun result(code: Int, msg: String): String =
        JSONObject().put("code", code).put("msg", msg).toString()

    /** The call failed in the main process. */
    @JvmStatic
    fun getFailResult(): String = result(CODE_FAIL, "fail")

    /** The call's parameters could not be read. */
    @JvmStatic
    fun paramsErrorResult(): String = result(CODE_PARAMS_ERROR, "params error")

    @JvmStatic
    fun getParamErrorResult(): String = paramsErrorResult()

    @JvmStatic
    fun buildExceptionResult(): String = paramsErrorResult()

    /** No page or action answers the call's route. */
    @JvmStatic
    fun routeLostResult(): String = result(CODE_ROUTE_LOST, "not found")

    @JvmStatic
    fun getNotFoundResult(): String = routeLostResult()
}
