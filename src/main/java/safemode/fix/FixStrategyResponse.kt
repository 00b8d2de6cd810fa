/*
 * Envelope with a success flag and the strategy as JSON text.
 */
package safemode.fix

class FixStrategyResponse {

    var success: Boolean = false

    var data: String? = null
}
