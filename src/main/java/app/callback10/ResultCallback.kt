/*
 * Reports an operation's outcome: a result map, an error code and message, or cancellation.
 */
package app.callback10

import java.util.HashMap

interface ResultCallback {

   fun onSuccess(result: HashMap<String, Any>)

    fun onError(code: Int, message: String)

    fun onCancel()
}
