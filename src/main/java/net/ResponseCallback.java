/*
 * Reports a request's reply with its trace id, or an error code and message.
 */
package net;

/**
 *
 * 网络响应回调
 */

public interface ResponseCallback<Req, Rsp> {

    void onReply(Req req, Rsp rsp, String traceId);

    void onError(Req req, Rsp rsp, int code, String message);
}
