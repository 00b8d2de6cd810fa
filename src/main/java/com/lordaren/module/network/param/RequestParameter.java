/*
 * Pairs a request path with a payload struct and an int struct type. The three private fields are
 * set only by the constructor and read through getters, and subclasses fix the concrete Path and
 * Struct types.
 */
package com.lordaren.module.network.param;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public abstract class RequestParameter<Path, Struct> {
    private Struct parameter;
    private Path requestPath;
    private int structType;

    /**
     * The argument order is type, path, payload, which differs from the field order; when Path and
     * Struct are the same type, swapping path and payload still compiles.
     */
    public RequestParameter(int structType, Path requestPath, Struct parameter) {
        this.requestPath = requestPath;
        this.structType = structType;
        this.parameter = parameter;
    }

    public Path getRequestPath() {
        return this.requestPath;
    }

    public Struct getStruct() {
        return this.parameter;
    }

    public int getStructType() {
        return this.structType;
    }

    @Override
    public String toString() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[52] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 31619);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        return "RequestParameter{requestPath=" + this.requestPath + ", structType=" + this.structType + ", parameter=" + this.parameter + '}';
    }
}
