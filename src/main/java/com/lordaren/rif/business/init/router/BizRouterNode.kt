/*
 * Abstract RouterNode subtype with no members, used as RootNodeProducer's return type.
 */
package com.lordaren.rif.business.init.router

import com.lordaren.rif.service.router.RouterNode

abstract class BizRouterNode(
) : RouterNode() {

}
