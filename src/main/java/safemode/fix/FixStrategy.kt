/*
 * Holds the fix instructions parsed from the server: paths to delete under app directories, a
 * module to disable, and an upgrade flag.
 */
package safemode.fix

class FixStrategy {
    // 数据目录根路径，如果有设置就删除
    var dataDirPath: String? = null

    // 外部存储文件根路径，如果有设置就删除
    var externalFilesPath: String? = null

    // 数据目录列表，数据目录根路径的拼接
    var dataDirPaths: List<String>? = null

    // 外部存储文件路径列表，外置文件根路径的拼接
    var externalFilesPaths: List<String>? = null

    // 外部缓存路径，外置缓存根路径的拼接
    var externalCachePath: String? = null

    //需要处理的模块名
    var moduleName: String? = null

    // 是否需要从应用市场升级才行
    var needUpgrade: Boolean = false
}
