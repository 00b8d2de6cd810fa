/*
 * Reports an operation's outcome; the error code and message may both be null.
 */
package app.torvorix

interface ResultCallback {

    fun onSuccess()

    fun onError(errorCode: Int?, errorMsg: String?)
}
