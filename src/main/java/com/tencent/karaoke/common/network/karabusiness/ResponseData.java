/*
 * Bundles the outcome of one request for RequestCallback: a result code, the originating request,
 * and either the server's Response or a message. Success reporting uses the Response constructor.
 * Failure reporting uses the message constructor, which installs an empty Response, so getResponse
 * is non-null there and getData yields null.
 */
package com.tencent.karaoke.common.network.karabusiness;

import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * 请求的回调数据类
 * @param <T>         返回的数据类型
 */
public class ResponseData<T> {
    private final Request mRequest;//所用请求
    private final Response mResponse;//返回
    private int mCode;//结果码
    private String mMessage;

    /**
     *
     * @param code       结果码
     * @param request    所用请求
     * @param response   返回
     */
    public ResponseData(int code, Request request, Response response) {
        this.mCode = code;
        this.mRequest = request;
        this.mResponse = response;
    }

    /**
     * @param code    错误码
     * @param request 所用请求
     * @param message “一般是”错误信息
     */
    public ResponseData(int code, Request request, String message) {
        this.mCode = code;
        this.mMessage = message;
        this.mRequest = request;
        // An empty Response keeps getResponse non-null on failures; its business body is null, so
        // getData returns null.
        this.mResponse = new Response();
    }

    /**
     * 返回结果码
     * @return 结果码
     */
    public int getCode() {
        return mCode;
    }

    /**
     * 获取返回的业务数据
     */
    public T getData() {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[49] >> 3 & 1) > 0) {
            SwordProxyResult semiSwordProxyResult = SwordProxy.proxyOneArg(
                    null, this, 55596);
            if (semiSwordProxyResult.isSupported)
                return ((T) semiSwordProxyResult.result);
        }
        //合法性检查
        return (mResponse != null ? (T) mResponse.getBusiRsp() : null);
    }

    /**
     * 返回错误信息
     */
    public String getMessage() {
        return mMessage;
    }

    /**
     * 获取对应的请求
     */
    public Request getRequest() {
        return mRequest;
    }

    /**
     * 获取对应的返回
     */
    public Response getResponse() {
        return mResponse;
    }
}
