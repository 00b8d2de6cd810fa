/*
 * Single-method interface, usable as a lambda, that RouterManager calls to build a root
 * BizRouterNode.
 */
package com.lordaren.rif.business.init.router

import com.lordaren.rif.framework.core.ui.LiveRoomFragment

fun interface RootNodeProducer {

    fun createNode(fragment: LiveRoomFragment): BizRouterNode

}
