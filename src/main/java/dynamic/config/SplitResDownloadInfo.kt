/*
 * Groups a module name, its files and the callback for results.
 */
package dynamic.config

data class SplitResDownloadInfo(

    val moduleName: String,
    val fileInfoList: List<SplitResDownloadFileInfo>,
    val downloadListener: DynamicFeatureCallback?
)
