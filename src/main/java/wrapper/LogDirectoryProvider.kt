/*
 * Gives the wrapper SDK log directory path for an SDK type, or null.
 */
package wrapper

interface LogDirectoryProvider {
    /**
     * 创建WrapperSdk的log目录
     */
    fun createWrapperLogDirectory(sdkType: Int): String?
}
