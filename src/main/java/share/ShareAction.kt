/*
 * Shares to a channel number and reports a result string or a failure through ShareListener.
 */
package share

interface ShareAction {
    interface ShareListener {
        fun onSuccess(shareResult: String)
        fun onFailure()
    }

    fun share(shareChannel: Int, listener: ShareListener)
}
