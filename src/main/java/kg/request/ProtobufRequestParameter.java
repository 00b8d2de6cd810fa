/*
 * Pairs a function name with a protobuf message body through the generic request parameter's
 * constructor, and also keeps one extra boolean.
 */
package kg.request;

import com.google.protobuf.GeneratedMessageV3;
import com.lordaren.module.network.param.RequestParameter;

public class ProtobufRequestParameter extends RequestParameter<String, GeneratedMessageV3> {

    public boolean enabled;

    public ProtobufRequestParameter(String funcName, GeneratedMessageV3 protoRequest, boolean isOnline) {
        // request type 1: protobuf encoded body
        super(1, funcName, protoRequest);
        // Stores the caller's isOnline argument in the public field enabled.
        this.enabled = isOnline;
    }
}
