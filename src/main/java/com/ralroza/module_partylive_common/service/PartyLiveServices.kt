package com.ralroza.module_partylive_common.service

import com.tencent.karaoke.common.routingcenter.LiveService
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.common.routingcenter.PartyService
import com.tencent.karaoke.common.routingcenter.PushService

/**
 * The services under the names the party foreground service calls them.
 */
fun Modular.Companion.getPushService(): PushService = getService(PushService::class.java)

/** Leaves the live room the user is in. */
fun LiveService.leaveRoom(finishPage: Boolean, report: Boolean) = exitRoom()

/** Sets the party's state (0: none). */
fun PartyService.updateStatus(state: Int) = setPartyState(state)
