package com.lordaren.memory.common

/**
 * 定义一些结果码
 */

object MemoryResultCode {

    /**
     * statusCode 等于0时表示请求成功
     * 非0值表示失败
     */
    val SUCCESS = Pair(0, "success")

    /**
     * 1001
     * 表示动态库加载失败
     */
    val LOAD_SO_FAILED = Pair(1001, "load so failed")

    /**
     * 1201
     * dump内存失败
     */
    val DUMP_FAILED = Pair(1201, "dump failed")

    /**
     * 1202
     * 内存分析失败
     */
    val ANALYSE_FAILED = Pair(1202, "analyst failed")

    /**
     * 1203
     * 内存分析模块未开启
     */
    val DISABLED = Pair(1203, "disable")

    /**
     * 1301
     * 上传文件失败
     */
    val UPLOAD_FAILED = Pair(1301, "occur java exception when upload file to server")

}
