/*
 * Defines where beauty resources live on disk and how they are initialized.
 */
package com.lordaren.rif.provider.beauty

import com.lordaren.rif.provider.Provider2 as Provider
import io.reactivex.Single

/**
 * Path getters return plain strings, while initResource reports its Boolean result asynchronously
 * through a Single.
 */
interface BeautyResourceProvider : Provider {
    /**
     * 基础资源文件的存放路径
     */
    fun getAssetsPath(): String

    /**
     * AI模型的存放路径
     */
    fun getAIBundlePath(): String

    /**
     * 空模板的存放路径
     */
    fun getEmptyTemplatePath(): String

    /**
     * 初始化美颜资源
     */
    fun initResource(): Single<Boolean>
}
