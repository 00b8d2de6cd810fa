/*
 * Receives a request's outcome: onReply with the decoded Response, onError with a code and
 * message.
 */
package com.tencent.karaoke.common.network.sender;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * 监听请求的回复与错误
 */
public interface RequestListener2 {
    public boolean onError(Request req, int errCode, String msg);

    public boolean onReply(Request req, Response rsp) throws InvalidProtocolBufferException;
}
