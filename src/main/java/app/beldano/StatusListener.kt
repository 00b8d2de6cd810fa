/*
 * Single callback that receives an integer status code.
 */
package app.beldano

interface StatusListener {
    fun onStatus(status: Int)
}
