package com.lordaren.rif.provider.beauty

import androidx.lifecycle.LiveData
import com.lordaren.rif.provider.Provider2 as Provider
import com.lordaren.rif.provider.beauty.model.BeautyProxy

/**
 * 美颜服务
 */
interface BeautyProvider : Provider {
    /**
     * 判断美颜是否可用
     */
    fun isAvailable(caller: String): Boolean

    /**
     * 美颜是否可用的状态
     */
    fun getAvailableLiveData(caller: String): LiveData<Boolean>

    /**
     * 根据用户id获取美颜代理，用于美颜相关操作
     */
    fun getProxy(uid: Long): BeautyProxy
}
