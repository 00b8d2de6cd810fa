package com.tencent.karaoke.common.network.karabusiness

import com.qq.taf.jce.JceStruct

/**
 * 分发Response 时的分发接口，业务可不使用该接口。
 * [onResult] 在服务器回包以及失败回调时调用（网络不通或者resultCode为负数时）
 */
abstract class ResultCallback<in Response : JceStruct, in Request : JceStruct> {
    /**
     * 回包。
     *
     * @param resultCode 回包resultCode 或者 失败code
     * @param resultMsg 回包消息 或者 失败消息，不做非空处理。
     * @param response 回包，可能为null
     * @param request 请求句柄
     * @param other 请求时携带的参数，有需要自己处理。
     */
    abstract fun onResult(resultCode: Int, resultMsg: String?, response: Response?, request: Request?, vararg other: Any)
}
