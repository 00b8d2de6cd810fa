/*
 * Callback through which a finished ViewPreloadReport is handed to its receiver.
 */
package app.party.callback

import app.context3.ViewPreloadReport

interface ResultCallback {
    fun onResult(result: ViewPreloadReport)
}
