package com.lordaren.micro.service;

import java.util.Map;

/**
 * Note：建议泛型为MicroService的子类，避免使用Object等，避免冲突
 */
public interface MicroServiceFactory<T> {

    /**
     * 获取对接Micro的接口，传入接口类型，返回真实接口类型
     *
     * @return Key -- 接口类型, Value -- 接口实现类型
     */
    Map<Class, Class<? extends T>> buildClassMapper();

    /**
     * 获取对接Micro的接口，传入接口类型，返回真实实例
     *
     * @return Key -- 接口类型, Value -- 实现实例
     */
    Map<Class, T> buildInstanceMapper();


}
