/*
 * Keeps one root router node per live room and registers it with the RouterService. Nodes are
 * keyed by the uuid of the parent fragment's view-model context. A producer must be set through
 * setRootNodeProducer before init, or init does nothing. destroy looks the node up by the same
 * uuid, removes it and unregisters it, so init and destroy must be called with fragments under the
 * same parent.
 */
package com.lordaren.rif.business.init.router

import com.lordaren.rif.framework.core.ui.LiveRoomFragment
import com.lordaren.rif.service.ServiceManager
import com.lordaren.rif.service.router.RouterNode
import com.lordaren.rif.service.router.RouterService

import java.util.concurrent.ConcurrentHashMap

import logging2.AppLog

object RouterManager {

    private const val TAG = "RouterManager"

    /**
     * A second init with the same uuid overwrites the stored node, so destroy then unregisters
     * only the newer one.
     */
    private val rootNodes = ConcurrentHashMap<String, RouterNode>()

    private var rootNodeProducer: RootNodeProducer? = null

    fun setRootNodeProducer(producer: RootNodeProducer) {
        rootNodeProducer = producer
    }

    fun init(fragment: LiveRoomFragment) {
        // Only a fragment whose parent is itself a LiveRoomFragment gets a node; the node is keyed
        // and built from that parent, not from the fragment passed in.
        val parentFragment = fragment.parentFragment as? LiveRoomFragment
        parentFragment?.run {
            rootNodeProducer?.createNode(parentFragment)?.let { node ->
                rootNodes[parentFragment.getViewModelContext().uuid()] = node
                ServiceManager.getService(RouterService::class.java)?.register(node)
            }
        }
    }

    fun destroy(fragment: LiveRoomFragment) {
        val parentFragment = fragment.parentFragment as? LiveRoomFragment
        parentFragment?.run {
            val uuid = parentFragment.getViewModelContext().uuid()
            val node = rootNodes.remove(uuid)
            node?.run {
                AppLog.debug(TAG, "[destroy] uuid :${uuid},RouterNode :${hashCode()}")
                ServiceManager.getService(RouterService::class.java)?.run {
                    unregister(node)
                }
            }
        }
    }


}
