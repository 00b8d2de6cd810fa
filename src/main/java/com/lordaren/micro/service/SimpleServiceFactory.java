package com.lordaren.micro.service;

import java.util.Map;

/**
 * Unlike MicroServiceFactory, both keys and values here must be subtypes of T.
 */
public interface SimpleServiceFactory<T> {

    /**
     *
     * @return Key -- 接口类型, Value -- 实现类型
     */
    Map<Class<? extends T>, Class<? extends T>> buildClassMapper();
}
