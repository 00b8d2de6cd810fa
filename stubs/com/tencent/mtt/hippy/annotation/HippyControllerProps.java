// Stand-in for the Hippy JS engine SDK: marks the setter of a view property and its default.
package com.tencent.mtt.hippy.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HippyControllerProps {
    String DEFAULT = "default";
    String NUMBER = "number";
    String BOOLEAN = "boolean";
    String STRING = "string";
    String MAP = "map";
    String ARRAY = "array";

    String name();

    String defaultType() default DEFAULT;

    double defaultNumber() default 0;

    boolean defaultBoolean() default false;

    String defaultString() default "";
}
