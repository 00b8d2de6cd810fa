/*
 * Contract for keeping the recent upload route and fetching the next one.
 */
package upload.route

interface RouteCache {
    fun saveRecent(route: UploadRoute?)

    fun getNext(onlyUseIp: Boolean): UploadRoute?

    fun cleanRecent()

    fun reset()
}
