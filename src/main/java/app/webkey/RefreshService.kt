/*
 * Micro-service contract: reset, and request an optionally forced refresh with a callback.
 */
package app.webkey

import com.lordaren.micro.service.ISimpleService

interface RefreshService : ISimpleService {
    fun reset()

    fun requestRefresh(forced: Boolean, callback: (Int, String) -> Unit)
}
