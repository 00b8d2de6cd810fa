package com.lordaren.rif.provider.beauty.model

/**
 * 美颜代理接口
 */
interface BeautyProxy
