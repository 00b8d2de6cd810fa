/*
 * Type-level annotation kept at run time, so reflection can read its unique key, description and
 * load switch from an annotated class.
 */
package com.lordaren.micro.service.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 简单组件的标记
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SimpleService {

    String uniqueKey() default "";

    String desc() default "";

    boolean enableLoad() default true;
}
