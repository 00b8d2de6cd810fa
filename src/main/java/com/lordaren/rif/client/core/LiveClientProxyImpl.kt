/*
 * Exposes the room manager from LiveClientInternal, fetched lazily on first access and then
 * cached.
 */
package com.lordaren.rif.client.core

import com.lordaren.rif.client.api.LiveClientInternal
import com.lordaren.rif.framework.core.business.BusinessProxy

class LiveClientProxyImpl : BusinessProxy {

    companion object {}

    val roomManager by lazy { LiveClientInternal.getRoomManager() }
}
