// Stand-in for the Hippy JS engine SDK: makes an object when the engine first needs it.
package com.tencent.mtt.hippy.common;

public interface Provider<T> {
    T get();
}
