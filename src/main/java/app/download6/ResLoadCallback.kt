package app.download6

/** Told how loading a remote resource ended: a result code, the resource id and its local path. */
fun interface ResLoadCallback {
    fun onLoadResult(code: Int, resId: String?, path: String?)
}
