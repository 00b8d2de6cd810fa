// Stand-in for the Hippy JS engine SDK: the answer a native method hands back to the script.
package com.tencent.mtt.hippy.modules;

public interface Promise {
    void resolve(Object value);

    void reject(Object error);
}
