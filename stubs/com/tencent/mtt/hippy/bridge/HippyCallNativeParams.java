// Stand-in for the Hippy JS engine SDK: one call from a script into a native module.
package com.tencent.mtt.hippy.bridge;

public class HippyCallNativeParams {
    public String moduleName;
    public String moduleFunc;
    public String callId;
    public Object params;

    public HippyCallNativeParams(String moduleName, String moduleFunc, String callId, Object params) {
        this.moduleName = moduleName;
        this.moduleFunc = moduleFunc;
        this.callId = callId;
        this.params = params;
    }
}
