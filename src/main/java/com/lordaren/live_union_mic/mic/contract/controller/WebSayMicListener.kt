package com.lordaren.live_union_mic.mic.contract.controller

import ralvora.QueryMikeDetailRsp

/**
 * WebSay mic listener interface: callbacks for web mic
 */
interface WebSayMicListener {
    /**
     * Triggered when web mic starts
     * @param detail Mic detail data
     */
    fun onWebSayMicStart(detail: QueryMikeDetailRsp)

    /**
     * Build web mic URL with parameters
     * @param baseUrl Base web mic URL
     * @param routeType Route type (default empty)
     * @param invitedUserId ID of the invited user (default empty)
     * @return Built web mic URL
     */
    fun buildWebUrl(baseUrl: String, routeType: String? = "", invitedUserId: String? = ""): String
}
