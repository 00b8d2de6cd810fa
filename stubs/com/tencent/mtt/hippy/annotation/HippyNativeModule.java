// Stand-in for the Hippy JS engine SDK: marks a class as a native module that scripts call by name.
package com.tencent.mtt.hippy.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface HippyNativeModule {
    enum Thread { DOM, BRIDGE, MAIN }

    String name();

    Thread thread() default Thread.BRIDGE;
}
