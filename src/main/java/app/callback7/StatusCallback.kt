package app.callback7

import base.ErrorListener

/**
 * An ErrorListener that also receives a status code with a message.
 */
public interface StatusCallback: ErrorListener {
    public fun onStatus(code: Int, message: String)
}
