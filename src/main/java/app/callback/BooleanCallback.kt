/*
 * Single-method callback that receives a boolean result.
 */
package app.callback

public interface BooleanCallback {
    public fun onResult(result: Boolean)
}
