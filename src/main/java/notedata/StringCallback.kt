/*
 * Reports a string outcome: a result on success, an error text on failure.
 */
package notedata

interface StringCallback {
    fun onSuccess(result: String)
    fun onFailure(error: String)
}
