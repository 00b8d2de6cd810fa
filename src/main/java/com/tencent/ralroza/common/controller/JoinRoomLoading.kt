/*
 * Calls notifyGetRoomInfo on the dispatcher's room service, then stops the fragment's loading
 * indicator; either step is skipped when its target is null.
 */
package com.tencent.ralroza.common.controller

import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.ui.page.QuariDorFragment

public suspend fun joinRoomLoading(
    fragment: QuariDorFragment?,
) {
    QuariDorEventDispatcher.getInstance()?.roomService?.notifyGetRoomInfo()
    // 停止Loading
    fragment?.stopLoading()
}
