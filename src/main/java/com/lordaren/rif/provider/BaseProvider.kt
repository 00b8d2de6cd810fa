package com.lordaren.rif.provider

import android.content.Context
import android.content.res.Configuration

/**
 * 对外使用的provider
 */
abstract class BaseProvider<T : Provider2>(val context: Context) {
    /**
     * ProviderManager初始化时回调
     */
    open fun onCreate() {}

    /**
     * 配置变化时回调
     */
    open fun onConfigurationChanged(newConfig: Configuration) {}
}
