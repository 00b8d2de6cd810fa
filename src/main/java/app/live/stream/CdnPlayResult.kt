/*
 * Result of a CDN play attempt; timeCost stays -1 until it is set.
 */
package app.live.stream

class CdnPlayResult(val code: Int, val event: Int, val cdnPlayURL: String?) {

    var timeCost: Long = -1

    override fun toString(): String {
        return "CDNPlayResult(code=$code, event=$event" + ", timeCost=$timeCost)"
    }
}
