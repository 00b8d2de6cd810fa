/*
 * Turns a network reply into a typed protobuf message for a subclass. The constructor captures the
 * message class from the subclass's type argument. onReply then sends a non-zero result code to
 * onError and otherwise hands the parsed message to onResponse.
 */
package net.alrotra;

import com.google.protobuf.GeneratedMessageV3;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ProtobufResponseHandler<T extends GeneratedMessageV3> implements RequestListener2 {
    private Class<T> clazz;

    public ProtobufResponseHandler() {
        // For class X extends ProtobufResponseHandler<FooRsp>, the direct generic superclass
        // yields FooRsp.class; if the direct superclass carries no type arguments, the class falls
        // back to GeneratedMessageV3.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            this.clazz = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
        } else {
            this.clazz = (Class<T>) (Class) GeneratedMessageV3.class;
        }
    }

    @Override
    public boolean onError(Request request, int resultCode, String resultMsg) {
        return false;
    }

    public abstract boolean onResponse(Request request, T message);

    @Override
    public boolean onReply(Request request, Response response) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[48] >> 5 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 55590);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        // Any code other than 0 skips parsing entirely and returns whatever onError returns, false
        // unless overridden.
        if (response.getResultCode() != 0) {
            return onError(request, response.getResultCode(), response.getResultMsg());
        }
        return onResponse(request, response.parse(this.clazz));
    }
}
