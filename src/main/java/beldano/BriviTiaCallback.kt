/*
 * Listener that HonorBriviTiaManager notifies with an error code or success.
 */
package beldano

interface BriviTiaCallback {
    fun onError(code: Int)
    fun onSuccess()
}
