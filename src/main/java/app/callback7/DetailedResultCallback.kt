/*
 * An ErrorListener that also receives a code, message, title and content.
 */
package app.callback7

import base.ErrorListener

public interface DetailedResultCallback: ErrorListener {
    public fun onDetailedResult(code: Int, message: String, title: String, content: String)
}
