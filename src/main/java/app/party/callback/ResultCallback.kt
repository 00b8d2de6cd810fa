package app.party.callback

import app.context3.ViewPreloadReport

interface ResultCallback {
    /**
     * The result is nullable, so implementers must handle a call with no ViewPreloadReport.
     */
    fun onResult(result: ViewPreloadReport?)
}
