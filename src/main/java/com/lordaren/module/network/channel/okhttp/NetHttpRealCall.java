/*
 * Sends a request described by a RequestConfig through OkHttp and turns the answer into
 * ResponseCallback calls. register builds a GET or a JSON POST and enqueues it with this object as
 * the OkHttp Callback, so the result arrives later in onResponse or onFailure. Those two methods
 * read the callback field inherited from NetRealCall, and when it is null the response is only
 * closed. Each public method first checks its own switch bit and returns early if the proxy
 * handles the call.
 */
package com.lordaren.module.network.channel.okhttp;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.UserAgentUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.JsonUtils;
import com.lordaren.module.network.NetRealCall;

import app.request.RequestConfig;
import net.ResponseCallback;
import net.mivetra.NetCoreLog;
import protobuf.ProtobufTypeUtil;
import dns.DnsHttpClient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class NetHttpRealCall extends NetRealCall implements Callback {
    @Override
    public void register(ResponseCallback callback) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[51] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(callback, this, 31611).isSupported) {
            return;
        }
        super.register(callback);
        // The cast requires getRequest() to hold a RequestConfig; any other request type fails
        // here with ClassCastException.
        RequestConfig requestParams = (RequestConfig) getRequest();
        Request.Builder builder;
        if ("GET".equals(requestParams.getMethod())) {
            requestParams.getParameter();
            builder = new Request.Builder().url(requestParams.getUrl()).get();
        } else {
            // Only GET and POST are accepted, compared case-sensitively, so "get" or "PUT" throws
            // before anything is sent.
            if (!"POST".equals(requestParams.getMethod())) {
                throw new IllegalArgumentException("not support");
            }
            // the built headers are not attached to the request
            new Headers.Builder().add("Content-Type", "application/json; charset=utf-8").add("User-Agent", UserAgentUtil.INSTANCE.getUserAgent()).build();
            // The parameter object is serialized to JSON and sent as the POST body with media type
            // application/json.
            String json = JsonUtils.toJsonQuietly(requestParams.getParameter());
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
            builder = new Request.Builder().url(requestParams.getUrl()).post(body);
        }
        Request request = builder.build();
        // enqueue returns at once; OkHttp later calls onResponse or onFailure on this object.
        DnsHttpClient.getClient().newCall(request).enqueue(this);
    }

    @Override
    public void cancel() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[52] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 31622).isSupported) {
            return;
        }
        super.cancel();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[54] >> 4) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{call, e}, this, 31637).isSupported) {
            return;
        }
        LogUtil.d("NetHttpRealCall", "onFailure " + call);
        if (this.callback != null) {
            LogUtil.d("NetHttpRealCall", "onResponse error " + e.getMessage());
            // A transport failure reaches the callback as code -1 with null data; the exception
            // text is only logged.
            this.callback.onError(getRequest(), null, -1, null);
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[53] >> 2) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{call, response}, this, 31627).isSupported) {
            return;
        }
        ResponseCallback responseCallback = this.callback;
        if (responseCallback != null) {
            // Only status 200 counts as success; a 204 or 404, for example, takes the error
            // branch.
            if (response != null && response.code() == 200) {
                String rspBody = response.body().string();
                NetCoreLog.logDebug("NetHttpRealCall", "onResponse", rspBody);
                Class<String> stringClass = String.class;
                // The reply type is read from the callback class's second generic type argument.
                // If that argument is String, the raw body is passed through; otherwise the body
                // is parsed into that class with JsonUtils. So a callback declared with String
                // gets the text, and one declared with a data class gets a parsed object.
                Class type = ProtobufTypeUtil.getSecondTypeArgument(responseCallback.getClass());
                Object dataObj = !stringClass.isAssignableFrom(type) ? JsonUtils.parseJson(rspBody, type) : rspBody;
                responseCallback.onReply(getRequest(), dataObj, null);
            } else if (response != null && response.body() != null) {
                NetCoreLog.logDebug("NetHttpRealCall", "onResponse", response.body().string());
                responseCallback.onError(getRequest(), null, -1, null);
            }
        } else if (response != null) {
            // With no callback to consume it, the response is closed so OkHttp can release the
            // connection.
            response.close();
        }
    }

    protected NetHttpRealCall() {
        super(null, null);
    }
}
