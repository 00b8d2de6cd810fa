/*
 * Reports an operation's outcome: onSuccess, or onError with code and message.
 */
package app.room.listener

interface OperationCallback {
    fun onError(errorCode: Int, errorMessage: String)

    fun onSuccess()
}
