package com.lordaren.micro.service.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation Service 定义
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MicroService {

    /**
     * 提供给其他 Module 的统一标记Key ,优先级大于 Micro Service， 最小粒度为 对应的 Module
     */
    String uniqueKey() default "";

    /**
     * 描述
     *
     * @return 描述
     */
    String desc() default "";

    /**
     * 当前服务创建时是否可以回收
     *
     * @return true 自动回收，false
     */
    boolean canFree() default true;

    /**
     * 是否允许加载当前当前，优先级大于 Module 控制
     *
     * @return true 当前组件允许加载，false 当前组件不允许加载
     */
    boolean enableLoad() default true;

    /**
     * 当前模块是否需要预加载
     *
     * @return true:当前模块默认预加载，false ： 当前模块默认不预加载
     */
    boolean preLoad() default true;
}
