/*
 * Asynchronous answer of checkMultiMediaFileValid; the worker-thread overload returns it directly.
 */
package app.recording.bridge

/**
 * 素材文件是否合法的结果回调
 */
interface ResultCallback {
    fun onResult(isSuccess: Boolean)
}
